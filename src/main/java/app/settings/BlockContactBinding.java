/*
 * Holds the blocked-numbers screen's views; inflate fetches every child through
 * QuickResponseBinding.find, so a missing id fails at once with a NullPointerException that names
 * it. The class serves both ViewBinding and ViewProvider callers, and getRoot and getView return
 * the same root, so either interface reaches one view tree.
 */
package app.settings;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zentarel.phonecontact.phonebook.dialer.R;

import view.ViewProvider;

/**
 * View binding of activity_block_contact: back button, the block-unknown row and switch, the number
 * field with its pick-contact and block buttons, and the list of blocked numbers.
 */
public final class BlockContactBinding implements ViewBinding, ViewProvider {
    public final LinearLayout root;
    public final ImageView backButton;
    public final LinearLayout switchLayout;
    public final SwitchCompat switchView;
    public final EditText numberInput;
    public final ImageView pickContactButton;
    public final TextView blockButton;
    public final RecyclerView recyclerView;

    public BlockContactBinding(LinearLayout root, ImageView backButton, LinearLayout switchLayout, SwitchCompat switchView, EditText numberInput,
                               ImageView pickContactButton, TextView blockButton, RecyclerView recyclerView) {
        this.root = root;
        this.backButton = backButton;
        this.switchLayout = switchLayout;
        this.switchView = switchView;
        this.numberInput = numberInput;
        this.pickContactButton = pickContactButton;
        this.blockButton = blockButton;
        this.recyclerView = recyclerView;
    }

    @Override
    public View getRoot() {
        return root;
    }

    /**
     * ViewProvider's accessor returns the same root as getRoot.
     */
    @Override
    public View getView() {
        return root;
    }

    public static BlockContactBinding inflate(LayoutInflater inflater) {
        // No parent and attachToRoot false, so the caller attaches getRoot() itself.
        View rootView = inflater.inflate(R.layout.activity_block_contact, null, false);
        // Arguments are evaluated left to right, so the lookups run in constructor order and the
        // first missing id is the one reported; the root must be a LinearLayout or the cast
        // throws.
        return new BlockContactBinding((LinearLayout) rootView, (ImageView) QuickResponseBinding.find(rootView, R.id.ivBack),
                (LinearLayout) QuickResponseBinding.find(rootView, R.id.llBlockUnknown), (SwitchCompat) QuickResponseBinding.find(rootView, R.id.switchBlockUnknown),
                (EditText) QuickResponseBinding.find(rootView, R.id.etBlockNumber), (ImageView) QuickResponseBinding.find(rootView, R.id.ivPickContact),
                (TextView) QuickResponseBinding.find(rootView, R.id.tvBlock), (RecyclerView) QuickResponseBinding.find(rootView, R.id.rvBlockList));
    }
}
