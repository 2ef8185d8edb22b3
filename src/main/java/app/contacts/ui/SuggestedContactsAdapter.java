/*
 * Shows contacts matching typed input. Each row except the last shows a contact's first number,
 * its type label, the name and a photo or initial, with call, message, video and more buttons. The
 * last position is a footer with create-contact, send-message and video-call actions. The footer
 * is chosen by position, so it takes the slot of the list's last entry instead of adding a row.
 * query drives a case-insensitive highlight inside the number, and clicks go to
 * SuggestedItemClickListener and SuggestedActionClickListener, which receive this adapter.
 */
package app.contacts.ui;

import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.zentarel.phonecontact.phonebook.dialer.AllModels.ContactDataModels.Contact;
import com.zentarel.phonecontact.phonebook.dialer.AllModels.ContactDataModels.PhoneNumber;
import com.zentarel.phonecontact.phonebook.dialer.R;
import com.google.android.gms.internal.play_billing.m2_2;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import handlers.ContactActionHandler;
import app.dialer.handlers.CallActionClickListener;
import bindings.LanguageItemBinding;
import listeners.ContactClickListener;
import kotlin.collections.CollectionsKt;
import androidx.fragment.app.FragmentActivity;
import listitems.SuggestedItemBinding;
import androidx.recyclerview.widget.RecyclerView;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;

public final class SuggestedContactsAdapter extends RecyclerView.Adapter {
    /**
     * Provides the app color for the number highlight.
     */
    public final FragmentActivity activity;
    public List contacts;
    public NumberSelectionListener listener;
    public String query;
    public ContactActionHandler searchQuery;

    public SuggestedContactsAdapter(FragmentActivity hostActivity) {
        // Starts empty, so getItemCount is 0 until a list is assigned.
        this.contacts = CollectionsKt.emptyList();
        this.activity = hostActivity;
    }

    @Override
    public final int getItemCount() {
        return this.contacts.size();
    }

