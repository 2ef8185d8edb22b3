/*
 * Runs the dial screen: it builds its view tree, puts any number from a dial or call intent into
 * the text field, wires the keypad, SIM and menu buttons, and loads contacts and recent calls
 * through a BlockingViewModel whose live data it observes. filterContacts narrows the contacts and
 * speedDialContacts lists in place to the entries that match a query and hands the result to the
 * suggestions adapter. Before it matches a contact, restoreNumbers and the originalNumbers map
 * undo the narrowing of the previous query. getBinding must run before initViews, and initViews
 * before setupListeners and loadData, because each reads the binding, adapter or view model that
 * the earlier step creates. onStart and onDestroy keep a flag on the application object in step
 * with this screen.
 */
package com.zentarel.phonecontact.phonebook.dialer.Activities;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.media.AudioManager;
import android.media.ToneGenerator;
import android.net.Uri;
import android.os.Build;
import android.view.HapticFeedbackConstants;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.d_2;
import com.zentarel.phonecontact.phonebook.dialer.AllModels.ContactDataModels.Contact;
import com.zentarel.phonecontact.phonebook.dialer.AllModels.ContactDataModels.PhoneNumber;
import com.zentarel.phonecontact.phonebook.dialer.DataHelper.database.ContactDatabase;
import com.zentarel.phonecontact.phonebook.dialer.DataHelper.database.ContactDatabaseHelper;
import com.zentarel.phonecontact.phonebook.dialer.MyApplication;
import com.zentarel.phonecontact.phonebook.dialer.R;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.internal.ads.s00;
import com.google.android.gms.internal.measurement.b4_2;
import com.google.android.gms.internal.measurement.f5_2;

import app.dialog.LiveDataObserver;
import app.dialog.SearchTextWatcher;

import app.aftercall.ContactListUpdater;
import app.aftercall.RecyclerScrollListener;

import app.dialer.handlers.DefaultDialerActivity;
import app.dialer.handlers.DialerKeyClickListener;
import app.dialer.handlers.DialerLongClickListener;
import app.dialer.handlers.DialPopupClickListener;
import app.dialer.handlers.DialpadLongClickListener;

import app.blocking.DebouncedTask;
import viewmodels.BlockingLoader;
import viewmodels.BlockingViewModel;
import app.blocking.LiveDataUpdater;
import app.blocking.NoOpTask;

import app.contacts.ui.SuggestedContactsAdapter;

import app.ui.binding.DialpadBinding;

import call.dialog.DeviceUtils;

import listeners.CallLogListener;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlin.collections.CollectionsKt;

import types.PhoneLabelType;

import kotlin.text.StringsKt;

import androidx.lifecycle.ViewModelProvider;

import androidx.viewbinding.ViewBindings;

import versioning.ActionHandler;

import view.ViewProvider;
import java.util.Collection;

/**
 * Overrides the getBinding, initViews, setupListeners and loadData hooks of DefaultDialerActivity
 * and adds the filtering, dialing and tone helpers that its listeners and observers use.
 */
public class ActivityDial extends DefaultDialerActivity {
    /**
     * Assigned only in getBinding. Most methods read their views through it, so it stays null
     * until that call has run.
     */
    public s00 binding;
    /**
     * Obtained from ViewModelProvider in initViews, so the activity gets back the same instance
     * after a configuration change.
     */
    public BlockingViewModel viewModel;
    /**
     * Created in initViews. filterContacts replaces its contacts and query and then calls
     * notifyDataSetChanged.
     */
    public SuggestedContactsAdapter dialpadAdapter;
    public DialpadBinding dialpadBinding;
    /**
     * Raw lists that filterContacts reads as lists of Contact. It changes the number list of each
     * Contact that it checks in them.
     */
    public ArrayList contacts = new ArrayList<>();
    public ArrayList speedDialContacts = new ArrayList<>();
    /**
     * Created in initViews, then released and set to null in onDestroy. playDialTone skips a null
     * generator.
     */
    public ToneGenerator toneGenerator;
    /**
     * Keys are compared by reference, not by equals, so each Contact object keeps its own entry.
     * The value is that object's number list as restoreNumbers first saw it, before any query
     * narrowed it.
     */
    private final IdentityHashMap<Contact, ArrayList<PhoneNumber>> originalNumbers = new IdentityHashMap<>();

