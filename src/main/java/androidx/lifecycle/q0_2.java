package androidx.lifecycle;

import kotlin.jvm.functions.Function1;

/** Holds the view-model initializer lambda the initializer factory runs (p: extras -> ViewModel). */
public final class q0_2 {
    public static Function1 p;

    private q0_2() {
    }
}
