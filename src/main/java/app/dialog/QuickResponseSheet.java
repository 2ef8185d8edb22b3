/*
 * Presents a bottom sheet for writing a quick-response message, in add mode when no
 * ModelQuickResponse is given and in edit mode when one is. onCreate applies the sheet style, and
 * onCreateView inflates the layout and fills binding. onViewCreated then relabels the views for
 * editing and attaches the focus and click listeners, so binding is only usable from onViewCreated
 * on. Saving and cancelling are handled by QuickResponseClickListener, which reads the activity,
 * response and callback fields.
 */
package app.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.layouts.LanguageItemBinding;

import com.zentarel.phonecontact.phonebook.dialer.AllModels.ModelQuickResponse;
import com.zentarel.phonecontact.phonebook.dialer.R;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import androidx.viewbinding.ViewBindings;

public final class QuickResponseSheet extends BottomSheetDialogFragment {
    public final Activity activity;
    public final ModelQuickResponse response;
    public final QuickResponseListener callback;
    public LanguageItemBinding binding;
    /** The fragment tag the sheet is shown under. */
    public final String sheetTag = "DialogAddQuickResponse";

    /**
     * Used only when the fragment manager restores the sheet after a rotation or process restore;
     * onCreate then closes it, as the screen's activity, response and callback are not restored.
     */
    public QuickResponseSheet() {
        this(null, null, null);
    }

    public QuickResponseSheet(Activity activityContext, ModelQuickResponse response, QuickResponseListener callback) {
        this.activity = activityContext;
        this.response = response;
        this.callback = callback;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        ModelQuickResponse quickResponse = this.response;
        // Edit mode: the title shows the edit string, the add button reads update, and the field
        // starts with the stored message; in add mode the layout's own texts stay.
        if (quickResponse != null) {
            ((TextView) binding.fourth).setText(getString(R.string.dialog_quick_response_edit));
            ((TextView) binding.second).setText(getString(R.string.update));
            ((EditText) binding.first).setText(quickResponse.getMessage());
        }
        ((EditText) binding.first).setOnFocusChangeListener(new EditFocusListener(this, 0));
        ((TextView) binding.third).setOnClickListener(new QuickResponseClickListener(this, 0));
        ((TextView) binding.second).setOnClickListener(new QuickResponseClickListener(this, 1));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle has to run before the dialog is created, which is why it sits in onCreate;
        // style 0 is DialogFragment.STYLE_NORMAL, used with the custom bottom-sheet theme.
        setStyle(0, R.style.CustomBottomSheetDialogTheme);
        if (savedInstanceState != null) {
            dismiss();
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle savedInstanceState) {
        // i tracks the current lookup so the exception names the first missing view; the binding
        // stores etMessage as first, tvAdd as second, tvCancel as third and tvTitle as fourth.
        int i = R.id.etMessage;
        // Inflated against container but with attachToRoot false, so the fragment framework adds
        // the view itself.
        View inflate = layoutInflater.inflate(R.layout.dialog_add_quick_response, container, false);
        EditText editText = (EditText) ViewBindings.findChildViewById(inflate, R.id.etMessage);
        if (editText != null) {
            i = R.id.tvAdd;
            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvAdd);
            if (textView != null) {
                i = R.id.tvCancel;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvCancel);
                if (textView2 != null) {
                    i = R.id.tvTitle;
                    TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvTitle);
                    if (textView3 != null) {
                        binding = new LanguageItemBinding((LinearLayout) inflate, editText, textView, textView2, textView3, 4);
                        return (LinearLayout) inflate;
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
