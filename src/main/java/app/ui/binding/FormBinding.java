/*
 * Holds the views of the add-contact form as public final fields. inflate looks up 34 ids under
 * the inflated root and aborts at the first missing one. It then casts every found view and passes
 * it, with the root, to the constructor; getView returns the root. The ids array, the casts and
 * the constructor parameters share one order, so a view added or moved needs all three changed in
 * step.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.viewbinding.ViewBindings;

import com.zentarel.phonecontact.phonebook.dialer.R;

import view.ViewProvider;

/**
 * Apart from getView for ViewProvider, every member is a field set once in the constructor.
 */
public final class FormBinding implements ViewProvider {
    /**
     * The inflated root, cast to LinearLayout, rather than a child looked up by id.
     */
    public final LinearLayout rootView;
    public final CardView contactPanel;
    public final CircleImageView profileImage;
    public final CardView customPanel;
    /**
     * Nine EditTexts follow in a row, from etAddress to etWebsite, so swapping two of them in a
     * constructor call still compiles.
     */
    public final EditText etAddress;
    public final EditText etCompany;
    public final EditText etEmail;
    public final EditText etFirstName;
    public final EditText etLastName;
    public final EditText etNote;
    public final EditText etPayment;
    public final EditText etPhoneNumber;
    public final EditText etWebsite;
    /**
     * cameraIcon and callIcon are AppCompatImageView and the other icons plain ImageView; the
     * casts in inflate follow that split.
     */
    public final AppCompatImageView cameraIcon;
    public final ImageView mainScreenToolbar;
    public final ImageView mainScreenToolbarManual;
    public final ImageView sendIcon;
    public final AppCompatImageView callIcon;
    public final LinearLayout layoutAddress;
    public final LinearLayout layoutCompany;
    public final LinearLayout layoutDisplayShape;
    public final LinearLayout layoutEmail;
    public final LinearLayout layoutNote;
    public final LinearLayout layoutPayment;
    public final ImageView deviceIcon;
    /**
     * The four RecyclerViews, rvAllAddress to rvLinks, are only stored; no adapter is set in this
     * class.
     */
    public final RecyclerView rvAllAddress;
    public final RecyclerView rvAllNumber;
    public final RecyclerView rvAllPayment;
    public final RecyclerView rvLinks;
    public final LinearLayout layoutPhoneNumber;
    public final TextView screenTitle;
    public final LinearLayout layoutWebsite;
    public final TextView tvDateShape;
    public final TextView tvShapeText;
    /**
     * Kept as a plain View, so its cast in inflate can never fail once the view is found.
     */
    public final View dividerView;

    /**
     * Assigns each argument as given, with no checks; a view passed in the wrong slot only shows
     * up at runtime.
     */
    public FormBinding(LinearLayout rootView, CardView contactPanel, CircleImageView profileImage,
            CardView customPanel, EditText etAddress, EditText etCompany, EditText etEmail,
            EditText etFirstName, EditText etLastName, EditText etNote, EditText etPayment,
            EditText etPhoneNumber, EditText etWebsite, AppCompatImageView cameraIcon,
            ImageView mainScreenToolbar, ImageView mainScreenToolbarManual, ImageView sendIcon,
            AppCompatImageView callIcon, LinearLayout layoutAddress, LinearLayout layoutCompany,
            LinearLayout layoutDisplayShape, LinearLayout layoutEmail, LinearLayout layoutNote,
            LinearLayout layoutPayment, ImageView deviceIcon, RecyclerView rvAllAddress,
            RecyclerView rvAllNumber, RecyclerView rvAllPayment, RecyclerView rvLinks,
            LinearLayout layoutPhoneNumber, TextView screenTitle, LinearLayout layoutWebsite,
            TextView tvDateShape, TextView tvShapeText, View dividerView) {
        this.rootView = rootView;
        this.contactPanel = contactPanel;
        this.profileImage = profileImage;
        this.customPanel = customPanel;
        this.etAddress = etAddress;
        this.etCompany = etCompany;
        this.etEmail = etEmail;
        this.etFirstName = etFirstName;
        this.etLastName = etLastName;
        this.etNote = etNote;
        this.etPayment = etPayment;
        this.etPhoneNumber = etPhoneNumber;
        this.etWebsite = etWebsite;
        this.cameraIcon = cameraIcon;
        this.mainScreenToolbar = mainScreenToolbar;
        this.mainScreenToolbarManual = mainScreenToolbarManual;
        this.sendIcon = sendIcon;
        this.callIcon = callIcon;
        this.layoutAddress = layoutAddress;
        this.layoutCompany = layoutCompany;
        this.layoutDisplayShape = layoutDisplayShape;
        this.layoutEmail = layoutEmail;
        this.layoutNote = layoutNote;
        this.layoutPayment = layoutPayment;
        this.deviceIcon = deviceIcon;
        this.rvAllAddress = rvAllAddress;
        this.rvAllNumber = rvAllNumber;
        this.rvAllPayment = rvAllPayment;
        this.rvLinks = rvLinks;
        this.layoutPhoneNumber = layoutPhoneNumber;
        this.screenTitle = screenTitle;
        this.layoutWebsite = layoutWebsite;
        this.tvDateShape = tvDateShape;
        this.tvShapeText = tvShapeText;
        this.dividerView = dividerView;
    }

