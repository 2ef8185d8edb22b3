/*
 * Reacts to ViewPager2 page events in one of three modes chosen by the constructor's type: asking
 * a d_2 to recheck which fragment is primary, switching the main screen's title, tab highlight and
 * search state, or fanning each event out to a list of callbacks. The object given with the type
 * is cast on every call to the class its mode expects, so a mismatched pair fails with a
 * ClassCastException at the first event that uses it. The no-argument constructor builds the
 * fan-out mode around a new empty list.
 */
package androidx.viewpager2.adapter;

import app.contacts.ui.RecentCallLogAdapter;

import com.zentarel.phonecontact.phonebook.dialer.Activities.MainActivity;
import com.zentarel.phonecontact.phonebook.dialer.AllModels.RecentCallLog;
import com.zentarel.phonecontact.phonebook.dialer.CustomViews.SwipeRevealLayout;
import com.zentarel.phonecontact.phonebook.dialer.R;

import java.util.ArrayList;
import java.util.ConcurrentModificationException;
import java.util.Iterator;

import pager.PageChangeCallback;

import app.aftercall.RecentCallsFragment;

import swipe.SwipeStateStore;

// a selects the behaviour: 0 forwards to d_2, 1 updates the MainActivity tabs, 2 dispatches to a list of callbacks.
public final class b_2 extends PageChangeCallback {
    /**
     * Values other than 0, 1 and 2 make a and b do nothing, but still reach the list dispatch in c
     * through its default branch.
     */
    public final int a;
    public final Object b;

    public b_2(Object obj, int type) {
        super();
        this.a = type;
        this.b = obj;
    }

    @Override
    public void a(int state) {
        // The state argument is ignored in mode 0; d_2.b returns early unless the pager's scroll
        // state is 0, so this call takes effect once scrolling has settled. Mode 1 ignores state
        // changes.
        switch (this.a) {
            case 0: {
                ((d_2) this.b).b(false);
                break;
            }
            case 2: {
                try {
                    // Callbacks run in list order. If a callback adds or removes one mid-loop, the
                    // ArrayList iterator throws ConcurrentModificationException, which is rethrown
                    // as IllegalStateException with the original as its cause.
                    Iterator iterator = ((ArrayList) this.b).iterator();
                    while (iterator.hasNext()) {
                        ((PageChangeCallback) iterator.next()).a(state);
                    }
                }
                catch (ConcurrentModificationException concurrentModificationException) {
                    throw new IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported", concurrentModificationException);
                }
                break;
            }
            default: {
                break;
            }
        }
    }

    @Override
    public void b(int position, float offset, int offsetPixels) {
        // Only mode 2 handles scroll progress; modes 0 and 1 ignore it, so the primary fragment
        // and the tabs change only on state and selection events.
        switch (this.a) {
            case 2: {
                try {
                    // Same dispatch and exception translation as in a, with position and offsets
                    // passed on unchanged.
                    Iterator iterator = ((ArrayList) this.b).iterator();
                    while (iterator.hasNext()) {
                        ((PageChangeCallback) iterator.next()).b(position, offset, offsetPixels);
                    }
                }
                catch (ConcurrentModificationException concurrentModificationException) {
                    throw new IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported", concurrentModificationException);
                }
                break;
            }
            default: {
                break;
            }
        }
    }

