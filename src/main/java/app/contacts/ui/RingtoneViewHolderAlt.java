package app.contacts.ui;

import android.view.View;

import com.google.android.gms.internal.ads.hu0;

/**
 * The constructor leaves binding null; it must be assigned before use.
 */
public final class RingtoneViewHolderAlt extends s1.x0 {
    public hu0 binding;

    public RingtoneViewHolderAlt(View itemView) {
        super(itemView);
    }
}
