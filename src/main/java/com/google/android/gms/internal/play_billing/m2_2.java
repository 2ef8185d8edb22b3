package com.google.android.gms.internal.play_billing;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

/**
 * The app's small view and string helpers (merged statics).
 */
public final class m2_2 {
    private m2_2() {
    }

    /** Inflates layoutId with the parent's context into root. */
    public static View e(ViewGroup parent, int layoutId, ViewGroup root, boolean attachToRoot) {
        return LayoutInflater.from(parent.getContext()).inflate(layoutId, root, attachToRoot);
    }

    /** The text of the field. */
    public static String f(EditText editText) {
        return String.valueOf(editText.getText());
    }

    /** Tints the field's compound drawables (its icon) with the color resource. */
    public static void o(Context context, int colorRes, EditText editText) {
        editText.setCompoundDrawableTintList(ColorStateList.valueOf(context.getColor(colorRes)));
    }

    public static String g(String prefix, int value) {
        return prefix + value;
    }

    public static String i(String first, String second) {
        return first + second;
    }

    public static String j(String first, String second, String third) {
        return first + second + third;
    }
}
