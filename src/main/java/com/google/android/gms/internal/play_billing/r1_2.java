package com.google.android.gms.internal.play_billing;

import android.view.View;

import com.zentarel.phonecontact.phonebook.dialer.DataHelper.database.ContactDatabase;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's view and contact-source helpers (merged statics).
 */
public final class r1_2 {
    private r1_2() {
    }

    /** Hides the view (GONE). */
    public static void l(View view) {
        view.setVisibility(View.GONE);
    }

    /** All contact sources (accounts) stored in the database. */
    public static ArrayList m(ContactDatabase contactDatabase) {
        List sources = contactDatabase.getContactSourcesDao().getAllAccounts();
        return sources == null ? new ArrayList() : new ArrayList(sources);
    }
}
