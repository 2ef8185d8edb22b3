package app.contacts.ui;

import android.view.View;

import recycler.BaseViewHolder;
import sheets.BottomSheetBinding;

public final class ContactFieldViewHolder extends BaseViewHolder {
    /**
     * Left null by the constructor; whoever creates the holder must assign it.
     */
    public BottomSheetBinding binding;

    public ContactFieldViewHolder(View view) {
        super(view);
    }
}
