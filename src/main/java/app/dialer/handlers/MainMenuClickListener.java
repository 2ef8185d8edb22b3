/*
 * Handles the main screen's clicks with one listener class; the actionId fixed at construction
 * picks the action. Most branches work on MainActivity's binding, fragments or launchers, or start
 * other screens. Deletion and blocking first show a CommonDialog, with a MainActivityCallback or
 * DialerRoleConfirm as its confirm handler. The search ids toggle the voice-search bar, tabs,
 * search container and soft keyboard together. Several drawer entries call closeDrawers alongside
 * their action, and id 19 ends the process.
 */
package app.dialer.handlers;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.drawerlayout.widget.DrawerLayout;

import app.aftercall.ContactsFragment;
import app.aftercall.FavoriteContactFragment;
import app.dialog.BottomSheetFragment;
import app.dialog.CommonDialog;
import app.dialog.ContactSearchFragment;
import call.dialog.DeviceUtils;
import share.ShareHelper;

import com.zentarel.phonecontact.phonebook.dialer.Activities.ActivityAddContact;
import com.zentarel.phonecontact.phonebook.dialer.Activities.ActivityDial;
import com.zentarel.phonecontact.phonebook.dialer.Activities.ActivitySettings;
import com.zentarel.phonecontact.phonebook.dialer.Activities.BlockContactAct;
import com.zentarel.phonecontact.phonebook.dialer.Activities.MainActivity;
import com.zentarel.phonecontact.phonebook.dialer.MyApplication;
import com.zentarel.phonecontact.phonebook.dialer.R;
import com.google.android.gms.internal.play_billing.r1_2;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.Fragment;
import app.home.DialerRoleConfirm;

public final class MainMenuClickListener implements View.OnClickListener {

    /**
     * Ids 0 to 22 have their own branches; any other value clears the search text.
     */
    public final int actionId;
    public final MainActivity activity;

    public MainMenuClickListener(MainActivity activity, int actionId) {
        this.actionId = actionId;
        this.activity = activity;
    }

