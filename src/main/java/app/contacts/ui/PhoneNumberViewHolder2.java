package app.contacts.ui;

import android.view.View;

import v6.BottomSheetBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Row holder for PhoneNumberAdapter2. binding stays null until the adapter sets it in onCreateViewHolder().
 */
public final class PhoneNumberViewHolder2 extends RecyclerView.ViewHolder {
    public BottomSheetBinding binding;

    public PhoneNumberViewHolder2(View view) {
        super(view);
    }
}
