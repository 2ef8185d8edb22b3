/*
 * Holds a list row's icon, title and subtitle views under a LinearLayout root, supplied by the
 * caller rather than looked up here. Two constructors fill the same fields, one with an explicit
 * kind and one that fixes kind at 0.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import androidx.viewbinding.ViewBinding;

public final class ListItemBinding implements ViewBinding {
    public final AppCompatImageView iconImage;
    public final int kind;
    public final LinearLayout root;
    public final TextView subtitleText;
    public final TextView titleText;

    @Override
    public final View getRoot() {
        // All three branches return root, so kind has no effect on the result.
        switch (kind) {
            case 0:
                return root;
            case 1:
                return root;
            default:
                return root;
        }
    }

    public ListItemBinding(LinearLayout root, AppCompatImageView iconImage, TextView titleText, TextView subtitleText, int kind) {
        this.kind = kind;
        this.root = root;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    /**
     * Takes titleText before iconImage and fixes kind at 0. Swapping the two TextView arguments
     * would compile but would exchange title and subtitle.
     */
    public ListItemBinding(LinearLayout root, TextView titleText, AppCompatImageView iconImage, TextView subtitleText) {
        this.kind = 0;
        this.root = root;
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.subtitleText = subtitleText;
    }
}
