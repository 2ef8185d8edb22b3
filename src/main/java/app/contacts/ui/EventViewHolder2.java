/*
 * Holder for an event row; EventAdapter.onCreateViewHolder assigns binding right after
 * construction, before any bind reads it.
 */
package app.contacts.ui;

import android.view.View;

import app.ui.binding.EditFormBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class EventViewHolder2 extends RecyclerView.ViewHolder {
    public EditFormBinding binding;

    public EventViewHolder2(View view) {
        super(view);
    }
}
