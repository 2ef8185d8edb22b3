/*
 * Carries a layout root, four views typed as plain Object and an index, and returns the root
 * through ViewBinding.getRoot; the constructor stores each argument unchanged.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of dialog_image_selection (ImageSelectionDialog, index 6): cancel text and the new/remove/select photo rows.
 */
public final class LanguageItemBinding implements ViewBinding {
    public final int index;
    public final LinearLayout root;
    /**
     * These fields are typed Object, so a reader must cast each one to the view type it expects.
     */
    public final Object cancel;
    public final Object newPhoto;
    public final Object removePhoto;
    public final Object selectPhoto;

    public LanguageItemBinding(LinearLayout root, Object cancel, Object newPhoto, Object removePhoto, Object selectPhoto, int index) {
        this.index = index;
        this.root = root;
        this.cancel = cancel;
        this.newPhoto = newPhoto;
        this.removePhoto = removePhoto;
        this.selectPhoto = selectPhoto;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
