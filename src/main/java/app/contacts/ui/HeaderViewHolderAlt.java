/*
 * RecyclerView row holder whose public ContactHeaderBinding field stays null until a caller
 * assigns it after construction.
 */
package app.contacts.ui;

import android.view.View;

import app.ui.binding.ContactHeaderBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class HeaderViewHolderAlt extends RecyclerView.ViewHolder {
    public ContactHeaderBinding binding;

    public HeaderViewHolderAlt(View itemView) {
        super(itemView);
    }
}
