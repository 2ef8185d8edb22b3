/*
 * Handles clicks on the add-contact form through one listener, where the mode given at
 * construction picks the action. Each branch reads and changes the shared ActivityAddContact: its
 * binding views, phone and email adapters, phone view model and photo fields. The branches leave
 * the screen, add or reveal phone rows, validate and save, expand extra fields, or open the photo
 * dialog or the popup list. Saving only goes ahead after the first name, every phone row and every
 * non-empty email pass their checks, and only when some field holds content.
 */
package app.dialer.handlers;

import android.view.View;
import android.widget.PopupWindow;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.zentarel.phonecontact.phonebook.dialer.Activities.ActivityAddContact;
import com.zentarel.phonecontact.phonebook.dialer.AllModels.ContactDataModels.Email;
import com.zentarel.phonecontact.phonebook.dialer.AllModels.ContactDataModels.PhoneNumber;
import com.zentarel.phonecontact.phonebook.dialer.R;
import com.google.android.gms.internal.ads.pg0;
import com.google.android.gms.internal.ads.qi0;
import com.google.android.gms.internal.play_billing.m2_2;
import com.google.android.gms.internal.play_billing.r1_2;

import app.blocking.PhoneNumberViewModel;
import app.accounts.AppDataHolder;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import app.accounts.NavigationAdapter;
import app.contacts.ui.PhoneNumberAdapter;
import app.dialog.ImageSelectionDialog;

import java.util.ArrayList;
import java.util.Iterator;

public final class AddContactClickListener implements View.OnClickListener {

    /**
     * Fixed per listener; values 0 to 7 pick a branch of onClick, and any other value falls to the
     * popup branch.
     */
    public final int mode;
    public final ActivityAddContact activity;

