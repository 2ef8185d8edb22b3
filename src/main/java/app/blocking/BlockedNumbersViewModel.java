/*
 * Holds the LiveData for the blocked-number screen and starts its work in the view-model scope
 * through f5_2.q. blockNumber passes an insert task (BlockNumberTask index 0) and a ReloadTask
 * whose invoke calls loadBlockedNumbers again. loadBlockedNumbers passes one shared list holder to
 * two LiveDataUpdater tasks.
 */
package app.blocking;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import com.google.android.gms.internal.measurement.f5_2;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Ref;

public final class BlockedNumbersViewModel extends ViewModel {
    public final MutableLiveData blockResult = new MutableLiveData();
    /** The blocked numbers loaded by loadBlockedNumbers (LiveDataUpdater case 5). */
    public final MutableLiveData listData = new MutableLiveData();

    public final void blockNumber(Context context, String str) {
        f5_2.q(ViewModelKt.getViewModelScope(this), new NoOpTask(4), new BlockNumberTask(0, context, str), new ReloadTask(this, context, 0));
    }

    public final void loadBlockedNumbers(Context context) {
        // The holder starts as an empty list and is the one object both LiveDataUpdater instances
        // receive, so they work on the same reference.
        Ref.ObjectRef listHolder = new Ref.ObjectRef();
        listHolder.element = CollectionsKt.emptyList();
        f5_2.q(ViewModelKt.getViewModelScope(this), new NoOpTask(3), new LiveDataUpdater(4, listHolder, context), new LiveDataUpdater(this, listHolder, 5));
    }
}