    /**
     * Inflates activity_add_contact with no parent and binds it in constructor order; each field's view has
     * the field's name as its id. The first absent view is named in the exception.
     */
    public static FormBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the root comes back unattached and without
        // LayoutParams from its layout_ attributes.
        View root = inflater.inflate(R.layout.activity_add_contact, null, false);
        // Index i becomes v[i]: contactPanel is v[0] and becomes a CardView, profileImage is v[1]
        // and becomes a CircleImageView, and dividerView is v[33], the last.
        int[] ids = {
                R.id.contactPanel, R.id.profileImage, R.id.customPanel, R.id.etAddress, R.id.etCompany,
                R.id.etEmail, R.id.etFirstName, R.id.etLastName, R.id.etNote, R.id.etPayment,
                R.id.etPhoneNumber, R.id.etWebsite, R.id.cameraIcon, R.id.mainScreenToolbar,
                R.id.mainScreenToolbarManual, R.id.sendIcon, R.id.callIcon, R.id.layoutAddress,
                R.id.layoutCompany, R.id.layoutDisplayShape, R.id.layoutEmail, R.id.layoutNote,
                R.id.layoutPayment, R.id.deviceIcon, R.id.rvAllAddress, R.id.rvAllNumber, R.id.rvAllPayment,
                R.id.rvLinks, R.id.layoutPhoneNumber, R.id.screenTitle, R.id.layoutWebsite, R.id.tvDateShape,
                R.id.tvShapeText, R.id.dividerView};
        // Sized by ids, so there is exactly one slot per id.
        View[] v = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            // Searches the root's children and their descendants; the root's own id is not
            // matched.
            v[i] = ViewBindings.findChildViewById(root, ids[i]);
            if (v[i] == null) {
                // Only the first missing id is reported, by its full package:type/entry name;
                // later ids are not looked up.
                throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(ids[i])));
            }
        }
        // Casts run only after every id was found. A view whose class in the layout differs from
        // its cast throws ClassCastException here; for example, etNote must be an EditText.
        return new FormBinding(
                (LinearLayout) root, (CardView) v[0], (CircleImageView) v[1], (CardView) v[2],
                (EditText) v[3], (EditText) v[4], (EditText) v[5], (EditText) v[6], (EditText) v[7],
                (EditText) v[8], (EditText) v[9], (EditText) v[10], (EditText) v[11],
                (AppCompatImageView) v[12], (ImageView) v[13], (ImageView) v[14], (ImageView) v[15],
                (AppCompatImageView) v[16], (LinearLayout) v[17], (LinearLayout) v[18], (LinearLayout) v[19],
                (LinearLayout) v[20], (LinearLayout) v[21], (LinearLayout) v[22], (ImageView) v[23],
                (RecyclerView) v[24], (RecyclerView) v[25], (RecyclerView) v[26], (RecyclerView) v[27],
                (LinearLayout) v[28], (TextView) v[29], (LinearLayout) v[30], (TextView) v[31],
                (TextView) v[32], (View) v[33]);
    }

    /**
     * Returns rootView on every call.
     */
    @Override
    public final View getView() {
        return rootView;
    }
}
