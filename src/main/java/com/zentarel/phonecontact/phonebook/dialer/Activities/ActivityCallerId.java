/*
 * Builds the caller-ID screen for one phone number. getBinding inflates the layout, checks that
 * every required view exists and stores a TransportEventBuilder holder in binding. setupListeners
 * and initViews read their views through that holder, so getBinding must run before either of
 * them. initViews takes the number from the intent, looks it up in the system contacts through
 * PhoneLookup, and shows the name and formatted number. When a contact matched, it also loads the
 * stored record from the Room database through the view model and observes updateStatus. The
 * picture area then shows one of four things in priority order: the photo, the thumbnail, the
 * first letter of the name, or the placeholder icon. loadData has no body.
 */
package com.zentarel.phonecontact.phonebook.dialer.Activities;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.telephony.PhoneNumberUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import app.blocking.ContactViewModel;
import app.dialer.handlers.AnimatedClickListener;
import app.dialer.handlers.AnimationEndFinisher;
import app.dialer.handlers.CallActionClickListener;
import app.dialer.handlers.DefaultDialerActivity;
import app.dialog.LiveDataObserver;
import app.ui.binding.TransportEventBuilder;

import com.zentarel.phonecontact.phonebook.dialer.AfterCallCode.Model.Contact;
import com.zentarel.phonecontact.phonebook.dialer.DataHelper.database.ContactDatabase;
import com.zentarel.phonecontact.phonebook.dialer.DialerCode.recievers.CallStateReceiver;
import com.zentarel.phonecontact.phonebook.dialer.R;

import de.hdodenhof.circleimageview.CircleImageView;

import kotlin.text.StringsKt;

import androidx.lifecycle.ViewModelProvider;

import androidx.viewbinding.ViewBindings;

import view.ViewProvider;
import com.bumptech.glide.Glide;

public class ActivityCallerId extends DefaultDialerActivity {
    public static final int DEFAULT_VALUE = 0;

    /**
     * Stays "" unless the intent carries "phone_number"; an empty number takes the unknown-caller
     * branch in initViews.
     */
    public String phoneNumber = "";
    /**
     * Filled by initViews from the contact lookup; a contact id of 0 means no contact matched.
     */
    public Contact userContact;
    /**
     * Loaded in initViews with an AnimationEndFinisher listener that receives this activity.
     */
    public Animation slideDown;

    public TransportEventBuilder binding;

    public ContactViewModel callerIdViewModel;