    @Override
    public final void c(int position) {
        switch (this.a) {
            // Selection also triggers a non-forced recheck, so selecting the item d_2 already
            // treats as primary changes nothing.
            case 0: {
                ((d_2) this.b).b(false);
                return;
            }
            case 1: {
                // A tab page was selected: clear the search and highlight the matching tab.
                ((MainActivity) this.b).binding.searchInput.clearFocus();
                ((MainActivity) this.b).binding.searchInput.setText((CharSequence) "");
                // Positions map to pages by their titles: 0 favorites, 1 recent calls, 2 contacts,
                // any other value the keypad. Each branch resets all tab icons before colouring
                // its own. setVisibility(8) hides a view and 0 shows it, so recentOnlyView shows
                // only on 1 and contactsOnlyView only on 2.
                if (position == 0) {
                    ((MainActivity) this.b).setHeaderHighlight(false);
                    ((MainActivity) this.b).binding.recentOnlyView.setVisibility(8);
                    ((MainActivity) this.b).binding.contactsOnlyView.setVisibility(8);
                    ((MainActivity) this.b).binding.titleText.setText((CharSequence) ((MainActivity) this.b).getString(R.string.home_favorite));
                    ((MainActivity) this.b).resetTabIcons();
                    ((MainActivity) this.b).binding.favoriteTabIcon.setImageResource(R.drawable.home_icon_fav_sel);
                    ((MainActivity) this.b).binding.favoriteTabLabel.setTextColor(((MainActivity) this.b).getColor(R.color.app_color));
                    ((MainActivity) this.b).favoriteFragment.filter("");
                } else if (position == 1) {
                    ((MainActivity) this.b).setHeaderHighlight(false);
                    // Closing swipes is skipped quietly when the fragment, its adapter or its call
                    // list is null or empty, so the tab still switches before the list is loaded.
                    RecentCallsFragment recentCallsFragment = ((MainActivity) this.b).recentFragment;
                    if (recentCallsFragment != null) {
                        RecentCallLogAdapter adapter = recentCallsFragment.adapter;
                        if (adapter != null) {
                            ArrayList callLogs = adapter.callLogs;
                            if (callLogs != null && !callLogs.isEmpty()) {
                                // Close every open swipe layout of the recent calls list.
                                for (int i2 = 0; i2 < adapter.callLogs.size(); i2++) {
                                    // Each row has its own try, so a failing entry is printed and
                                    // the loop goes on to the next row without aborting the tab
                                    // switch.
                                    try {
                                        RecentCallLog log = (RecentCallLog) adapter.callLogs.get(i2);
                                        SwipeStateStore swipeStates = adapter.swipeStates;
                                        // Rows are keyed by the string form of the log id, so logs
                                        // with equal ids share one entry.
                                        String id = String.valueOf(log.getId());
                                        Object lock = swipeStates.lock;
                                        // The store's lock guards both maps. The state is reset to
                                        // 0 for every row, while close(true) runs only for rows
                                        // whose layout is registered in revealLayouts.
                                        synchronized (lock) {
                                            swipeStates.states.put(id, 0);
                                            if (swipeStates.revealLayouts.containsKey(id)) {
                                                ((SwipeRevealLayout) swipeStates.revealLayouts.get(id)).close(true);
                                            }
                                        }
                                    }
                                    catch (Exception exception) {
                                        exception.printStackTrace();
                                    }
                                }
                            }
                        }
                    }
                    ((MainActivity) this.b).binding.recentOnlyView.setVisibility(0);
                    ((MainActivity) this.b).binding.contactsOnlyView.setVisibility(8);
                    ((MainActivity) this.b).binding.titleText.setText((CharSequence) ((MainActivity) this.b).getString(R.string.home_recent));
                    ((MainActivity) this.b).resetTabIcons();
                    ((MainActivity) this.b).binding.recentTabIcon.setImageResource(R.drawable.home_icon_recent_sel);
                    ((MainActivity) this.b).binding.recentTabLabel.setTextColor(((MainActivity) this.b).getColor(R.color.app_color));
                } else if (position == 2) {
                    ((MainActivity) this.b).setHeaderHighlight(true);
                    ((MainActivity) this.b).binding.recentOnlyView.setVisibility(8);
                    ((MainActivity) this.b).binding.contactsOnlyView.setVisibility(0);
                    // Only the contacts steps are guarded: if one throws, the trace is printed,
                    // the rest of this block is skipped, and the search reset below still runs.
                    try {
                        ((MainActivity) this.b).binding.titleText.setText((CharSequence) ((MainActivity) this.b).getString(R.string.home_contacts));
                        ((MainActivity) this.b).resetTabIcons();
                        ((MainActivity) this.b).binding.contactsTabIcon.setImageResource(R.drawable.home_icon_contacts_sel);
                        ((MainActivity) this.b).binding.contactsTabLabel.setTextColor(((MainActivity) this.b).getColor(R.color.app_color));
                        ((MainActivity) this.b).contactsFragment.filter("");
                    }
                    catch (Exception exception) {
                        exception.printStackTrace();
                    }
                } else {
                    ((MainActivity) this.b).setHeaderHighlight(false);
                    ((MainActivity) this.b).binding.recentOnlyView.setVisibility(8);
                    ((MainActivity) this.b).binding.contactsOnlyView.setVisibility(8);
                    ((MainActivity) this.b).binding.titleText.setText((CharSequence) ((MainActivity) this.b).getString(R.string.home_keypad));
                    ((MainActivity) this.b).resetTabIcons();
                    ((MainActivity) this.b).binding.keypadTabIcon.setImageResource(R.drawable.home_icon_dial_tab_sel);
                    ((MainActivity) this.b).binding.keypadTabLabel.setTextColor(((MainActivity) this.b).getColor(R.color.app_color));
                    ((MainActivity) this.b).binding.keypadButton.performClick();
                }
                // Runs after every branch, so an active search is reset once the new page's views
                // are set, after the search text was already cleared at the top.
                if (((MainActivity) this.b).isSearchActive) {
                    ((MainActivity) this.b).resetSearch();
                }
                return;
            }
            default: {
                try {
                    // Reached by mode 2 and by any mode value other than 0 and 1, so b must then
                    // hold an ArrayList.
                    Iterator iterator = ((ArrayList) this.b).iterator();
                    while (iterator.hasNext()) {
                        ((PageChangeCallback) iterator.next()).c(position);
                    }
                }
                catch (ConcurrentModificationException concurrentModificationException) {
                    throw new IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported", concurrentModificationException);
                }
                return;
            }
        }
    }

    /**
     * Fan-out mode: a is fixed to 2 and b starts empty with room for three entries, so each event
     * reaches whatever the list holds at call time, or nothing if empty.
     */
    public b_2() {
        super();
        this.a = 2;
        this.b = new ArrayList<>(3);
    }
}
