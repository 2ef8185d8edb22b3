/*
 * Holder for contact rows (view type 1) in ContactListAdapter; binding is assigned right after
 * construction.
 */
package app.contacts.ui;

import android.view.View;

import com.google.android.gms.internal.ads.b7_2;

import androidx.recyclerview.widget.RecyclerView;

public final class ContactViewHolder2 extends RecyclerView.ViewHolder {
    public b7_2 binding;

    public ContactViewHolder2(View view) {
        super(view);
    }
}
