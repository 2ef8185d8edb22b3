/*
 * Holds a call-log header row; its binding field is assigned after construction, not in the
 * constructor.
 */
package app.contacts.ui;

import android.view.View;

import app.contacts.CallLogHeaderBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class HeaderViewHolder2 extends RecyclerView.ViewHolder {

    public CallLogHeaderBinding binding;

    public HeaderViewHolder2(final View view) {
        super(view);
    }
}
