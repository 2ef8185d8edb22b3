/*
 * Maps a one-character code to a ConsentState: '+' is policy, '0' denied, '1' granted, and any
 * other character uninitialized.
 */
package app.consent;

/** Decodes the one-character form of a {@link ConsentState}. */
public final class ConsentStates {
    /**
     * No instances; the class only holds the static decoder.
     */
    private ConsentStates() {
    }

    public static ConsentState fromChar(char c) {
        switch (c) {
            case '+':
                return ConsentState.POLICY;
            case '0':
                return ConsentState.DENIED;
            case '1':
                return ConsentState.GRANTED;
            default:
                return ConsentState.UNINITIALIZED;
        }
    }
}
