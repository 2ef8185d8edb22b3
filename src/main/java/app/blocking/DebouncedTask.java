/*
 * Short follow-up steps run after a load. The kind chooses the step, and each kind gives its own
 * meaning to three untyped slots. The typed constructors fix kind 2, which posts a holder's
 * headers to ContactHeaderViewModel on the UI thread, and kind 1, which hands group numbers to a
 * callback and to ContactViewModel. The general constructor takes the kind and an ArrayList for
 * kinds 0 and 3 and the default; those kinds either store the boolean from f5_2.s in a BooleanRef
 * or turn call log rows into contacts. Each kind casts its slots, so a slot of the wrong type
 * throws ClassCastException.
 */
package app.blocking;

import android.app.Activity;
import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.collections.CollectionsKt;

import com.zentarel.phonecontact.phonebook.dialer.AllModels.CallLogModel;
import com.zentarel.phonecontact.phonebook.dialer.AllModels.ContactDataModels.Contact;
import com.zentarel.phonecontact.phonebook.dialer.AllModels.ContactDataModels.PhoneNumber;
import com.zentarel.phonecontact.phonebook.dialer.DataHelper.database.ContactDatabase;
import com.google.android.gms.internal.measurement.f5_2;

import app.dialer.handlers.ContactNumbersCallback;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import types.PhoneLabelType;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DebouncedTask implements Function0 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    /**
     * General constructor: first, second and third are stored as given, and the caller must match
     * them to the kind; for kind 3, that means a ContactDatabase first and the target list third.
     */
    public DebouncedTask(Object obj, Object obj2, ArrayList arrayList, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = arrayList;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                ((Ref.BooleanRef) this.first).element = f5_2.s((Context) this.second, (ArrayList) this.third);
                return Unit.INSTANCE;
            case 1:
                // Both readers get the same list object from the holder, and the callback gets it
                // first.
                ArrayList numbers = (ArrayList) ((Ref.ObjectRef) this.second).element;
                ((ContactNumbersCallback) this.first).onNumbersLoaded(numbers);
                ((ContactViewModel) this.third).groupContacts.setValue((ArrayList) ((Ref.ObjectRef) this.second).element);
                return Unit.INSTANCE;
            case 2:
                ((Activity) ((Context) this.second)).runOnUiThread(() -> ((MutableLiveData) ((ContactHeaderViewModel) this.third).headersLiveData).setValue((List) ((Ref.ObjectRef) this.first).element));
                return Unit.INSTANCE;
            // Turns each call log row into a Contact and appends it to the third list. This kind
            // returns the call log list rather than Unit.INSTANCE.
            case 3:
                List callLog = ((ContactDatabase) this.first).getCallLogDao().getCallLog();
                for (CallLogModel callLogModel : (List<CallLogModel>) callLog) {
                    // Only an exactly empty name becomes Unsaved; a blank name such as three
                    // spaces is kept and handled by the fallback below.
                    String name = Intrinsics.areEqual(callLogModel.getName(), "") ? "Unsaved" : callLogModel.getName();
                    Contact contact = new Contact(null, 0, 0, "", "", "", "", "", "", null, "", false, "", new ArrayList(), new ArrayList(), new ArrayList(), new ArrayList(), new ArrayList(), new ArrayList(), "", new ArrayList(), "", "", "", null, Integer.valueOf(-16776961), 16777217, null);
                    contact.setContactNumber(CollectionsKt.arrayListOf(new PhoneNumber[]{new PhoneNumber(callLogModel.getPhoneNumber(), PhoneLabelType.NO_LABEL, "", callLogModel.getPhoneNumber(), null, 16, null)}));
                    contact.setFirstNameOriginal(name);
                    contact.setFirstName(name);
                    // An id stored as the text null, or as an empty string, keeps the contact id
                    // given to the constructor. Any other value goes through Integer.parseInt,
                    // which throws NumberFormatException on non-numeric text and ends this kind
                    // partway through the list.
                    if (!StringsKt.equals(callLogModel.getContactId(), "null", false) && !StringsKt.equals(callLogModel.getContactId(), "", false)) {
                        String contactId = callLogModel.getContactId();
                        contact.setContactId(contactId != null ? Integer.parseInt(contactId) : 0);
                    }
                    // Without a name, fall back to the first number when any number is present.
                    if (Intrinsics.areEqual(StringsKt.trim((CharSequence) contact.getFirstNameOriginal()).toString(), "")) {
                        ArrayList<PhoneNumber> contactNumber = contact.getContactNumber();
                        // For example, a name of three spaces with number 555 gives
                        // firstNameOriginal 555, while firstName keeps the spaces; with no
                        // non-empty number, firstNameOriginal becomes (No name).
                        boolean noName = true;
                        if (contactNumber != null && !contactNumber.isEmpty()) {
                            Iterator<PhoneNumber> it = contactNumber.iterator();
                            while (true) {
                                if (!it.hasNext()) {
                                    break;
                                } else if (!Intrinsics.areEqual(it.next().getValue(), "")) {
                                    contact.setFirstNameOriginal(((PhoneNumber) CollectionsKt.first(contact.getContactNumber())).getValue());
                                    noName = false;
                                    break;
                                }
                            }
                        }
                        if (noName) {
                            contact.setFirstNameOriginal("(No name)");
                        }
                    }
                    ArrayList contacts = (ArrayList) this.third;
                    // A contact already in the list, judged by Contact's equals, is not added
                    // again.
                    if (!contacts.contains(contact)) {
                        contacts.add(contact);
                    }
                }
                return callLog;
            default:
                // Same as kind 0, but with an AppCompatActivity as the context.
                Ref.BooleanRef result = (Ref.BooleanRef) this.first;
                // The cast means the second slot must hold an AppCompatActivity.
                boolean flag = f5_2.s((AppCompatActivity) this.second, (ArrayList) this.third);
                result.element = flag;
                return Unit.INSTANCE;
        }
    }

    public DebouncedTask(ContactHeaderViewModel contactHeaderViewModel, Context context, Ref.ObjectRef objectHolder) {
        this.kind = 2;
        this.third = contactHeaderViewModel;
        this.second = context;
        this.first = objectHolder;
    }

    public DebouncedTask(ContactViewModel contactViewModel, ContactNumbersCallback contactNumbersCallback, Ref.ObjectRef objectHolder) {
        this.kind = 1;
        this.third = contactViewModel;
        this.first = contactNumbersCallback;
        this.second = objectHolder;
    }
}
