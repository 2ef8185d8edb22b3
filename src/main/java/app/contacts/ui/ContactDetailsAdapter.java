/*
 * Fills several RecyclerView lists of contact fields, plus a reminder colour picker, from one
 * adapter whose variant fixes the data type, row layout and view holder. Variants 0 to 4 read data
 * as a List of Email, Event, CharSequence, PhoneNumber or CharSequence items, shown through the
 * item_contact_email, events, notes, phone_numbers and websites layouts; the colour picker reads a
 * ReminderFragment and shows one swatch per entry of its colors array. onCreateViewHolder and
 * onBindViewHolder must agree per variant, since binding casts the holder to the class that
 * creation built. In every list variant the first row is marked apart from the others.
 */
package app.contacts.ui;

import android.content.res.ColorStateList;
import android.telephony.PhoneNumberUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import app.calls.actions.AppDataHolder;
import app.contacts.CallLogHeaderBinding;
import app.contacts.binding.PhoneNumberItemBinding;
import app.reminder.ReminderFragment;
import app.reminder.ReminderViewHolder;
import app.ui.binding.ListItemBinding;
import app.ui.sheet.BottomSheetBinding;

import com.zentarel.phonecontact.phonebook.dialer.AllModels.ContactDataModels.Email;
import com.zentarel.phonecontact.phonebook.dialer.AllModels.ContactDataModels.Event;
import com.zentarel.phonecontact.phonebook.dialer.AllModels.ContactDataModels.PhoneNumber;
import com.zentarel.phonecontact.phonebook.dialer.R;
import com.google.android.gms.internal.play_billing.m2_2;

import java.util.List;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

public final class ContactDetailsAdapter extends RecyclerView.Adapter {
    /**
     * 0 emails, 1 events, 2 notes, 3 phone numbers, 4 websites; only the ReminderFragment
     * constructor sets 5, and any value outside 0 to 4 takes the colour-picker branches.
     */
    public final int variant;
    /**
     * A List for variants 0 to 4, a ReminderFragment for the colour picker. The int constructor
     * leaves it null, so it has to be assigned before the RecyclerView first calls getItemCount,
     * which would otherwise throw NullPointerException.
     */
    public Object data;

    /**
     * Used for the list variants; the caller supplies the list afterwards through the public data
     * field.
     */
    public ContactDetailsAdapter(int i) {
        super();
        this.variant = i;
    }

