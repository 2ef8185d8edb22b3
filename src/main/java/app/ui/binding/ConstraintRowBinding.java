/*
 * Binds the call layout's views to fields. Each field receives the view at its position in the ids
 * list, not one whose id matches the field name; for example, bottomBorder holds
 * llDialpadContainer. inflate checks every listed id, casts the views in constructor order and
 * builds the nested dialpad binding from one of them. The constructor then performs two more
 * lookups that inflate does not check, and getView returns the root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.zentarel.phonecontact.phonebook.dialer.R;

import view.ViewProvider;

/**
 * ViewProvider is satisfied by getView alone; every other member is a public final field.
 */
public final class ConstraintRowBinding implements ViewProvider {
    public final ConstraintLayout rootLayout;
    public final LinearLayout bottomBorder;
    public final ImageView bottomEditIcon;
    public final ImageView bottomShareIcon;
    public final LinearLayout buttonBar;
    public final ImageView callIcon;
    public final LinearLayout callContainer;
    public final LinearLayout emailContainer;
    public final ImageView emailIcon;
    public final TextView emailText;
    public final LinearLayout favoriteContainer;
    public final LinearLayout headerContainer;
    public final LinearLayout messageContainer;
    public final LinearLayout nameContainer;
    public final TextView nameTextView;
    public final TextView numberTextView;
    public final LinearLayout phoneContainer;
    public final LinearLayout shareContainer;
    /**
     * Not a view but the binding that DialpadBinding.bind builds from the dialpadKeys view, v[17].
     */
    public final DialpadBinding includedLayout;
    /**
     * Receives the dialpadInput view, v[18], the only EditText in the list.
     */
    public final EditText address;
    public final TextView noteTextView;
    public final LinearLayout tagSection;
    public final ImageView profileImageView;
    public final ImageView starIcon;
    public final ImageView tagIcon;
    public final ImageView videoIcon;
    public final LinearLayout topBorder;
    public final LinearLayout videoContainer;
    public final LinearLayout websiteContainer;
    public final LinearLayout workContainer;
    public final TextView titleText;
    public final TextView verifiedIcon;
    public final TextView websiteText;
    public final TextView workText;
    /** The hold button's icon (ivCallHold) and the on-hold label under the call status (tvCallOnHold). */
    public final ImageView holdIcon;
    public final TextView holdIndicator;

    /**
     * Stores each argument as given and then performs the two hold lookups itself. Any caller of
     * this constructor, not only inflate, therefore needs a rootLayout whose tree holds ivCallHold
     * and tvCallOnHold, or those fields end up null.
     */
    public ConstraintRowBinding(ConstraintLayout rootLayout, LinearLayout bottomBorder,
            ImageView bottomEditIcon, ImageView bottomShareIcon, LinearLayout buttonBar, ImageView callIcon,
            LinearLayout callContainer, LinearLayout emailContainer, ImageView emailIcon, TextView emailText,
            LinearLayout favoriteContainer, LinearLayout headerContainer, LinearLayout messageContainer,
            LinearLayout nameContainer, TextView nameTextView, TextView numberTextView,
            LinearLayout phoneContainer, LinearLayout shareContainer, DialpadBinding includedLayout,
            EditText address, TextView noteTextView, LinearLayout tagSection, ImageView profileImageView,
            ImageView starIcon, ImageView tagIcon, ImageView videoIcon, LinearLayout topBorder,
            LinearLayout videoContainer, LinearLayout websiteContainer, LinearLayout workContainer,
            TextView titleText, TextView verifiedIcon, TextView websiteText, TextView workText) {
        this.rootLayout = rootLayout;
        this.bottomBorder = bottomBorder;
        this.bottomEditIcon = bottomEditIcon;
        this.bottomShareIcon = bottomShareIcon;
        this.buttonBar = buttonBar;
        this.callIcon = callIcon;
        this.callContainer = callContainer;
        this.emailContainer = emailContainer;
        this.emailIcon = emailIcon;
        this.emailText = emailText;
        this.favoriteContainer = favoriteContainer;
        this.headerContainer = headerContainer;
        this.messageContainer = messageContainer;
        this.nameContainer = nameContainer;
        this.nameTextView = nameTextView;
        this.numberTextView = numberTextView;
        this.phoneContainer = phoneContainer;
        this.shareContainer = shareContainer;
        this.includedLayout = includedLayout;
        this.address = address;
        this.noteTextView = noteTextView;
        this.tagSection = tagSection;
        this.profileImageView = profileImageView;
        this.starIcon = starIcon;
        this.tagIcon = tagIcon;
        this.videoIcon = videoIcon;
        this.topBorder = topBorder;
        this.videoContainer = videoContainer;
        this.websiteContainer = websiteContainer;
        this.workContainer = workContainer;
        this.titleText = titleText;
        this.verifiedIcon = verifiedIcon;
        this.websiteText = websiteText;
        this.workText = workText;
        // findViewById also matches the root itself and returns null when the id is absent. These
        // two ids are outside the ids array, so a missing one leaves its field null instead of
        // failing inflate.
        this.holdIcon = rootLayout.findViewById(R.id.ivCallHold);
        this.holdIndicator = rootLayout.findViewById(R.id.tvCallOnHold);
    }

