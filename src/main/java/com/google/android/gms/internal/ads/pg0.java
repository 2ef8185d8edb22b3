package com.google.android.gms.internal.ads;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import app.blocking.ContactSourcesViewModel;
import app.contacts.ui.PhoneNumberAdapter;

import kotlin.jvm.internal.Ref;

/**
 * The app's posted steps (merged Runnable): index picks what runs with the two captured values.
 */
public final class pg0 implements Runnable {
    public final int p;
    public final Object q;
    public final Object r;

    public pg0(int index, Object first, Object second, boolean unused) {
        this.p = index;
        this.q = first;
        this.r = second;
    }

    @Override
    public final void run() {
        switch (this.p) {
            case 17:
                // The new last phone row gets the focus once the list has scrolled to it.
                focusLastRow(((PhoneNumberAdapter) this.q).phoneNumberItems.size() - 1, (RecyclerView) this.r);
                return;
            case 18:
                // The loaded call-log list goes to the history screen's headers.
                ((ContactSourcesViewModel) this.q).headers.setValue(((Ref.ObjectRef) this.r).element);
                return;
            default:
                throw new IllegalStateException("pg0: no step " + this.p);
        }
    }

    /** Focuses the first text field of the row at position, if that row is laid out. */
    static void focusLastRow(int position, RecyclerView recyclerView) {
        RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(position);
        if (holder != null) {
            EditText input = firstEditText(holder.itemView);
            if (input != null) {
                input.requestFocus();
            }
        }
    }

    private static EditText firstEditText(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                EditText found = firstEditText(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
