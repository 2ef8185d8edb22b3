package com.google.android.gms.internal.measurement;

import android.text.Editable;
import android.widget.EditText;

/**
 * The app's dial-pad text helper (merged statics).
 */
public final class b4_2 {
    private b4_2() {
    }

    /** Types the character into the field at the cursor (replacing a selection). */
    public static void b(EditText editText, char c) {
        Editable text = editText.getText();
        int start = Math.max(editText.getSelectionStart(), 0);
        int end = Math.max(editText.getSelectionEnd(), 0);
        text.replace(Math.min(start, end), Math.max(start, end), String.valueOf(c));
    }
}
