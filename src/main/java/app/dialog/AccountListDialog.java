/*
 * Shows a centered dialog with no title bar that lists accounts in a single-column RecyclerView
 * and has a close button. onCreate inflates the layout, checks that both required child views
 * exist, wraps them in a BottomSheetBinding and sets up the window. It then builds a
 * NavigationAdapter from the activity field and points its presenter at a TaggedDispatcher over
 * this dialog. The close button uses MultiClickListener mode 0, which dismisses this dialog. The
 * activity field must be assigned before the dialog is shown, because onCreate reads it for both
 * inflation and the adapter.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.bindings.BottomSheetBinding;

import app.settings.TaggedDispatcher;

import listeners.CallLogListener;

import app.accounts.NavigationAdapter;

import com.zentarel.phonecontact.phonebook.dialer.Activities.ActivitySettings;
import com.zentarel.phonecontact.phonebook.dialer.R;
import androidx.viewbinding.ViewBindings;

public final class AccountListDialog extends Dialog {
    public Object tag;
    public BottomSheetBinding binding;
    public NavigationAdapter adapter;
    public ActivitySettings activity;
    public CallLogListener handler;

    @Override
    public final void onCreate(Bundle bundle) {
        ImageView btnClose;
        RecyclerView rvAccounts;
        super.onCreate(bundle);
        ActivitySettings settings = this.activity;
        View view = LayoutInflater.from(settings).inflate(R.layout.dialog_account, null, false);
        // i always holds the id being looked up, so the exception at the end names the missing
        // view; with btnClose found but rcvAccountList absent, i is R.id.rcvAccountList.
        int i = R.id.btnClose;
        btnClose = (ImageView) ViewBindings.findChildViewById(view, R.id.btnClose);
        if (btnClose != null) {
            i = R.id.rcvAccountList;
            rvAccounts = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rcvAccountList);
            if (rvAccounts != null) {
                LinearLayout linearLayout = (LinearLayout) view;
                this.binding = new BottomSheetBinding(linearLayout, btnClose, rvAccounts, 18);
                linearLayout.setBackground(getContext().getDrawable(R.color.transparent));
                Window window = getWindow();
                if (window != null) {
                    // Feature 1 is Window.FEATURE_NO_TITLE and must be requested before
                    // setContentView, which Android enforces by throwing once content has been
                    // added.
                    window.requestFeature(1);
                    window.setBackgroundDrawable(new ColorDrawable(0));
                }
                setContentView(((LinearLayout) this.binding.root));
                if (window != null) {
                    // Runs after setContentView: full width (MATCH_PARENT), height that wraps the
                    // content (WRAP_CONTENT), centered by Gravity.CENTER (17).
                    window.setLayout(-1, -2);
                    window.setGravity(17);
                }
                NavigationAdapter navAdapter = new NavigationAdapter(settings);
                this.adapter = navAdapter;
                TaggedDispatcher dispatcher = new TaggedDispatcher(this, 13);
                navAdapter.presenter = dispatcher;
                ((RecyclerView) this.binding.second).setLayoutManager(new GridLayoutManager(settings, 1));
                ((RecyclerView) this.binding.second).setAdapter(this.adapter);
                ((ImageView) this.binding.first).setOnClickListener(new MultiClickListener(this, 0));
                return;
            }
        }
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public AccountListDialog(Context context) {
        super(context);
    }
}
