package app.contacts.ui;

import android.view.View;

import app.contacts.CallLogHeaderBinding;

/**
 * Holds a CallLogHeaderBinding. The field starts null and must be assigned before use.
 */
public final class SourceViewHolder extends s1.x0 {
    public CallLogHeaderBinding binding;

    public SourceViewHolder(View itemView) {
        super(itemView);
    }
}
