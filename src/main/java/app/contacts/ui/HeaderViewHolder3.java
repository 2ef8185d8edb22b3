/*
 * Holds a day header row's text view, which RecentCallLogAdapter fills at creation and bind.
 */
package app.contacts.ui;

import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

public final class HeaderViewHolder3 extends RecyclerView.ViewHolder {
    public TextView headerText;

    public HeaderViewHolder3(View view) {
        super(view);
    }
}