    public static final int DEFAULT_VALUE = 0;

    @Override
    public final ViewProvider getBinding() {
        // With a null parent, the layout_ attributes on the root element are not turned into
        // layout params at inflation.
        View root = getLayoutInflater().inflate(R.layout.activity_dial, null, false);
        // id always holds the view being looked up, so when a lookup breaks out the exception
        // names exactly that view. For example, a layout without ivSim2 ends with "Missing
        // required view with ID: " plus the resource name of ivSim2.
        int id = R.id.btnDial;
        // A break leaves this labeled block and skips the return, so any missing view falls
        // through to the throw. The binding is built and returned only when every lookup succeeds.
        missingView: {
            ImageView btnDial = (ImageView) ViewBindings.findChildViewById(root, id);
            if (btnDial == null) {
                break missingView;
            }
            id = R.id.dialpad_clear_char;
            ImageView clearChar = (ImageView) ViewBindings.findChildViewById(root, id);
            if (clearChar == null) {
                break missingView;
            }
            id = R.id.dialpad_input;
            EditText dialpadInput = (EditText) ViewBindings.findChildViewById(root, id);
            if (dialpadInput == null) {
                break missingView;
            }
            id = R.id.dialpadWrapper;
            View dialpadWrapper = ViewBindings.findChildViewById(root, id);
            if (dialpadWrapper == null) {
                break missingView;
            }
            // The dialpad keys are bound through their own DialpadBinding from the wrapper view
            // rather than being looked up one by one here.
            DialpadBinding dialpad = DialpadBinding.bind(dialpadWrapper);
            id = R.id.ivBack;
            AppCompatImageView ivBack = (AppCompatImageView) ViewBindings.findChildViewById(root, id);
            if (ivBack == null) {
                break missingView;
            }
            id = R.id.ivMore;
            AppCompatImageView ivMore = (AppCompatImageView) ViewBindings.findChildViewById(root, id);
            if (ivMore == null) {
                break missingView;
            }
            id = R.id.ivSearch;
            AppCompatImageView ivSearch = (AppCompatImageView) ViewBindings.findChildViewById(root, id);
            if (ivSearch == null) {
                break missingView;
            }
            id = R.id.ivSim;
            ImageView ivSim = (ImageView) ViewBindings.findChildViewById(root, id);
            if (ivSim == null) {
                break missingView;
            }
            id = R.id.ivSim1;
            ImageView ivSim1 = (ImageView) ViewBindings.findChildViewById(root, id);
            if (ivSim1 == null) {
                break missingView;
            }
            id = R.id.ivSim2;
            ImageView ivSim2 = (ImageView) ViewBindings.findChildViewById(root, id);
            if (ivSim2 == null) {
                break missingView;
            }
            id = R.id.ivSim22;
            ImageView ivSim22 = (ImageView) ViewBindings.findChildViewById(root, id);
            if (ivSim22 == null) {
                break missingView;
            }
            id = R.id.layoutDialPad;
            LinearLayout layoutDialPad = (LinearLayout) ViewBindings.findChildViewById(root, id);
            if (layoutDialPad == null) {
                break missingView;
            }
            id = R.id.llToolbar;
            // The toolbar is only checked for presence. Its view is not passed to the binding.
            if (ViewBindings.findChildViewById(root, id) == null) {
                break missingView;
            }
            id = R.id.rcvSuggested;
            RecyclerView rcvSuggested = (RecyclerView) ViewBindings.findChildViewById(root, id);
            if (rcvSuggested == null) {
                break missingView;
            }
            id = R.id.tvAddContact;
            TextView tvAddContact = (TextView) ViewBindings.findChildViewById(root, id);
            if (tvAddContact == null) {
                break missingView;
            }
            // The binding is stored in the field as well as returned, because the other methods
            // reach their views through the field.
            binding = new s00((LinearLayout) root, btnDial, clearChar, dialpadInput, dialpad, ivBack, ivMore,
                    ivSearch, ivSim, ivSim1, ivSim2, ivSim22, layoutDialPad, rcvSuggested, tvAddContact);
            return binding;
        }
        // Turns the numeric id back into its resource name for the message. Throwing here ends
        // getBinding instead of returning a partial binding.
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initViews() {


        // handleDialIntent writes into the text field and may run filterContacts, so it needs the
        // binding from getBinding. dialpadAdapter is still null at this point, and filterContacts
        // skips a null adapter.
        handleDialIntent(getIntent());

       // The banner goes into the flBanner container. onDestroy later destroys an AdView that it
       // finds as that container's first child.
       MyApplication.getInstance().showBanner(this, (ViewGroup) findViewById(R.id.flBanner));
            // ToneGenerator volume runs from 0 to 100, so these tones play at full volume on the
            // music stream.
            toneGenerator = new ToneGenerator(AudioManager.STREAM_MUSIC,100);

        // The extra is read after handleDialIntent, so a phone_number extra replaces text taken
        // from the intent data. If the extras lack that key, the text from the intent data is
        // kept.
        if(getIntent()!=null && getIntent().getExtras()!=null){
            String phoneNumber = getIntent().getStringExtra("phone_number");
            if (phoneNumber != null) {
                ((EditText) binding.s).setText(phoneNumber);
            }
        }
        // Portrait is requested on every API level except 26, the Android 8.0 release, where this
        // code requests no orientation.
        if(Build.VERSION.SDK_INT != Build.VERSION_CODES.O){
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        // Cached so that setupListeners can reach the key holders directly. The 0, star and hash
        // keys there are still read through the binding.
        dialpadBinding = (DialpadBinding) binding.t;
        viewModel = (BlockingViewModel) new ViewModelProvider((ViewModelStoreOwner) this).get(BlockingViewModel.class);
        dialpadAdapter = new SuggestedContactsAdapter(this);
        dialpadAdapter.listener = new ActionHandler(this,24);
    }

    /**
     * Each click listener is a DialerKeyClickListener that differs only by its integer code, and
     * codes 0 through 21 each appear once in this method. Changing a code therefore changes which
     * branch of that shared class handles the button.
     */
    @Override
    public final void setupListeners() {
        ((AppCompatImageView) binding.u).setOnClickListener(new DialerKeyClickListener(this,15));
        ((AppCompatImageView) binding.v).setOnClickListener(new DialerKeyClickListener(this,0));
        ((AppCompatImageView) binding.w).setOnClickListener(new DialerKeyClickListener(this,9));

        ((TextView) binding.D).setOnClickListener(new DialerKeyClickListener(this,10));

        // Digit keys 0 through 9 get codes 11, 12, 13, 14 and then 16 to 21, because 15 is already
        // used above. For long presses below, keys 2 to 9 get DialpadLongClickListener codes 5, 6,
        // 7, 0, 1, 2, 3, 4, key 0 gets DialerLongClickListener code 0, and key 1 gets no
        // long-press listener here.
        dialpadBinding.dialpad0Holder.setOnClickListener(new DialerKeyClickListener(this,11));
        dialpadBinding.dialpad1Holder.setOnClickListener(new DialerKeyClickListener(this,12));

        ((LinearLayout) dialpadBinding.dialpad2Holder).setOnClickListener(new DialerKeyClickListener(this, 13));
        ((LinearLayout) dialpadBinding.dialpad3Holder).setOnClickListener(new DialerKeyClickListener(this,14));
        ((LinearLayout) dialpadBinding.dialpad4Holder).setOnClickListener(new DialerKeyClickListener(this,16));
        ((LinearLayout) dialpadBinding.dialpad5Holder).setOnClickListener(new DialerKeyClickListener(this,17));
        ((LinearLayout) dialpadBinding.dialpad6Holder).setOnClickListener(new DialerKeyClickListener(this,18));
        ((LinearLayout) dialpadBinding.dialpad7Holder).setOnClickListener(new DialerKeyClickListener(this,19));
        ((LinearLayout) dialpadBinding.dialpad8Holder).setOnClickListener(new DialerKeyClickListener(this,20));
        ((LinearLayout) dialpadBinding.dialpad9Holder).setOnClickListener(new DialerKeyClickListener(this,21));

        ((LinearLayout) dialpadBinding.dialpad2Holder).setOnLongClickListener(new DialpadLongClickListener(this,5));
        ((LinearLayout) dialpadBinding.dialpad3Holder).setOnLongClickListener(new DialpadLongClickListener(this,6));
        ((LinearLayout) dialpadBinding.dialpad4Holder).setOnLongClickListener(new DialpadLongClickListener(this,7));
        ((LinearLayout) dialpadBinding.dialpad5Holder).setOnLongClickListener(new DialpadLongClickListener(this,0));
        ((LinearLayout) dialpadBinding.dialpad6Holder).setOnLongClickListener(new DialpadLongClickListener(this,1));
        ((LinearLayout) dialpadBinding.dialpad7Holder).setOnLongClickListener(new DialpadLongClickListener(this,2));
        ((LinearLayout) dialpadBinding.dialpad8Holder).setOnLongClickListener(new DialpadLongClickListener(this,3));
        ((LinearLayout) dialpadBinding.dialpad9Holder).setOnLongClickListener(new DialpadLongClickListener(this,4));

        ((DialpadBinding) binding.t).dialpad0Holder.setOnLongClickListener(new DialerLongClickListener(this,0));

        ((LinearLayout) ((DialpadBinding) binding.t).dialpadAsteriskHolder).setOnClickListener(new DialerKeyClickListener(this,1));

        ((LinearLayout) ((DialpadBinding) binding.t).dialpadHashtagHolder).setOnClickListener(new DialerKeyClickListener(this,2));


        ((ImageView) binding.r).setOnClickListener(new DialerKeyClickListener(this,3));
        ((ImageView) binding.r).setOnLongClickListener(new DialerLongClickListener(this,1));

        ((EditText) binding.s).addTextChangedListener(new SearchTextWatcher(this,6));
        ((ImageView) binding.q).setOnClickListener(new DialerKeyClickListener(this,4));

         ((RecyclerView) binding.C).addOnScrollListener(new RecyclerScrollListener(this,1));

        // Needs the adapter that initViews created. If that had not run, this assignment would
        // throw a NullPointerException.
        dialpadAdapter.searchQuery = new CallLogListener(this,21);

        // Checking slot 0 before slot 1 gives four outcomes. With both SIMs, binding.y and
        // binding.z are shown. With only slot 0, binding.y is shown. With only slot 1, binding.A
        // is shown. With neither, binding.x is shown. binding.x is set only in that last case and
        // otherwise keeps the visibility the layout gave it.
        if(DeviceUtils.isSimAvailable(this,0)){
            ((ImageView) binding.y).setVisibility(View.VISIBLE);
            ((ImageView) binding.A).setVisibility(View.GONE);
        } else{
            ((ImageView) binding.y).setVisibility(View.GONE);
        }
        if(DeviceUtils.isSimAvailable(this,1)){

            // This reads the visibility that the slot 0 check above has just set, so the two
            // checks must stay in this order.
            if (((ImageView) binding.y).getVisibility() == View.VISIBLE) {
                ((ImageView) binding.A).setVisibility(View.GONE);
                ((ImageView) binding.z).setVisibility(View.VISIBLE);
            } else {
                ((ImageView) binding.z).setVisibility(View.GONE);
                ((ImageView) binding.A).setVisibility(View.VISIBLE);
            }
        }else {
            ((ImageView) binding.z).setVisibility(View.GONE);
            ((ImageView) binding.A).setVisibility(View.GONE);
            if(((ImageView) binding.y).getVisibility() != View.VISIBLE) {
                ((ImageView) binding.x).setVisibility(View.VISIBLE);

            }
        }
        ((ImageView) binding.y).setOnClickListener(new DialerKeyClickListener(this,5));
        ((ImageView) binding.z).setOnClickListener(new DialerKeyClickListener(this,6));
        ((ImageView) binding.A).setOnClickListener(new DialerKeyClickListener(this,7));
        ((ImageView) binding.x).setOnClickListener(new DialerKeyClickListener(this,8));

    }

    /**
     * -2 is ViewGroup.LayoutParams.WRAP_CONTENT for both sizes, and true makes the popup
     * focusable. The -50 y offset moves it 50 pixels up, so it overlaps the bottom of the anchor
     * view. Both entries get the same popup window and differ only by code 0 or 1.
     */
    public void showDialPopup(View view) {
        LayoutInflater inflater = (LayoutInflater) view.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View popupView = inflater.inflate(R.layout.popup_dial_activity, null);
        final PopupWindow popupWindow = new PopupWindow(popupView, -2, -2, true);
        popupWindow.showAsDropDown(view, 0, -50);
        popupView.findViewById(R.id.tvSpeedDialNumbers).setOnClickListener(new DialPopupClickListener(this,popupWindow,0));
        popupView.findViewById(R.id.tvSettings).setOnClickListener(new DialPopupClickListener(this,popupWindow,1));
    }




    /**
     * Haptic feedback runs only when a view is passed. Calling with null appends the digit without
     * feedback.
     */
    public final void appendDigit(char digit, View view) {
        b4_2.b((EditText) binding.s, digit);
        if (view != null) {
            view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
        }
    }

    /**
     * With no speed-dial contact for value, this opens ActivitySpeedDial instead of calling.
     * Otherwise it uses the first number labelled MAIN, taking its normalized form. If no number
     * is MAIN, or the MAIN number has no normalized form, it falls back to the raw value of the
     * first number. For numbers [HOME "555", MAIN with normalized "+1555"], the call goes to
     * "+1555". For [HOME "555"] alone, it goes to "555".
     */
    public final void dialContact(String value) {
        Contact contactFound = MyApplication.getInstance().getSpeedDialContact(value);
        if (contactFound != null) {
            Contact contact = MyApplication.getInstance().getSpeedDialContact(value);
            if (contact == null) {
                Toast.makeText(this, getString(R.string.phone_validation), Toast.LENGTH_SHORT).show();
            } else if (contact.getContactNumber().isEmpty()) {
                Toast.makeText(this, getString(R.string.phone_validation), Toast.LENGTH_SHORT).show();
            } else {
                Iterator<PhoneNumber> iterator = contact.getContactNumber().iterator();
                PhoneNumber phoneNumber = null;
                while (true) {
                    if (!iterator.hasNext()) {
                        break;
                    }
                    PhoneNumber currentNumber = iterator.next();
                    boolean isMain = currentNumber.getType() == PhoneLabelType.MAIN;
                    if (isMain) {
                        phoneNumber = currentNumber;
                        break;
                    }
                }
                String num = phoneNumber != null ? phoneNumber.getNormalizedNumber() : null;
                if (num == null) {
                    num = contact.getContactNumber().get(0).getValue();
                }
                DeviceUtils.makeCall(this, num, contact.getFirstNameOriginal());
            }
        } else {
            startActivity(new Intent(this, ActivitySpeedDial.class));
        }
    }



    /**
     * Focusing the text field does not bring up the on-screen keyboard, and the field does not
     * take clicks. A GridLayoutManager with a span count of 1 lays the suggestions out in a single
     * column.
     */
    @Override
    public final void loadData() {
        ((EditText) binding.s).setClickable(false);
        ((EditText) binding.s).setShowSoftInputOnFocus(false);
        ((RecyclerView) binding.C).setLayoutManager(new GridLayoutManager(this, 1));
        ((RecyclerView) binding.C).setAdapter(dialpadAdapter);
        BlockingViewModel contactsModel = viewModel;
        ContactDatabase database = ContactDatabaseHelper.getDatabase(this);
        // The two BlockingLoader objects get the same view model and database in different
        // argument orders, which picks different constructors.
        f5_2.q(ViewModelKt.getViewModelScope(contactsModel), new NoOpTask(21), new BlockingLoader(contactsModel, database, this),
                new BlockingLoader(contactsModel, this, database));
        // LiveData delivers to this observer only while the activity is at least started and drops
        // it when the activity is destroyed.
        viewModel.contactsLiveData.observe(this, new ContactListUpdater(this,1)::invoke);
        BlockingViewModel callLogModel = viewModel;
        ContactDatabase callLogDatabase = ContactDatabaseHelper.getDatabase(this);
        // One list instance goes to both DebouncedTask and LiveDataUpdater, so whatever one of
        // them adds, the other reads.
        ArrayList callLogs = new ArrayList<>();
        f5_2.q(ViewModelKt.getViewModelScope(callLogModel), new NoOpTask(20), new DebouncedTask(callLogDatabase, callLogModel, callLogs, 3),
                new LiveDataUpdater(callLogModel, callLogs, 8));
        viewModel.recentLiveData.observe(this, new LiveDataObserver(this,10));
    }

    
    /**
     * Matching uses StringsKt.contains with ignoreCase false, so it is case-sensitive. The first
     * name is lowercased with Locale.ROOT and the query is not. A query of "ann" matches the first
     * name "Ann", but "Ann" does not. The other name fields are compared as stored.
     */
    public final void filterContacts(String query) {
        ArrayList<Contact> list = new ArrayList<>();
        Iterator<Contact> contactIterator = ((ArrayList<Contact>) this.contacts).iterator();
        // A null or empty query takes the else branch, which clears the adapter and hides the
        // suggestions.
        if (query != null && !query.isEmpty() && query.length() > 0) {
            while (contactIterator.hasNext()) {
                Contact contact = contactIterator.next();
                // The full number list is put back before any check, so matching never sees the
                // list that the previous query narrowed.
                restoreNumbers(contact);
                if (!StringsKt.contains(contact.getFirstName().toLowerCase(Locale.ROOT), query, false) && !StringsKt.contains(contact.getSurName(), query, false) && !StringsKt.contains(contact.getMiddleName(), query, false) && !StringsKt.contains(contact.getNameSuffix(), query, false) && !StringsKt.contains(contact.getFirstNameOriginal(), query, false)) {
                    // No name matched, so the normalized or the raw number has to
                    boolean matchNormalized = false;
                    ArrayList<PhoneNumber> contactNumber = contact.getContactNumber();
                    // A contact with no numbers that also failed every name check reaches the
                    // continue below and is skipped.
                    if (contactNumber == null || !contactNumber.isEmpty()) {
                        Iterator<PhoneNumber> iterator = contactNumber.iterator();
                        while (iterator.hasNext()) {
                            String normalized = iterator.next().getNormalizedNumber();
                            if (normalized != null && StringsKt.contains(normalized, query, false)) {
                                matchNormalized = true;
                                break;
                            }
                        }
                    }
                    // The raw value is checked only when no normalized number contained the query.
                    if (!matchNormalized) {
                        ArrayList<PhoneNumber> contactNumber2 = contact.getContactNumber();
                        if (contactNumber2 != null && contactNumber2.isEmpty()) {
                            continue;
                        }
                        boolean matchValue = false;
                        Iterator<PhoneNumber> iterator2 = contactNumber2.iterator();
                        while (iterator2.hasNext()) {
                            if (StringsKt.contains(iterator2.next().getValue(), query, false)) {
                                matchValue = true;
                                break;
                            }
                        }
                        if (!matchValue) {
                            continue;
                        }
                    }
                }
                // setContactNumber changes the stored Contact itself. Its full list is kept in
                // originalNumbers and restored at the next query. For query "12", numbers ["5512", "77"] become
                // ["5512"]. A contact matched only by name whose numbers lack the query ends with
                // an empty list.
                ArrayList<PhoneNumber> phoneNumbers = new ArrayList<>();
                for (PhoneNumber number : contact.getContactNumber()) {
                    String normalizedValue = number.getNormalizedNumber();
                    if (StringsKt.contains(number.getValue(), query, false) || (normalizedValue != null && StringsKt.contains(normalizedValue, query, false))) {
                        phoneNumbers.add(number);
                    }
                }
                contact.setContactNumber(phoneNumbers);
                // A contact is dropped if an already added first name contains its first name.
                // "Jo" after "John" is dropped, but "John" after "Jo" is kept.
                // Only rows of the same contact (contactIdSimple) count: two people who share a first name both stay.
                boolean isExist = false;
                for (Contact added : list) {
                    if (added.getContactIdSimple() == contact.getContactIdSimple() && StringsKt.contains(added.getFirstName(), contact.getFirstName(), false)) {
                        isExist = true;
                    }
                }
                if (isExist) {
                    continue;
                }
                list.add(contact);
            }
            // Unlike the loop above, this narrows numbers by raw value alone and ignores the
            // normalized form. It drops an entry when either first name contains the other,
            // whatever the contact id. "Jo" and "John" therefore block each other in either order,
            // and any contact already in the list can block a speed-dial entry.
            for (Contact contact2 : (ArrayList<Contact>) this.speedDialContacts) {
                restoreNumbers(contact2);
                // Speed-dial entries are compared on the same name fields as the contacts above.
                if (!StringsKt.contains(contact2.getFirstName().toLowerCase(Locale.ROOT), query, false) && !StringsKt.contains(contact2.getSurName(), query, false) && !StringsKt.contains(contact2.getMiddleName(), query, false) && !StringsKt.contains(contact2.getNameSuffix(), query, false) && !StringsKt.contains(contact2.getFirstNameOriginal(), query, false)) {
                    boolean matchNormalized2 = false;
                    ArrayList<PhoneNumber> contactNumber4 = contact2.getContactNumber();
                    if (contactNumber4 == null || !contactNumber4.isEmpty()) {
                        Iterator<PhoneNumber> iterator5 = contactNumber4.iterator();
                        while (iterator5.hasNext()) {
                            if (StringsKt.contains(iterator5.next().getNormalizedNumber(), query, false)) {
                                matchNormalized2 = true;
                                break;
                            }
                        }
                    }
                    if (!matchNormalized2) {
                        ArrayList<PhoneNumber> contactNumber5 = contact2.getContactNumber();
                        if (contactNumber5 != null && contactNumber5.isEmpty()) {
                            continue;
                        }
                        boolean matchValue2 = false;
                        Iterator<PhoneNumber> iterator6 = contactNumber5.iterator();
                        while (iterator6.hasNext()) {
                            if (StringsKt.contains(iterator6.next().getValue(), query, false)) {
                                matchValue2 = true;
                                break;
                            }
                        }
                        if (!matchValue2) {
                            continue;
                        }
                    }
                }
                ArrayList<PhoneNumber> phoneNumbers2 = new ArrayList<>();
                for (PhoneNumber number2 : contact2.getContactNumber()) {
                    if (StringsKt.contains(number2.getValue(), query, false)) {
                        phoneNumbers2.add(number2);
                    }
                }
                contact2.setContactNumber(phoneNumbers2);
                boolean isExist2 = false;
                for (Contact added2 : list) {
                    if (!StringsKt.contains(added2.getFirstName(), contact2.getFirstName(), false) && !StringsKt.contains(contact2.getFirstName(), added2.getFirstName(), false)) {
                        continue;
                    }
                    isExist2 = true;
                }
                if (!isExist2) {
                    list.add(contact2);
                }
            }
            // Keeps only entries with at least one number left after narrowing. For query "an",
            // the contact "Dana" with numbers ["5512"] matches by name, is narrowed to [], and is
            // dropped here.
            ArrayList<Contact> sms = new ArrayList<>();
            for (Contact contact3 : list) {
                if (!contact3.getContactNumber().isEmpty()) {
                    sms.add(contact3);
                }
            }
            if (query.length() > 0) {
                ((TextView) this.binding.D).setVisibility(View.VISIBLE);
            } else {
                ((TextView) this.binding.D).setVisibility(View.INVISIBLE);
            }
            // binding.D is shown for a non-empty query and hidden again whenever d_2.p returns a
            // non-empty string for it.
            if (query.length() > 0) {
                String pattern = d_2.p(this,query);
                if (pattern != null && !pattern.isEmpty()) {
                    ((TextView) this.binding.D).setVisibility(View.INVISIBLE);
                }
            }
            // emptyContact is always appended last, so filterData holds at least one entry and the
            // check below always shows the recycler in this branch.
            List filterData = CollectionsKt.toMutableList((Collection) sms);
            filterData.add(emptyContact());
            SuggestedContactsAdapter adapter = dialpadAdapter;
            if (adapter != null) {
                // Replacing the adapter's contacts and query and then calling notifyDataSetChanged
                // redraws every row.
                adapter.contacts = filterData;
                adapter.query = query;
                adapter.notifyDataSetChanged();
            }
            if (filterData.size() > 0) {
                ((RecyclerView) binding.C).setVisibility(View.VISIBLE);
            } else {
                ((RecyclerView) binding.C).setVisibility(View.GONE);
            }
        } else {
            // An empty query leaves the adapter with a new empty list and no rows.
            SuggestedContactsAdapter adapter = dialpadAdapter;
            if (adapter != null) {
                adapter.contacts = new ArrayList<>();
                adapter.query = query;
                adapter.notifyDataSetChanged();
            }
            ((RecyclerView) binding.C).setVisibility(View.GONE);
        }

        // This runs after either branch, so an empty query leaves binding.D invisible.
        if (query.length() > 0) {
            ((TextView) binding.D).setVisibility(View.VISIBLE);
        } else {
            ((TextView) binding.D).setVisibility(View.INVISIBLE);
        }
        if (query.length() > 0) {
            String pattern = d_2.p(this,query);
            if (pattern != null && !pattern.isEmpty()) {
                ((TextView) binding.D).setVisibility(View.INVISIBLE);
            }
        }
    }

    
    /** Gives a contact back the full number list an earlier query narrowed, or keeps its list as the full one. */
    private void restoreNumbers(Contact contact) {
        // The first time a Contact object is seen, its current list is recorded as the full one.
        // That holds only because filterContacts calls this before it narrows anything. With
        // numbers ["5512", "77"], query "12" narrows them to ["5512"], and the next call restores
        // both before checking "7".
        ArrayList<PhoneNumber> originalList = originalNumbers.get(contact);
        if (originalList == null) {
            originalNumbers.put(contact, contact.getContactNumber());
        } else {
            contact.setContactNumber(originalList);
        }
    }

    /**
     * A placeholder Contact with empty strings, empty lists and the app color. filterContacts
     * appends it as the last suggestion row.
     */
    public final Contact emptyContact() {
        return new Contact(null, 0, 0, "", "", "", "", "", "", null, "", false, "", new ArrayList(), new ArrayList(), new ArrayList(), new ArrayList(), new ArrayList(), new ArrayList(), "", new ArrayList(), "", "", "", null, Integer.valueOf(getColor(R.color.app_color)), 16777217, null);
    }


    /**
     * Only ACTION_DIAL and ACTION_CALL with non-empty data change the text. For "tel:5551234" the
     * scheme-specific part is "5551234", which is both shown and filtered at once. Other intents
     * leave the text field unchanged.
     */
    public final void handleDialIntent(Intent intent) {
        if (intent != null) {
            String action = intent.getAction();
            if (Intent.ACTION_DIAL.equals(action) || Intent.ACTION_CALL.equals(action)) {
                Uri data = intent.getData();
                if (data != null) {
                    String schemeSpecificPart = data.getSchemeSpecificPart();
                    if (schemeSpecificPart != null && !schemeSpecificPart.isEmpty()) {
                        ((EditText) binding.s).setText(schemeSpecificPart);
                        filterContacts(schemeSpecificPart);
                    }
                }
            }
        }
    }


    /**
     * No tone plays unless the "IsDialSound" preference is true, and it defaults to false. Each
     * tone lasts 200 milliseconds.
     */
    public final void playDialTone(int toneType) {
        if (MyApplication.getInstance().preferences.getBoolean("IsDialSound", false)) {
            ToneGenerator toneGenerator = this.toneGenerator;
            if (toneGenerator != null) {
                toneGenerator.startTone(toneType, 200);
            }
        }
    }

    /**
     * Calls finish instead of super, so back closes this screen directly.
     */
    @Override
    public final void onBackPressed() {
        finish();
    }


    @Override
    public final void onNewIntent(Intent intent) {
        // setIntent is not called, so getIntent still returns the launching intent.
        super.onNewIntent(intent);
        // Unlike initViews, this reads only the intent data and not the phone_number extra.
        handleDialIntent(intent);
    }

    @Override
    public final void onStart() {
        super.onStart();
        // The flag is set here and cleared only in onDestroy, so it stays true while the screen is
        // stopped in the background.
        MyApplication.getInstance().isDialScreenOpen = true;
    }

    @Override
    public final void onDestroy() {
        // The flag is cleared before the banner and tone generator are torn down.
        MyApplication.getInstance().isDialScreenOpen = false;

        ViewGroup bannerGroup = (ViewGroup) findViewById(R.id.flBanner);
        if (bannerGroup != null && bannerGroup.getChildCount() > 0) {
            View child = bannerGroup.getChildAt(0);
            // Only an AdView that is the first child of the banner container is destroyed.
            if (child instanceof AdView) {
                AdView adView = (AdView) child;
                if (adView != null) {
                    adView.destroy();
                }
            }
        }
        // release frees the generator's resources. Setting the field to null makes any later
        // playDialTone call do nothing.
        if (toneGenerator != null) {
            toneGenerator.release();
            toneGenerator = null;
        }
        super.onDestroy();
    }
}
