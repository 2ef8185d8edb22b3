package app.contacts.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import rows.ContactRowBinding;

public final class TypeSpinnerViewHolder extends RecyclerView.ViewHolder {
    /**
     * Set after construction. Click listeners read its root as a LinearLayout.
     */
    public ContactRowBinding binding;

    public TypeSpinnerViewHolder(View view) {
        super(view);
    }
}
