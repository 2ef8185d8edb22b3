package holders;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import itembinding.ContactItemBinding;

/**
 * Row holder for one saved reminder in MultiTypeAdapter; binding is assigned by onCreateViewHolder.
 */
public final class ReminderViewHolder extends RecyclerView.ViewHolder {
    public ContactItemBinding binding;

    public ReminderViewHolder(View itemView) {
        super(itemView);
    }
}
