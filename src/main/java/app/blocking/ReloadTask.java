/*
 * Calls loadBlockedNumbers on the owning BlockedNumbersViewModel with the stored context when
 * invoked, then returns Unit. Both switch branches do the same, so the index does not change what
 * happens; blockNumber passes it as the task that follows the insert.
 */
package app.blocking;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ReloadTask implements Function0 {
    public final int caseIndex;
    public final Context context;
    public final BlockedNumbersViewModel owner;

    public ReloadTask(BlockedNumbersViewModel blockedNumbersViewModel, Context context, int i) {
        this.caseIndex = i;
        this.owner = blockedNumbersViewModel;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                this.owner.loadBlockedNumbers(this.context);
                return Unit.INSTANCE;
            default:
                this.owner.loadBlockedNumbers(this.context);
                return Unit.INSTANCE;
        }
    }
}
