package app.contacts.ui;

import android.view.View;

import app.calls.actions.AppDataHolder;

/**
 * Holds an AppDataHolder binding. The field starts null and must be assigned before use.
 */
public final class ContactViewHolder extends s1.x0 {
    public AppDataHolder binding;

    public ContactViewHolder(View itemView) {
        super(itemView);
    }
}
