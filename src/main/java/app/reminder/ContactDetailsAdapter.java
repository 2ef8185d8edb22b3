/*
 * Shows one colour swatch per entry of the ReminderFragment's colors array and lets the user pick
 * one. Binding tints each swatch with its colour and shows the selection frame only on the row
 * whose position equals selectedColorIndex. A click writes the row's position into that field and
 * redraws the list, so the fragment owns the selection and the adapter keeps none of it. Each
 * row's views are looked up once, when its view holder is created, and are held in an
 * AppDataHolder.
 */
package app.reminder;

import android.content.res.ColorStateList;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.calls.actions.AppDataHolder;

import com.google.android.gms.internal.play_billing.m2_2;
import com.zentarel.phonecontact.phonebook.dialer.R;

/**
 * The reminder colour row: variant 5 of app.contacts.ui.ContactDetailsAdapter, under the name
 * ReminderFragment uses, so the after-call screen builds without the contact-details variants.
 * data is the ReminderFragment; its colors and selectedColorIndex are read on every bind.
 */
public final class ContactDetailsAdapter extends RecyclerView.Adapter {
    /**
     * The constructor sets this to the ReminderFragment, and every use casts it back to that type.
     */
    public Object data;

    public ContactDetailsAdapter(ReminderFragment reminderFragment) {
        super();
        this.data = reminderFragment;
    }

    @Override
    public final int getItemCount() {
        // A null colors array gives an empty list instead of a crash.
        int[] colors = ((ReminderFragment) this.data).colors;
        if (colors != null) {
            return colors.length;
        }
        return 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        // secondary holds the swatch image and quaternary the selection frame; visibility 0 is
        // VISIBLE and 8 is GONE.
        AppDataHolder appDataHolder = ((ColorViewHolder) holder).binding;
        ((ImageView) appDataHolder.secondary).setImageTintList(ColorStateList.valueOf(((ReminderFragment) this.data).colors[i]));
        // Only the selected colour shows its selection frame
        if (i == ((ReminderFragment) this.data).selectedColorIndex) {
            ((FrameLayout) appDataHolder.quaternary).setVisibility(0);
        } else {
            ((FrameLayout) appDataHolder.quaternary).setVisibility(8);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        android.view.View inflate6 = m2_2.e(parent, R.layout.list_item_reminder_color, parent, false);
        // i7 always names the view being checked, so the exception names the first missing one;
        // for example, with frameMain absent, i7 holds frameMain when the throw runs.
        int i7 = R.id.frame_color_item;
        ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(inflate6, R.id.frame_color_item);
        if (imageView4 != null) {
            i7 = R.id.frameMain;
            FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(inflate6, R.id.frameMain);
            if (frameLayout != null) {
                i7 = R.id.frameMain1;
                // frameMain1 is only required to exist; it is not kept in the holder.
                if ((ImageView) ViewBindings.findChildViewById(inflate6, R.id.frameMain1) != null) {
                    i7 = R.id.frame_selected_back;
                    FrameLayout frameLayout2 = (FrameLayout) ViewBindings.findChildViewById(inflate6, R.id.frame_selected_back);
                    if (frameLayout2 != null) {
                        // The root becomes primary, and frame_color_item, frameMain and
                        // frame_selected_back follow in the order read back as secondary, tertiary
                        // and quaternary.
                        return new ColorViewHolder(this, new AppDataHolder((RelativeLayout) inflate6, imageView4, frameLayout, frameLayout2, 25));
                    }
                }
            }
        }
        // Reached only when a required child view is missing from the inflated row.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate6.getResources().getResourceName(i7)));
    }

    /**
     * One colour (app.reminder.ReminderViewHolder's role): a click on the tertiary frame makes
     * this colour the fragment's selected one (MultiClickListener's default mode).
     */
    public static final class ColorViewHolder extends RecyclerView.ViewHolder {
        public final ContactDetailsAdapter adapter;
        public final AppDataHolder binding;

        public ColorViewHolder(ContactDetailsAdapter adapter, AppDataHolder appDataHolder) {
            super((RelativeLayout) appDataHolder.primary);
            this.adapter = adapter;
            this.binding = appDataHolder;
            ((FrameLayout) appDataHolder.tertiary).setOnClickListener(v -> {
                // A holder that is no longer bound reports -1 (NO_POSITION), so a click that
                // arrives after its row was removed is ignored.
                if (getBindingAdapterPosition() > -1) {
                    ((ReminderFragment) this.adapter.data).selectedColorIndex = getBindingAdapterPosition();
                    // Every row is rebound so that the old selection's frame hides and the new one
                    // shows; picking row 2 while row 0 was selected updates both rows.
                    this.adapter.notifyDataSetChanged();
                }
            });
        }
    }
}
