package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import view.ViewProvider;

/**
 * Holds the views of one row whose root is a ConstraintLayout; references are final and fixed at
 * construction.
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
    public final IncludedLayoutBinding includedLayout;
    /**
     * address is an EditText, the only editable widget among the row's views.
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
    /**
     * verifiedIcon is typed as TextView despite its name, so code using it must use TextView
     * methods.
     */
    public final TextView verifiedIcon;
    public final TextView websiteText;
    public final TextView workText;

    /**
     * Arguments are assigned by position; many share the LinearLayout, ImageView or TextView type,
     * so a swapped pair compiles and binds the wrong view. Nothing is checked for null.
     */
    public ConstraintRowBinding(ConstraintLayout rootLayout, LinearLayout bottomBorder,
            ImageView bottomEditIcon, ImageView bottomShareIcon, LinearLayout buttonBar, ImageView callIcon,
            LinearLayout callContainer, LinearLayout emailContainer, ImageView emailIcon, TextView emailText,
            LinearLayout favoriteContainer, LinearLayout headerContainer, LinearLayout messageContainer,
            LinearLayout nameContainer, TextView nameTextView, TextView numberTextView,
            LinearLayout phoneContainer, LinearLayout shareContainer, IncludedLayoutBinding includedLayout,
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
    }

    /**
     * The root returned is the ConstraintLayout passed first.
     */
    @Override
    public final View getView() {
        return rootLayout;
    }
}
