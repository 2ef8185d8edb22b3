package app.consent;

import androidx.recyclerview.widget.DiffUtil;

import app.dialog.QuickResponseListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Merged callback with an index: 18 is the listener an edited quick response's QuickResponseSheet
 * holds (ActionClickListener); 14 the item diff of BottomSheetItemAdapter's AsyncListDiffer (rows
 * are the same item, and unchanged, when they are equal data objects); 17 the row callback
 * ActivityContactHistory gives its call-history adapter, which does nothing with a tapped row.
 */
public final class ResponseCallback extends DiffUtil.ItemCallback<Object> implements QuickResponseListener, Function1 {
    public final int index;

    public ResponseCallback(int index) {
        this.index = index;
    }

    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        return oldItem.equals(newItem);
    }

    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        return oldItem.equals(newItem);
    }

    @Override
    public Object invoke(Object item) {
        return Unit.INSTANCE;
    }
}
