/*
 * Runs as a Kotlin Function0 that copies the view model's loadedContacts, sorts the copy by
 * trimmed first name ignoring case, and files each contact in headerMap under its upper-cased
 * first letter, or "#" when the name is blank. It then stores viewModel.buildHeaderList(headerMap)
 * in holder.element and posts to statusLiveData how many contacts have a non-null, non-empty
 * number list.
 */
package app.blocking;

import android.content.Context;

import com.zentarel.phonecontact.phonebook.dialer.AllModels.ContactDataModels.Contact;
import com.zentarel.phonecontact.phonebook.dialer.DataHelper.database.ContactDatabase;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref;

/**
 * Background step of the contacts-tab load (ContactLoadRunnable kind 1): sorts the loaded contacts
 * by display name, groups them under the upper-cased first letter (HeaderModel sections, built by
 * ContactHeaderViewModel.buildHeaderList) into holder, and posts how many have a phone number.
 */
public final class ContactHeaderTask implements Function0 {
    public final ContactHeaderViewModel viewModel;
    public final Context context;
    public final ContactDatabase database;
    public final LinkedHashMap headerMap;
    public final Ref.ObjectRef holder;

    public ContactHeaderTask(ContactHeaderViewModel viewModel, Context context, ContactDatabase database, LinkedHashMap headerMap, Ref.ObjectRef holder) {
        this.viewModel = viewModel;
        this.context = context;
        this.database = database;
        this.headerMap = headerMap;
        this.holder = holder;
    }

    @Override
    public Object invoke() {
        // Sorting a copy leaves loadedContacts in its own order.
        List<Contact> contacts = new ArrayList<Contact>(viewModel.loadedContacts);
        contacts.sort((a, b) -> a.getFirstNameOriginal().trim().compareToIgnoreCase(b.getFirstNameOriginal().trim()));
        int withNumbers = 0;
        for (Contact contact : contacts) {
            String name = contact.getFirstNameOriginal().trim();
            // For example, "  anna " trims to "anna" and files under "A", while "   " trims to ""
            // and files under "#".
            String heading = name.isEmpty() ? "#" : name.substring(0, 1).toUpperCase(Locale.ROOT);
            // headerMap is a LinkedHashMap, so new headings keep the order in which the sorted
            // contacts first reach them; blank names sort first, so "#" leads.
            List group = (List) headerMap.get(heading);
            if (group == null) {
                group = new ArrayList();
                headerMap.put(heading, group);
            }
            group.add(contact);
            if (contact.getContactNumber() != null && !contact.getContactNumber().isEmpty()) {
                withNumbers++;
            }
        }
        holder.element = viewModel.buildHeaderList(headerMap);
        viewModel.statusLiveData.postValue(Integer.valueOf(withNumbers));
        return Unit.INSTANCE;
    }
}
