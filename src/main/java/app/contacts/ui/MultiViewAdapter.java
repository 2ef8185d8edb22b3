/*
 * Drives four kinds of list from one adapter, chosen by mode at construction: blocked numbers (0),
 * conference calls (1), quick-response messages (2) and file paths (any other value). The untyped
 * fields source and calls hold each mode's data and are cast on every use, so their contents must
 * match the mode. onCreateViewHolder inflates one layout per mode, ignoring viewType, and throws a
 * NullPointerException naming the first required child view it cannot find. onBindViewHolder fills
 * the matching holder and attaches listeners that call back into this adapter; in mode 1,
 * CallActionClickListener edits calls and finishes source.
 */
package app.contacts.ui;

import android.telecom.Call;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.zentarel.phonecontact.phonebook.dialer.Activities.ConferenceActivity;
import com.zentarel.phonecontact.phonebook.dialer.AllModels.BlockContact;
import com.zentarel.phonecontact.phonebook.dialer.AllModels.ModelQuickResponse;
import com.zentarel.phonecontact.phonebook.dialer.R;
import com.google.android.gms.internal.ads.hu0;
import com.google.android.gms.internal.ads.z51;
import com.google.android.gms.internal.play_billing.m2_2;

import app.bridge.Delegate;
import app.calls.actions.AppDataHolder;
import app.calls.actions.CallCallbackAction;
import app.incall.CallManager;
import app.ui.binding.ListItemBinding;
import de.hdodenhof.circleimageview.CircleImageView;
import listeners.ContactClickListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

public final class MultiViewAdapter extends RecyclerView.Adapter
{
    public final int mode;
    /**
     * Mode 0 holds the List of BlockContact, mode 1 the ConferenceActivity, mode 2 the ArrayList
     * of ModelQuickResponse, and other modes an ArrayList of path strings.
     */
    public Object source;
    /**
     * Only mode 1 reads this as the ArrayList of Call; the Delegate constructor stores the
     * delegate here instead.
     */
    public Object calls;
    /** The ConferenceActivity of mode 1 (the same object as source there); CallCallbackAction posts the row names to it. */
    public Object activity;


    /**
     * source and calls start null, so the caller must set them for the mode before getItemCount() or onBindViewHolder() run.
     */
    public MultiViewAdapter(int mode) {
        this.mode = mode;
    }

    public MultiViewAdapter(Delegate delegate) {
        // Mode 2 starts with an empty response list, so getItemCount is 0 until entries are added.
        this(2);
        this.source = new ArrayList();
        this.calls = delegate;
    }