    @Override
    public final int getItemCount() {
        // The list variants count their List; the colour picker counts colors, so a five-entry
        // array gives five swatches and a null array gives an empty list instead of an exception.
        switch (this.variant) {
            case 0:
                return ((List) this.data).size();
            case 1:
                return ((List) this.data).size();
            case 2:
                return ((List) this.data).size();
            case 3:
                return ((List) this.data).size();
            case 4:
                return ((List) this.data).size();
            default:
                // colors is read again on each call, so replacing the fragment's array changes the
                // count at the next layout pass.
                int[] colors = ((ReminderFragment) this.data).colors;
                if (colors != null) {
                    return colors.length;
                }
                return 0;
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        // The list variants read their item through getBindingAdapterPosition() rather than the i
        // argument, while the colour branch uses i. The visibility codes are the View constants 0
        // VISIBLE, 4 INVISIBLE, which keeps the icon's space, and 8 GONE.
        switch (this.variant) {
            case 0:
                ListItemBinding listItemBinding = ((ItemViewHolder) holder).binding;
                // Only the first email is labelled as the default: a first row whose type label is
                // L reads "L · Default" with its icon visible, and later rows show L alone with
                // the icon invisible.
                if (holder.getBindingAdapterPosition() == 0) {
                    listItemBinding.iconImage.setVisibility(0);
                    listItemBinding.subtitleText.setText(((Email) ((List) this.data).get(holder.getBindingAdapterPosition())).getType().label.concat(" · Default"));
                } else {
                    listItemBinding.iconImage.setVisibility(4);
                    listItemBinding.subtitleText.setText(((Email) ((List) this.data).get(holder.getBindingAdapterPosition())).getType().label);
                }
                listItemBinding.titleText.setText(((Email) ((List) this.data).get(holder.getBindingAdapterPosition())).getValue());
                return;
            case 1:
                ListItemBinding listItemBinding2 = ((EventViewHolder) holder).binding;
                if (holder.getBindingAdapterPosition() == 0) {
                    listItemBinding2.iconImage.setVisibility(0);
                    // concat("") leaves the label unchanged, so the first event row differs from
                    // the others only by its visible icon.
                    listItemBinding2.subtitleText.setText(((Event) ((List) this.data).get(holder.getBindingAdapterPosition())).getType().label.concat(""));
                } else {
                    listItemBinding2.iconImage.setVisibility(4);
                    listItemBinding2.subtitleText.setText(((Event) ((List) this.data).get(holder.getBindingAdapterPosition())).getType().label);
                }
                listItemBinding2.titleText.setText(((Event) ((List) this.data).get(holder.getBindingAdapterPosition())).getValue());
                return;
            case 2:
                BottomSheetBinding bottomSheetBinding = ((ContactFieldViewHolder) holder).binding;
                // The list items are used directly as CharSequence text, and only the first row
                // shows ivCall.
                if (holder.getBindingAdapterPosition() == 0) {
                    ((AppCompatImageView) bottomSheetBinding.ivCall).setVisibility(0);
                } else {
                    ((AppCompatImageView) bottomSheetBinding.ivCall).setVisibility(4);
                }
                ((TextView) bottomSheetBinding.tvNumber).setText((CharSequence) ((List) this.data).get(holder.getBindingAdapterPosition()));
                return;
            case 3:
                TypeSpinnerViewHolder typeSpinnerViewHolder = (TypeSpinnerViewHolder) holder;
                // Four PhoneNumberActionListener instances are attached below with the same holder
                // and codes 0 for btnMakeVideoCall, 1 for numberLayout, 2 for btnSendTextMessage
                // and 3 for ivCall. All four are set again on every bind, replacing the old ones,
                // so a recycled holder does not keep listeners from its previous row.
                PhoneNumberItemBinding phoneNumberItemBinding = typeSpinnerViewHolder.binding;
                // The first number's type gets " · Default" as in the email case; the number text
                // goes through PhoneNumberUtils.formatNumber with "IN" as the default country ISO
                // code.
                if (holder.getBindingAdapterPosition() == 0) {
                    ((TextView) phoneNumberItemBinding.tvNumberType).setText(((PhoneNumber) ((List) this.data).get(holder.getBindingAdapterPosition())).getType().label.concat(" · Default"));
                } else {
                    ((TextView) phoneNumberItemBinding.tvNumberType).setText(((PhoneNumber) ((List) this.data).get(holder.getBindingAdapterPosition())).getType().label);
                }
                ((TextView) phoneNumberItemBinding.tvNumber).setText(PhoneNumberUtils.formatNumber(((PhoneNumber) ((List) this.data).get(holder.getBindingAdapterPosition())).getValue(), "IN"));
                ((ImageView) phoneNumberItemBinding.btnMakeVideoCall).setOnClickListener(new PhoneNumberActionListener(this, typeSpinnerViewHolder, 0));
                ((LinearLayout) phoneNumberItemBinding.numberLayout).setOnClickListener(new PhoneNumberActionListener(this, typeSpinnerViewHolder, 1));
                ((ImageView) phoneNumberItemBinding.btnSendTextMessage).setOnClickListener(new PhoneNumberActionListener(this, typeSpinnerViewHolder, 2));
                ((ImageView) phoneNumberItemBinding.ivCall).setOnClickListener(new PhoneNumberActionListener(this, typeSpinnerViewHolder, 3));
                return;
            case 4:
                CallLogHeaderBinding callLogHeaderBinding = ((HeaderViewHolder2) holder).binding;
                // Same first-row marker as the notes variant, for the websites layout.
                if (holder.getBindingAdapterPosition() == 0) {
                    ((AppCompatImageView) callLogHeaderBinding.ivCall).setVisibility(0);
                } else {
                    ((AppCompatImageView) callLogHeaderBinding.ivCall).setVisibility(4);
                }
                ((TextView) callLogHeaderBinding.tvNumber).setText((CharSequence) ((List) this.data).get(holder.getBindingAdapterPosition()));
                return;
            default:
                // The swatch at index i is tinted with colors[i], and getItemCount sizes the list
                // from that same array.
                AppDataHolder appDataHolder = ((ReminderViewHolder) holder).binding;
                ((ImageView) appDataHolder.secondary).setImageTintList(ColorStateList.valueOf(((ReminderFragment) this.data).colors[i]));
                // Only the selected colour shows its selection frame
                if (i == ((ReminderFragment) this.data).selectedColorIndex) {
                    ((FrameLayout) appDataHolder.quaternary).setVisibility(0);
                    return;
                } else {
                    ((FrameLayout) appDataHolder.quaternary).setVisibility(8);
                    return;
                }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        // Each branch looks up the row's required children in order, setting the id variable
        // before each lookup, so the first lookup that returns null throws a NullPointerException
        // naming that id; an email layout lacking tvNumber fails on tvNumber even though ivCall
        // was found.
        switch (this.variant) {
            case 0:
                // The returned root is later cast to LinearLayout, so item_contact_email must have
                // a LinearLayout root.
                View inflate = m2_2.e(parent, R.layout.item_contact_email, null, false);
                int i2 = R.id.ivCall;
                AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.ivCall);
                if (appCompatImageView != null) {
                    i2 = R.id.tvNumber;
                    TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvNumber);
                    if (textView != null) {
                        i2 = R.id.tvNumberType;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvNumberType);
                        if (textView2 != null) {
                            LinearLayout linearLayout = (LinearLayout) inflate;
                            ListItemBinding listItemBinding = new ListItemBinding(linearLayout, appCompatImageView, textView, textView2, 1);
                            ItemViewHolder itemViewHolder = new ItemViewHolder(linearLayout);
                            // The binding is assigned after construction, so the holder's binding
                            // is null until this line runs.
                            itemViewHolder.binding = listItemBinding;
                            return itemViewHolder;
                        }
                    }
                }
                // Reached only when a lookup above returned null; i2 then holds the id that
                // failed.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
            case 1:
                View inflate2 = m2_2.e(parent, R.layout.item_contact_events, null, false);
                int i3 = R.id.ivCall;
                AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewBindings.findChildViewById(inflate2, R.id.ivCall);
                if (appCompatImageView2 != null) {
                    i3 = R.id.tvNumber;
                    TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate2, R.id.tvNumber);
                    if (textView3 != null) {
                        i3 = R.id.tvNumberType;
                        TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate2, R.id.tvNumberType);
                        if (textView4 != null) {
                            LinearLayout linearLayout2 = (LinearLayout) inflate2;
                            ListItemBinding listItemBinding2 = new ListItemBinding(linearLayout2, appCompatImageView2, textView3, textView4, 2);
                            EventViewHolder eventViewHolder = new EventViewHolder(linearLayout2);
                            eventViewHolder.binding = listItemBinding2;
                            return eventViewHolder;
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(inflate2.getResources().getResourceName(i3)));
            case 2:
                View inflate3 = m2_2.e(parent, R.layout.item_contact_notes, null, false);
                int i4 = R.id.ivCall;
                AppCompatImageView appCompatImageView3 = (AppCompatImageView) ViewBindings.findChildViewById(inflate3, R.id.ivCall);
                if (appCompatImageView3 != null) {
                    i4 = R.id.tvNumber;
                    TextView textView5 = (TextView) ViewBindings.findChildViewById(inflate3, R.id.tvNumber);
                    if (textView5 != null) {
                        LinearLayout linearLayout3 = (LinearLayout) inflate3;
                        BottomSheetBinding bottomSheetBinding = new BottomSheetBinding(linearLayout3, appCompatImageView3, textView5, 19);
                        ContactFieldViewHolder contactFieldViewHolder = new ContactFieldViewHolder(linearLayout3);
                        contactFieldViewHolder.binding = bottomSheetBinding;
                        return contactFieldViewHolder;
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(inflate3.getResources().getResourceName(i4)));
            case 3:
                View inflate4 = m2_2.e(parent, R.layout.item_contact_phone_numbers, null, false);
                int i5 = R.id.btnMakeVideoCall;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate4, R.id.btnMakeVideoCall);
                if (imageView != null) {
                    i5 = R.id.btnSendTextMessage;
                    ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate4, R.id.btnSendTextMessage);
                    if (imageView2 != null) {
                        i5 = R.id.ivCall;
                        ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(inflate4, R.id.ivCall);
                        if (imageView3 != null) {
                            i5 = R.id.numberLayout;
                            LinearLayout linearLayout4 = (LinearLayout) ViewBindings.findChildViewById(inflate4, R.id.numberLayout);
                            if (linearLayout4 != null) {
                                i5 = R.id.tvNumber;
                                TextView textView6 = (TextView) ViewBindings.findChildViewById(inflate4, R.id.tvNumber);
                                if (textView6 != null) {
                                    i5 = R.id.tvNumberType;
                                    TextView textView7 = (TextView) ViewBindings.findChildViewById(inflate4, R.id.tvNumberType);
                                    if (textView7 != null) {
                                        LinearLayout linearLayout5 = (LinearLayout) inflate4;
                                        PhoneNumberItemBinding phoneNumberItemBinding = new PhoneNumberItemBinding(linearLayout5, imageView, imageView2, imageView3, linearLayout4, textView6, textView7);
                                        TypeSpinnerViewHolder typeSpinnerViewHolder = new TypeSpinnerViewHolder(linearLayout5);
                                        typeSpinnerViewHolder.binding = phoneNumberItemBinding;
                                        return typeSpinnerViewHolder;
                                    }
                                }
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(inflate4.getResources().getResourceName(i5)));
            case 4:
                View inflate5 = m2_2.e(parent, R.layout.item_contact_websites, null, false);
                int i6 = R.id.ivCall;
                AppCompatImageView appCompatImageView4 = (AppCompatImageView) ViewBindings.findChildViewById(inflate5, R.id.ivCall);
                if (appCompatImageView4 != null) {
                    i6 = R.id.tvNumber;
                    TextView textView8 = (TextView) ViewBindings.findChildViewById(inflate5, R.id.tvNumber);
                    if (textView8 != null) {
                        LinearLayout linearLayout6 = (LinearLayout) inflate5;
                        CallLogHeaderBinding callLogHeaderBinding = new CallLogHeaderBinding(linearLayout6, appCompatImageView4, textView8, 22, false);
                        HeaderViewHolder2 headerViewHolder2 = new HeaderViewHolder2(linearLayout6);
                        headerViewHolder2.binding = callLogHeaderBinding;
                        return headerViewHolder2;
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(inflate5.getResources().getResourceName(i6)));
            default:
                // Unlike the list variants, parent is passed as the second argument here, and the
                // root is cast to RelativeLayout, so list_item_reminder_color needs a
                // RelativeLayout root.
                View inflate6 = m2_2.e(parent, R.layout.list_item_reminder_color, parent, false);
                int i7 = R.id.frame_color_item;
                ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(inflate6, R.id.frame_color_item);
                if (imageView4 != null) {
                    i7 = R.id.frameMain;
                    FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(inflate6, R.id.frameMain);
                    if (frameLayout != null) {
                        i7 = R.id.frameMain1;
                        // frameMain1 must exist but is not kept in the binding; a missing one
                        // still fails with its own id.
                        if ((ImageView) ViewBindings.findChildViewById(inflate6, R.id.frameMain1) != null) {
                            i7 = R.id.frame_selected_back;
                            FrameLayout frameLayout2 = (FrameLayout) ViewBindings.findChildViewById(inflate6, R.id.frame_selected_back);
                            if (frameLayout2 != null) {
                                // ReminderViewHolder gets this adapter and its binding at
                                // construction instead of having the binding assigned afterwards.
                                return new ReminderViewHolder(this, new AppDataHolder((RelativeLayout) inflate6, imageView4, frameLayout, frameLayout2, 25));
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(inflate6.getResources().getResourceName(i7)));
        }
    }

    /**
     * Selects the colour-picker variant and takes the fragment whose colors and selectedColorIndex
     * drive the count and the binding.
     */
    public ContactDetailsAdapter(ReminderFragment reminderFragment) {
        super();
        this.variant = 5;
        this.data = reminderFragment;
    }
}