    @Override
    public final void onClick(final View view) {
        final MainActivity mainActivity = this.activity;
        int menuId = this.actionId;
        switch (menuId) {
            case 0:
                mainActivity.resetSearch();
                break;
            case 1: {
                // Page 0 works on favorites and any other page on contacts. The selection goes to
                // d_2.M, and the fragment's callback is posted to run 500 ms later on the main
                // thread.
                if (mainActivity.binding.viewPager.getCurrentItem() == 0) {
                    FavoriteContactFragment favorites = mainActivity.favoriteFragment;
                    FragmentActivity hostActivity = favorites.getActivity();
                    if (hostActivity != null) {
                        com.bumptech.glide.d_2.M(hostActivity, favorites.adapter.selectedContacts);
                        // The null check runs when the delayed task fires, not when it is posted,
                        // so a callback cleared within those 500 ms is skipped.
                        new Handler(Looper.getMainLooper()).postDelayed(() -> { if (favorites.callbackAdapter != null) favorites.callbackAdapter.execute(); }, 500L);
                    }
                } else {
                    ContactsFragment contacts = mainActivity.contactsFragment;
                    FragmentActivity activity = contacts.getActivity();
                    if (activity != null) {
                        com.bumptech.glide.d_2.M(activity, contacts.contactAdapter.selectedContacts);
                        new Handler(Looper.getMainLooper()).postDelayed(() -> { if (contacts.deleteCallback != null) contacts.deleteCallback.execute(); }, 500L);
                    }
                }

                break;
            }
            case 2: {
                String title = mainActivity.getString(R.string.delete);
                String message = mainActivity.getString(R.string.delete_contact_message);
                String yes = mainActivity.getString(R.string.yes);
                String no = mainActivity.getString(R.string.no);
                // Id 3 makes the callback's onConfirmed delete the selected contacts rather than
                // clear the call log.
                MainActivityCallback confirmCallback = new MainActivityCallback(mainActivity, 3);
                new CommonDialog(mainActivity, title, message, yes, no, confirmCallback).show();
                break;
            }
            case 3: {
                mainActivity.startActivity(new Intent(mainActivity, ActivityDial.class));
                break;
            }
            case 4: {
                // Blocking requires the default-dialer role. If the app holds it, the block list
                // opens directly; if not, a dialog offers to set the app as default through
                // DialerRoleConfirm.
                var result = DeviceUtils.isDefaultDialer(mainActivity);
                if (result) {
                    mainActivity.startActivity(new Intent(mainActivity, BlockContactAct.class));
                } else {
                    String title_6 = mainActivity.getString(R.string.set_as_default);
                    String desc_6 = mainActivity.getString(R.string.block_contect_default_app);
                    String yes_6 = mainActivity.getString(R.string.yes);
                    String no_6 = mainActivity.getString(R.string.no);
                    DialerRoleConfirm bridge = new DialerRoleConfirm(mainActivity);
                    new CommonDialog(mainActivity, title_6, desc_6, yes_6, no_6, bridge).show();
                }

                // Runs on both paths, so the drawer also closes when the dialog is shown.
                mainActivity.binding.drawerLayout.closeDrawers();
                break;
            }
            case 5:
                mainActivity.startActivity(new Intent(mainActivity, ActivitySettings.class));
                mainActivity.binding.drawerLayout.closeDrawers();
                break;
            case 6: {
                String query = mainActivity.searchQuery;
                // With id 0, the callback's onConfirmed takes the call-log branch and
                // onProductDetailsResponse only stores details.
                MainActivityCallback listener = new MainActivityCallback(mainActivity, 0);
                BottomSheetFragment sheet = new BottomSheetFragment(0);
                // The current search text and the callback are assigned as fields after
                // construction, before show() is called.
                sheet.filterState = query;
                sheet.extraState = listener;
                sheet.show(mainActivity.getSupportFragmentManager(), sheet.getTag());
                break;
            }
            case 7:
                mainActivity.binding.drawerLayout.closeDrawers();
                try {
                    Intent intent_5 = new Intent("android.intent.action.VIEW");
                    intent_5.setFlags(268435456);
                    // The store page is built from the runtime package name. If nothing can handle
                    // the view intent, startActivity throws ActivityNotFoundException, which the
                    // catch only logs.
                    intent_5.setData(Uri.parse("https://play.google.com/store/apps/details?id="+mainActivity.getPackageName()));
                    mainActivity.startActivity(intent_5);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 8:
                mainActivity.binding.drawerLayout.closeDrawers();
                ShareHelper.share(mainActivity);
                break;
            case 9:
                mainActivity.binding.drawerLayout.closeDrawers();
                try {
                    Intent intent = new Intent("android.intent.action.SEND");
                    intent.putExtra("android.intent.extra.EMAIL", new String[]{"support@app.example"});
                    intent.putExtra("android.intent.extra.SUBJECT", "Feedback");
                    intent.putExtra("android.intent.extra.CC", new String[]{"support@app.example"});
                    intent.setType("text/html");
                    // setPackage restricts the target to one mail app, and the catch turns any
                    // launch failure into the not-installed toast.
                    intent.setPackage("com.google.android.gm");
                    mainActivity.startActivity(Intent.createChooser(intent, "Send mail"));
                } catch (Exception e) {
                    Toast.makeText(mainActivity, mainActivity.getString(R.string.gmail_not_install), Toast.LENGTH_SHORT).show();
                }
                break;
            case 10:
                mainActivity.binding.drawerLayout.closeDrawers();
                MyApplication.showPrivacyOptions(mainActivity);
                break;
            case 11: {
                // Page 1 gets the recent-calls popup; every other page, including 2 and 3, gets
                // the contacts popup.
                if (mainActivity.binding.viewPager.getCurrentItem() == 1) {
                    mainActivity.showRecentPopup(view);
                } else if (mainActivity.binding.viewPager.getCurrentItem() == 2) {
                    mainActivity.showContactPopup(view);
                } else if (mainActivity.binding.viewPager.getCurrentItem() == 3) {
                    mainActivity.showContactPopup(view);
                } else {
                    mainActivity.showContactPopup(view);
                }

                break;
            }
            case 12:
                mainActivity.startPurchase();
                break;
            case 13:
                // Ids 13 to 16 jump directly to pages 2, 3, 1 and 0.
                mainActivity.binding.viewPager.setCurrentItem(2);
                break;
            case 14:
                mainActivity.binding.viewPager.setCurrentItem(3);
                break;
            case 15:
                mainActivity.binding.viewPager.setCurrentItem(1);
                break;
            case 16:
                mainActivity.binding.viewPager.setCurrentItem(0);
                break;
            case 17: {
                DrawerLayout drawerLayout = mainActivity.binding.drawerLayout;

                drawerLayout.openDrawer(8388611);
                break;
            }
            case 18: {
                Intent intent_15 = new Intent(mainActivity, ActivityAddContact.class);
                // isUpdate false opens the form for a new contact, and its result returns to the
                // callback that activityLauncher was registered with.
                intent_15.putExtra("isUpdate", false);
                mainActivity.activityLauncher.launch(intent_15);
                break;
            }
            case 19: {
                // finish and finishAffinity close this task's activities, then System.exit ends
                // the process, so the break after it is never reached.
                mainActivity.finish();
                mainActivity.finishAffinity();
                System.exit(0);
                break;
            }
            case 20: {
                // The role is requested only when the app is not already the default dialer; a tap
                // after it has been granted does nothing.
                if (!DeviceUtils.isDefaultDialer(mainActivity)) mainActivity.requestDefaultDialerRole();

                break;
            }
            case 21: {
                // On page 3, search opens as a ContactSearchFragment sheet over the dial fragment.
                // On other pages, the inline voice-search bar replaces the tabs and the search
                // container.
                if (mainActivity.binding.viewPager.getCurrentItem() == 3) {
                    Fragment fragm = mainActivity.dialFragment;
                    // requireActivity throws if the dial fragment is not attached at the time of
                    // the click.
                    FragmentActivity activity_2 = fragm.requireActivity();

                    ContactSearchFragment fragment_4 = new ContactSearchFragment(activity_2);
                    fragment_4.show(fragm.requireActivity().getSupportFragmentManager(), fragment_4.getTag());
                } else {
                    mainActivity.binding.llVoiceSearch.setVisibility(View.VISIBLE);
                    mainActivity.binding.llTabs.setVisibility(View.GONE);
                    mainActivity.binding.llSearchContainer.setVisibility(View.GONE);
                    mainActivity.binding.etSearchInput.requestFocus();

                    InputMethodManager imm = (InputMethodManager) mainActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
                    // Focus is requested first so the keyboard attaches to the search field;
                    // SHOW_IMPLICIT asks for the keyboard without forcing it.
                    if (imm != null) imm.showSoftInput(mainActivity.binding.etSearchInput, InputMethodManager.SHOW_IMPLICIT);
                }

                break;
            }
            case 22: {
                InputMethodManager imm = (InputMethodManager) mainActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null)
                    imm.hideSoftInputFromWindow(mainActivity.binding.etSearchInput.getWindowToken(), 0);

                mainActivity.binding.etSearchInput.setText("");

                // The voice bar and tabs are passed to r1_2.l, and the search container is shown
                // again, reversing the inline branch of id 21.
                r1_2.l(mainActivity.binding.llVoiceSearch);
                r1_2.l(mainActivity.binding.llTabs);

                mainActivity.binding.llSearchContainer.setVisibility(View.VISIBLE);
                break;
            }
            default: {
                mainActivity.binding.etSearchInput.setText("");
                break;
            }
        }


    }
}
