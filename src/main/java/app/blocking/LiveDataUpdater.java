package app.blocking;

import android.content.Context;

import androidx.lifecycle.a1_2;
import androidx.lifecycle.f0_2;

import app.consent.ListLoader;

import com.zentarel.phonecontact.phonebook.dialer.Activities.ActivityContactInformation;
import com.zentarel.phonecontact.phonebook.dialer.DataHelper.database.ContactDatabase;
import com.google.android.gms.internal.play_billing.r1_2;

import kc.Action;

import lc.BooleanRef;
import lc.IntRef;
import lc.ListHolder;

import xb.Unit;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Moves a value into a LiveData or holder, chosen by kind. Field names do not fit every kind: kind
 * 2 keeps a ContactDatabase in liveData, and kinds 4 and 6 keep a Context in source.
 */
public final class LiveDataUpdater implements Action {
    public final int kind;
    public final Object liveData;
    public final Object source;

    public LiveDataUpdater(int i, Object obj, Object obj2) {
        this.kind = i;
        this.liveData = obj;
        this.source = obj2;
    }

    /**
     * This constructor stores its first argument in source and its second in liveData, the reverse
     * of the other constructor's order.
     */
    public LiveDataUpdater(a1_2 a1_2Var, Serializable serializable, int i) {
        this.kind = i;
        this.source = a1_2Var;
        this.liveData = serializable;
    }

    @Override // kc.Action
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                Integer num = ((IntRef) this.source).value;
                ((f0_2) this.liveData).j(num);
                return Unit.INSTANCE;
            case 1:
                Boolean bool = ((BooleanRef) this.source).value;
                ((f0_2) this.liveData).j(bool);
                return Unit.INSTANCE;
            case 2:
                ArrayList list = r1_2.m((ContactDatabase) this.liveData);
                // An empty result leaves the holder's previous value in place instead of clearing
                // it.
                if (!list.isEmpty()) {
                    ((ListHolder) this.source).value = list;
                }
                return Unit.INSTANCE;
            case 3:
                ArrayList arrayList = (ArrayList) ((ListHolder) this.source).value;
                ((f0_2) this.liveData).j(arrayList);
                return Unit.INSTANCE;
            case 4:
                ArrayList listE = new ListLoader((Context) this.source, 6).load();
                ((ListHolder) this.liveData).value = listE;
                return Unit.INSTANCE;
            case 5:
                ((ContactListAdapter2) this.source).listData.j((List) ((ListHolder) this.liveData).value);
                return Unit.INSTANCE;
            case 6:
                ArrayList listE2 = new ListLoader((ActivityContactInformation) this.source, 6).load();
                ((ListHolder) this.liveData).value = listE2;
                return Unit.INSTANCE;
            case 7:
                ((PhoneNumberFocusListener) this.source).flagData.j(((BooleanRef) this.liveData).value);
                return Unit.INSTANCE;
            case 8:
                ((ListDataModel) this.source).arrayListData.j((ArrayList) this.liveData);
                return Unit.INSTANCE;
            case 9:
                ((ListDataModel) this.source).listData.h((List) ((ListHolder) this.liveData).value);
                return Unit.INSTANCE;
            case 10:
                ((ContactSelectViewHolder) this.source).listData.j((List) ((ListHolder) this.liveData).value);
                return Unit.INSTANCE;
            default:
                ((ContactSelectViewHolder) this.source).flagData.j(((BooleanRef) this.liveData).value);
                return Unit.INSTANCE;
        }
    }
}
