package ui.expandable

import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * A RecyclerView adapter that shows each parent as a row followed, while it is expanded, by a
 * row per child. A tap on a parent row expands or collapses it, then calls [onParentClick].
 * The position given to [onBindParentViewHolder] is the parent's index in [parents], the one
 * given to [onBindChildViewHolder] the child's index in its parent.
 */
abstract class BaseExpandableAdapter<C, P : BaseExpandableAdapter.ExpandableType<C>,
        PVH : BaseExpandableAdapter.BaseParentViewHolder, CVH : BaseExpandableAdapter.BaseChildViewHolder>(
    private val parents: List<P>,
    private val orientation: Orientation,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * value is the orientation handed to LinearLayoutManager.
     */
    enum class Orientation(val value: Int) { VERTICAL(RecyclerView.VERTICAL) }

    interface ExpandableType<C> {
        val children: MutableList<C>
        var isExpanded: Boolean
    }

    open class BaseParentViewHolder(val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root)

    open class BaseChildViewHolder(val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root)

    private var animated = false
    private var animationDuration = 0L

    /** Whether expanding and collapsing animate the rows that come and go, and for how long. */
    fun enableAnimation(enabled: Boolean, duration: Long) {
        // Read only in onAttachedToRecyclerView, so call it before the adapter is set on the
        // RecyclerView.
        animated = enabled
        animationDuration = duration
    }

    /** Rebinds the parent row at this adapter position once its toggle is over. */
    fun onParentCollapsedOrExpanded(position: Int) {
        if (position != RecyclerView.NO_POSITION) notifyItemChanged(position)
    }

    /** A child dragged within its parent (no screen of the app drags rows yet). */
    abstract fun moveItem(parentPos: Int, fromPos: Int, toPos: Int)

    abstract fun onMoveDone(parentPos: Int)

    abstract fun onCreateParentViewHolder(parent: ViewGroup, viewType: Int): PVH

    abstract fun onCreateChildViewHolder(parent: ViewGroup, viewType: Int): CVH

    abstract fun onBindParentViewHolder(parentViewHolder: PVH, expandableType: P, position: Int)

    abstract fun onBindChildViewHolder(childViewHolder: CVH, expandedType: C, expandableType: P, position: Int)

    abstract fun onParentClick(expandableViewHolder: PVH, expandableType: P)

    /** (parent index, child index or -1 for the parent row itself) of an adapter position. */
    private fun locate(position: Int): Pair<Int, Int> {
        // A expanded with two children, B collapsed: position 0 is A, 1 and 2 are A's children 0
        // and 1, 3 is B.
        var row = 0
        parents.forEachIndexed { index, parent ->
            if (row == position) return index to -1
            val shown = if (parent.isExpanded) parent.children.size else 0
            // position is past this parent's row here, so position - row - 1 is the child's index.
            if (position <= row + shown) return index to position - row - 1
            row += shown + 1
        }
        // Only a position at or past getItemCount gets here.
        throw IndexOutOfBoundsException("position $position")
    }

    /**
     * Must count exactly as locate does: one row per parent plus its children while expanded.
     */
    override fun getItemCount(): Int = parents.sumOf { 1 + if (it.isExpanded) it.children.size else 0 }

    override fun getItemViewType(position: Int): Int = if (locate(position).second < 0) PARENT else CHILD

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        if (recyclerView.layoutManager == null) {
            // A layout manager already set is kept.
            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context, orientation.value, false)
        }
        val animator = recyclerView.itemAnimator
        if (!animated) {
            // Without animation the animator is removed, so rows come and go with no effect.
            recyclerView.itemAnimator = null
        } else if (animator != null) {
            animator.addDuration = animationDuration
            animator.removeDuration = animationDuration
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        if (viewType == PARENT) onCreateParentViewHolder(parent, viewType) else onCreateChildViewHolder(parent, viewType)

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val (parentIndex, childIndex) = locate(position)
        val parent = parents[parentIndex]
        if (childIndex >= 0) {
            onBindChildViewHolder(holder as CVH, parent.children[childIndex], parent, childIndex)
            return
        }
        onBindParentViewHolder(holder as PVH, parent, parentIndex)
        // Set on every bind, so it replaces the listener left by the holder's previous parent.
        holder.itemView.setOnClickListener {
            // The current position, not the bound one: rows above may have come or gone since
            // binding.
            val at = holder.bindingAdapterPosition
            if (at == RecyclerView.NO_POSITION) return@setOnClickListener
            // Flipped before notifying, because getItemCount and locate read isExpanded.
            parent.isExpanded = !parent.isExpanded
            if (parent.isExpanded) {
                // The children sit right after their parent's row, at at + 1.
                notifyItemRangeInserted(at + 1, parent.children.size)
            } else {
                notifyItemRangeRemoved(at + 1, parent.children.size)
            }
            onParentClick(holder, parent)
        }
    }

    private companion object {
        const val PARENT = 0
        const val CHILD = 1
    }
}
