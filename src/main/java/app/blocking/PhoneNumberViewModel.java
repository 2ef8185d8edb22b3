/*
 * Holds list state for a ViewModel that builds a contact's phone-number rows and loads contacts.
 * addNextPhoneLabel chooses the next label in a fixed order, records it in usedLabels and appends
 * a blank PhoneNumber to numbers, so the two lists grow in the same call. loadContacts makes a
 * fresh MutableLiveData and passes it, with the ContactDatabase and one shared list holder, to two
 * LiveDataUpdater tasks run through f5_2.q in the view-model scope. Of the many lists, only
 * usedLabels and numbers are read or changed by the methods here.
 */
package app.blocking;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import com.zentarel.phonecontact.phonebook.dialer.Activities.ActivityAddContact;
import com.zentarel.phonecontact.phonebook.dialer.AllModels.ContactDataModels.PhoneNumber;
import com.zentarel.phonecontact.phonebook.dialer.DataHelper.database.ContactDatabase;
import com.zentarel.phonecontact.phonebook.dialer.R;
import com.google.android.gms.internal.measurement.f5_2;

import java.util.ArrayList;

import kotlin.jvm.internal.Ref;
import types.PhoneLabelType;

public final class PhoneNumberViewModel extends ViewModel {
    public final ArrayList contactsList;
    public final ArrayList favoritesList;
    public final ArrayList filteredList;
    public final ArrayList groupsList;
    /**
     * The PhoneNumber rows being edited; addNextPhoneLabel appends exactly one entry per call.
     */
    public final ArrayList numbers;
    public final ArrayList pendingList;
    public final ArrayList recentsList;
    public final ArrayList savedList;
    public final ArrayList selectedList;
    /**
     * Labels already handed out by addNextPhoneLabel; whether a label is present, not how often,
     * decides the next choice, and only OTHER can end up in it more than once.
     */
    public final ArrayList usedLabels;
    public final ArrayList deletedList = new ArrayList();
    /** The third list AddContactClickListener hands to PhoneNumberAdapter.setPhoneNumbers (its phoneNumbers). */
    public final ArrayList extra = new ArrayList();

    /**
     * Every list starts empty; deletedList and extra are set at their declarations instead of
     * here.
     */
    public PhoneNumberViewModel() {
        this.contactsList = new ArrayList();
        this.groupsList = new ArrayList();
        this.usedLabels = new ArrayList();
        this.favoritesList = new ArrayList();
        this.recentsList = new ArrayList();
        this.selectedList = new ArrayList();
        this.filteredList = new ArrayList();
        this.pendingList = new ArrayList();
        this.savedList = new ArrayList();
        this.numbers = new ArrayList();
    }

    // Adds an empty number with the first label not used yet; falls back to "other" once all are taken.
    public final void addNextPhoneLabel(ActivityAddContact activityAddContact) {
        // The labels are tried in this order: NO_LABEL, MOBILE, WORK, HOME, MAIN, WORK_FAX,
        // HOME_FOX, PAGER, OTHER. With usedLabels holding NO_LABEL and WORK, the first check
        // fails, MOBILE is missing, and MOBILE is chosen, so a gap earlier in the order is filled
        // before later labels are used.
        PhoneNumber phoneNumber;
        PhoneLabelType phoneLabelType;
        ArrayList arrayList = this.usedLabels;
        PhoneLabelType phoneLabelType2 = PhoneLabelType.NO_LABEL;
        if (!arrayList.contains(phoneLabelType2)) {
            arrayList.add(phoneLabelType2);
            // The number text starts empty and the display title is read from the activity's
            // string resources, so the title follows the device language at the time of the call.
            phoneNumber = new PhoneNumber("", phoneLabelType2, activityAddContact.getString(R.string.title_no_lable), "", null, 16, null);
        } else {
            phoneLabelType = PhoneLabelType.MOBILE;
            if (!arrayList.contains(phoneLabelType)) {
                arrayList.add(phoneLabelType);
                phoneNumber = new PhoneNumber("", phoneLabelType, activityAddContact.getString(R.string.title_mobile), "", null, 16, null);
            } else {
                phoneLabelType = PhoneLabelType.WORK;
                if (!arrayList.contains(phoneLabelType)) {
                    arrayList.add(phoneLabelType);
                    phoneNumber = new PhoneNumber("", phoneLabelType, activityAddContact.getString(R.string.title_work), "", null, 16, null);
                } else {
                    phoneLabelType = PhoneLabelType.HOME;
                    if (!arrayList.contains(phoneLabelType)) {
                        arrayList.add(phoneLabelType);
                        phoneNumber = new PhoneNumber("", phoneLabelType, activityAddContact.getString(R.string.title_home), "", null, 16, null);
                    } else {
                        phoneLabelType = PhoneLabelType.MAIN;
                        if (!arrayList.contains(phoneLabelType)) {
                            arrayList.add(phoneLabelType);
                            phoneNumber = new PhoneNumber("", phoneLabelType, activityAddContact.getString(R.string.title_main), "", null, 16, null);
                        } else {
                            phoneLabelType = PhoneLabelType.WORK_FAX;
                            if (!arrayList.contains(phoneLabelType)) {
                                arrayList.add(phoneLabelType);
                                phoneNumber = new PhoneNumber("", phoneLabelType, activityAddContact.getString(R.string.title_work_fax), "", null, 16, null);
                            } else {
                                phoneLabelType = PhoneLabelType.HOME_FOX;
                                if (!arrayList.contains(phoneLabelType)) {
                                    arrayList.add(phoneLabelType);
                                    phoneNumber = new PhoneNumber("", phoneLabelType, activityAddContact.getString(R.string.title_home_fax), "", null, 16, null);
                                } else {
                                    phoneLabelType = PhoneLabelType.PAGER;
                                    if (!arrayList.contains(phoneLabelType)) {
                                        arrayList.add(phoneLabelType);
                                        phoneNumber = new PhoneNumber("", phoneLabelType, activityAddContact.getString(R.string.title_pager), "", null, 16, null);
                                    } else {
                                        phoneLabelType = PhoneLabelType.OTHER;
                                        if (!arrayList.contains(phoneLabelType)) {
                                            arrayList.add(phoneLabelType);
                                            phoneNumber = new PhoneNumber("", phoneLabelType, activityAddContact.getString(R.string.title_other), "", null, 16, null);
                                        } else {
                                            // OTHER is appended even though already present, so
                                            // after all nine labels are taken each further call
                                            // adds another OTHER to usedLabels and another OTHER
                                            // row to numbers.
                                            arrayList.add(phoneLabelType);
                                            phoneNumber = new PhoneNumber("", phoneLabelType, activityAddContact.getString(R.string.title_other), "", null, 16, null);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Every branch assigns phoneNumber, so exactly one row is added per call, after its label
        // has been recorded in usedLabels.
        this.numbers.add(phoneNumber);
    }

    public final MutableLiveData loadContacts(ContactDatabase contactDatabase) {
        // A new MutableLiveData is made on each call and handed both to the caller and to the last
        // task, so each caller observes its own instance rather than a shared field.
        MutableLiveData liveData = new MutableLiveData();
        final Ref.ObjectRef listHolder = new Ref.ObjectRef();
        // The holder starts as an empty ArrayList and is the one object both LiveDataUpdater
        // instances receive.
        listHolder.element = new ArrayList();
        f5_2.q(ViewModelKt.getViewModelScope(this), new NoOpTask(2), new LiveDataUpdater(2, contactDatabase, listHolder), new LiveDataUpdater(3, liveData, listHolder));
        return liveData;
    }
}
