package incall

import android.os.Parcelable
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import bottomsheet.BottomSheetItemAdapter
import bottomsheet.TitledBottomSheetFragment

/**
 * Bottom sheet listing the choices passed in the "data" argument (the call screen's audio routes);
 * a tap on a row goes to onItemClickListener.
 */
class ChooserDialog : TitledBottomSheetFragment() {

    var onItemClickListener: Function1<Any?, Any?>? = null
    lateinit var listAdapter: BottomSheetItemAdapter

    override fun addContent(container: LinearLayout) {
        listAdapter = BottomSheetItemAdapter(requireActivity(), onItemClickListener)
        val list = RecyclerView(requireContext())
        list.layoutManager = LinearLayoutManager(requireContext())
        list.adapter = listAdapter
        container.addView(list)
        @Suppress("DEPRECATION")
        val data: Array<Parcelable>? = requireArguments().getParcelableArray("data")
        listAdapter.submitList(data?.toList() ?: emptyList<Parcelable>())
    }
}
