package app.consent;

import androidx.recyclerview.widget.DiffUtil;

import app.dialog.QuickResponseListener;

import com.zentarel.phonecontact.phonebook.dialer.Utils.call.callfoss.SimpleListItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Callbacks chosen by index. 14: the diff callback of BottomSheetItemAdapter (SimpleListItem rows
 * are the same item by id, unchanged when equal). 17: the row callback ActivityContactHistory gives
 * its call-history adapter, which does nothing. 18: the listener ActionClickListener hands to
 * QuickResponseSheet, which only holds it.
 */
public final class ResponseCallback extends DiffUtil.ItemCallback implements Function1, QuickResponseListener {
    public final int index;

    public ResponseCallback(int index) {
        this.index = index;
    }

    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        return ((SimpleListItem) oldItem).id == ((SimpleListItem) newItem).id;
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
