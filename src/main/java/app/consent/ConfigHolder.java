package app.consent;

/** Holds the measurement context a config check runs in. */
public class ConfigHolder {
    public AppContext appContext;
}
