/*
 * Reacts to a home pager page change. It first unfocuses and empties the search field, then picks
 * one of four branches by position: 0 favorites, 1 recent calls, 2 contacts, and any other value
 * the keypad. Each branch sets the header highlight, shows or hides the close and heading icons,
 * writes the page title, and calls resetTabIcons() before marking the selected tab's icon and
 * label. Marking after the reset makes the selected tab's look the last one applied. Last, any
 * active search is reset.
 */
package app.home;

import androidx.viewpager2.widget.ViewPager2;

import app.aftercall.RecentCallsFragment;
import app.contacts.ui.RecentCallLogAdapter;

import com.zentarel.phonecontact.phonebook.dialer.Activities.MainActivity;
import com.zentarel.phonecontact.phonebook.dialer.AllModels.RecentCallLog;
import com.zentarel.phonecontact.phonebook.dialer.CustomViews.SwipeRevealLayout;
import com.zentarel.phonecontact.phonebook.dialer.R;

import java.util.ArrayList;

import w4.SwipeStateStore;

/**
 * The home pager's page callback (the app case, type 1, of the R8-merged
 * androidx.viewpager2.adapter.b_2): on a page change it clears the search, sets the title and
 * highlights the tab of the selected page.
 */
public final class HomePageCallback extends ViewPager2.OnPageChangeCallback {
    public final MainActivity activity;

    public HomePageCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        MainActivity mainActivity = this.activity;
        // A tab page was selected: clear the search and highlight the matching tab.
        mainActivity.binding.etSearchInput.clearFocus();
        mainActivity.binding.etSearchInput.setText("");
        // The favorites branch passes an empty query to the favorites fragment's filter, matching
        // the search text just cleared.
        if (position == 0) {
            mainActivity.setHeaderHighlight(false);
            mainActivity.binding.ivClose.setVisibility(8);
            mainActivity.binding.ivHeading.setVisibility(8);
            mainActivity.binding.tvTodayDate.setText(mainActivity.getString(R.string.home_favorite));
            mainActivity.resetTabIcons();
            mainActivity.binding.ivStartVersion.setImageResource(R.drawable.home_icon_fav_sel);
            mainActivity.binding.tvSearchPlaceholder.setTextColor(mainActivity.getColor(R.color.app_color));
            mainActivity.favoriteFragment.filterContacts("");
        } else if (position == 1) {
            mainActivity.setHeaderHighlight(false);
            // The fragment and its adapter can be null. In that case the swipe rows are skipped
            // but the header and tab are still updated.
            RecentCallsFragment recentCallsFragment = mainActivity.recentFragment;
            if (recentCallsFragment != null) {
                RecentCallLogAdapter adapter = recentCallsFragment.adapter;
                if (adapter != null) {
                    ArrayList callLogs = adapter.callLogs;
                    // Close every open swipe layout of the recent calls list.
                    if (callLogs != null && !callLogs.isEmpty()) {
                        // The loop bound re-reads adapter.callLogs.size() on each pass. Each row's
                        // id, turned into a string, is the key into both maps of the swipe store.
                        for (int i = 0; i < adapter.callLogs.size(); i++) {
                            try {
                                RecentCallLog log = (RecentCallLog) adapter.callLogs.get(i);
                                SwipeStateStore swipeStates = adapter.swipeStates;
                                String id = String.valueOf(log.getId());
                                // The stored state and the visible layout change under the store's lock.
                                synchronized (swipeStates.stateByKey) {
                                    swipeStates.stateByKey.put(id, 0);
                                    if (swipeStates.layoutsByKey.containsKey(id)) {
                                        // A layout is closed only when one is registered under
                                        // that id. For ids without a layout, only the stored state
                                        // is reset.
                                        swipeStates.layoutsByKey.get(id).close(true);
                                    }
                                }
                            } catch (Exception exception) {
                                // A failure on one row is printed and the loop goes on with the
                                // next row.
                                exception.printStackTrace();
                            }
                        }
                    }
                }
            }
            mainActivity.binding.ivClose.setVisibility(0);
            mainActivity.binding.ivHeading.setVisibility(8);
            mainActivity.binding.tvTodayDate.setText(mainActivity.getString(R.string.home_recent));
            mainActivity.resetTabIcons();
            mainActivity.binding.ivFilter.setImageResource(R.drawable.home_icon_recent_sel);
            mainActivity.binding.tvToday.setTextColor(mainActivity.getColor(R.color.app_color));
        } else if (position == 2) {
            mainActivity.setHeaderHighlight(true);
            mainActivity.binding.ivClose.setVisibility(8);
            mainActivity.binding.ivHeading.setVisibility(0);
            // These steps are wrapped in try. If one throws, for example because contactsFragment
            // is still null, the error is printed, the rest of the branch is skipped, and the
            // search check below still runs.
            try {
                mainActivity.binding.tvTodayDate.setText(mainActivity.getString(R.string.home_contacts));
                mainActivity.resetTabIcons();
                mainActivity.binding.ivSearch.setImageResource(R.drawable.home_icon_contacts_sel);
                mainActivity.binding.tvNoCall.setTextColor(mainActivity.getColor(R.color.app_color));
                mainActivity.contactsFragment.filterContacts("");
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        } else {
            mainActivity.setHeaderHighlight(false);
            mainActivity.binding.ivClose.setVisibility(8);
            mainActivity.binding.ivHeading.setVisibility(8);
            mainActivity.binding.tvTodayDate.setText(mainActivity.getString(R.string.home_keypad));
            mainActivity.resetTabIcons();
            mainActivity.binding.ivSort.setImageResource(R.drawable.home_icon_dial_tab_sel);
            mainActivity.binding.tvNoCallTitle.setTextColor(mainActivity.getColor(R.color.app_color));
            // The click is fired programmatically so that tvHeading's own click handler runs on
            // entering this page.
            mainActivity.binding.tvHeading.performClick();
        }
        // This runs after every branch, whichever page was chosen.
        if (mainActivity.isSearchActive) {
            mainActivity.resetSearch();
        }
    }
}
