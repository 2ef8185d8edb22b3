package app.contacts.ui;

import android.view.View;

import recycler.BaseViewHolder;
import rows.ContactRowBinding;

public final class TypeSpinnerViewHolder extends BaseViewHolder {
    /**
     * Set after construction. Click listeners read its root as a LinearLayout.
     */
    public ContactRowBinding binding;

    public TypeSpinnerViewHolder(View view) {
        super(view);
    }
}
