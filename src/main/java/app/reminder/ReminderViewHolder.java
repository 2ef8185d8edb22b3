/*
 * Holds one row view for a ContactDetailsAdapter list: the binding's primary RelativeLayout is the
 * row root, and one click listener, built with this holder and code 13, goes on the binding's
 * tertiary FrameLayout.
 */
package app.reminder;

import app.calls.actions.AppDataHolder;

import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import app.contacts.ui.ContactDetailsAdapter;

import app.dialog.MultiClickListener;

import androidx.recyclerview.widget.RecyclerView;

public final class ReminderViewHolder extends RecyclerView.ViewHolder {
    public final ContactDetailsAdapter adapter;

    public final AppDataHolder binding;

    public ReminderViewHolder(ContactDetailsAdapter contactDetailsAdapter, AppDataHolder appDataHolder) {
        super((RelativeLayout) appDataHolder.primary);
        this.adapter = contactDetailsAdapter;
        this.binding = appDataHolder;
        MultiClickListener listener = new MultiClickListener(this, 13);
        ((FrameLayout) appDataHolder.tertiary).setOnClickListener(listener);
    }
}
