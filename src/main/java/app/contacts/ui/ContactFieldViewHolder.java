/*
 * RecyclerView holder whose binding field stays null after construction and has to be assigned
 * before any code reads it.
 */
package app.contacts.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import app.ui.sheet.BottomSheetBinding;

public final class ContactFieldViewHolder extends RecyclerView.ViewHolder {
    public BottomSheetBinding binding;

    public ContactFieldViewHolder(View view) {
        super(view);
    }
}
