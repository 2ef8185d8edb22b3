package app.contacts.ui;

import android.view.View;

import app.contacts.CallLogHeaderBinding;
import recycler.BaseViewHolder;

/**
 * binding is null after construction until the creator assigns it.
 */
public final class HeaderViewHolder2 extends BaseViewHolder {

    public CallLogHeaderBinding binding;

    public HeaderViewHolder2(final View view) {
        super(view);
    }
}
