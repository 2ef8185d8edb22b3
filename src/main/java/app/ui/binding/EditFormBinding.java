/*
 * Holds an edit row's icon, text input and type spinner under a LinearLayout root. Nothing here
 * looks views up, so the caller supplies each one, and kind is stored without changing what
 * getRoot returns.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.appcompat.widget.AppCompatImageView;

import androidx.viewbinding.ViewBinding;

public final class EditFormBinding implements ViewBinding {
    public final int kind;
    public final AppCompatImageView iconImage;
    public final EditText inputText;
    public final LinearLayout root;
    public final Spinner typeSpinner;

    @Override
    public final View getRoot() {
        // Both branches return root, so a bad kind value cannot make getRoot fail.
        switch (kind) {
            case 0:
                return root;
            default:
                return root;
        }
    }

    public EditFormBinding(LinearLayout root, AppCompatImageView iconImage, EditText inputText, Spinner typeSpinner, int kind) {
        this.kind = kind;
        this.root = root;
        this.iconImage = iconImage;
        this.inputText = inputText;
        this.typeSpinner = typeSpinner;
    }
}
