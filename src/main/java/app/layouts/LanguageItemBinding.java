package app.layouts;

import android.view.View;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of the four-view dialogs: 4 dialog_add_quick_response (first message field, second add, third cancel, fourth title), 5 dialog_common (first cancel, second message, third title, fourth yes).
 */
public final class LanguageItemBinding implements ViewBinding {
    public final int index;
    public final LinearLayout root;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public LanguageItemBinding(LinearLayout root, Object first, Object second, Object third, Object fourth, int index) {
        this.index = index;
        this.root = root;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
