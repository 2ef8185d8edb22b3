package app.consent;

/** The measurement consent settings. */
public class ConsentSettings {
}