    public AddContactClickListener(ActivityAddContact activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    /**
     * Reads this.mode on each click; branches that fail validation return early, so nothing after
     * them runs.
     */
    @Override
    public final void onClick(View view) {
        ActivityAddContact activity = this.activity;
        switch (this.mode) {
            case 0:
                // Mode 0 goes through the activity's back handling, while mode 1 below finishes
                // the activity directly.
                activity.onBackPressed();

                break;
            case 1:
                activity.finish();

                break;
            case 2:
                // add an empty phone row and scroll to it
                PhoneNumberAdapter phoneNumberAdapter2 = activity.phoneNumberAdapter;
                RecyclerView rvPhoneList2 = activity.binding.rvPhoneList;
                // Both placeholder lists grow by one null entry for the new row before the adapter
                // is told about it.
                phoneNumberAdapter2.placeholderLabels.add(null);
                phoneNumberAdapter2.placeholders.add(null);
                ContactImageResultListener listener = phoneNumberAdapter2.typeHelper;
                // With no typeHelper the lists are not pushed to the adapter again, but the insert
                // notification below still runs.
                if (listener != null) {
                    phoneNumberAdapter2.phoneNumberItems.size();
                    ActivityAddContact owner = listener.activity;
                    // The view model's label step runs before its numbers, usedLabels and extra
                    // are read, so the adapter gets those lists as they stand after that step.
                    owner.phoneNumberViewModel.addNextPhoneLabel(owner);
                    PhoneNumberViewModel viewModel = owner.phoneNumberViewModel;
                    ArrayList numbers = viewModel.numbers;
                    ArrayList entries = viewModel.usedLabels;
                    owner.phoneNumberAdapter.setPhoneNumbers(numbers, entries, viewModel.extra);
                }
                // The new row is taken to be the last item: with three items after the update,
                // itemCount is 2 and one item is reported inserted at index 2.
                int itemCount = phoneNumberAdapter2.phoneNumberItems.size() - 1;
                phoneNumberAdapter2.notifyItemRangeInserted(itemCount, 1);
                // Scrolling and the posted follow-up are wrapped so any exception only prints its
                // stack trace, and the icon tint and section refresh still run.
                try {
                    rvPhoneList2.scrollToPosition(phoneNumberAdapter2.phoneNumberItems.size() - 1);
                    rvPhoneList2.post(new pg0(17, phoneNumberAdapter2, rvPhoneList2, false));
                } catch (Exception e) {
                    e.printStackTrace();
                }

                activity.binding.ivPhoneIcon.setColorFilter(activity.getColor(R.color.app_color));
                activity.refreshPhoneSection();

                break;
            case 3:
                // The phone section is refreshed first, then the placeholder is hidden with GONE
                // (8) and the phone list, add-more button and divider are shown with VISIBLE (0).
                activity.refreshPhoneSection();
                activity.binding.ivPhoneIcon.setColorFilter(activity.getColor(R.color.app_color));
                activity.binding.layoutPhonePlaceholder.setVisibility(8);
                activity.binding.layoutPhone.setVisibility(0);
                activity.binding.btnAddMorePhone.setVisibility(0);
                activity.binding.dividerPhone.setVisibility(0);

                PhoneNumberAdapter phoneNumberAdapter = activity.phoneNumberAdapter;
                RecyclerView rvPhoneList = activity.binding.rvPhoneList;
                try {
                    // Scrolls to the last phone row as in mode 2; any exception is only printed.
                    rvPhoneList.scrollToPosition(phoneNumberAdapter.phoneNumberItems.size() - 1);
                    rvPhoneList.post(new qi0(16, phoneNumberAdapter, rvPhoneList, false));
                } catch (Exception e2) {
                    e2.printStackTrace();
                }

                break;
            case 4:
                // Mode 4 saves the contact; a first name that is empty after trimming stops it
                // with a toast before any other check.
                String trim = activity.binding.etFirstName.getText().toString().trim();
                if (trim != null && trim.length() == 0) {
                    Toast.makeText(activity, R.string.toast_please_enter_firstname, 0).show();
                    break;
                }
                ArrayList<PhoneNumber> arrayList3 = activity.phoneNumberAdapter.phoneNumberItems;
                if (arrayList3 != null && arrayList3.size() > 0) {
                    // Any phone row whose value is empty blocks the save; an empty or null list
                    // passes this check.
                    for (int i8 = 0; i8 < arrayList3.size(); i8++) {
                        if (arrayList3.get(i8).getValue().length() <= 0) {
                            Toast.makeText(activity, R.string.toast_please_enter_valid_phone_no, 0).show();
                            return;
                        }
                    }
                }
                ArrayList e3 = (ArrayList) activity.emailAdapter.items;
                if (e3 != null && e3.size() > 0) {
                    for (int i7 = 0; i7 < e3.size(); i7++) {
                        if (((Email) e3.get(i7)).getValue().length() > 0
                                && !((Email) e3.get(i7)).getValue().matches("[a-zA-Z0-9._-]+@[a-zA-Z0-9-]+(\\.+[a-zA-Z0-9-]+)+")) {
                            Toast.makeText(activity, R.string.toast_please_enter_valid_email, 0).show();
                            return;
                        }
                    }
                }
                // Gathers m2_2.f of the prefix, name, suffix, company, job title and nickname
                // fields; the note and phone fields are not part of this list.
                ArrayList j = CollectionsKt.arrayListOf(new String[]{m2_2.f(activity.binding.etPrefix), m2_2.f(activity.binding.etFirstName), m2_2.f(activity.binding.etMiddleName),
                        m2_2.f(activity.binding.etLastName), m2_2.f(activity.binding.etSuffix), m2_2.f(activity.binding.etCompany), m2_2.f(activity.binding.etJobTitle), m2_2.f(activity.binding.etNickname)});
                // save as soon as any text field is filled in
                if (!j.isEmpty()) {
                    Iterator it = j.iterator();
                    while (it.hasNext()) {
                        if (((CharSequence) it.next()).length() != 0) {
                            activity.saveContact();
                            return;
                        }
                    }
                }
                // When all eight values have zero length, the save still goes ahead if any number
                // in the phone view model differs from the empty string; an empty list goes
                // straight to the toast.
                ArrayList<PhoneNumber> arrayList4 = activity.phoneNumberViewModel.numbers;
                if (arrayList4 == null || !arrayList4.isEmpty()) {
                    Iterator it2 = arrayList4.iterator();
                    while (it2.hasNext()) {
                        if (!Intrinsics.areEqual(((PhoneNumber) it2.next()).getValue(), "")) {
                            activity.saveContact();
                            return;
                        }
                    }
                }
                // Reached only when nothing above saved: no listed text field and no phone number
                // has content.
                Toast.makeText(activity, R.string.fields_empty, 0).show();

                break;
            case 5:
                // When the extra-fields block is VISIBLE it is passed to r1_2.l and the arrow
                // rotates to 0 degrees; otherwise the block is made visible and the arrow rotates
                // to -180 degrees.
                if (activity.binding.layoutMoreFields.getVisibility() == 0) {
                    r1_2.l(activity.binding.layoutMoreFields);
                    activity.binding.ivMoreArrow.animate().rotation(0.0f);
                } else {
                    activity.binding.layoutMoreFields.setVisibility(0);
                    activity.binding.ivMoreArrow.animate().rotation(-180.0f);
                }

                break;
            case 6:
                // Mode 6 passes the show-more button to r1_2.l and makes the top and bottom extra
                // layouts visible; nothing in this listener hides them again.
                r1_2.l(activity.binding.btnShowMore);
                activity.binding.layoutExtraTop.setVisibility(0);
                activity.binding.layoutExtraBottom.setVisibility(0);

                break;
            case 7:
                // Mode 7 opens the image dialog with the current photo string, and its host is a
                // ContactHolder over the same activity.
                ImageSelectionDialog dialog = new ImageSelectionDialog(activity, activity.photoUriString);
                dialog.host = new ContactHolder(activity);
                dialog.show();

                break;
            default:
                // Any other mode builds a popup over activity.popupItems; the same list goes on
                // the holder and its adapter before the refresh, captured photos go to a
                // PhotoCaptureListener, and only then is it shown as a drop-down under the clicked
                // view.
                AppDataHolder popup = new AppDataHolder(activity);
                Object items = popup.items = activity.popupItems;
                NavigationAdapter adapter = (NavigationAdapter) popup.secondary;
                adapter.items = items;
                adapter.notifyDataSetChanged();
                popup.onPhotoCapturedCallback = new PhotoCaptureListener(activity);
                ((PopupWindow) popup.primary).showAsDropDown(view);

                break;

        }
    }

}
