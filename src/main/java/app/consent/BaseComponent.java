package app.consent;

/** Base of the measurement components built on the shared {@link AppContext}. */
public abstract class BaseComponent {
    public final AppContext app;

    public BaseComponent(AppContext app) {
        this.app = app;
    }

    /** True when the component runs its own initialization. */
    public abstract boolean handlesInitialization();
}
