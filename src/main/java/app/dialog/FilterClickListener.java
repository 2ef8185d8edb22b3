/*
 * Drives the call-log filter bottom sheet. The apply path turns the checked radio button into a
 * filter label and stores it as the MainActivity's searchQuery. It then filters the static
 * RecentCallsFragment.recentCalls list with CallLogTypeFilter and either hands the matches to the
 * fragment's adapter or shows the fragment's empty-state layout. The sheet is dismissed after
 * every apply, whether or not the list could be refreshed. extraState on the sheet must be a
 * MainActivityCallback, since it is cast to reach the activity.
 */
package app.dialog;

import android.app.Dialog;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.zentarel.phonecontact.phonebook.dialer.Activities.MainActivity;
import com.zentarel.phonecontact.phonebook.dialer.R;
import com.google.android.gms.internal.ads.b7_2;

import app.aftercall.CallLogTypeFilter;
import app.aftercall.RecentCallsFragment;

import app.contacts.ui.RecentCallLogAdapter;

import app.dialer.handlers.MainActivityCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;
import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * Buttons of the call log filter sheet: mode 0 checks a radio option, other
 * modes apply the checked filter to the recent calls list and close the sheet.
 */
public final class FilterClickListener implements View.OnClickListener {
    public final int mode;
    public final BottomSheetFragment dialog;

    public FilterClickListener(BottomSheetFragment dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                ((RadioButton) ((b7_2) this.dialog.binding).r).setChecked(true);
                return;
            default:
                BottomSheetFragment primaryFilterDialog = this.dialog;
                int checkedRadioButtonId = ((RadioGroup) ((b7_2) primaryFilterDialog.binding).v).getCheckedRadioButtonId();
                // The label stays empty when no known button is checked, for example when
                // getCheckedRadioButtonId returns -1; All Calls is a fixed literal, while the
                // other three labels come from string resources.
                String str = "";
                if (checkedRadioButtonId == R.id.rbAllCalls) {
                    str = "All Calls";
                } else if (checkedRadioButtonId == R.id.rbMissesCalls) {
                    str = primaryFilterDialog.getString(R.string.missed_Call);
                } else if (checkedRadioButtonId == R.id.rbIncomingCalls) {
                    str = primaryFilterDialog.getString(R.string.incoming);
                } else if (checkedRadioButtonId == R.id.rbOutgoingCalls) {
                    str = primaryFilterDialog.getString(R.string.outgoing);
                }
                MainActivity activityContext = ((MainActivityCallback) primaryFilterDialog.extraState).activity;
                activityContext.searchQuery = str;
                RecentCallsFragment recentFragment = activityContext.recentFragment;
                if (recentFragment != null) {
                    // requireActivity throws IllegalStateException when the fragment is detached;
                    // the catch below swallows that and any other failure, so the sheet still
                    // closes.
                    try {
                        recentFragment.requireActivity().isFinishing();
                        // Refreshes only an attached fragment whose activity is not finishing;
                        // otherwise the list is left as it was.
                        if (!recentFragment.requireActivity().isFinishing() && recentFragment.isAdded()) {
                            ArrayList list = RecentCallsFragment.recentCalls;
                            // A null or empty source list skips filtering and goes straight to the
                            // empty-state layout.
                            if (list != null && !list.isEmpty()) {
                                List collect = (List) RecentCallsFragment.recentCalls.stream().filter(new CallLogTypeFilter(str)).collect(Collectors.toList());
                                // Matches make the list VISIBLE (0) and the empty layout GONE (8),
                                // then replace the adapter's logs; with no matches the two
                                // visibilities swap. Example: with Missed checked and no entry
                                // accepted by the filter, only noDataLayout shows.
                                if (!collect.isEmpty()) {
                                    recentFragment.noDataLayout.setVisibility(8);
                                    recentFragment.recyclerView.setVisibility(0);
                                    collect.size();
                                    RecentCallLogAdapter recentCallLogAdapter = recentFragment.adapter;
                                    if (recentCallLogAdapter != null) {
                                        recentCallLogAdapter.replaceLogs((ArrayList) collect);
                                    }
                                } else {
                                    recentFragment.noDataLayout.setVisibility(0);
                                    recentFragment.recyclerView.setVisibility(8);
                                }
                            } else {
                                recentFragment.noDataLayout.setVisibility(0);
                                recentFragment.recyclerView.setVisibility(8);
                            }
                        }
                    } catch (Exception ignored) {}
                }
                Dialog sheetDialog = primaryFilterDialog.getDialog();
                if (sheetDialog instanceof BottomSheetDialog) {
                    BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) sheetDialog;
                    boolean behaviorFlag = bottomSheetDialog.getBehavior().isHideable();
                }
                primaryFilterDialog.dismiss();
                return;
        }
    }
}
