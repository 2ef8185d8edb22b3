package call.dialog;

import types.EmailType;
import types.EventType;

/**
 * The enum-to-case tables of ContactTask's provider type switches (Kotlin "when" mappings): each
 * entry, indexed by ordinal, is the 1-based branch the type takes (0 = the else branch).
 */
public final class TypeMappings {
    /** Email: 1 HOME, 2 WORK, 3 OTHER, 4 MOBILE (ContactsContract Email types); MAIN falls to OTHER. */
    public static final int[] emailTypes = new int[EmailType.values().length];
    /** Event: 1 ANNIVERSARY, 2 OTHER, 3 BIRTH_DAY (ContactsContract Event types). */
    public static final int[] eventTypes = new int[EventType.values().length];

    static {
        emailTypes[EmailType.HOME.ordinal()] = 1;
        emailTypes[EmailType.WORK.ordinal()] = 2;
        emailTypes[EmailType.OTHER.ordinal()] = 3;
        emailTypes[EmailType.MOBILE.ordinal()] = 4;
        eventTypes[EventType.ANNIVERSARY.ordinal()] = 1;
        eventTypes[EventType.OTHER.ordinal()] = 2;
        eventTypes[EventType.BIRTH_DAY.ordinal()] = 3;
    }

    private TypeMappings() {
    }
}
