/*
 * Row holder whose AppDataHolder binding starts null and must be assigned before the row's views
 * are used.
 */
package app.contacts.ui;

import android.view.View;

import app.calls.actions.AppDataHolder;
import androidx.recyclerview.widget.RecyclerView;

public final class ContactViewHolder extends RecyclerView.ViewHolder {
    public AppDataHolder binding;

    public ContactViewHolder(View itemView) {
        super(itemView);
    }
}
