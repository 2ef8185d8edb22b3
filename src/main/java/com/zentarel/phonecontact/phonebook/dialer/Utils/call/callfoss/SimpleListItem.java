package com.zentarel.phonecontact.phonebook.dialer.Utils.call.callfoss;

import android.os.Parcel;
import android.os.Parcelable;


import java.util.Objects;

/**
 * An immutable list row made of an id, a text resource, an optional image resource and a selected
 * flag. Equality and hashing cover all four fields, and it can be carried in a Parcel through
 * CREATOR.
 */
public final class SimpleListItem implements Parcelable {
    public final int id;
    public final int textRes;
    public final Integer imageRes;
    public final boolean selected;
    /**
     * Android looks up this public static CREATOR to rebuild parcelled instances.
     */
    public static final Creator<SimpleListItem> CREATOR = new SwitchParcelCreator(0);

    public SimpleListItem(int id, int textRes, Integer imageRes, boolean selected) {
        this.id = id;
        this.textRes = textRes;
        this.imageRes = imageRes;
        this.selected = selected;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SimpleListItem)) {
            return false;
        } else {
            SimpleListItem item = (SimpleListItem)other;
            if (this.id != item.id) {
                return false;
            } else if (this.textRes != item.textRes) {
                return false;
            } else if (!Objects.equals(this.imageRes, item.imageRes)) {
                return false;
            } else {
                return this.selected == item.selected;
            }
        }
    }

    @Override
    public final int hashCode() {
        // The fields are combined with the multiplier 31 in the same order equals checks them, and
        // a null image adds 0. Items that are equal therefore always hash the same.
        int result = Integer.hashCode(this.id);
        result = (result * 31 + Integer.hashCode(this.textRes)) * 31;
        Integer image = this.imageRes;
        return (result + (image == null ? 0 : image.hashCode())) * 31 + Boolean.hashCode(this.selected);
    }

    public final String toString() {
        return "SimpleListItem(id=" + this.id + ", textRes=" + this.textRes + ", imageRes=" + this.imageRes + ", selected=" + this.selected + ")";
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeInt(this.textRes);
        final Integer image = this.imageRes;
        int imageValue;
        // A presence marker comes before the image value: 1 followed by the value when the image
        // is present, and a lone 0 when it is null. For example, image 7 writes 1 then 7, while
        // null writes only 0. The reader must take the marker first.
        if (image == null) {
            imageValue = 0;
        } else {
            dest.writeInt(1);
            imageValue = image;
        }

        dest.writeInt(imageValue);
        // The boolean is written as the int 1 or 0.
        dest.writeInt((int) (this.selected ? 1 : 0));
    }
}
