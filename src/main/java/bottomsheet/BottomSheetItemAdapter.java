/*
 * Shows SimpleListItem rows in a RecyclerView, each with a title, an optional icon and a selected
 * mark. Lists passed to submitList go to an AsyncListDiffer, which diffs them off the main thread
 * and reports inserts, moves and changes back to this adapter. getItemCount and onBindViewHolder
 * both read the differ's current list, so they agree on its size. onCreateViewHolder inflates each
 * row through the host's inflater and wraps it in a BottomSheetItemViewHolder. Binding then wires
 * a click on the row to onItemClicked with that row's item.
 */
package bottomsheet;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import kotlin.jvm.functions.Function1;

import app.calls.actions.AppDataHolder;

import app.consent.ResponseCallback;

import com.zentarel.phonecontact.phonebook.dialer.R;
import com.zentarel.phonecontact.phonebook.dialer.Utils.call.callfoss.SimpleListItem;

import listeners.ContactClickListener;

import androidx.fragment.app.FragmentActivity;

import java.util.List;


import kotlin.jvm.internal.Intrinsics;

import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.AsyncDifferConfig;
import androidx.recyclerview.widget.AdapterListUpdateCallback;
import androidx.recyclerview.widget.RecyclerView;

public final class BottomSheetItemAdapter extends RecyclerView.Adapter {
    public final Function1 onItemClicked;
    public final FragmentActivity host;
    /**
     * Owns the displayed list; reads see the last list whose diff has been applied, not
     * necessarily the latest one submitted.
     */
    public final AsyncListDiffer differ;

    public BottomSheetItemAdapter(final FragmentActivity host, final Function1 onItemClicked) {
        super();
        // Given to the config builder, so it is the DiffUtil.ItemCallback that decides which old
        // and new items match.
        final ResponseCallback itemCallback = new ResponseCallback(14);
        // The differ posts its updates to this adapter and diffs on the shared two-thread pool.
        final AsyncDifferConfig config = new AsyncDifferConfig.Builder(itemCallback).build();
        this.differ = new AsyncListDiffer(new AdapterListUpdateCallback(this), config);
        this.host = host;
        this.onItemClicked = onItemClicked;
    }

    @Override
    public int getItemCount() {
        return this.differ.getCurrentList().size();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        final BottomSheetItemViewHolder viewHolder = (BottomSheetItemViewHolder) holder;
        final SimpleListItem simpleListItem = (SimpleListItem) this.differ.getCurrentList().get(position);
        // A null entry in the submitted list fails here with a NullPointerException.
        Intrinsics.checkNotNull((Object) simpleListItem);
        final BottomSheetItemAdapter itemAdapter = viewHolder.adapter;
        final Function1 onItemClickListener = itemAdapter.onItemClicked;
        final AppDataHolder binding = viewHolder.binding;

        ((AppCompatTextView) binding.tertiary).setText(simpleListItem.textRes);

        final Integer imageRes = simpleListItem.imageRes;
        final AppCompatImageView imageView = (AppCompatImageView) binding.secondary;
        // Visibility is set in both branches because a recycled holder keeps whatever state the
        // previous item left.
        if (imageRes != null) {
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource((int) imageRes);
        } else {
            imageView.setVisibility(View.GONE);
        }

        int stampIndicator = View.GONE;
        if (simpleListItem.selected) {
            stampIndicator = View.VISIBLE;
        }
        ((AppCompatImageView) binding.quaternary).setVisibility(stampIndicator);

        ((ConstraintLayout) binding.primary).setOnClickListener(
                new ContactClickListener(
                        2,
                        onItemClickListener,
                        simpleListItem));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because RecyclerView attaches the row itself; the parent still
        // supplies the layout params.
        final View inflate = this.host.getLayoutInflater().inflate(R.layout.item_simple_list, parent, false);
        Intrinsics.checkNotNull((Object) inflate);
        return new BottomSheetItemViewHolder(this, inflate);
    }

    public final void submitList(final List newList) {
        // The same instance returns early. Changing the submitted list in place and passing it
        // again shows no change, and null twice is a no-op. The first list skips diffing and is
        // reported as one insert of every item.
        this.differ.submitList(newList);
    }
}
