package app.contacts.ui;

import android.view.View;

import v6.BottomSheetBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Row holder for WebsiteAdapter. binding stays null until the adapter sets it in onCreateViewHolder().
 */
public final class WebsiteViewHolder extends RecyclerView.ViewHolder {
    public BottomSheetBinding binding;

    public WebsiteViewHolder(View view) {
        super(view);
    }
}
