/*
 * Holds direct references to the views of the contact information layout, so callers read fields
 * instead of searching by id. The single factory, inflate, looks up each id under the inflated
 * root and stops at the first one absent. It then casts each found view to its field's type and
 * passes all of them positionally to the constructor; getView hands back the root. The ids array,
 * the cast list and the constructor's parameter list share one order, and all three must change
 * together.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.viewbinding.ViewBindings;

import com.zentarel.phonecontact.phonebook.dialer.R;

import view.ViewProvider;

/**
 * Implements ViewProvider only through getView; every other member is a public final field set
 * once in the constructor.
 */
public final class AppBarBinding implements ViewProvider {
    /**
     * The inflated root itself, not a child found by id; it is cast from the inflater's result and
     * is what getView returns.
     */
    public final LinearLayout rootLayout;
    public final AppBarLayout actionBar;
    public final AppCompatImageView toolbarAction;
    public final AppCompatImageView toolbarEdit;
    public final LinearLayout buttonRow;
    public final LinearLayout contentColumn;
    public final LinearLayout iconRow;
    public final AppCompatImageView viewSearch;
    public final LinearLayout layoutHeader;
    public final LinearLayout scrollContainer;
    public final ImageView closeIcon;
    public final TextView avatarLabel;
    public final AppCompatImageView iconLeft;
    public final AppCompatImageView iconRight;
    /**
     * toolbarIcon is the only CircleImageView, found at v[13].
     */
    public final CircleImageView toolbarIcon;
    public final LinearLayout tabBar;
    public final LinearLayout tvContainer;
    public final LinearLayout viewHeader;
    public final LinearLayout viewIconHeader;
    public final LinearLayout footerSection;
    public final LinearLayout callSection;
    public final LinearLayout emailSection;
    public final LinearLayout noteSection;
    public final LinearLayout websiteSection;
    public final ProgressBar progressBar;
    /**
     * rvMain through rvWebsites are stored as plain RecyclerViews; no adapter or layout manager is
     * set in this class.
     */
    public final RecyclerView rvMain;
    public final RecyclerView rvCalls;
    public final RecyclerView rvEmails;
    public final RecyclerView rvNotes;
    public final RecyclerView rvNumbers;
    public final RecyclerView rvWebsites;
    public final TextView titleText;
    public final TextView callsTitle;
    public final TextView emailsTitle;
    public final TextView notesTitle;
    public final TextView numbersTitle;
    public final TextView websitesTitle;
    public final LinearLayout addressSection;
    public final TextView addressText;
    public final LinearLayout birthdaySection;
    public final TextView birthdayText;
    public final LinearLayout companySection;
    public final TextView companyText;
    public final AppCompatImageView favoriteIcon;

    /**
     * Stores each argument as given, with no null or type checks. Several parameters share a type
     * (there are six RecyclerViews, for example), so a swapped pair still compiles and only shows
     * up at runtime as the wrong view behind a field.
     */
    public AppBarBinding(LinearLayout rootLayout, AppBarLayout actionBar, AppCompatImageView toolbarAction,
            AppCompatImageView toolbarEdit, LinearLayout buttonRow, LinearLayout contentColumn,
            LinearLayout iconRow, AppCompatImageView viewSearch, LinearLayout layoutHeader,
            LinearLayout scrollContainer, ImageView closeIcon, TextView avatarLabel,
            AppCompatImageView iconLeft, AppCompatImageView iconRight, CircleImageView toolbarIcon,
            LinearLayout tabBar, LinearLayout tvContainer, LinearLayout viewHeader, LinearLayout viewIconHeader,
            LinearLayout footerSection, LinearLayout callSection, LinearLayout emailSection,
            LinearLayout noteSection, LinearLayout websiteSection, ProgressBar progressBar,
            RecyclerView rvMain, RecyclerView rvCalls, RecyclerView rvEmails, RecyclerView rvNotes,
            RecyclerView rvNumbers, RecyclerView rvWebsites, TextView titleText, TextView callsTitle,
            TextView emailsTitle, TextView notesTitle, TextView numbersTitle, TextView websitesTitle,
            LinearLayout addressSection, TextView addressText, LinearLayout birthdaySection,
            TextView birthdayText, LinearLayout companySection, TextView companyText,
            AppCompatImageView favoriteIcon) {
        this.rootLayout = rootLayout;
        this.actionBar = actionBar;
        this.toolbarAction = toolbarAction;
        this.toolbarEdit = toolbarEdit;
        this.buttonRow = buttonRow;
        this.contentColumn = contentColumn;
        this.iconRow = iconRow;
        this.viewSearch = viewSearch;
        this.layoutHeader = layoutHeader;
        this.scrollContainer = scrollContainer;
        this.closeIcon = closeIcon;
        this.avatarLabel = avatarLabel;
        this.iconLeft = iconLeft;
        this.iconRight = iconRight;
        this.toolbarIcon = toolbarIcon;
        this.tabBar = tabBar;
        this.tvContainer = tvContainer;
        this.viewHeader = viewHeader;
        this.viewIconHeader = viewIconHeader;
        this.footerSection = footerSection;
        this.callSection = callSection;
        this.emailSection = emailSection;
        this.noteSection = noteSection;
        this.websiteSection = websiteSection;
        this.progressBar = progressBar;
        this.rvMain = rvMain;
        this.rvCalls = rvCalls;
        this.rvEmails = rvEmails;
        this.rvNotes = rvNotes;
        this.rvNumbers = rvNumbers;
        this.rvWebsites = rvWebsites;
        this.titleText = titleText;
        this.callsTitle = callsTitle;
        this.emailsTitle = emailsTitle;
        this.notesTitle = notesTitle;
        this.numbersTitle = numbersTitle;
        this.websitesTitle = websitesTitle;
        this.addressSection = addressSection;
        this.addressText = addressText;
        this.birthdaySection = birthdaySection;
        this.birthdayText = birthdayText;
        this.companySection = companySection;
        this.companyText = companyText;
        this.favoriteIcon = favoriteIcon;
    }

