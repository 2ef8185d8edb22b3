/*
 * Holder for a phone row in ContactDetailsAdapter; PhoneNumberActionListener reads binding.root's
 * context and the adapter position on each click.
 */
package app.contacts.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import app.contacts.binding.PhoneNumberItemBinding;

public final class TypeSpinnerViewHolder extends RecyclerView.ViewHolder {
    public PhoneNumberItemBinding binding;

    public TypeSpinnerViewHolder(View view) {
        super(view);
    }
}
