/*
 * Inflates activity_add_contact_form and resolves every view the add/edit contact screen touches,
 * once, in the constructor, exposing each as a public final field. A second group of fields holds
 * the same view objects under other names, so two fields can point at one widget and a change
 * through either name affects both. Only inflate builds an instance, and getView returns the
 * inflated LinearLayout root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zentarel.phonecontact.phonebook.dialer.R;

import view.ViewProvider;

/**
 * Views of the add/edit contact screen (layout activity_add_contact_form), by the names
 * ActivityAddContact and its listeners read.
 */
public final class AddContactBinding implements ViewProvider {
    public final LinearLayout rootView;
    public final ImageView ivBack;
    public final TextView tvTitle;
    public final ImageView ivSave;
    public final ImageView ivContactPhoto;
    public final ImageView ivNameIcon;
    public final EditText etPrefix;
    public final EditText etFirstName;
    public final EditText etMiddleName;
    public final EditText etLastName;
    public final EditText etSuffix;
    public final ImageView ivPhoneIcon;
    public final LinearLayout layoutPhonePlaceholder;
    public final LinearLayout layoutPhone;
    public final RecyclerView rvPhoneList;
    public final TextView btnAddMorePhone;
    public final View dividerPhone;
    public final RecyclerView rvEmailList;
    public final EditText etCompany;
    public final EditText etJobTitle;
    public final LinearLayout layoutMoreHeader;
    public final ImageView ivMoreArrow;
    public final LinearLayout layoutMoreFields;
    public final EditText etNickname;
    public final EditText etNote;
    public final EditText etAddress;
    public final TextView btnShowMore;
    public final LinearLayout layoutExtraTop;
    public final RecyclerView rvEventList;
    public final LinearLayout layoutExtraBottom;
    public final EditText etWebsite;
    public final RecyclerView rvWebsiteList;
    /** The same views under the names other readers use. */
    public final ImageView ivPhoto;
    /**
     * contactIcon is the name-section icon (ivNameIcon), and callIcon is the phone-section icon
     * (ivPhoneIcon).
     */
    public final ImageView contactIcon;
    public final ImageView callIcon;
    /**
     * nameEditText is only the first-name field, so text read through it leaves out prefix, middle
     * name, last name and suffix. titleInput is the job-title field.
     */
    public final EditText nameEditText;
    public final EditText titleInput;
    /**
     * numberPlaceholderView and numberSectionView are layoutPhonePlaceholder and layoutPhone, in
     * that order.
     */
    public final LinearLayout numberPlaceholderView;
    public final LinearLayout numberSectionView;
    /**
     * numberExtraView is the add-more-phone button and numberOptionsView is the phone divider,
     * whatever the names suggest.
     */
    public final TextView numberExtraView;
    public final View numberOptionsView;

    /**
     * The root cast throws ClassCastException if the layout's top element is not a LinearLayout.
     * Each lookup returns null for an id the layout lacks, and nothing checks, so the failure
     * shows only where the field is first used.
     */
    private AddContactBinding(View root) {
        this.rootView = (LinearLayout) root;
        this.ivBack = root.findViewById(R.id.ivBack);
        this.tvTitle = root.findViewById(R.id.tvTitle);
        this.ivSave = root.findViewById(R.id.ivSave);
        this.ivContactPhoto = root.findViewById(R.id.ivContactPhoto);
        this.ivNameIcon = root.findViewById(R.id.ivNameIcon);
        this.etPrefix = root.findViewById(R.id.etPrefix);
        this.etFirstName = root.findViewById(R.id.etFirstName);
        this.etMiddleName = root.findViewById(R.id.etMiddleName);
        this.etLastName = root.findViewById(R.id.etLastName);
        this.etSuffix = root.findViewById(R.id.etSuffix);
        this.ivPhoneIcon = root.findViewById(R.id.ivPhoneIcon);
        this.layoutPhonePlaceholder = root.findViewById(R.id.layoutPhonePlaceholder);
        this.layoutPhone = root.findViewById(R.id.layoutPhone);
        this.rvPhoneList = root.findViewById(R.id.rvPhoneList);
        this.btnAddMorePhone = root.findViewById(R.id.btnAddMorePhone);
        this.dividerPhone = root.findViewById(R.id.dividerPhone);
        this.rvEmailList = root.findViewById(R.id.rvEmailList);
        this.etCompany = root.findViewById(R.id.etCompany);
        this.etJobTitle = root.findViewById(R.id.etJobTitle);
        this.layoutMoreHeader = root.findViewById(R.id.layoutMoreHeader);
        this.ivMoreArrow = root.findViewById(R.id.ivMoreArrow);
        this.layoutMoreFields = root.findViewById(R.id.layoutMoreFields);
        this.etNickname = root.findViewById(R.id.etNickname);
        this.etNote = root.findViewById(R.id.etNote);
        this.etAddress = root.findViewById(R.id.etAddress);
        this.btnShowMore = root.findViewById(R.id.btnShowMore);
        this.layoutExtraTop = root.findViewById(R.id.layoutExtraTop);
        this.rvEventList = root.findViewById(R.id.rvEventList);
        this.layoutExtraBottom = root.findViewById(R.id.layoutExtraBottom);
        this.etWebsite = root.findViewById(R.id.etWebsite);
        this.rvWebsiteList = root.findViewById(R.id.rvWebsiteList);
        // These copy fields assigned above, so they must stay after those lookups; the compiler
        // rejects reading a final field before it is assigned. No second lookup happens, so each
        // alias is the identical object.
        this.ivPhoto = ivContactPhoto;
        this.contactIcon = ivNameIcon;
        this.callIcon = ivPhoneIcon;
        this.nameEditText = etFirstName;
        this.titleInput = etJobTitle;
        this.numberPlaceholderView = layoutPhonePlaceholder;
        this.numberSectionView = layoutPhone;
        this.numberExtraView = btnAddMorePhone;
        this.numberOptionsView = dividerPhone;
    }

    /**
     * Inflated with no parent, so the root's layout_ attributes get no LayoutParams until the
     * activity attaches the view.
     */
    public static AddContactBinding inflate(LayoutInflater inflater) {
        return new AddContactBinding(inflater.inflate(R.layout.activity_add_contact_form, null, false));
    }

    @Override
    public final View getView() {
        // Returns the same root on every call.
        return rootView;
    }
}
