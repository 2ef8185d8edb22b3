/*
 * LiveData observer for the contact-information screen. Its kind, fixed at construction, decides
 * what a change updates: the related list, a reload of sources, the favourite icon, the number
 * list, a button tied to one installed package, the bound contact, or closing the screen. Each
 * branch casts obj to the type it expects, so each observer must watch a LiveData whose values
 * match its kind.
 */
package app.dialer.handlers;

import android.content.pm.PackageManager;
import android.view.View;

import app.contacts.ui.ContactDetailsAdapter;
import app.contacts.ui.MultiTypeAdapter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

import com.zentarel.phonecontact.phonebook.dialer.Activities.ActivityContactInformation;
import com.zentarel.phonecontact.phonebook.dialer.AllModels.ContactDataModels.Contact;
import com.zentarel.phonecontact.phonebook.dialer.AllModels.ContactDataModels.PhoneNumber;
import com.zentarel.phonecontact.phonebook.dialer.R;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.regex.Pattern;
import java.util.Collection;

public final class ContactInfoObserver implements androidx.lifecycle.Observer {

    public final int kind;
    public final ActivityContactInformation activity;

    public ContactInfoObserver(ActivityContactInformation information, int i) {
        this.kind = i;
        this.activity = information;
    }

    @Override
    public final void onChanged(Object obj) {
        ActivityContactInformation activity = this.activity;
        switch (kind) {
            case 0:
                List list = (List) obj;

                // A null list and an empty list both hide the recycler; the empty view's
                // visibility is left unchanged.
                if (list == null || list.size() <= 0) {
                    activity.binding.recyclerView.setVisibility(View.GONE);
                } else {
                    new ArrayList();
                    MultiTypeAdapter adapter = activity.adapter;
                    // The adapter gets a new mutable list built from the emitted one, so later
                    // changes to the emitted list do not reach the adapter.
                    adapter.host = CollectionsKt.toMutableList((Collection) list);
                    adapter.notifyDataSetChanged();
                    activity.binding.recyclerView.setVisibility(View.VISIBLE);
                    activity.binding.emptyView.setVisibility(View.GONE);

                }
                return;
            case 1:
                List list2 = (List) obj;
                // The emitted list is not read; any emission triggers loading with the activity's
                // current database and query.
                activity.sourcesViewModel.loadContacts(activity.database, activity.query);

                return;
            case 2:
                Boolean fav = (Boolean) obj;
                // The icon follows the contact's stored starred flag, not the emitted Boolean.
                if (activity.contact.getContactIsStared()) {
                    activity.binding.favoriteIcon.setImageResource(R.drawable.info_icon_fav_selected);
                } else {
                    activity.binding.favoriteIcon.setImageResource(R.drawable.info_icon_fav_unselected);

                }
                return;

            case 3:
                ArrayList<PhoneNumber> numbers = (ArrayList<PhoneNumber>) obj;
                if (numbers.size() > 0) {
                    HashSet<String> set = new HashSet<>();
                    ArrayList<PhoneNumber> arrayList = new ArrayList<>();
                    // As in ContactBlockObserver, loaded numbers fill the contact only when it had
                    // none.
                    boolean fillNumbers = activity.contact != null && activity.contact.getContactNumber().isEmpty();
                    for (PhoneNumber phoneNumber : numbers) {
                        if (fillNumbers) {
                            activity.contact.getContactNumber().add(phoneNumber);
                        }


                        // Numbers are de-duplicated by their value with all whitespace removed,
                        // keeping the first of each group. For example, "98765 43210" arriving
                        // after "9876543210" is dropped.
                        Pattern compile = Pattern.compile("\\s");
                        Intrinsics.checkNotNullExpressionValue(compile, "compile(...)");
                        String replacement = phoneNumber.getValue();
                        Intrinsics.checkNotNullParameter(replacement, "input");
                        String replaceAll = compile.matcher(replacement).replaceAll("");
                        Intrinsics.checkNotNullExpressionValue(replaceAll, "replaceAll(...)");
                        if (set.add(replaceAll)) {
                            arrayList.add(phoneNumber);
                        }
                    }
                    ArrayList list3 = new ArrayList();
                    for (Object obj2 : arrayList) {
                        // Entries with an empty value are dropped after de-duplication, so the
                        // adapter receives unique, non-empty numbers in arrival order.
                        if (!Intrinsics.areEqual(((PhoneNumber) obj2).getValue(), "")) {
                            list3.add(obj2);
                        }
                    }
                    ContactDetailsAdapter details = activity.detailsAdapter;
                    details.data = list3;
                    details.notifyDataSetChanged();
                } else {
                    // An empty emission hides the numbers section and shows its empty view; the
                    // adapter keeps whatever data it had before.
                    activity.binding.numbersLayout.setVisibility(View.GONE);
                    activity.binding.emptyNumbersView.setVisibility(View.VISIBLE);
                }
                return;
            case 4:

                // For each element, the same fixed package name is looked up. If it is not
                // installed, the exception is logged and the loop moves on. If it is installed and
                // the contact has numbers, the button is shown and tachyonAvailable is set.
                for (String app : (List<String>) obj) {
                    try {
                        activity.getPackageManager().getPackageInfo("com.google.android.apps.tachyon", 0);
                    } catch (PackageManager.NameNotFoundException e) {
                        e.printStackTrace();
                        continue;
                    }
                    if (!activity.contact.getContactNumber().isEmpty()) {
                        activity.binding.tachyonButton.setVisibility(View.VISIBLE);
                        activity.tachyonAvailable = true;
                    }

                }
                return;
            case 5:
                Contact contact = (Contact) obj;
                // A null contact leaves the current one bound.
                if (contact != null) {
                    activity.contact = contact;
                    activity.bindContact(contact);
                }
                return;

            default:
                // Any emitted value, true or false, closes the screen.
                Boolean finished = (Boolean) obj;
                activity.finish();
                return;
        }
    }
}
