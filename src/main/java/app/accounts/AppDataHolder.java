package app.accounts;

import android.app.Activity;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.listeners.ItemSelectListener;

/**
 * The account-popup role of the R8-merged AppDataHolder (app.calls.actions.AppDataHolder keeps its
 * view-binding role), as the add-contact form opens it: primary is the PopupWindow, secondary its
 * NavigationAdapter of accounts (the caller hands it the rows through items), tertiary the list view.
 * Picking a row closes the popup.
 */
public final class AppDataHolder {
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;
    /** The ContactSource rows the popup lists. */
    public Object items;
    /** The result callback the add-contact form hands the popup. */
    public Object onPhotoCapturedCallback;

    public AppDataHolder(Activity activity) {
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        NavigationAdapter adapter = new NavigationAdapter(activity);
        list.setAdapter(adapter);
        PopupWindow popup = new PopupWindow(list, -2, -2, true);
        adapter.presenter = (ItemSelectListener) position -> popup.dismiss();
        this.primary = popup;
        this.secondary = adapter;
        this.tertiary = list;
    }
}
