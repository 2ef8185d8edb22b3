/*
 * Holder for one email row; ContactListAdapter assigns binding right after construction, before
 * any bind.
 */
package app.contacts.ui;

import android.view.View;

import app.ui.binding.EditFormBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class EmailViewHolder extends RecyclerView.ViewHolder {
    public EditFormBinding binding;

    public EmailViewHolder(View view) {
        super(view);
    }
}
