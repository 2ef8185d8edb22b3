/*
 * Builds one of two bottom sheets from the same fragment class, chosen by the mode given to the
 * constructor. Mode 0 shows a call-type filter of radio buttons with two text actions, and any
 * other mode shows a one-column list of quick responses read from QuickResponseDatabase. onCreate
 * sets the sheet style, onCreateView inflates the layout for the mode and stores its binding, and
 * onViewCreated casts that binding back by the same mode to fill the views. In mode 0 the caller
 * must put the current filter name into filterState before the view is created; in other modes
 * onViewCreated overwrites filterState with the adapter it builds.
 */
package app.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.bridge.Delegate;
import app.contacts.ui.MultiViewAdapter;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import androidx.viewbinding.ViewBindings;

import com.zentarel.phonecontact.phonebook.dialer.R;
import com.zentarel.phonecontact.phonebook.dialer.database.QuickResponseDatabase;
import com.google.android.gms.internal.ads.b7_2;
import com.google.android.gms.internal.ads.z51;

import view.ViewProvider;

public final class BottomSheetFragment extends BottomSheetDialogFragment {

    /**
     * Fixed at construction; 0 selects the filter sheet and every other value the quick response
     * sheet, in each of the three lifecycle methods.
     */
    public final int mode;
    /**
     * Assigned in onCreateView as a b7_2 in mode 0 and a z51 otherwise; onViewCreated casts it the
     * same way, which holds because mode cannot change between the two calls.
     */
    public ViewProvider binding;
    // Mode 0: the selected call filter name; other modes: the list adapter.
    public Object filterState;
    public Object extraState;

    /**
     * Used only when the fragment manager restores the sheet after a rotation or process restore;
     * onCreate then closes it, as the caller's filter and listener are not restored.
     */
    public BottomSheetFragment() {
        this(0);
    }

    public BottomSheetFragment(int i) {
        this.mode = i;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        switch (this.mode) {
            case 0:
                // The cast and the equals calls below need a non-null String here; a missing
                // filter name throws before any button is checked.
                String string = (String) this.filterState;
                // The first test compares against a fixed literal and the other three against
                // localized strings; a value that matches none, for example "Blocked", checks the
                // same button as the literal case.
                if (string.equals("All Calls")) {
                    ((RadioButton) ((b7_2) this.binding).r).setChecked(true);
                } else {
                    if (string.equals(getString(R.string.missed_Call))) {
                        ((RadioButton) ((b7_2) this.binding).t).setChecked(true);
                    } else {
                        if (string.equals(getString(R.string.incoming))) {
                            ((RadioButton) ((b7_2) this.binding).s).setChecked(true);
                        } else {
                            if (string.equals(getString(R.string.outgoing))) {
                                ((RadioButton) ((b7_2) this.binding).u).setChecked(true);
                            } else {
                                ((RadioButton) ((b7_2) this.binding).r).setChecked(true);
                            }
                        }
                    }
                }
                ((TextView) ((b7_2) this.binding).x).setOnClickListener(new FilterClickListener(this, 0));
                ((TextView) ((b7_2) this.binding).w).setOnClickListener(new FilterClickListener(this, 1));
                break;
            default:
                ((RecyclerView) ((z51) this.binding).r).setLayoutManager(new GridLayoutManager(requireContext(), 1));
                MultiViewAdapter multiViewAdapter = new MultiViewAdapter(new Delegate(this, 14));
                // Stored before the database query is observed, so the adapter is already in
                // filterState when the first result arrives.
                this.filterState = multiViewAdapter;
                ((RecyclerView) ((z51) this.binding).r).setAdapter(multiViewAdapter);
                // The observer is bound to the fragment's own lifecycle, so LiveData delivers
                // results only while the fragment is at least started and removes the observer
                // when the fragment is destroyed.
                QuickResponseDatabase.getInstance(requireContext()).quickResponseDao().getAllResponse().observe(this, new LiveDataObserver(this, 2));
                break;
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // Both branches apply the same theme; setStyle has to run here, before the dialog is
        // created, or it has no effect.
        switch (this.mode) {
            case 0:
                super.onCreate(bundle);
                setStyle(0, R.style.CustomBottomSheetDialogTheme);
                break;
            default:
                super.onCreate(bundle);
                setStyle(0, R.style.CustomBottomSheetDialogTheme);
                break;
        }
        if (bundle != null) {
            dismiss();
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        switch (this.mode) {
            case 0:
                View inflate = layoutInflater.inflate(R.layout.dialog_filter, viewGroup, false);
                // i always holds the ID being looked up, so when a lookup returns null the
                // exception below names that view; for example, if rbMissesCalls is absent the
                // chain stops with i set to R.id.rbMissesCalls.
                int i = R.id.rbAllCalls;
                RadioButton radioButton = (RadioButton) ViewBindings.findChildViewById(inflate, R.id.rbAllCalls);
                if (radioButton != null) {
                    i = R.id.rbIncomingCalls;
                    RadioButton radioButton2 = (RadioButton) ViewBindings.findChildViewById(inflate, R.id.rbIncomingCalls);
                    if (radioButton2 != null) {
                        i = R.id.rbMissesCalls;
                        RadioButton radioButton3 = (RadioButton) ViewBindings.findChildViewById(inflate, R.id.rbMissesCalls);
                        if (radioButton3 != null) {
                            i = R.id.rbOutgoingCalls;
                            RadioButton radioButton4 = (RadioButton) ViewBindings.findChildViewById(inflate, R.id.rbOutgoingCalls);
                            if (radioButton4 != null) {
                                i = R.id.rgCallType;
                                RadioGroup radioGroup = (RadioGroup) ViewBindings.findChildViewById(inflate, R.id.rgCallType);
                                if (radioGroup != null) {
                                    i = R.id.tvApply;
                                    TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvApply);
                                    if (textView != null) {
                                        i = R.id.tvReset;
                                        TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvReset);
                                        if (textView2 != null) {
                                            // Built only after all seven child views were found.
                                            this.binding = new b7_2((LinearLayout) inflate, radioButton, radioButton2, radioButton3, radioButton4, radioGroup, textView, textView2, 5);
                                            return inflate;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached only when one of the lookups returned null; the message carries the
                // resource name of ID i.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
            default:
                View inflate2 = layoutInflater.inflate(R.layout.dialog_select_quick_response, viewGroup, false);
                // This layout needs only the RecyclerView; if it is absent, the exception names
                // that view's resource.
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate2, R.id.rvQuickResponse);
                if (recyclerView != null) {
                    this.binding = new z51(16, (LinearLayout) inflate2, recyclerView, false);
                    return inflate2;
                }
                throw new NullPointerException("Missing required view with ID: ".concat(inflate2.getResources().getResourceName(R.id.rvQuickResponse)));
        }
    }
}
