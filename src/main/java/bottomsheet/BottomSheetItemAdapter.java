package bottomsheet;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.room.b0_2;

import app.calls.actions.AppDataHolder;

import callbacks.ListDiffTask;
import app.consent.ResponseCallback;

import com.zentarel.phonecontact.phonebook.dialer.R;
import com.zentarel.phonecontact.phonebook.dialer.Utils.call.callfoss.SimpleListItem;
import com.google.android.gms.internal.ads.hu0;

import listeners.ContactClickListener;

import androidx.fragment.app.FragmentActivity;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.dialer.handlers.ComponentBridge;

import kotlin.jvm.internal.Intrinsics;

import recycler.AsyncListDiffer;
import androidx.recyclerview.widget.RecyclerView;
import recycler.DifferExecutors;
import recycler.ListListener;

/**
 * Adapter for SimpleListItem rows. The shown list lives in the differ, and changes go through
 * submitList.
 */
public final class BottomSheetItemAdapter extends RecyclerView.Adapter {
    public final b0_2 onItemClicked;
    public final FragmentActivity host;
    public final AsyncListDiffer differ;

    public BottomSheetItemAdapter(final FragmentActivity host, final b0_2 onItemClicked) {
        super();
        final ResponseCallback itemCallback = new ResponseCallback(14);
        final ListListener listener = new ListListener(this);

        final Object mainThreadExecutor = AsyncListDiffer.mainThreadExecutor;
        final ComponentBridge bridge = new ComponentBridge(this, 9);
        // The lock ensures only one shared two-thread pool is made, even if adapters are built on
        // several threads.
        synchronized (DifferExecutors.lock) {
            if (DifferExecutors.executor == null) {
                DifferExecutors.executor = Executors.newFixedThreadPool(2);
            }
        }
        // Set inside the lock above, so it is non-null here.
        final ExecutorService backgroundExecutor = DifferExecutors.executor;
        final hu0 config = new hu0(22, backgroundExecutor, itemCallback);
        (this.differ = new AsyncListDiffer(bridge, config)).listeners.add(listener);
        this.host = host;
        this.onItemClicked = onItemClicked;
    }

    @Override
    public int getItemCount() {
        // Counts the list now shown, not the last one submitted, which may still be diffing.
        return this.differ.currentList.size();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        final BottomSheetItemViewHolder viewHolder = (BottomSheetItemViewHolder) holder;
        final SimpleListItem simpleListItem = (SimpleListItem) this.differ.currentList.get(position);
        Intrinsics.checkNotNull((Object) simpleListItem);
        final BottomSheetItemAdapter itemAdapter = viewHolder.adapter;
        final b0_2 onItemClickListener = itemAdapter.onItemClicked;
        final AppDataHolder binding = viewHolder.binding;

        ((AppCompatTextView) binding.title).setText(simpleListItem.textRes);

        final Integer imageRes = simpleListItem.imageRes;
        final AppCompatImageView imageView = (AppCompatImageView) binding.icon;
        // Both branches set visibility because a reused holder may still carry its previous item's
        // state.
        if (imageRes != null) {
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource((int) imageRes);
        } else {
            imageView.setVisibility(View.GONE);
        }

        // Set on every bind for the same reason, so a reused row never keeps an old selection
        // mark.
        int stampIndicator = View.GONE;
        if (simpleListItem.selected) {
            stampIndicator = View.VISIBLE;
        }
        ((AppCompatImageView) binding.selectedIcon).setVisibility(stampIndicator);

        ((ConstraintLayout) binding.root).setOnClickListener(
                new ContactClickListener(
                        2,
                        onItemClickListener,
                        simpleListItem));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        final View inflate = this.host.getLayoutInflater().inflate(R.layout.item_simple_list, parent, false);
        Intrinsics.checkNotNull((Object) inflate);
        return new BottomSheetItemViewHolder(this, inflate);
    }

    public final void submitList(final List newList) {
        final AsyncListDiffer asyncListDiffer = this.differ;
        // Incremented before the identity check, so every call advances it, even one that changes
        // nothing. The diff task gets the value current at submission.
        final int generation = ++asyncListDiffer.generation;
        final List current = asyncListDiffer.sourceList;
        // The same instance returns early. Changing the submitted list in place and passing it
        // again shows no change, and null twice is a no-op.
        if (newList == current) {
            return;
        }
        // The first list skips diffing and is reported as one insert of every item. For example, 3
        // items give onInserted(0, 3).
        if (current == null) {
            asyncListDiffer.sourceList = newList;
            // A read-only view, not a copy, so later changes to newList show through it.
            asyncListDiffer.currentList = Collections.unmodifiableList(newList);
            asyncListDiffer.updateCallback.onInserted(0, newList.size());
            asyncListDiffer.notifyListChanged();
        } else {
            ((ExecutorService) asyncListDiffer.config.q)
                    .execute(new ListDiffTask(asyncListDiffer, current, newList, generation, 4));
        }
    }
}
