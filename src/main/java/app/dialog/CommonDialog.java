/*
 * Shows a centered confirm dialog with no title bar, built from four caller-supplied strings:
 * title, message, confirm label and cancel label. The constructor only stores them. onCreate
 * inflates the layout, throws a NullPointerException naming the first missing text view, then
 * fills the views and attaches a CommonDialogClickListener to each button. Cancel (mode 0) only
 * dismisses, while confirm (mode 1) dismisses and then calls the stored ConfirmCallback, so
 * callback must be non-null whenever the confirm button can be pressed.
 */
package app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.layouts.LanguageItemBinding;

import com.zentarel.phonecontact.phonebook.dialer.R;
import androidx.viewbinding.ViewBindings;

public final class CommonDialog extends Dialog {
    public final Activity activity;
    public final String title;
    public final String message;
    public final String confirmText;
    public final String cancelText;
    public final ConfirmCallback callback;
    public LanguageItemBinding binding;

    public CommonDialog(Activity activityContext, String titleText, String messageText, String positiveText, String negativeText, ConfirmCallback callback) {
        super(activityContext);
        this.activity = activityContext;
        this.title = titleText;
        this.message = messageText;
        this.confirmText = positiveText;
        this.cancelText = negativeText;
        this.callback = callback;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View inflate = LayoutInflater.from(this.activity).inflate(R.layout.dialog_common, null, false);
        // id follows each lookup in turn (tvCancel, tvMessage, tvTitle, tvYes), so the message at
        // the end names whichever view was not found first.
        int id = R.id.tvCancel;
        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvCancel);
        if (textView != null) {
            id = R.id.tvMessage;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvMessage);
            if (textView2 != null) {
                id = R.id.tvTitle;
                TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvTitle);
                if (textView3 != null) {
                    id = R.id.tvYes;
                    TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvYes);
                    if (textView4 != null) {
                        // The argument order fixes the binding slots used below: first is
                        // tvCancel, second tvMessage, third tvTitle and fourth tvYes.
                        this.binding = new LanguageItemBinding((LinearLayout) inflate, textView, textView2, textView3, textView4, 5);
                        Window window = getWindow();
                        if (window != null) {
                            // The no-title feature has to be requested before setContentView; the
                            // color 0 background is fully transparent, so only the inflated layout
                            // is drawn.
                            window.requestFeature(1);
                            window.setBackgroundDrawable(new ColorDrawable(0));
                        }
                        setContentView(((LinearLayout) this.binding.root));
                        if (window != null) {
                            // Set after the content is attached: full width, wrap-content height,
                            // centered.
                            window.setLayout(-1, -2);
                            window.setGravity(17);
                        }
                        ((TextView) this.binding.third).setText(this.title);
                        ((TextView) this.binding.second).setText(this.message);
                        ((TextView) this.binding.fourth).setText(this.confirmText);
                        ((TextView) this.binding.first).setText(this.cancelText);
                        ((TextView) this.binding.first).setOnClickListener(new CommonDialogClickListener(this, 0));
                        ((TextView) this.binding.fourth).setOnClickListener(new CommonDialogClickListener(this, 1));
                        return;
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }
}
