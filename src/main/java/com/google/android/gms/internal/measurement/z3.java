package com.google.android.gms.internal.measurement;

import android.provider.ContactsContract;

import types.PhoneLabelType;

/** App helper (merged name): the ContactsContract Phone type a PhoneLabelType is saved as. */
public final class z3 {
    private z3() {
    }

    /** NO_LABEL is saved as a custom type (0), so its label text (data3) is what shows. */
    public static int k(PhoneLabelType type) {
        switch (type) {
            case MOBILE:
                return ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE;
            case HOME:
                return ContactsContract.CommonDataKinds.Phone.TYPE_HOME;
            case WORK:
                return ContactsContract.CommonDataKinds.Phone.TYPE_WORK;
            case MAIN:
                return ContactsContract.CommonDataKinds.Phone.TYPE_MAIN;
            case WORK_FAX:
                return ContactsContract.CommonDataKinds.Phone.TYPE_FAX_WORK;
            case HOME_FOX:
                return ContactsContract.CommonDataKinds.Phone.TYPE_FAX_HOME;
            case PAGER:
                return ContactsContract.CommonDataKinds.Phone.TYPE_PAGER;
            case OTHER:
                return ContactsContract.CommonDataKinds.Phone.TYPE_OTHER;
            default:
                return ContactsContract.CommonDataKinds.Phone.TYPE_CUSTOM;
        }
    }
}
