/*
 * One TextWatcher serves several search boxes: the mode given at construction decides what type
 * target is cast to and how the typed text filters that screen's list. All work happens in
 * afterTextChanged, while beforeTextChanged and onTextChanged do nothing. Modes 0 and 1 filter
 * contact lists by a substring of the display name, mode 2 filters audio file paths by file-name
 * prefix, and modes 3 and 6 hand the raw text to a filterContacts method. Modes 4 and 5 do
 * nothing, and any other mode routes the text to the MainActivity tab now shown. A target whose
 * type does not match its mode throws ClassCastException on the first change.
 */
package app.dialog;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.aftercall.DialFragment;
import app.aftercall.RecentCallsFragment;
import kotlin.jvm.internal.TypeIntrinsics;
import app.contacts.ui.ContactListAdapterAlt;
import app.contacts.ui.MultiViewAdapter;
import app.contacts.ui.RecentCallLogAdapter;
import kotlin.text.StringsKt;

import com.zentarel.phonecontact.phonebook.dialer.Activities.ActivityDial;
import com.zentarel.phonecontact.phonebook.dialer.Activities.MainActivity;
import com.zentarel.phonecontact.phonebook.dialer.AllModels.ContactDataModels.Contact;
import com.zentarel.phonecontact.phonebook.dialer.AllModels.HeaderModel;
import com.zentarel.phonecontact.phonebook.dialer.AllModels.ListObject;
import com.zentarel.phonecontact.phonebook.dialer.AllModels.RecentCallLog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class SearchTextWatcher implements TextWatcher {

    /**
     * Selects the branch in afterTextChanged; it must agree with the runtime type of target.
     */
    public final int mode;
    /**
     * Held as Object and cast per mode, for example to ContactSearchFragment for 0, and to
     * MainActivity for any value outside 0 to 6.
     */
    public final Object target;

    public SearchTextWatcher(Object obj, int i) {
        this.mode = i;
        this.target = obj;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        switch (this.mode) {
            case 0: {
                // The ImageView cast from binding.s is VISIBLE (0) for any non-blank text and GONE
                // (8) when the text is empty or whitespace only.
                int length = editable.toString().trim().length();
                ContactSearchFragment contactSearchFragment = (ContactSearchFragment) this.target;
                if (length > 0) {
                    ((ImageView) contactSearchFragment.binding.s).setVisibility(0);
                } else {
                    ((ImageView) contactSearchFragment.binding.s).setVisibility(8);
                }
                // The query is trimmed and lowercased with Locale.ROOT, so "  Ann " becomes "ann"
                // and matches display names such as "Joanna" or "ANNE"; an empty query matches
                // every item, since every string contains the empty string.
                String lowerCase = StringsKt.trim(editable.toString()).toString().toLowerCase(Locale.ROOT);
                ArrayList filteredItems = new ArrayList<>();
                Object items = contactSearchFragment.items;
                if (items != null && ((List) items).size() > 0) {
                    for (int i = 0; i < ((List) contactSearchFragment.items).size(); i++) {
                        // Items whose getType() is 1 are used as Contact, and all others as
                        // HeaderModel, whose getMContact supplies the name; an item of any other
                        // class throws ClassCastException. The original item, header or contact,
                        // is what goes into the result.
                        Contact mContact = ((ListObject) ((List) contactSearchFragment.items).get(i)).getType() == 1
                                ? (Contact) ((List) contactSearchFragment.items).get(i)
                                : ((HeaderModel) ((List) contactSearchFragment.items).get(i)).getMContact();
                        if (mContact.getNameToDisplay().toLowerCase(Locale.ROOT).contains(lowerCase)) {
                            filteredItems.add(((List) contactSearchFragment.items).get(i));
                        }
                    }
                }
                // Nothing changes on screen while the adapter is still null, even though the
                // filtered list has been built.
                if (contactSearchFragment.contactAdapter != null) {
                    if (lowerCase != null) {
                        // With matches, the adapter gets the new list and a full redraw; with
                        // none, only the visibility of binding.t and binding.w swaps, and the
                        // adapter keeps its previous items.
                        if (filteredItems.size() > 0) {
                            ((LinearLayout) contactSearchFragment.binding.t).setVisibility(8);
                            ((RecyclerView) contactSearchFragment.binding.w).setVisibility(0);
                            ContactListAdapterAlt contactListAdapterAlt = contactSearchFragment.contactAdapter;
                            if (contactListAdapterAlt != null) {
                                contactListAdapterAlt.items = filteredItems;
                                contactListAdapterAlt.notifyDataSetChanged();
                            }
                        } else {
                            ((LinearLayout) contactSearchFragment.binding.t).setVisibility(0);
                            ((RecyclerView) contactSearchFragment.binding.w).setVisibility(8);
                        }
                    } else {
                        Object allItems = contactSearchFragment.items;
                        if (allItems != null && ((List) allItems).size() > 0) {
                            ((LinearLayout) contactSearchFragment.binding.t).setVisibility(8);
                            ((RecyclerView) contactSearchFragment.binding.w).setVisibility(0);
                        } else {
                            ((LinearLayout) contactSearchFragment.binding.t).setVisibility(0);
                            ((RecyclerView) contactSearchFragment.binding.w).setVisibility(8);
                        }
                        ContactListAdapterAlt contactListAdapterAlt2 = contactSearchFragment.contactAdapter;
                        if (contactListAdapterAlt2 != null) {
                            contactListAdapterAlt2.items = TypeIntrinsics.asMutableList(contactSearchFragment.items);
                            contactListAdapterAlt2.notifyDataSetChanged();
                        }
                    }
                }
                return;
            }
            case 1: {
                // Same filtering as mode 0, for a ContactPickerFragment, with isEmpty checks in
                // place of size comparisons; the outcomes are the same.
                boolean empty = editable.toString().trim().isEmpty();
                ContactPickerFragment contactPickerFragment = (ContactPickerFragment) this.target;
                if (!empty) {
                    ((ImageView) contactPickerFragment.binding.s).setVisibility(0);
                } else {
                    ((ImageView) contactPickerFragment.binding.s).setVisibility(8);
                }
                String lowerCase2 = StringsKt.trim(editable.toString()).toString().toLowerCase(Locale.ROOT);
                ArrayList filteredItems = new ArrayList<>();
                Object items = contactPickerFragment.items;
                if (items != null && !((List) items).isEmpty()) {
                    for (int i3 = 0; i3 < ((List) contactPickerFragment.items).size(); i3++) {
                        Contact mContact2 = ((ListObject) ((List) contactPickerFragment.items).get(i3)).getType() == 1
                                ? (Contact) ((List) contactPickerFragment.items).get(i3)
                                : ((HeaderModel) ((List) contactPickerFragment.items).get(i3)).getMContact();
                        if (mContact2.getNameToDisplay().toLowerCase(Locale.ROOT).contains(lowerCase2)) {
                            filteredItems.add(((List) contactPickerFragment.items).get(i3));
                        }
                    }
                }
                if (contactPickerFragment.contactAdapter != null) {
                    if (lowerCase2 != null) {
                        // As in mode 0, an empty result leaves the adapter's previous items in
                        // place and only swaps visibility.
                        if (!filteredItems.isEmpty()) {
                            ((LinearLayout) contactPickerFragment.binding.t).setVisibility(8);
                            ((RecyclerView) contactPickerFragment.binding.w).setVisibility(0);
                            ContactListAdapterAlt contactListAdapterAlt5 = contactPickerFragment.contactAdapter;
                            if (contactListAdapterAlt5 != null) {
                                contactListAdapterAlt5.items = filteredItems;
                                contactListAdapterAlt5.notifyDataSetChanged();
                            }
                        } else {
                            ((LinearLayout) contactPickerFragment.binding.t).setVisibility(0);
                            ((RecyclerView) contactPickerFragment.binding.w).setVisibility(8);
                        }
                    } else {
                        ((LinearLayout) contactPickerFragment.binding.t).setVisibility(8);
                        ((RecyclerView) contactPickerFragment.binding.w).setVisibility(0);
                        ContactListAdapterAlt contactListAdapterAlt6 = contactPickerFragment.contactAdapter;
                        if (contactListAdapterAlt6 != null) {
                            contactListAdapterAlt6.items = TypeIntrinsics.asMutableList(contactPickerFragment.items);
                            contactListAdapterAlt6.notifyDataSetChanged();
                        }
                    }
                }
                return;
            }
            case 2: {
                int length = editable.toString().trim().length();
                AudioFilesFragment audioFilesFragment = (AudioFilesFragment) this.target;
                if (length > 0) {
                    ((ImageView) audioFilesFragment.binding.s).setVisibility(0);
                } else {
                    ((ImageView) audioFilesFragment.binding.s).setVisibility(8);
                }
                // Unlike the contact modes, audio paths match by a prefix of the file name alone,
                // lowercased with the default locale: for "Music/Bell.mp3" the query "be" matches
                // but "ll" and "music" do not.
                String trim3 = editable.toString().trim();
                ArrayList arrayList = new ArrayList<>();
                // audioPaths must be a non-null ArrayList of path strings; a null list throws
                // NullPointerException when the loop starts.
                for (String str : (ArrayList<String>) audioFilesFragment.audioPaths) {
                    if (new File(str).getName().toLowerCase().startsWith(trim3.toLowerCase())) {
                        arrayList.add(str);
                    }
                }
                if (audioFilesFragment.listAdapter != null) {
                    if (trim3 != null) {
                        // Matches replace the adapter's source and redraw it; no matches only swap
                        // visibility and leave the adapter's previous source unchanged.
                        if (arrayList.size() > 0) {
                            ((LinearLayout) audioFilesFragment.binding.t).setVisibility(8);
                            ((RecyclerView) audioFilesFragment.binding.w).setVisibility(0);
                            MultiViewAdapter multiViewAdapter2 = audioFilesFragment.listAdapter;
                            if (multiViewAdapter2 != null) {
                                multiViewAdapter2.source = arrayList;
                                multiViewAdapter2.notifyDataSetChanged();
                            }
                        } else {
                            ((LinearLayout) audioFilesFragment.binding.t).setVisibility(0);
                            ((RecyclerView) audioFilesFragment.binding.w).setVisibility(8);
                        }
                    } else {
                        ((LinearLayout) audioFilesFragment.binding.t).setVisibility(8);
                        ((RecyclerView) audioFilesFragment.binding.w).setVisibility(0);
                        MultiViewAdapter multiViewAdapter3 = audioFilesFragment.listAdapter;
                        if (multiViewAdapter3 != null) {
                            multiViewAdapter3.source = audioFilesFragment.audioPaths;
                            multiViewAdapter3.notifyDataSetChanged();
                        }
                    }
                }
                return;
            }
            // Passes the text untrimmed and in its original case, unlike the default branch, which
            // lowercases and trims before calling filterContacts on a tab.
            case 3:
                ((DialFragment) this.target).filterContacts(String.valueOf(editable));
                return;
            // Mode 4 was TextInputLayout's own text watcher (library code merged here, no screen uses it).
            case 4:
                return;
            case 5:
                break;
            // Same raw pass-through as mode 3, here to ActivityDial.
            case 6:
                ((ActivityDial) this.target).filterContacts(String.valueOf(editable));
                break;
            // ivList follows the same non-blank rule as the ImageViews above, but filtering runs
            // only while etSearchInput has focus, so text set while the field is unfocused updates
            // the icon and leaves every tab's list as it was.
            default: {
                MainActivity mainActivity = (MainActivity) this.target;
                if (!editable.toString().trim().isEmpty()) {
                    mainActivity.binding.ivList.setVisibility(0);
                } else {
                    mainActivity.binding.ivList.setVisibility(8);
                }
                if (mainActivity.binding.etSearchInput.hasFocus()) {
                    // The ViewPager page picks the target: 0 favorites, 1 recent calls, 2
                    // contacts, 3 dial; on any other page the text is ignored.
                    int currentItem = mainActivity.binding.viewPager.getCurrentItem();
                    if (currentItem == 0) {
                        // Pages 0, 2 and 3 lowercase with Locale.ROOT and then trim, so " Home"
                        // reaches filterContacts as "home".
                        String lowerCase3 = String.valueOf(editable).toLowerCase(Locale.ROOT);
                        mainActivity.favoriteFragment.filterContacts(StringsKt.trim(lowerCase3).toString());
                    } else if (currentItem == 1) {
                        // The recent calls page lowercases but does not trim, so a leading space
                        // stays part of the query and must appear in the name or number.
                        String lowerCase4 = String.valueOf(editable).toLowerCase(Locale.ROOT);
                        RecentCallsFragment recentCallsFragment = mainActivity.recentFragment;
                        try {
                            // requireActivity throws IllegalStateException when the fragment is
                            // not attached; the catch below turns that, and any other failure in
                            // the filtering, into a silent return.
                            if (!recentCallsFragment.requireActivity().isFinishing() && recentCallsFragment.isAdded()) {
                                // Reads the static recentCalls list on RecentCallsFragment rather
                                // than the adapter's current logs, so each change filters the full
                                // list again.
                                ArrayList arrayList2 = RecentCallsFragment.recentCalls;
                                if (arrayList2 != null && !arrayList2.isEmpty()) {
                                    ArrayList arrayList3 = new ArrayList<>();
                                    for (RecentCallLog recentCallLog : (ArrayList<RecentCallLog>) RecentCallsFragment.recentCalls) {
                                        String contactName = recentCallLog.getContactName();
                                        String phoneNumber = "";
                                        // Null names and numbers become empty strings, so they
                                        // never throw and match only an empty query; for the query
                                        // "0555", a log with number "0555123" matches even without
                                        // a name.
                                        String name = contactName != null ? recentCallLog.getContactName().toLowerCase() : "";
                                        if (recentCallLog.getPhoneNumber() != null) {
                                            phoneNumber = recentCallLog.getPhoneNumber().toLowerCase();
                                        }
                                        if (!name.contains(lowerCase4.toLowerCase()) && !phoneNumber.contains(lowerCase4.toLowerCase())) {
                                            continue;
                                        }
                                        arrayList3.add(recentCallLog);
                                    }
                                    // A non-empty result goes to replaceLogs; an empty one shows
                                    // noDataLayout and hides the list while the adapter keeps its
                                    // previous logs.
                                    if (!arrayList3.isEmpty()) {
                                        recentCallsFragment.noDataLayout.setVisibility(8);
                                        recentCallsFragment.recyclerView.setVisibility(0);
                                        RecentCallLogAdapter recentCallLogAdapter = recentCallsFragment.adapter;
                                        if (recentCallLogAdapter != null) {
                                            recentCallLogAdapter.replaceLogs(arrayList3);
                                        }
                                    } else {
                                        recentCallsFragment.noDataLayout.setVisibility(0);
                                        recentCallsFragment.recyclerView.setVisibility(8);
                                    }
                                } else {
                                    // A null or empty recentCalls list shows the no-data state,
                                    // whatever the query.
                                    recentCallsFragment.noDataLayout.setVisibility(0);
                                    recentCallsFragment.recyclerView.setVisibility(8);
                                }
                            }
                        } catch (Exception e) {
                            return;
                        }
                    } else if (currentItem == 2) {
                        String lowerCase5 = String.valueOf(editable).toLowerCase(Locale.ROOT);
                        mainActivity.contactsFragment.filterContacts(StringsKt.trim(lowerCase5).toString());
                    } else if (currentItem == 3) {
                        String lowerCase6 = String.valueOf(editable).toLowerCase(Locale.ROOT);
                        mainActivity.dialFragment.filterContacts(StringsKt.trim(lowerCase6).toString());
                    }
                }
                return;
            }
        }
    }

    /**
     * No mode reacts before the text changes.
     */
    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    /**
     * The only case, mode 5, breaks at once, so this callback does nothing for any mode.
     */
    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        switch (this.mode) {
            // Mode 5 was SearchView's own query watcher (library code merged here, no screen uses it).
            case 5:
                break;
        }
    }
}
