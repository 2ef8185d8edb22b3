/*
 * Component built on the app context that reports it does not handle initialization.
 */
package app.consent;

public final class SupportedTask extends BaseComponent {
    public SupportedTask(AppContext appContext) {
        super(appContext);
    }

    @Override
    public final boolean handlesInitialization() {
        return false;
    }
}