    @Override
    public final int getItemCount() {
        // Mode 1 counts the calls field; every other mode counts source.
        switch (this.mode) {
            case 0:
                return ((List<BlockContact>) this.source).size();
            case 1:
                return ((ArrayList<Call>) this.calls).size();
            case 2:
                return ((ArrayList<ModelQuickResponse>) this.source).size();
            default:
                return ((ArrayList<String>) this.source).size();
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder baseViewHolder, int i) {
        List<BlockContact> source;
        final int position;
        BlockNumberViewHolder blockNumberViewHolder;
        ListItemBinding binding;

        switch (this.mode) {
            case 0:
                blockNumberViewHolder = (BlockNumberViewHolder) baseViewHolder;
                source = (List) this.source;
                // Mode 0 reads the row through the holder's current adapter position, not the
                // position argument i, for both texts.
                position = blockNumberViewHolder.getBindingAdapterPosition();
                blockNumberViewHolder.binding.subtitleText.setText((source.get(position)).getValue());
                binding = blockNumberViewHolder.binding;
                binding.titleText.setText(((BlockContact) ((List) this.source).get(blockNumberViewHolder.getBindingAdapterPosition())).getContactName());
                binding.iconImage.setOnClickListener(new ContactClickListener(8, this, blockNumberViewHolder));
                return;
            case 1:
                ContactViewHolder contactViewHolder = (ContactViewHolder) baseViewHolder;
                Object object =  ((ArrayList<Call>) this.calls).get(i);
                Call call = (Call) object;
                // The activity, the call and a callback tied to this holder are handed to
                // CallManager.performAction; the row's name text is not set in this method.
                CallCallbackAction callbackAction = new CallCallbackAction(8, this, contactViewHolder);
                CallManager.performAction((ConferenceActivity) this.source, call, callbackAction);

                // 0x1000: may be separated from the conference, 0x2000: may be disconnected from it
                boolean canSeparate = (call.getDetails().getCallCapabilities() & 4096) != 0;
                boolean canDisconnect = (call.getDetails().getCallCapabilities() & 8192) != 0;

                ((ImageButton) contactViewHolder.binding.quaternary).setEnabled(canSeparate);
                ImageButton imageButton = (ImageButton) contactViewHolder.binding.quaternary;
                // Each button follows its own capability bit and drops to 0.25 alpha when
                // disabled, so the action stays visible but dimmed. For example, with only 0x1000
                // set, quaternary is enabled at full alpha while secondary is disabled and dimmed.
                imageButton.setAlpha(canSeparate ? 1.0F : 0.25F);

                ImageButton imageButton2 = (ImageButton)contactViewHolder.binding.quaternary;

                // Mode 0 splits this call. i is stored, but the click finds the row again through
                // indexOf on calls.
                imageButton2.setOnClickListener(new CallActionClickListener(this, call, i, 0));
                imageButton2.setOnLongClickListener(new DescriptionLongClickListener(this, 0));



                ImageButton imageButton4 =(ImageButton) contactViewHolder.binding.secondary;
                imageButton4.setEnabled(canDisconnect);
                imageButton4.setAlpha(canDisconnect ? 1.0F : 0.25F);

                ImageButton imageButton3 = (ImageButton) contactViewHolder.binding.secondary;
                // Mode 1 disconnects this call and removes its row.
                imageButton3.setOnClickListener(new CallActionClickListener(this, call, i, 1));

                imageButton3.setOnLongClickListener(new DescriptionLongClickListener(this, 1));
                // imageButton is the quaternary button, so this replaces the mode 0 listener set
                // above. Its click takes the mode 2 path, which finds the call by the holder's
                // current position before splitting.
                imageButton.setOnClickListener(new CallActionClickListener(this, contactViewHolder, i, 2));
                return;
            case 2:
                AdViewHolder adViewHolder3 = (AdViewHolder) baseViewHolder;
                // The response's message becomes the row text, and the whole row gets an
                // ActionClickListener with mode 1 and this position.
                Object obj2 = ((ArrayList<ModelQuickResponse>) this.source).get(i);
                ModelQuickResponse modelQuickResponse = (ModelQuickResponse) obj2;

                TextView textView = (TextView) adViewHolder3.adView.r;
                textView.setText(modelQuickResponse.getMessage());

                adViewHolder3.itemView.setOnClickListener(new ActionClickListener(this, i, 1));
                return;
            default:

                RingtoneViewHolder ringtoneViewHolder = (RingtoneViewHolder) baseViewHolder;
                // Only the last path segment is shown, so /music/tone.mp3 appears as tone.mp3.
                File file = new File(((ArrayList<String>) this.source).get(i));
                ((TextView) ringtoneViewHolder.binding.r).setText(file.getName());
                ringtoneViewHolder.itemView.setOnClickListener(new ActionClickListener(this, i, 2));


        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder baseViewHolder;
        // The layout depends only on mode, so every row of one adapter uses the same holder type.
        switch (this.mode) {
            case 0:
                View conferenceView;
                View view = m2_2.e(parent, R.layout.item_block_number, null, false);

                // missingId always holds the view being looked up, so the exception below names
                // the first one absent. For example, a layout lacking btnUnblock throws with that
                // ID.
                int missingId = R.id.blockName;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.blockName);
                if (textView != null) {

                    missingId = R.id.btnUnblock;
                    AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.btnUnblock);
                    if (appCompatImageView != null) {

                        missingId = R.id.itemTvContactFirstLetter;
                        TextView textView2 =  (TextView) ViewBindings.findChildViewById(view, R.id.itemTvContactFirstLetter);

                        if (textView2 != null) {

                            missingId = R.id.ivThumbImage;

                            CircleImageView circleImageView = (CircleImageView) ViewBindings.findChildViewById(view, R.id.ivThumbImage);
                            if (circleImageView != null) {
                                missingId = R.id.tvBlockNumber;
                                TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.tvBlockNumber);
                                if (textView3 != null) {
                                    LinearLayout linearLayout = (LinearLayout) view;
                                    // itemTvContactFirstLetter and ivThumbImage must be present,
                                    // yet they are not passed to the binding.
                                    ListItemBinding themeItemBinding = new ListItemBinding(linearLayout, textView, appCompatImageView, textView3);

                                    baseViewHolder = new BlockNumberViewHolder(linearLayout);
                                    ((BlockNumberViewHolder) baseViewHolder).binding = themeItemBinding;
                                    return baseViewHolder;
                                }
                            }
                        }

                    }

                }

                // Reached only when a lookup returned null; the resource name goes into the
                // message.
                String str = view.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(str));
            case 1:
                conferenceView = m2_2.e(parent, R.layout.item_conference_call, null, false);
                // The same first-missing-view tracking as mode 0 runs across the end, image, name
                // and split views.
                int missingCallViewId = R.id.item_conference_call_end;
                ImageButton imageButton = (ImageButton) ViewBindings.findChildViewById(conferenceView, R.id.item_conference_call_end);
                if (imageButton != null) {

                    missingCallViewId = R.id.item_conference_call_image;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(conferenceView, R.id.item_conference_call_image);
                    if (imageView != null) {

                        missingCallViewId = R.id.item_conference_call_name;
                        TextView nameView = (TextView) ViewBindings.findChildViewById(conferenceView, R.id.item_conference_call_name);
                        if (nameView != null) {
                            missingCallViewId = R.id.item_conference_call_split;
                            ImageButton imageButton2 = (ImageButton) ViewBindings.findChildViewById(conferenceView, R.id.item_conference_call_split);
                            if (imageButton2 != null) {
                                LinearLayout linearLayout = (LinearLayout) conferenceView;
                                // The image view must be present, but only the two buttons and the
                                // name view go into the holder's binding.
                                AppDataHolder appDataHolder = new AppDataHolder(linearLayout, imageButton, nameView, imageButton2, 23);
                                baseViewHolder = new ContactViewHolder(linearLayout);
                                ((ContactViewHolder) baseViewHolder).binding = appDataHolder;
                                return baseViewHolder;
                            }
                        }
                    }
                }


