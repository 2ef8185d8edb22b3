/*
 * Shows a full-screen dialog listing the file paths of audio on external storage. onCreateView
 * inflates the binding with hostActivity. onViewCreated attaches AudioFilesClickListener modes 0
 * and 1 and a SearchTextWatcher, reads the paths from the media store synchronously, and hands
 * them to a MultiViewAdapter. onStart stretches the dialog window to the whole screen in the app's
 * background color.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.database.Cursor;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zentarel.phonecontact.phonebook.dialer.Activities.ActivityContactInformation;
import com.zentarel.phonecontact.phonebook.dialer.R;
import com.google.android.gms.internal.ads.b7_2;

import java.util.ArrayList;

import app.dialer.handlers.ContactRefreshTask;
import app.contacts.ui.MultiViewAdapter;
import versioning.ActionHandler;
import androidx.fragment.app.DialogFragment;

public final class AudioFilesFragment extends DialogFragment {
    public ContactRefreshTask audioAdapter;
    public ArrayList audioPaths;
    public b7_2 binding;
    /**
     * Must be set by whoever creates the fragment before it is shown, because onCreateView and
     * onStart read it with no null check.
     */
    public ActivityContactInformation hostActivity;
    public MultiViewAdapter listAdapter;

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        ((TextView) this.binding.x).setOnClickListener(new AudioFilesClickListener(this, 0));
        ((EditText) this.binding.r).addTextChangedListener(new SearchTextWatcher(this, 2));
        ((ImageView) this.binding.s).setOnClickListener(new AudioFilesClickListener(this, 1));
        // getContext() must return a context here, because it is used right away for the content resolver.
        Context context = getContext();
        ArrayList arrayList = new ArrayList();
        String[] strArr = {"_data"};
        // The null selection, arguments and sort order return every audio row in the provider's
        // default order. A null cursor leaves the list empty instead of failing.
        Cursor query = context.getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, strArr, null, null, null);
        if (query != null) {
            while (query.moveToNext()) {
                arrayList.add(query.getString(query.getColumnIndexOrThrow("_data")));
            }
            query.close();
        }
        this.audioPaths = arrayList;
        ActionHandler handler = new ActionHandler(this, 9);
        // The adapter starts with an empty source and receives the paths below only if any were
        // found, so an empty query shows no rows.
        MultiViewAdapter adapter = new MultiViewAdapter(3);
        adapter.source = new ArrayList();
        adapter.calls = handler;
        this.listAdapter = adapter;
        ArrayList arrayList2 = this.audioPaths;
        arrayList2.size();
        ((ProgressBar) this.binding.u).setVisibility(8);
        // For a non-empty list the recycler is shown and the LinearLayout t hidden, and the cache
        // size is set to the row count, so 40 paths keep all 40 row views cached. An empty list
        // does the reverse. Visibility 0 is VISIBLE and 8 is GONE.
        if (!arrayList2.isEmpty()) {
            this.audioPaths = arrayList2;
            ((RecyclerView) this.binding.w).setVisibility(0);
            ((LinearLayout) this.binding.t).setVisibility(8);
            ((RecyclerView) this.binding.w).setItemViewCacheSize(arrayList2.size());
            MultiViewAdapter multiViewAdapter = this.listAdapter;
            if (multiViewAdapter != null) {
                multiViewAdapter.source = arrayList2;
                multiViewAdapter.notifyDataSetChanged();
            }
        } else {
            ((RecyclerView) this.binding.w).setVisibility(8);
            ((LinearLayout) this.binding.t).setVisibility(0);
        }
        ((RecyclerView) this.binding.w).setLayoutManager(new LinearLayoutManager(requireContext(), 1, false));
        ((RecyclerView) this.binding.w).setAdapter(this.listAdapter);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Style 0 is DialogFragment.STYLE_NORMAL, so only the theme changes.
        setStyle(0, R.style.SearchDialogTheme);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        this.binding = b7_2.b(LayoutInflater.from(this.hostActivity), viewGroup);
        return (LinearLayout) this.binding.q;
    }

    @Override
    public final void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.getWindow().setStatusBarColor(this.hostActivity.getColor(R.color.background));
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(this.hostActivity.getColor(R.color.background)));
            // -1 is MATCH_PARENT, so the window fills the screen in both directions. getDialog
            // returns null when the fragment is not shown as a dialog, which skips this block.
            dialog.getWindow().setLayout(-1, -1);
        }
    }
}
