/*
 * Holds one phone row's binding together with its adapter, so the static tint helpers can reach
 * the adapter's activity and shared icon. tintEmpty and tintFilled apply the same three changes
 * with grey or the app colour. The spinner background gets an SRC_ATOP colour filter, the
 * adapter-wide iconView is tinted, and the spinner's selected item text is recoloured.
 * PhoneNumberAdapter calls one of them on each bind, depending on focus and content.
 */
package app.contacts.ui;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import binding.LanguageItemBinding;
import com.zentarel.phonecontact.phonebook.dialer.R;
import androidx.recyclerview.widget.RecyclerView;

public final class PhoneNumberViewHolder extends RecyclerView.ViewHolder {
    public final PhoneNumberAdapter adapter;
    public final LanguageItemBinding binding;

    public PhoneNumberViewHolder(PhoneNumberAdapter adapter, LanguageItemBinding binding) {
        super((LinearLayout) binding.root);
        this.adapter = adapter;
        this.binding = binding;
    }

    /**
     * Grey variant. Because iconView belongs to the adapter, this also greys the icon for every
     * other row.
     */
    public static final void tintEmpty(PhoneNumberViewHolder phoneNumberViewHolder) {
        ((Spinner) phoneNumberViewHolder.binding.typeSpinner).getBackground().setColorFilter(Color.parseColor("#A1A1A1"), PorterDuff.Mode.SRC_ATOP);
        phoneNumberViewHolder.adapter.iconView.setColorFilter(Color.parseColor("#A1A1A1"));
        View selectedView = ((Spinner) phoneNumberViewHolder.binding.typeSpinner).getSelectedView();
        // getSelectedView is null when the spinner has no selected child view yet; the text
        // recolour is then skipped.
        if (selectedView != null) {
            ((TextView) selectedView).setTextColor(Color.parseColor("#A1A1A1"));
        }
    }

    /**
     * App colour variant, with the same three targets as tintEmpty.
     */
    public static final void tintFilled(PhoneNumberViewHolder phoneNumberViewHolder) {
        ((Spinner) phoneNumberViewHolder.binding.typeSpinner).getBackground().setColorFilter(phoneNumberViewHolder.adapter.activity.getColor(R.color.app_color), PorterDuff.Mode.SRC_ATOP);
        phoneNumberViewHolder.adapter.iconView.setColorFilter(phoneNumberViewHolder.adapter.activity.getColor(R.color.app_color));
        View selectedView = ((Spinner) phoneNumberViewHolder.binding.typeSpinner).getSelectedView();
        if (selectedView != null) {
            ((TextView) selectedView).setTextColor(phoneNumberViewHolder.adapter.activity.getColor(R.color.app_color));
        }
    }
}
