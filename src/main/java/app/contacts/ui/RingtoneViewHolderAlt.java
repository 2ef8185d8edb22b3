/*
 * RecyclerView row holder with a public hu0 binding field that stays null until a caller assigns
 * it.
 */
package app.contacts.ui;

import android.view.View;

import com.google.android.gms.internal.ads.hu0;
import androidx.recyclerview.widget.RecyclerView;

public final class RingtoneViewHolderAlt extends RecyclerView.ViewHolder {
    public hu0 binding;

    public RingtoneViewHolderAlt(View itemView) {
        super(itemView);
    }
}
