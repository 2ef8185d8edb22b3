package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import view.ViewProvider;

/**
 * Holds the views of one layout with an app bar and several list sections; references are final
 * and set once.
 */
public final class AppBarBinding implements ViewProvider {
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
     * toolbarIcon is a CircleImageView, unlike the AppCompatImageView icons around it.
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
     * All 44 arguments are assigned by position; RecyclerViews, TextViews, LinearLayouts and
     * AppCompatImageViews each repeat, so a swapped pair compiles and binds the wrong view.
     * Nothing here checks for null, and a new view must be added to both the field list and this
     * parameter list.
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
     * Returns rootLayout rather than actionBar, so callers get the whole layout with the app bar
     * inside it.
     */
    @Override
    public final View getView() {
        return rootLayout;
    }
}
