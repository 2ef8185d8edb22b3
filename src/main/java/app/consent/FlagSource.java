package app.consent;

/** Reads one flag value. */
public interface FlagSource {
    Object getFlagValue();
}
