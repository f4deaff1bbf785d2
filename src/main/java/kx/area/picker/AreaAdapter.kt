/*
 * Shows areas in a RecyclerView, split into groups by initial under header rows, and drives a
 * separate index adapter whose selections scroll this list to a header. The suspend setAreas
 * builds the header and area rows and the index entries on Dispatchers.Default, then replaces both
 * adapters' data. The index listener set in init needs the smooth scroller created in
 * onAttachedToRecyclerView, and it scrolls through the RecyclerView reference that is kept from
 * attach until detach.
 */
package kx.area.picker

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kx.area.picker.databinding.ItemAreaBinding
import kx.model.Area
import kx.model.nationwide
import kx.ui.BindingViewHolder

class AreaAdapter : RecyclerView.Adapter<AreaAdapter.AreaViewHolder>() {
    /**
     * Flat list mixing header rows and area rows; the positions stored in the index entries point
     * into this list.
     */
    private var areas: List<AreaUiItem> = emptyList()
    private var recyclerView: RecyclerView? = null
    /**
     * Created from the first parent's context and then reused for every later view holder.
     */
    private var layoutInflater: LayoutInflater? = null
    private lateinit var scroller: LinearSmoothScroller
    var onItemClickListener: (Area) -> Unit = { }
    /**
     * Added to every non-negative index selection before scrolling; a negative selection scrolls
     * to position 0 and ignores it.
     */
    var offset: Int = 0

    private val areaIndexAdapter = AreaIndexAdapter()
    val indexAdapter: RecyclerView.Adapter<*> = areaIndexAdapter

    init {
        areaIndexAdapter.onSelectedIndexListener = {
            scroller.targetPosition = if (it < 0) 0 else it + offset
            recyclerView?.layoutManager?.startSmoothScroll(scroller)
        }
    }

    private fun setAreas(value: List<AreaUiItem>) {
        areas = value
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = areas.size

    /**
     * Header rows get type 1 and area rows type 0; onCreateViewHolder maps these back to holder
     * classes.
     */
    override fun getItemViewType(position: Int) = when (areas[position]) {
        is AreaUiItem.AreaItem -> 0
        is AreaUiItem.IndexItem -> 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AreaViewHolder {
        val layoutInflater = layoutInflater ?: LayoutInflater
            .from(parent.context)
            .also { layoutInflater = it }

        return when (viewType) {
            0 -> AreaViewHolder(layoutInflater, parent)
            1 -> AreaIndexViewHolder(layoutInflater, parent)
            else -> error("not support type")
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
        val context = recyclerView.context
        // Built here because it needs a Context; SNAP_TO_START puts the target row at the top edge
        // instead of just bringing it into view.
        scroller = object : LinearSmoothScroller(context) {
            override fun getVerticalSnapPreference(): Int = SNAP_TO_START
            override fun getHorizontalSnapPreference(): Int = SNAP_TO_START
        }
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = null
        super.onDetachedFromRecyclerView(recyclerView)
    }

    /**
     * Every row gets a click listener, but only area rows call onItemClickListener; header clicks
     * do nothing.
     */
    override fun onBindViewHolder(holder: AreaViewHolder, position: Int) {
        val item = areas[position]
        holder.binding.root.text = item.display
        holder.binding.root.setOnClickListener {
            if (item is AreaUiItem.AreaItem) {
                onItemClickListener(item.area)
            }
        }
    }

    /**
     * For example, with areas X(B), Y(B), Z(C) and enableNationwide set, the rows are [nationwide,
     * header B, X, Y, header C, Z] and the index entries are ("#", MIN_VALUE), (B, 1), (C, 4).
     */
    suspend fun setAreas(areas: List<Area>, enableNationwide: Boolean = false) {
        val indexes = arrayListOf<Pair<String, Int>>()
        val result = withContext(Dispatchers.Default) {
            mutableListOf<AreaUiItem>().also { list ->
                var prevInitial: Char? = null
                if (areas.isNotEmpty()) {
                    // A negative value like Int.MIN_VALUE is what the init listener turns into
                    // position 0, the top of the list.
                    indexes += "#" to Int.MIN_VALUE
                }

                if (enableNationwide) {
                    // The nationwide row comes before the first header, so it moves every header
                    // position up by one.
                    list += AreaUiItem.AreaItem(nationwide)
                }

                areas.forEach {
                    // A header is added only when the initial differs from the previous area's
                    // initial, so input that is not grouped by initial gets repeated headers.
                    if (prevInitial == null || prevInitial != it.initial) {
                        prevInitial = it.initial
                        val indexItem = AreaUiItem.IndexItem(prevInitial!!)
                        // The position is recorded before the header is appended, so list.size is
                        // exactly the header's row index.
                        indexes += indexItem.display to list.size
                        list += indexItem
                    }

                    list += AreaUiItem.AreaItem(it)
                }
            }
        }

        // The row list is replaced before the index entries, so each index position already
        // matches a row when the index adapter redraws.
        setAreas(result)
        areaIndexAdapter.indexes = indexes
        areaIndexAdapter.notifyDataSetChanged()
    }

    open class AreaViewHolder(layoutInflater: LayoutInflater, parent: ViewGroup) :
        BindingViewHolder<ItemAreaBinding>(
            ItemAreaBinding.inflate(layoutInflater, parent, false)
        )

    class AreaIndexViewHolder(layoutInflater: LayoutInflater, parent: ViewGroup) :
        AreaViewHolder(layoutInflater, parent) {

        init {
            // Header rows drop the row background and use bold text to stand apart from area rows.
            binding.root.background = null
            binding.root.setTypeface(null, Typeface.BOLD)
        }
    }
}