    /**
     * Inflates activity_call (the in-call screen, CallActivityNew) with no parent and binds it in
     * constructor order; the ids behind each field are listed in ids, the first absent one is
     * named in the exception.
     */
    public static ConstraintRowBinding inflate(LayoutInflater inflater) {
        // The root is unattached because the parent is null; the caller must attach it.
        View root = inflater.inflate(R.layout.activity_call, null, false);
        // Position decides the field: index 13 (tvCallerName) fills nameTextView, index 29
        // (tvCallStatus) fills titleText, and index 32 (tvCallDialpad), the last of the 33, fills
        // workText.
        int[] ids = {R.id.llDialpadContainer, R.id.ivCallMessage, R.id.ivCallDecline, R.id.llOngoingCall,
                R.id.ivCallAccept, R.id.llIncomingCall, R.id.llCallMute, R.id.ivCallMute, R.id.tvCallMute,
                R.id.llCallHold, R.id.dialpadOverlay, R.id.llCallSpeaker, R.id.llCallDialpad, R.id.tvCallerName,
                R.id.tvCallerNumber, R.id.llCallAdd, R.id.llCallSwap, R.id.dialpadKeys, R.id.dialpadInput,
                R.id.tvCallHold, R.id.llCallMerge, R.id.ivCallerPhoto, R.id.ivCallSpeaker, R.id.ivCallDialpad,
                R.id.ivCallEnd, R.id.llCallManage, R.id.llCallerInfo, R.id.llCallControls, R.id.llEndCallRow,
                R.id.tvCallStatus, R.id.tvCallAdd, R.id.tvCallSpeaker, R.id.tvCallDialpad};
        // All 33 slots are filled and checked before any cast or constructor call.
        View[] v = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            v[i] = ViewBindings.findChildViewById(root, ids[i]);
            if (v[i] == null) {
                // Lookup stops at the first absent id; its full resource name, ending in id/ and
                // the entry name, follows the message prefix.
                throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(ids[i])));
            }
        }
        // Each cast must match the found view's class, so changing a view's type in the layout
        // means changing the matching cast and parameter type here. v[17] is the only entry that
        // is not cast; it is passed to DialpadBinding.bind instead.
        return new ConstraintRowBinding((ConstraintLayout) root, (LinearLayout) v[0], (ImageView) v[1], (ImageView) v[2],
                (LinearLayout) v[3], (ImageView) v[4], (LinearLayout) v[5], (LinearLayout) v[6], (ImageView) v[7],
                (TextView) v[8], (LinearLayout) v[9], (LinearLayout) v[10], (LinearLayout) v[11], (LinearLayout) v[12],
                (TextView) v[13], (TextView) v[14], (LinearLayout) v[15], (LinearLayout) v[16], DialpadBinding.bind(v[17]),
                (EditText) v[18], (TextView) v[19], (LinearLayout) v[20], (ImageView) v[21], (ImageView) v[22],
                (ImageView) v[23], (ImageView) v[24], (LinearLayout) v[25], (LinearLayout) v[26], (LinearLayout) v[27],
                (LinearLayout) v[28], (TextView) v[29], (TextView) v[30], (TextView) v[31], (TextView) v[32]);
    }

    /**
     * Returns the ConstraintLayout root on every call.
     */
    @Override
    public final View getView() {
        return rootLayout;
    }
}
