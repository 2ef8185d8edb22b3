/*
 * Lists contact accounts as ContactSource rows for the account popup. Row 0 gets the highlighted
 * layout unless updatePending is set, and every row shows the account name, a tinted thumbnail and
 * a short capitalized label. The caller assigns items before the list shows. Clicks go to a
 * ContactClickListener (type 1 rows) or a MultiClickListener (type 0 row), each built with this
 * adapter.
 */
package app.accounts;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.contacts.ui.AccountSelectedViewHolder;
import app.contacts.ui.AccountViewHolder;
import app.dialog.MultiClickListener;
import app.ui.binding.AccountItemBinding;

import com.zentarel.phonecontact.phonebook.dialer.AllModels.ContactDataModels.ContactSource;
import com.zentarel.phonecontact.phonebook.dialer.R;

import de.hdodenhof.circleimageview.CircleImageView;

import listeners.ContactClickListener;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * The app role (mode 0) of the R8-merged app.contacts.ui.NavigationAdapter, whose mode 1 is Material's
 * navigation-menu adapter: the list of contact accounts. items is the List of ContactSource, host the
 * Activity, presenter the ItemSelectListener told which row was chosen.
 */
public final class NavigationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * When true, getItemViewType returns type 1 for every row, so no row uses the selected layout;
     * RecyclerView only asks for types again after a notify call rebinds the rows.
     */
    public boolean updatePending;
    public Object items;
    public final Object host;
    public Object presenter;

    public NavigationAdapter(Activity activity) {
        // Starts empty, so getItemCount is 0 until the caller assigns the List of ContactSource;
        // bindRow casts each element to ContactSource.
        this.items = Collections.emptyList();
        // The Activity whose getColor supplies the gray tint in bindRow.
        this.host = activity;
    }

    @Override
    public int getItemCount() {
        return ((List) this.items).size();
    }

    @Override
    public int getItemViewType(int i) {
        // Only position 0 gets type 0 (selected layout), and only while updatePending is false.
        return (this.updatePending || i != 0) ? 1 : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Type 1 rows are AccountViewHolder and type 0 rows are AccountSelectedViewHolder.
        if (holder.getItemViewType() == 1) {
            AccountViewHolder trackingViewHolder = (AccountViewHolder) holder;
            // The row's data comes from the holder's binding adapter position, while the "@" test
            // in bindRow reads the item at the bound position passed in.
            bindRow(trackingViewHolder.binding, trackingViewHolder.getBindingAdapterPosition(), position);
            trackingViewHolder.binding.root.setOnClickListener(new ContactClickListener(4, this, trackingViewHolder));
        } else if (holder.getItemViewType() == 0) {
            AccountSelectedViewHolder trackingViewHolder2 = (AccountSelectedViewHolder) holder;
            bindRow(trackingViewHolder2.binding, trackingViewHolder2.getBindingAdapterPosition(), position);
            trackingViewHolder2.binding.root.setOnClickListener(new MultiClickListener(this, 11));
        }
    }

    private void bindRow(AccountItemBinding binding, int at, int position) {
        List list = (List) this.items;
        ContactSource source = (ContactSource) list.get(at);
        binding.contactNameText.setText(source.getPublicName());
        // A source stored with exactly this color value is tinted with the gray text color
        // resource; any other stored color is applied to the thumbnail unchanged.
        if (source.getColor() == -592138) {
            binding.thumbImage.setColorFilter(((Activity) host).getColor(R.color.gray_color_text));
        } else {
            binding.thumbImage.setColorFilter(source.getColor());
        }
        String trackCarName = "Phone storage";
        if (((ContactSource) list.get(position)).getPublicName().contains("@")) {
            trackCarName = source.getPublicName().substring(0, source.getPublicName().indexOf("@"));
        }
        // The first letter is uppercased and the rest lowercased with Locale.ROOT: "WORK@box" gives "Work".
        // The prefix must not be empty, or substring(0, 1) throws.
        String str = trackCarName.substring(0, 1).toUpperCase(Locale.ROOT) + trackCarName.substring(1).toLowerCase(Locale.ROOT);
        binding.nameText.setText(str);
        // Only the first character of the formatted label goes into firstLetterText, so "Team"
        // shows "T".
        if (str.length() > 0) {
            binding.firstLetterText.setText(String.valueOf(str.charAt(0)));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        if (i == 0) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_account_selected, null, false);
            // missingId is moved to each id just before its lookup, so the exception names the
            // first required child view that is absent, checked in this fixed order.
            int missingId = R.id.itemTvContactFirstLetter;
            TextView itemTvContactFirstLetter = (TextView) ViewBindings.findChildViewById(view, R.id.itemTvContactFirstLetter);
            if (itemTvContactFirstLetter != null) {
                missingId = R.id.itemTvContactName;
                TextView itemTvContactName = (TextView) ViewBindings.findChildViewById(view, R.id.itemTvContactName);
                if (itemTvContactName != null) {
                    missingId = R.id.ivThumbImage;
                    CircleImageView circleImageView = (CircleImageView) ViewBindings.findChildViewById(view, R.id.ivThumbImage);
                    if (circleImageView != null) {
                        missingId = R.id.layoutTv;
                        RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.layoutTv);
                        if (relativeLayout != null) {
                            missingId = R.id.tvName;
                            TextView tvName = (TextView) ViewBindings.findChildViewById(view, R.id.tvName);
                            if (tvName != null) {
                                // Reaching here means all five lookups succeeded; the root is cast
                                // to LinearLayout, and layoutTv is checked but not passed to the
                                // binding.
                                LinearLayout linearLayout = (LinearLayout) view;
                                AccountSelectedViewHolder holder = new AccountSelectedViewHolder(linearLayout);
                                holder.binding = new AccountItemBinding(linearLayout, itemTvContactFirstLetter, itemTvContactName, circleImageView, tvName, 1);
                                return holder;
                            }
                        }
                    }
                }
            }
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        }
        // Every other view type, in practice type 1, uses the regular account row inflated through
        // AccountItemBinding.
        AccountItemBinding binding2 = AccountItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()));
        AccountViewHolder holder = new AccountViewHolder(binding2.root);
        holder.binding = binding2;
        return holder;
    }
}
