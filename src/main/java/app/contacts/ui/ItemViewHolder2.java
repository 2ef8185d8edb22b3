/*
 * RecyclerView row holder whose public LanguageItemBinding field stays null until a caller assigns
 * it.
 */
package app.contacts.ui;

import android.view.View;

import viewbinding.LanguageItemBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class ItemViewHolder2 extends RecyclerView.ViewHolder {
    public LanguageItemBinding binding;

    public ItemViewHolder2(View itemView) {
        super(itemView);
    }
}
