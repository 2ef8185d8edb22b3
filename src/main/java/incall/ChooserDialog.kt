/*
 * Builds the sheet body entirely in code: a RecyclerView whose adapter creates one CheckedTextView
 * per row, with no layout file. The "data" parcelable array must be in the fragment arguments, or
 * requireArguments throws. Items are only cast to SimpleListItem when a row is bound, so a wrong
 * element type fails at display time. After the callback runs, the sheet dismisses itself.
 */
package incall

import android.os.Parcelable
import android.util.TypedValue
import android.view.ViewGroup
import android.widget.CheckedTextView
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import bottomsheet.TitledBottomSheetFragment
import com.zentarel.phonecontact.phonebook.dialer.Utils.call.callfoss.SimpleListItem

/**
 * Bottom sheet listing the choices passed in the "data" argument (the call screen's audio routes);
 * a tap on a row goes to onItemClickListener and closes the sheet.
 */
class ChooserDialog : TitledBottomSheetFragment() {

    /**
     * Set by the caller before rows are tapped; while it is null, a tap only closes the sheet.
     */
    var onItemClickListener: Function1<Any?, Any?>? = null
    /**
     * Assigned in addContent; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var listAdapter: ChooserAdapter

    override fun addContent(container: LinearLayout) {
        listAdapter = ChooserAdapter()
        val list = RecyclerView(requireContext())
        list.layoutManager = LinearLayoutManager(requireContext())
        list.adapter = listAdapter
        container.addView(list)
        @Suppress("DEPRECATION")
        val data: Array<Parcelable>? = requireArguments().getParcelableArray("data")
        // A missing array gives an empty list, so the sheet shows only its title.
        listAdapter.submitList(data?.toList() ?: emptyList<Parcelable>())
    }

    /** The rows: each SimpleListItem as its icon and title, the current choice checked. */
    inner class ChooserAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        private var items: List<Any?> = emptyList()

        fun submitList(list: List<Any?>) {
            items = list
            // There is no diffing; every row is rebound on each submit.
            notifyDataSetChanged()
        }

        override fun getItemCount(): Int = items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val row = CheckedTextView(parent.context)
            // Converts 16dp to pixels and truncates; at density 2.0 this gives 32px, used for
            // padding and icon spacing.
            val pad = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f, parent.resources.displayMetrics).toInt()
            row.setPadding(pad, pad, pad, pad)
            row.compoundDrawablePadding = pad
            row.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            return object : RecyclerView.ViewHolder(row) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val item = items[position] as SimpleListItem
            val row = holder.itemView as CheckedTextView
            row.setText(item.textRes)
            row.isChecked = item.selected
            // A null imageRes becomes 0, which means no start drawable.
            row.setCompoundDrawablesRelativeWithIntrinsicBounds(item.imageRes ?: 0, 0, 0, 0)
            row.setOnClickListener {
                onItemClickListener?.invoke(item)
                // Allows dismissal after onSaveInstanceState, where a plain dismiss would throw.
                dismissAllowingStateLoss()
            }
        }
    }
}
