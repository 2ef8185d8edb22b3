package app.consent;

/** Binder callback of the measurement service's user-property call. */
public interface EventCallback {
}
