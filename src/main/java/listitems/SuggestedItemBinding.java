/*
 * Wraps the suggestion row layout with twelve untyped view references. inflate builds the row
 * detached from any parent, resolves eleven child ids in a fixed order and passes the results
 * positionally. The order of the id array must therefore match the constructor's parameter order
 * after root. Callers cast each view to its widget type.
 */
package listitems;

import android.view.LayoutInflater;
import android.view.View;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentarel.phonecontact.phonebook.dialer.R;

/** View binding of item_suggested_contact, a dial-screen suggestion row (SuggestedContactsAdapter). */
public final class SuggestedItemBinding implements ViewBinding {
    public final Object root;
    public final Object photoImage;
    public final Object initialText;
    public final Object badgeImage;
    public final Object nameText;
    public final Object numberLayout;
    public final Object numberText;
    public final Object typeText;
    public final Object callLayout;
    public final Object messageLayout;
    public final Object videoLayout;
    public final Object moreButton;

    public SuggestedItemBinding(Object root, Object photoImage, Object initialText, Object badgeImage, Object nameText,
            Object numberLayout, Object numberText, Object typeText, Object callLayout, Object messageLayout,
            Object videoLayout, Object moreButton) {
        this.root = root;
        this.photoImage = photoImage;
        this.initialText = initialText;
        this.badgeImage = badgeImage;
        this.nameText = nameText;
        this.numberLayout = numberLayout;
        this.numberText = numberText;
        this.typeText = typeText;
        this.callLayout = callLayout;
        this.messageLayout = messageLayout;
        this.videoLayout = videoLayout;
        this.moreButton = moreButton;
    }

    /** Inflates item_suggested_contact with no parent and binds its eleven views, naming the first one missing. */
    public static SuggestedItemBinding inflate(LayoutInflater inflater) {
        // With a null parent, the root's layout_ attributes from XML are not turned into
        // LayoutParams; the containing list supplies them instead.
        View root = inflater.inflate(R.layout.item_suggested_contact, null, false);
        // Array order is constructor order: index 0 is photoImage, and so on up to index 10,
        // moreButton. Reordering one without the other swaps views silently.
        int[] ids = {R.id.ivThumbImage, R.id.itemTvContactFirstLetter, R.id.ivBadge, R.id.itemTvContactName,
                R.id.numberLayout, R.id.tvNumber, R.id.tvNumberType, R.id.layoutCall, R.id.layoutMessage,
                R.id.layoutVideo, R.id.ivMore};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(root, ids[i]);
            if (views[i] == null) {
                // The loop stops at the first missing id and reports its resource name.
                throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(ids[i])));
            }
        }
        return new SuggestedItemBinding(root, views[0], views[1], views[2], views[3], views[4], views[5], views[6],
                views[7], views[8], views[9], views[10]);
    }

    @Override
    public View getRoot() {
        // The root stored by the constructor must be a View, or this cast throws.
        return (View) root;
    }
}
