package com.zentarel.phonecontact.phonebook.dialer.Utils.call.callfoss;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * {@link SimpleListItem}'s Parcelable.Creator: the app case (type 0) of the R8-merged
 * bottomsheet.SwitchParcelCreator, whose other types are the Play services library's own creators.
 */
public final class SwitchParcelCreator implements Parcelable.Creator<SimpleListItem> {

    public SwitchParcelCreator(int type) {
    }

    /** Reads plain ints in the order SimpleListItem.writeToParcel writes them: id, textRes, has-image flag (+ image), selected. */
    @Override
    public SimpleListItem createFromParcel(Parcel parcel) {
        return new SimpleListItem(parcel.readInt(), parcel.readInt(),
                parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readInt() != 0);
    }

    @Override
    public SimpleListItem[] newArray(int size) {
        return new SimpleListItem[size];
    }
}
