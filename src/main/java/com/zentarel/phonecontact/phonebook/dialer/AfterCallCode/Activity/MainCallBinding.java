/*
 * Inflates activity_main_call once and looks up the header views, the tab buttons and the fragment
 * container by id, so MainCallActivity can reach them as fields. The layout's root is cast to
 * LinearLayout, so the top element of that layout must be one.
 */
package com.zentarel.phonecontact.phonebook.dialer.AfterCallCode.Activity;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.zentarel.phonecontact.phonebook.dialer.R;

/** View binding of activity_main_call (the after-call screen). */
public final class MainCallBinding implements ViewBinding {
    public final LinearLayout root;
    public final ImageView ivClose;
    public final TextView tvTitle;
    public final TextView tvCallType;
    public final TextView tvCallTime;
    /** Tab buttons in tab order: call info, message, reminder, more options. */
    public final TextView[] tabs;
    public final FrameLayout container;

    private MainCallBinding(View view) {
        root = (LinearLayout) view;
        ivClose = view.findViewById(R.id.ivCloseAfterCall);
        tvTitle = view.findViewById(R.id.tvAfterCallTitle);
        tvCallType = view.findViewById(R.id.tvAfterCallType);
        tvCallTime = view.findViewById(R.id.tvAfterCallTime);
        // The array order is the tab index: MainCallActivity's click loop calls showTab(i) for
        // tabs[i], and markTab colours tabs[i] by comparing i with selectedTab, so reordering here
        // changes which fragment each button opens.
        tabs = new TextView[]{view.findViewById(R.id.tabAfterCall), view.findViewById(R.id.tabMessage),
                view.findViewById(R.id.tabReminder), view.findViewById(R.id.tabMoreOption)};
        container = view.findViewById(R.id.afterCallContainer);
    }

    public static MainCallBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the view is returned detached;
        // MainCallActivity attaches it through setContentView(getRoot()).
        return new MainCallBinding(inflater.inflate(R.layout.activity_main_call, null, false));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
