/*
 * Stores a given LinearLayout root, four child views typed as Object and an int, with no inflation
 * or lookup. It shares its simple name with binding.LanguageItemBinding but has different fields,
 * so the import decides which class a caller gets. Callers cast the children before use.
 */
package bindings;

import android.view.View;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of item_suggested_last (SuggestedContactsAdapter, index 10): the create-contact, send-message and video-call rows and the empty-state row mainLayout.
 */
public final class LanguageItemBinding implements ViewBinding {
    /**
     * Kept as passed; nothing in this class reads it.
     */
    public final int index;
    public final LinearLayout root;
    public final Object createContactLayout;
    public final Object sendMessageLayout;
    public final Object videoCallLayout;
    public final Object mainLayout;

    /**
     * The four children are stored unchecked, and their order here fixes which argument lands in
     * which field.
     */
    public LanguageItemBinding(LinearLayout root, Object createContactLayout, Object sendMessageLayout, Object videoCallLayout, Object mainLayout, int index) {
        this.index = index;
        this.root = root;
        this.createContactLayout = createContactLayout;
        this.sendMessageLayout = sendMessageLayout;
        this.videoCallLayout = videoCallLayout;
        this.mainLayout = mainLayout;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