    /**
     * Example: with four contacts, positions 0 to 2 are contact rows and 3 is the footer; with one
     * contact the only row is the footer.
     */
    @Override
    public final int getItemViewType(int position) {
        // The last row is the "create contact / message / video call" footer
        return position == this.contacts.size() - 1 ? 1 : 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder baseViewHolder, int position) {
        int viewType = baseViewHolder.getItemViewType();
        if (viewType == 0) {
            GenericViewHolder genericViewHolder = (GenericViewHolder) baseViewHolder;
            // Each contact needs at least one number, or get(0) throws IndexOutOfBoundsException.
            // Number, type and name are read at getAdapterPosition(); the avatar and highlight
            // below use position.
            String value = ((PhoneNumber) ((Contact) this.contacts.get(genericViewHolder.getAdapterPosition())).getContactNumber().get(0)).getValue();
            SuggestedItemBinding binding = genericViewHolder.binding;
            // A null or empty number hides the whole number row with GONE (8).
            if (value == null || value.length() == 0) {
                ((LinearLayout) binding.numberLayout).setVisibility(8);
            } else {
                ((TextView) binding.numberText).setText(value);
                ((LinearLayout) binding.numberLayout).setVisibility(0);
            }
            ((TextView) binding.typeText).setText("(" + ((PhoneNumber) ((Contact) this.contacts.get(genericViewHolder.getAdapterPosition())).getContactNumber().get(0)).getType().label + ")");
            ((TextView) binding.nameText).setText(((Contact) this.contacts.get(genericViewHolder.getAdapterPosition())).getFirstNameOriginal());
            // The trimmed name and its "(No name)" fallback feed only the initial; the name view
            // above shows the untrimmed original.
            Contact contact = (Contact) this.contacts.get(position);
            String name = StringsKt.trim((CharSequence) contact.getFirstNameOriginal()).toString();
            if (Intrinsics.areEqual(name, "")) {
                name = "(No name)";
            }
            String contactPhotoUri = contact.getContactPhotoUri();
            LinearLayout linearLayout = (LinearLayout) binding.root;
            CircleImageView circleImageView = (CircleImageView) binding.photoImage;
            TextView textView = (TextView) binding.initialText;
            // Without a photo, the initial is shown and the circle is tinted with the contact's
            // bgColor.
            if (contactPhotoUri == null || contactPhotoUri.length() == 0) {
                if (!name.isEmpty()) {
                    textView.setText(String.valueOf(name.charAt(0)));
                }
                textView.setVisibility(0);
                circleImageView.setColorFilter(contact.getBgColor().intValue());
            } else {
                // With a photo, the tint is removed and both the badge and the initial are hidden
                // with GONE (8).
                circleImageView.setColorFilter(null);
                textView.setVisibility(8);
                Glide.with(linearLayout.getContext()).load(contact.getContactPhotoUri()).into(circleImageView);
                ((ImageView) binding.badgeImage).setVisibility(8);
                textView.setVisibility(8);
            }
            // Colors the first case-insensitive match of query inside the number, from start to
            // start plus the query length. Example: value "5551234" with query "123" spans 4 to 7.
            // With no match the plain number stays.
            if (this.query != null && value != null) {
                SpannableString spannableString = new SpannableString(value);
                int startIndex = StringsKt.indexOf(value, this.query, 0, true);
                int endIndex = this.query.length() + startIndex;
                if (startIndex >= 0) {
                    spannableString.setSpan(new ForegroundColorSpan(this.activity.getColor(R.color.app_color)), startIndex, endIndex, 0);
                    ((TextView) binding.numberText).setText(spannableString, TextView.BufferType.SPANNABLE);
                }
            }
            ((LinearLayout) binding.callLayout).setOnClickListener(new SuggestedItemClickListener(this, genericViewHolder, 0));
            ((LinearLayout) binding.messageLayout).setOnClickListener(new SuggestedItemClickListener(this, genericViewHolder, 1));
            ((LinearLayout) binding.videoLayout).setOnClickListener(new CallActionClickListener(3));
            // A tap on the row passes this row's number to ContactClickListener case 11.
            linearLayout.setOnClickListener(new ContactClickListener(11, this, value));
            ((ImageView) binding.moreButton).setOnClickListener(new SuggestedItemClickListener(this, genericViewHolder, 2));
        } else if (viewType == 1) {
            LastItemViewHolder lastItemViewHolder = (LastItemViewHolder) baseViewHolder;
            // The footer hides mainLayout and wires its three actions as cases 0, 1 and 2.
            LanguageItemBinding binding2 = lastItemViewHolder.binding;
            ((LinearLayout) binding2.mainLayout).setVisibility(8);
            ((LinearLayout) binding2.createContactLayout).setOnClickListener(new SuggestedActionClickListener(this, 0));
            ((LinearLayout) binding2.sendMessageLayout).setOnClickListener(new SuggestedActionClickListener(this, 1));
            ((LinearLayout) binding2.videoCallLayout).setOnClickListener(new SuggestedActionClickListener(this, 2));
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // View type 0 and any unexpected type both inflate the contact row; only 1 builds the
        // footer.
        if (viewType == 0) {
            SuggestedItemBinding binding = SuggestedItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()));
            GenericViewHolder genericViewHolder = new GenericViewHolder((LinearLayout) binding.root);
            genericViewHolder.binding = binding;
            return genericViewHolder;
        } else if (viewType == 1) {
            View view = m2_2.e(viewGroup, R.layout.item_suggested_last, null, false);
            // As in ContactListAdapter, missingId follows each lookup so the exception names the
            // first absent child.
            int missingId = R.id.layoutCreateContact;
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.layoutCreateContact);
            if (linearLayout != null) {
                missingId = R.id.layoutSendMessage;
                LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.layoutSendMessage);
                if (linearLayout2 != null) {
                    missingId = R.id.layoutVideoCall;
                    LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.layoutVideoCall);
                    if (linearLayout3 != null) {
                        missingId = R.id.llMain;
                        LinearLayout linearLayout4 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.llMain);
                        if (linearLayout4 != null) {
                            LinearLayout linearLayout5 = (LinearLayout) view;
                            LanguageItemBinding binding = new LanguageItemBinding(linearLayout5, linearLayout, linearLayout2, linearLayout3, linearLayout4, 10);
                            LastItemViewHolder lastItemViewHolder = new LastItemViewHolder(linearLayout5);
                            lastItemViewHolder.binding = binding;
                            return lastItemViewHolder;
                        }
                    }
                }
            }
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        } else {
            SuggestedItemBinding binding = SuggestedItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()));
            GenericViewHolder genericViewHolder = new GenericViewHolder((LinearLayout) binding.root);
            genericViewHolder.binding = binding;
            return genericViewHolder;
        }
    }
}
