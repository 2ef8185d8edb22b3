/*
 * Base for bottom sheet dialogs with an optional title. onCreateView inflates dialog_bottom_sheet
 * and returns its root. onViewCreated then binds that view again, shows or hides the title from
 * the title_string argument, and hands the container to the subclass's addContent. Both overrides
 * are final, so subclasses only fill the container.
 */
package bottomsheet;

import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zentarel.phonecontact.phonebook.dialer.R;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import kotlin.jvm.internal.Intrinsics;

import layouts.BottomSheetBinding;

public abstract class TitledBottomSheetFragment extends BottomSheetDialogFragment {

    @Override
    public final void onViewCreated(final View view, final Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        final BaseBundle args = getArguments();
        Integer title = null;
        // getInt returns 0 when the key is absent, so storedTitle is null only when there are no
        // arguments at all. A missing key therefore hides the title just like an explicit 0.
        final Integer storedTitle = args != null ? args.getInt("title_string") : null;
        // reset if value is 0
        if (storedTitle == null || storedTitle != 0) {
            title = storedTitle;
        }

        final BottomSheetBinding binding = BottomSheetBinding.bind(view);
        final AppCompatTextView textView = (AppCompatTextView) binding.title;

        if (title != null) {
            textView.setVisibility(View.VISIBLE);
            // title is a string resource id, unboxed for getString.
            textView.setText(requireContext().getString(title));
        } else {
            textView.setVisibility(View.GONE);
        }

        final LinearLayout contentContainer = (LinearLayout) binding.container;
        addContent(contentContainer);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        return (ConstraintLayout) BottomSheetBinding.bind(
                inflater.inflate(R.layout.dialog_bottom_sheet, container, false)
        ).root;
    }

    public abstract void addContent(LinearLayout container);
}
