/*
 * Binds one list row. The constructor looks up the icon, title and selected-icon views in turn and
 * stores them with the root in an AppDataHolder. If any lookup fails, it throws a
 * NullPointerException naming the first view it cannot find. The adapter reference lets binding
 * reach the adapter's click callback.
 */
package bottomsheet;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.calls.actions.AppDataHolder;

import com.zentarel.phonecontact.phonebook.dialer.R;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

public final class BottomSheetItemViewHolder extends RecyclerView.ViewHolder {

    public final AppDataHolder binding;
    public final BottomSheetItemAdapter adapter;

    public BottomSheetItemViewHolder(
            final BottomSheetItemAdapter adapter,
            final View view
    ) {
        super(view);
        this.adapter = adapter;
        // id of the view reported when it cannot be found
        int missingId = R.id.bottom_sheet_item_icon;
        final AppCompatImageView icon = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.bottom_sheet_item_icon);
        if (icon != null) {
            // missingId moves ahead before each lookup, so it always names the view being
            // searched; for example, a missing title reports the title's id.
            missingId = R.id.bottom_sheet_item_title;
            final AppCompatTextView title = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.bottom_sheet_item_title);
            if (title != null) {
                missingId = R.id.bottom_sheet_selected_icon;
                final AppCompatImageView selectedIcon =
                        (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.bottom_sheet_selected_icon);
                if (selectedIcon != null) {
                    // Returning here skips the throw, so a constructed holder never has a null
                    // binding.
                    this.binding = new AppDataHolder((ConstraintLayout) view, icon, title, selectedIcon, 24);
                    return;
                }
            }
        }
        // getResourceName returns the full package:type/entry name.
        final String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