    @Override
    public final ViewProvider getBinding() {
        // Sets slide_left as this activity's entering transition before its layout is built.
        overridePendingTransition(R.anim.slide_left, R.anim.no_anim);
        View root = getLayoutInflater().inflate(R.layout.activity_caller_id, null, false);
        // Tracks the id being checked so the exception names the first missing view; callLocation,
        // numberType and topView are only checked for presence and are not kept in the holder.
        int missingId = R.id.actionClose;
        AppCompatImageView actionClose = (AppCompatImageView) ViewBindings.findChildViewById(root, R.id.actionClose);
        if (actionClose != null) {
            missingId = R.id.callLocation;
            if ((TextView) ViewBindings.findChildViewById(root, R.id.callLocation) != null) {
                missingId = R.id.contactName;
                TextView contactName = (TextView) ViewBindings.findChildViewById(root, R.id.contactName);
                if (contactName != null) {
                    missingId = R.id.contactNumber;
                    TextView contactNumber = (TextView) ViewBindings.findChildViewById(root, R.id.contactNumber);
                    if (contactNumber != null) {
                        missingId = R.id.ivAddContact;
                        ImageView ivAddContact = (ImageView) ViewBindings.findChildViewById(root, R.id.ivAddContact);
                        if (ivAddContact != null) {
                            missingId = R.id.ivProfileSmall;
                            ImageView ivProfileSmall = (ImageView) ViewBindings.findChildViewById(root,
                                    R.id.ivProfileSmall);
                            if (ivProfileSmall != null) {
                                missingId = R.id.mainLayout;
                                LinearLayout mainLayout = (LinearLayout) ViewBindings.findChildViewById(root,
                                        R.id.mainLayout);
                                if (mainLayout != null) {
                                    missingId = R.id.numberType;
                                    if ((TextView) ViewBindings.findChildViewById(root, R.id.numberType) != null) {
                                        missingId = R.id.profileImage;
                                        CircleImageView profileImage = (CircleImageView) ViewBindings
                                                .findChildViewById(root, R.id.profileImage);
                                        if (profileImage != null) {
                                            missingId = R.id.profileImageLayout;
                                            RelativeLayout profileImageLayout = (RelativeLayout) ViewBindings
                                                    .findChildViewById(root, R.id.profileImageLayout);
                                            if (profileImageLayout != null) {
                                                missingId = R.id.topView;
                                                if ((LinearLayout) ViewBindings.findChildViewById(root,
                                                        R.id.topView) != null) {
                                                    missingId = R.id.tvFirstLetter;
                                                    TextView tvFirstLetter = (TextView) ViewBindings
                                                            .findChildViewById(root, R.id.tvFirstLetter);
                                                    if (tvFirstLetter != null) {
                                                        // Assigns the field and returns the same holder, so
                                                        // later methods reach the views through binding.
                                                        return binding = new TransportEventBuilder((LinearLayout) root,
                                                                actionClose, contactName, contactNumber, ivAddContact,
                                                                ivProfileSmall, mainLayout, profileImage,
                                                                profileImageLayout, tvFirstLetter);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the eleven lookups returned null.
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void setupListeners() {
        ((LinearLayout) binding.code).setOnClickListener(new CallActionClickListener(0));
        ((LinearLayout) binding.transportName).setOnClickListener(new AnimatedClickListener(this, 0));
        ((AppCompatImageView) binding.encodedPayload).setOnClickListener(new AnimatedClickListener(this, 1));
    }

    /**
     * Intentionally empty; all data loading happens in initViews.
     */
    @Override
    public final void loadData() {

    }

    @Override
    public final void initViews() {
        String incomingNumber = CallStateReceiver.incomingNumber;
        slideDown = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_down);
        (slideDown == null ? null : slideDown).setAnimationListener(new AnimationEndFinisher(this));
        this.callerIdViewModel = (ContactViewModel) new ViewModelProvider((ViewModelStoreOwner) this).get(ContactViewModel.class);
        // Only a present extra replaces the default, so a missing extra leaves phoneNumber as "".
        if (getIntent() != null && getIntent().getStringExtra("phone_number") != null) {
            this.phoneNumber = getIntent().getStringExtra("phone_number");
        }
        // A null or empty number skips the lookup: the other branch shows the unknown string,
        // hides the number text and shows the placeholder icon with the light tint.
        if (this.phoneNumber != null && this.phoneNumber.length() != 0) {
            String phoneNumber = this.phoneNumber;
            // Placeholder contact with id 0 and empty strings; it stays in place when the lookup
            // finds no row or throws.
            Contact result = new Contact(0, "", "", "");
            try {
                ContentResolver resolver = getContentResolver();
                // Uri.encode escapes characters such as '+' and spaces so the number can be
                // appended as one path segment of the filter URI.
                Uri contactUri = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(phoneNumber));
                String[] projection = {
                        ContactsContract.PhoneLookup.DISPLAY_NAME,
                        ContactsContract.PhoneLookup.PHOTO_URI,
                        ContactsContract.PhoneLookup.PHOTO_THUMBNAIL_URI,
                        ContactsContract.PhoneLookup.CONTACT_ID
                };
                // Only the first row is read, so when several contacts share the number, the first
                // one returned wins.
                Cursor cursor = resolver.query(contactUri, projection, null, null, null);
                if (cursor != null && cursor.moveToFirst()) {
                    String name = cursor.getString(cursor.getColumnIndexOrThrow(ContactsContract.PhoneLookup.DISPLAY_NAME));
                    String photoUri = cursor.getString(cursor.getColumnIndexOrThrow(ContactsContract.PhoneLookup.PHOTO_URI));
                    String thumbUri = cursor.getString(cursor.getColumnIndexOrThrow(ContactsContract.PhoneLookup.PHOTO_THUMBNAIL_URI));
                    int contactId = cursor.getInt(cursor.getColumnIndexOrThrow(ContactsContract.PhoneLookup.CONTACT_ID));
                    result =new Contact(contactId, name, photoUri, thumbUri);
                }
                // Closes the cursor only when it exists and is still open.
                if(cursor!=null){
                    if (!cursor.isClosed()){
                        cursor.close();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            this.userContact = result;
            if (this.userContact == null) {
                this.userContact = new Contact(0, "", "", "");
            } else {
                int contactId = this.userContact.getContactId();
            }
            // Id 0 marks the placeholder, so the database load and observer are set up only for a
            // matched contact.
            boolean hasContactId = this.userContact.getContactId() != 0;
            if (hasContactId) {
                // Lazily create the shared database instance
                ContactDatabase database = ContactDatabase.instance;
                if (database == null) {
                    synchronized (ContactDatabase.lock) {
                        database = ContactDatabase.instance;
                        if (database == null) {
                            RoomDatabase.Builder<ContactDatabase> builder = Room.databaseBuilder(this, ContactDatabase.class, "ContactDb.db");
                            builder.fallbackToDestructiveMigration();
                            builder.allowMainThreadQueries();
                            database = (ContactDatabase) builder.build();
                            ContactDatabase.instance = database;
                        }
                    }
                }
                // The contact id is passed as a string, e.g. 42 becomes "42".
                this.callerIdViewModel.loadContactWithId(database, String.valueOf(this.userContact.getContactId()));
                // Observer tied to this activity's lifecycle; it reacts to changes in updateStatus
                // after the load.
                this.callerIdViewModel.updateStatus.observe(this, new LiveDataObserver(this, 8));
            }
            // The name read through getNameSuffix is shown when it is non-empty; null or "" falls
            // back to the unknown string.
            String nameToDisplay = "";
            String nameSuffix = this.userContact.getNameSuffix();
            if ((nameSuffix == null || nameSuffix.length() == 0) ? false : true) {
                nameToDisplay = this.userContact.getNameSuffix();
            } else {
                nameToDisplay = getString(R.string.unknown);
            }
            ((TextView) this.binding.eventMillis).setText(nameToDisplay);
            // Formats the number using "IN" as the default country for numbers that carry no
            // country code.
            String formattedPhone = PhoneNumberUtils.formatNumber(this.phoneNumber, "IN");
            ((TextView) this.binding.uptimeMillis).setText(formattedPhone);
            ((RelativeLayout) this.binding.sourceBytes).setVisibility(View.GONE);
            ((ImageView) this.binding.productId).setVisibility(View.GONE);
            ((CircleImageView) this.binding.extraBytes).setVisibility(View.VISIBLE);
            ((ImageView) this.binding.pseudoId).setColorFilter(getColor(R.color.theme_light_color));
            // Each picture branch returns early, so the first match wins. The full photo is tried
            // first, then the thumbnail, then the first letter of the name, and only then the
            // placeholder icon.
            if (this.userContact != null && this.userContact.getContactPhotoUri() != null && this.userContact.getContactPhotoUri().length() != 0) {
                Glide.with(this).load(this.userContact.getContactPhotoUri())
                        .into((CircleImageView) binding.extraBytes);
                return;
            }
            if (this.userContact != null && this.userContact.getContactPhotoThumbUri() != null && this.userContact.getContactPhotoThumbUri().length() != 0) {
                Glide.with(this).load(this.userContact.getContactPhotoThumbUri())
                        .into((CircleImageView) binding.extraBytes);
                return;
            }
            // Letter mode shows the initial container and hides both the image and the placeholder
            // icon. For example, the name "  Bob  " trims to "Bob" and the letter shown is "B".
            if (this.userContact != null && this.userContact.getNameSuffix() != null && this.userContact.getNameSuffix().length() != 0) {
                ((RelativeLayout) this.binding.sourceBytes).setVisibility(View.VISIBLE);
                ((CircleImageView) this.binding.extraBytes).setVisibility(View.GONE);
                ((ImageView) this.binding.productId).setVisibility(View.GONE);
                // The name goes through StringsKt.trim first. If that leaves nothing, the
                // letter view keeps its current text.
                String value = StringsKt.trim(this.userContact.getNameSuffix()).toString();
                if (value.length() <= 0) {
                    return;
                }
                char firstLetter = value.charAt(0);
                TextView textView = (TextView) this.binding.autoMetadata;
                textView.setText(String.valueOf(firstLetter));
                // Returns so that the placeholder-icon settings that follow apply only when there
                // is no photo, no thumbnail and no name.
                return;
            }
            ((RelativeLayout) this.binding.sourceBytes).setVisibility(View.VISIBLE);
            ((ImageView) this.binding.productId).setVisibility(View.VISIBLE);
            ((CircleImageView) this.binding.extraBytes).setVisibility(View.GONE);
        } else {
            ((TextView) this.binding.eventMillis).setText(getString(R.string.unknown));
            ((TextView) this.binding.uptimeMillis).setVisibility(View.INVISIBLE);
            ((ImageView) this.binding.productId).setVisibility(View.VISIBLE);
            ((RelativeLayout) this.binding.sourceBytes).setVisibility(View.VISIBLE);
            ((CircleImageView) this.binding.extraBytes).setVisibility(View.GONE);
            ((ImageView) this.binding.pseudoId).setColorFilter(getColor(R.color.theme_light_color));
        }
    }
}
