package app.contacts.ui;

import android.view.View;

import com.google.android.gms.internal.ads.hu0;
import androidx.recyclerview.widget.RecyclerView;

/**
 * binding stays null until onCreateViewHolder of MultiViewAdapter or MultiTypeAdapter assigns it after construction.
 */
public final class RingtoneViewHolder extends RecyclerView.ViewHolder {
    public hu0 binding;

    public RingtoneViewHolder(View itemView) {
        super(itemView);
    }
}
