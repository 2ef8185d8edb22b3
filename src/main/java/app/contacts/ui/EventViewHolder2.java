package app.contacts.ui;

import android.view.View;

import app.ui.binding.EditFormBinding;
import recycler.BaseViewHolder;

public final class EventViewHolder2 extends BaseViewHolder {
    /**
     * Null until EventAdapter.onCreateViewHolder assigns it right after construction.
     */
    public EditFormBinding binding;

    public EventViewHolder2(View view) {
        super(view);
    }
}
