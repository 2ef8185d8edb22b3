package app.calls.actions;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import view.ViewProvider;

/**
 * The view-binding role of the R8-merged AppDataHolder: primary is the layout root and
 * secondary..quaternary its three bound views in the caller's order; index tells the layout
 * (19 activity_call_history, 22 fragment_favorite_contact, 23 item_conference_call,
 * 24 item_simple_list, 25 list_item_reminder_color).
 */
public final class AppDataHolder implements ViewProvider, ViewBinding {
    public final int index;
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;
    public final Object quaternary;

    public AppDataHolder(Object primary, Object secondary, Object tertiary, Object quaternary, int index) {
        this.index = index;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.quaternary = quaternary;
    }

    @Override
    public View getView() {
        return (View) primary;
    }

    @Override
    public View getRoot() {
        return (View) primary;
    }
}
