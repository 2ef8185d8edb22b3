/*
 * An AlertDialog with its own layout offering remove, select and new-photo options plus cancel,
 * each wired to an ImageOptionClickListener whose action number decides the effect. onCreate
 * inflates the layout, binds its four views, makes the window background transparent and full
 * width, and shows the remove option only when photoPath is non-empty. The host field is read by
 * the click handlers, so the caller must assign it before an option is clicked.
 */
package app.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.binding.LanguageItemBinding;
import app.dialer.handlers.ContactHolder;
import androidx.viewbinding.ViewBindings;

import com.zentarel.phonecontact.phonebook.dialer.R;

public final class ImageSelectionDialog extends AlertDialog {

    public final Context context;
    public final String photoPath;
    public LanguageItemBinding binding;
    public ContactHolder host;

    public ImageSelectionDialog(Context context, String str) {
        super(context);
        this.context = context;
        this.photoPath = str;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        View inflate = LayoutInflater.from(this.context).inflate(R.layout.dialog_image_selection, null, false);
        // i tracks the ID being looked up, so the exception at the end names the first view that
        // was not found.
        int i = R.id.tvCancel;
        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvCancel);
        if (textView != null) {
            i = R.id.tvNewPhoto;
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.tvNewPhoto);
            if (linearLayout != null) {
                i = R.id.tvRemovePhoto;
                LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.tvRemovePhoto);
                if (linearLayout2 != null) {
                    i = R.id.tvSelectPhoto;
                    LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.tvSelectPhoto);
                    if (linearLayout3 != null) {
                        this.binding = new LanguageItemBinding((LinearLayout) inflate, textView, linearLayout, linearLayout2, linearLayout3, 6);
                        Window window = getWindow();
                        if (window != null) {
                            // ColorDrawable(0) is fully transparent, so only the layout's own
                            // background shows.
                            window.setBackgroundDrawable(new ColorDrawable(0));
                        }
                        Window window2 = getWindow();
                        if (window2 != null) {
                            // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: the full screen width,
                            // with the height fitted to the content.
                            window2.setLayout(-1, -2);
                        }
                        setContentView((LinearLayout) this.binding.root);
                        // With a null or empty photoPath the remove option is GONE (8) and takes
                        // no space, while any other path makes it VISIBLE (0). Each option then
                        // gets a listener whose action number, 0 to 3, must stay in step with the
                        // cases in ImageOptionClickListener.
                        String str = this.photoPath;
                        if (str == null || str.isEmpty()) {
                            ((LinearLayout) this.binding.removePhoto).setVisibility(8);
                        } else {
                            ((LinearLayout) this.binding.removePhoto).setVisibility(0);
                        }
                        ((LinearLayout) this.binding.removePhoto).setOnClickListener(new ImageOptionClickListener(this, 0));
                        ((LinearLayout) this.binding.selectPhoto).setOnClickListener(new ImageOptionClickListener(this, 1));
                        ((LinearLayout) this.binding.newPhoto).setOnClickListener(new ImageOptionClickListener(this, 2));
                        ((TextView) this.binding.cancel).setOnClickListener(new ImageOptionClickListener(this, 3));
                        return;
                    }
                }
            }
        }
        // Reached only if one lookup returned null, so the dialog fails in onCreate rather than
        // showing a partial layout.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