                String str2 = conferenceView.getResources().getResourceName(missingCallViewId);
                throw new NullPointerException("Missing required view with ID: ".concat(str2));
            case 2:
                // Modes 2 and the default each need one text view, so the ID in their exceptions
                // is fixed.
                View view2 =  m2_2.e(parent, R.layout.item_quick_response, null, false);
                TextView textView5 = (TextView) ViewBindings.findChildViewById(view2, R.id.tvQuickResponse);
                if (textView5 != null) {
                    LinearLayout linearLayout2 = (LinearLayout) view2;
                    z51 binding = new z51(17, linearLayout2, textView5, false);
                    baseViewHolder = new AdViewHolder(linearLayout2);
                    ((AdViewHolder) baseViewHolder).adView = binding;
                    return baseViewHolder;
                }

                String str4 = view2.getResources().getResourceName(R.id.tvQuickResponse);
                throw new NullPointerException("Missing required view with ID: ".concat(str4));

            default:
                View view3 = m2_2.e(parent, R.layout.item_ringtone, null, false);
                TextView textView6 = (TextView) ViewBindings.findChildViewById(view3, R.id.tvSongName);
                if (textView6 != null) {
                    LinearLayout linearLayout3 = (LinearLayout) view3;
                    hu0 binding = new hu0(19, linearLayout3, textView6);
                    RecyclerView.ViewHolder ringtoneViewHolder = new RingtoneViewHolder(linearLayout3);
                    ((RingtoneViewHolder) ringtoneViewHolder).binding = binding;
                    return ringtoneViewHolder;
                }

                String str5 = view3.getResources().getResourceName(R.id.tvSongName);
                throw new NullPointerException("Missing required view with ID: ".concat(str5));
        }
    }
}
