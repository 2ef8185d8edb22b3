/*
 * Inflates activity_contact_details and resolves the contact details screen's views, once, in the
 * constructor, exposing each as a public final field. ivFavourite is the same object as
 * favoriteIcon, not a second view. Only inflate builds an instance, and getView returns the
 * inflated LinearLayout root for the activity to show.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zentarel.phonecontact.phonebook.dialer.R;

import view.ViewProvider;

/**
 * Views of the contact details screen (layout activity_contact_details), by the names
 * ActivityContactInformation and its listeners read.
 */
public final class ContactInformationBinding implements ViewProvider {
    public final LinearLayout rootView;
    public final ImageView ivBack;
    /**
     * Looked up by R.id.favoriteIcon; the ivFavourite field below points at this same object.
     */
    public final ImageView favoriteIcon;
    public final ImageView ivEdit;
    public final ImageView ivMore;
    /**
     * loadingView and contentView are separate views; this class only finds them and sets no
     * visibility on either.
     */
    public final ProgressBar loadingView;
    public final LinearLayout contentView;
    public final ImageView ivPhoto;
    public final TextView tvInitial;
    public final TextView tvName;
    public final ImageView ivCall;
    public final ImageView ivMessage;
    public final ImageView tachyonButton;
    public final LinearLayout numbersLayout;
    public final RecyclerView rvNumbers;
    public final TextView emptyNumbersView;
    public final RecyclerView rvEmails;
    public final RecyclerView rvEvents;
    public final RecyclerView rvNotes;
    public final RecyclerView rvWebsites;
    /** The history entry: opens the contact's call history screen. */
    public final TextView tvCallHistory;
    public final TextView btnClearHistory;
    public final RecyclerView recyclerView;
    public final TextView emptyView;
    public final FrameLayout flNative;
    /** favoriteIcon under the name ContactInfoActions reads. */
    public final ImageView ivFavourite;

    /**
     * The root cast requires a LinearLayout top element. Any id missing from the layout leaves its
     * field null without an error here, so a renamed id in the XML surfaces later as a
     * NullPointerException.
     */
    private ContactInformationBinding(View root) {
        this.rootView = (LinearLayout) root;
        this.ivBack = root.findViewById(R.id.ivBack);
        this.favoriteIcon = root.findViewById(R.id.favoriteIcon);
        this.ivEdit = root.findViewById(R.id.ivEdit);
        this.ivMore = root.findViewById(R.id.ivMore);
        this.loadingView = root.findViewById(R.id.loadingView);
        this.contentView = root.findViewById(R.id.contentView);
        this.ivPhoto = root.findViewById(R.id.ivPhoto);
        this.tvInitial = root.findViewById(R.id.tvInitial);
        this.tvName = root.findViewById(R.id.tvName);
        this.ivCall = root.findViewById(R.id.ivCall);
        this.ivMessage = root.findViewById(R.id.ivMessage);
        this.tachyonButton = root.findViewById(R.id.tachyonButton);
        this.numbersLayout = root.findViewById(R.id.numbersLayout);
        this.rvNumbers = root.findViewById(R.id.rvNumbers);
        this.emptyNumbersView = root.findViewById(R.id.emptyNumbersView);
        this.rvEmails = root.findViewById(R.id.rvEmails);
        this.rvEvents = root.findViewById(R.id.rvEvents);
        this.rvNotes = root.findViewById(R.id.rvNotes);
        this.rvWebsites = root.findViewById(R.id.rvWebsites);
        this.tvCallHistory = root.findViewById(R.id.tvCallHistory);
        this.btnClearHistory = root.findViewById(R.id.btnClearHistory);
        this.recyclerView = root.findViewById(R.id.recyclerView);
        this.emptyView = root.findViewById(R.id.emptyView);
        this.flNative = root.findViewById(R.id.flNative);
        // Must follow the favoriteIcon lookup, since a final field cannot be read before it is
        // assigned; no extra findViewById is made.
        this.ivFavourite = favoriteIcon;
    }

    public static ContactInformationBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent; layout params come from the container it is attached to.
        return new ContactInformationBinding(inflater.inflate(R.layout.activity_contact_details, null, false));
    }

    @Override
    public final View getView() {
        return rootView;
    }
}
