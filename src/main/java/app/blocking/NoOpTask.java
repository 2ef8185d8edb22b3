/*
 * Returns Unit for every kind, so an instance built with any number is a task that does nothing
 * when invoked.
 */
package app.blocking;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class NoOpTask implements Function0 {
    /**
     * Stored but never affects the outcome, since each branch returns the same Unit instance.
     */
    public final int kind;

    public NoOpTask(int i) {
        this.kind = i;
    }

    @Override // Function0
    public final Object invoke() {
        // The explicit cases 0 to 25 and the default all behave the same, so a new kind needs no
        // new case.
        switch (this.kind) {
            case 0:
                return Unit.INSTANCE;
            case 1:
                return Unit.INSTANCE;
            case 2:
                return Unit.INSTANCE;
            case 3:
                return Unit.INSTANCE;
            case 4:
                return Unit.INSTANCE;
            case 5:
                return Unit.INSTANCE;
            case 6:
                return Unit.INSTANCE;
            case 7:
                return Unit.INSTANCE;
            case 8:
                return Unit.INSTANCE;
            case 9:
                return Unit.INSTANCE;
            case 10:
                return Unit.INSTANCE;
            case 11:
                return Unit.INSTANCE;
            case 12:
                return Unit.INSTANCE;
            case 13:
                return Unit.INSTANCE;
            case 14:
                return Unit.INSTANCE;
            case 15:
                return Unit.INSTANCE;
            case 16:
                return Unit.INSTANCE;
            case 17:
                return Unit.INSTANCE;
            case 18:
                return Unit.INSTANCE;
            case 19:
                return Unit.INSTANCE;
            case 20:
                return Unit.INSTANCE;
            case 21:
                return Unit.INSTANCE;
            case 22:
                return Unit.INSTANCE;
            case 23:
                return Unit.INSTANCE;
            case 24:
                return Unit.INSTANCE;
            case 25:
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }
}
