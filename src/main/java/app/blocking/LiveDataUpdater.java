/*
 * Wraps one of twelve small hand-offs as a Function0 whose branch is picked by kind. Each hand-off
 * moves a value between a Kotlin Ref and a LiveData or view model field. Some kinds fill a Ref
 * from a loader (r1_2.m on a ContactDatabase, or ListLoader built with 6). Others publish a Ref's
 * current element to LiveData, so running a loading kind and then a publishing kind over the same
 * Ref carries loaded data to observers. Each kind casts source and liveData to the types it
 * expects.
 */
package app.blocking;

import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import app.consent.ListLoader;

import com.zentarel.phonecontact.phonebook.dialer.Activities.ActivityContactInformation;
import com.zentarel.phonecontact.phonebook.dialer.DataHelper.database.ContactDatabase;
import com.google.android.gms.internal.play_billing.r1_2;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Ref;

import kotlin.Unit;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import viewmodels.BlockingViewModel;

public final class LiveDataUpdater implements Function0 {
    public final int kind;
    /**
     * Despite the name, holds a MutableLiveData, a ContactDatabase, a Ref or an ArrayList,
     * depending on kind.
     */
    public final Object liveData;
    public final Object source;

    public LiveDataUpdater(int i, Object obj, Object obj2) {
        this.kind = i;
        this.liveData = obj;
        this.source = obj2;
    }

    /**
     * Stores the view model in source and the serializable in liveData, the reverse of the first
     * constructor's argument order.
     */
    public LiveDataUpdater(ViewModel a1_2Var, Serializable serializable, int i) {
        this.kind = i;
        this.source = a1_2Var;
        this.liveData = serializable;
    }

    @Override // Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The IntRef's int is boxed to Integer for setValue, which LiveData requires to
                // run on the main thread.
                Integer num = ((Ref.IntRef) this.source).element;
                ((MutableLiveData) this.liveData).setValue(num);
                return Unit.INSTANCE;
            case 1:
                Boolean bool = ((Ref.BooleanRef) this.source).element;
                ((MutableLiveData) this.liveData).setValue(bool);
                return Unit.INSTANCE;
            case 2:
                ArrayList list = r1_2.m((ContactDatabase) this.liveData);
                // An empty result leaves whatever the Ref already held.
                if (!list.isEmpty()) {
                    ((Ref.ObjectRef) this.source).element = list;
                }
                return Unit.INSTANCE;
            case 3:
                ArrayList arrayList = (ArrayList) ((Ref.ObjectRef) this.source).element;
                ((MutableLiveData) this.liveData).setValue(arrayList);
                return Unit.INSTANCE;
            case 4:
                // Here source is a Context and liveData is the Ref that receives the loaded list.
                ArrayList listE = new ListLoader((Context) this.source, 6).load();
                ((Ref.ObjectRef) this.liveData).element = listE;
                return Unit.INSTANCE;
            case 5:
                ((BlockedNumbersViewModel) this.source).listData.setValue((List) ((Ref.ObjectRef) this.liveData).element);
                return Unit.INSTANCE;
            case 6:
                ArrayList listE2 = new ListLoader((ActivityContactInformation) this.source, 6).load();
                ((Ref.ObjectRef) this.liveData).element = listE2;
                return Unit.INSTANCE;
            case 7:
                ((ContactViewModel) this.source).resultStatus.setValue(((Ref.BooleanRef) this.liveData).element);
                return Unit.INSTANCE;
            case 8:
                ((BlockingViewModel) this.source).recentLiveData.setValue((ArrayList) this.liveData);
                return Unit.INSTANCE;
            case 9:
                ((BlockedNumbersViewModel) this.source).listData.postValue((List) ((Ref.ObjectRef) this.liveData).element);
                return Unit.INSTANCE;
            case 10:
                ((ContactsDataLoader) this.source).contactUpdates.setValue((List) ((Ref.ObjectRef) this.liveData).element);
                return Unit.INSTANCE;
            // Every kind from 11 upward lands here.
            default:
                ((ContactsDataLoader) this.source).contactList.setValue(((Ref.BooleanRef) this.liveData).element);
                return Unit.INSTANCE;
        }
    }
}
