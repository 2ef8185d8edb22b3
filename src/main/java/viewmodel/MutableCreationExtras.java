package viewmodel;

import kotlin.jvm.internal.Intrinsics;

/**
 * Creation extras that start with a copy of the values of the given extras.
 */
public final class MutableCreationExtras extends CreationExtras {
    public MutableCreationExtras(CreationExtras initialExtras) {
        super();
        Intrinsics.checkNotNullParameter(initialExtras, "initialExtras");
        // Entries are copied in, so later puts on the source extras do not show here.
        this.map.putAll(initialExtras.map);
    }
}