    /**
     * Inflates activity_contact_information with no parent and binds it in constructor order; each field's view has
     * the field's name as its id. The first absent view is named in the exception.
     */
    public static AppBarBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the view comes back unattached and gets no
        // LayoutParams from its root layout_ attributes; the caller must add it to a parent or set
        // it as content.
        View root = inflater.inflate(R.layout.activity_contact_information, null, false);
        // Index i here becomes v[i] below. actionBar is v[0] and reaches the constructor as an
        // AppBarLayout, and favoriteIcon is v[42], the last of the 43 ids.
        int[] ids = {
                R.id.actionBar, R.id.toolbarAction, R.id.toolbarEdit, R.id.buttonRow, R.id.contentColumn,
                R.id.iconRow, R.id.viewSearch, R.id.layoutHeader, R.id.scrollContainer, R.id.closeIcon,
                R.id.avatarLabel, R.id.iconLeft, R.id.iconRight, R.id.toolbarIcon, R.id.tabBar,
                R.id.tvContainer, R.id.viewHeader, R.id.viewIconHeader, R.id.footerSection, R.id.callSection,
                R.id.emailSection, R.id.noteSection, R.id.websiteSection, R.id.progressBar, R.id.rvMain,
                R.id.rvCalls, R.id.rvEmails, R.id.rvNotes, R.id.rvNumbers, R.id.rvWebsites, R.id.titleText,
                R.id.callsTitle, R.id.emailsTitle, R.id.notesTitle, R.id.numbersTitle, R.id.websitesTitle,
                R.id.addressSection, R.id.addressText, R.id.birthdaySection, R.id.birthdayText,
                R.id.companySection, R.id.companyText, R.id.favoriteIcon};
        // One slot per id, filled in order before any cast is made.
        View[] v = new View[ids.length];
        // The loop checks all 43 ids before construction, so a missing view aborts with no binding
        // created.
        for (int i = 0; i < ids.length; i++) {
            // Searches the root's children and their descendants; the root's own id is not
            // matched.
            v[i] = ViewBindings.findChildViewById(root, ids[i]);
            if (v[i] == null) {
                // getResourceName gives the package:type/entry form, so a missing rvCalls reports
                // a name ending in id/rvCalls; views after the missing one are never looked up.
                throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(ids[i])));
            }
        }
        // Each cast must match the view class declared in the layout, or a ClassCastException is
        // thrown here after every id was found; the root must be a LinearLayout for the first
        // cast.
        return new AppBarBinding(
                (LinearLayout) root, (AppBarLayout) v[0], (AppCompatImageView) v[1],
                (AppCompatImageView) v[2], (LinearLayout) v[3], (LinearLayout) v[4], (LinearLayout) v[5],
                (AppCompatImageView) v[6], (LinearLayout) v[7], (LinearLayout) v[8], (ImageView) v[9],
                (TextView) v[10], (AppCompatImageView) v[11], (AppCompatImageView) v[12],
                (CircleImageView) v[13], (LinearLayout) v[14], (LinearLayout) v[15], (LinearLayout) v[16],
                (LinearLayout) v[17], (LinearLayout) v[18], (LinearLayout) v[19], (LinearLayout) v[20],
                (LinearLayout) v[21], (LinearLayout) v[22], (ProgressBar) v[23], (RecyclerView) v[24],
                (RecyclerView) v[25], (RecyclerView) v[26], (RecyclerView) v[27], (RecyclerView) v[28],
                (RecyclerView) v[29], (TextView) v[30], (TextView) v[31], (TextView) v[32], (TextView) v[33],
                (TextView) v[34], (TextView) v[35], (LinearLayout) v[36], (TextView) v[37],
                (LinearLayout) v[38], (TextView) v[39], (LinearLayout) v[40], (TextView) v[41],
                (AppCompatImageView) v[42]);
    }

    /**
     * Returns the same rootLayout on every call; the caller attaches it, since inflate left it
     * without a parent.
     */
    @Override
    public final View getView() {
        return rootLayout;
    }
}
