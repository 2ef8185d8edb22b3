package app.consent;

import java.util.List;

/** The registered measurement flags. */
public final class Registry {
    public static List entries;

    private Registry() {
    }
}
