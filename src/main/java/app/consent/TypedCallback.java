package app.consent;

import java.util.Objects;

/**
 * The role (kind 5) of the R8-merged app.contacts.TypedCallback that EventHandlerService builds
 * for itself: it only keeps the service (a null one throws NullPointerException). Nothing reads it
 * back.
 */
public final class TypedCallback {
    public final int kind;
    public final Object extra;

    public TypedCallback(EventHandlerService extra) {
        this.kind = 5;
        Objects.requireNonNull(extra);
        this.extra = extra;
    }
}
