package converters;

import com.google.gson.Gson;

/**
 * Writes the list columns of the Contact table as JSON; ContactDatabaseHelper.jsonToListType*
 * reads them back.
 */
public final class Converters {
    private static final Gson gson = new Gson();

    private Converters() {
    }

    /** The JSON text of the value; a null value gives null, stored as NULL. */
    public static String serialize(Object value) {
        return value == null ? null : gson.toJson(value);
    }
}
