package com.google.android.gms.internal.ads;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import app.ads.AppOpenAdManager;
import app.blocking.ContactHeaderViewModel;
import app.contacts.ui.PhoneNumberAdapter;

import kotlin.jvm.internal.Ref;

/**
 * The app's posted steps (merged Runnable): index picks what runs with the two captured values.
 */
public final class qi0 implements Runnable {
    public final int p;
    public final Object q;
    public final Object r;

    public qi0(int index, Object first, Object second, boolean unused) {
        this.p = index;
        this.q = first;
        this.r = second;
    }

    @Override
    public final void run() {
        switch (this.p) {
            case 14: {
                // Shows the cached app-open ad over the activity.
                AppOpenAdManager manager = (AppOpenAdManager) this.q;
                if (manager.appOpenAd != null) {
                    manager.appOpenAd.show((Activity) this.r);
                }
                return;
            }
            case 16:
                // The new last phone row gets the focus once the list has scrolled to it.
                pg0.focusLastRow(((PhoneNumberAdapter) this.q).phoneNumberItems.size() - 1, (RecyclerView) this.r);
                return;
            case 17:
                // The delete result (Boolean) of the selected contacts goes to the contacts screen.
                ((ContactHeaderViewModel) this.q).contactsLiveData.setValue(((Ref.ObjectRef) this.r).element);
                return;
            default:
                throw new IllegalStateException("qi0: no step " + this.p);
        }
    }
}
