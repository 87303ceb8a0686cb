/*
 * Binds a two-level list of `ParentItem` rows, each holding `ChildItem` rows, on top of
 * `BaseExpandableAdapter`. Parent rows show a title plus child count and an arrow whose angle
 * follows `isExpanded`. Child rows show only their text. Clicking a parent rotates the arrow over
 * the same duration passed to `enableAnimation`. Only when that rotation ends does
 * `RotationAnimatorListener` call `onParentCollapsedOrExpanded`. Reordering swaps children inside
 * one parent's list, which the base adapter also holds.
 */
package ui.expandable

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import databinding.CustomListGroupChildRowBinding
import databinding.CustomListGroupParentRowBinding
import java.util.Collections
import model.ChildItem
import model.ParentItem
import vic.tools.random.pick.contain.R
import app.util.DimenUtil.instance as DimenUtil

class ExpandableListAdapter(
    private val parentItems: ArrayList<ParentItem>,
) : BaseExpandableAdapter<ChildItem, ParentItem, ExpandableListAdapter.ParentViewHolder, ExpandableListAdapter.ChildViewHolder>(
    parentItems,
    BaseExpandableAdapter.Orientation.VERTICAL
) {

    /**
     * `fromPos` and `toPos` are indices inside one parent's children, and the list is changed in
     * place.
     */
    override fun moveItem(parentPos: Int, fromPos: Int, toPos: Int) {
        // swap the items
        Collections.swap(parentItems[parentPos].children, fromPos, toPos)
        Log.d("moveItem", "position $parentPos")
    }

    override fun onMoveDone(parentPos: Int) {
        Log.d("moveItem", "Done $parentPos")
    }

    /**
     * The same 200 ms is used for the base adapter's animation and the arrow rotation.
     */
    private val duration: Long = 200
    private var collapsedRotation: Float = 0f
    /**
     * Collapsed is 0° and expanded is 180°, so the arrow flips between the two states.
     */
    private val expandedRotation: Float = 180f

    init {
        enableAnimation(true, duration)
    }

    /**
     * Pins the arrow at its final angle when the animation ends, then passes the holder's current
     * adapter position to the adapter. RecyclerView reports -1 for that position if the holder is
     * no longer bound.
     */
    class RotationAnimatorListener(
        private val arrowView: ImageView,
        private val rotation: Float,
        private val adapter: ExpandableListAdapter,
        private val holder: ParentViewHolder
    )
        : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            arrowView.setRotation(rotation)
            adapter.onParentCollapsedOrExpanded(holder.bindingAdapterPosition)
        }
    }

    // bind a parent to the view
    override fun onBindParentViewHolder(
        parentViewHolder: ParentViewHolder,
        expandableType: ParentItem,
        position: Int
    ) {
        val binding = parentViewHolder.binding as CustomListGroupParentRowBinding
        val tvExtendList = binding.tvP
        val arrowView = binding.arrow
        val tvExtendViewDivider = binding.tvExtendView
        val str = " , "
        val strQtd: String = parentViewHolder.itemView.context.getString(R.string.quantity)
        // With title "Fruits", a quantity string "Qty" and 3 children, this shows "Fruits , Qty
        // 3". The count is read from `parentItems[position]`, so `position` must index that list.
        tvExtendList.text = expandableType.title + str + strQtd + " " + parentItems[position].children.size
        // The angle is set on every bind because a recycled holder may still carry the angle from
        // an earlier animation.
        if(expandableType.isExpanded) {
            arrowView.rotation = expandedRotation
        }
        else {
            arrowView.rotation = collapsedRotation
        }
        val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        val context = parentViewHolder.itemView.context
        val margin0dp = DimenUtil.dpToPx(context, 0f)
        val margin86dp = DimenUtil.dpToPx(context, 86f)
        // Margins are reset to zero first, so a recycled row that used to be last loses its 86dp.
        params.setMargins(margin0dp, margin0dp, margin0dp, margin0dp)
        // the last parent row gets extra bottom space
        if (position == parentItems.size - 1) {
            // For example, with 5 parents only position 4 gets the 86dp bottom margin on its
            // divider.
            params.setMargins(margin0dp, margin0dp, margin0dp, margin86dp)
        }
        tvExtendViewDivider.layoutParams = params
    }

    // bind a child to the view
    override fun onBindChildViewHolder(
        childViewHolder: ChildViewHolder,
        expandedType: ChildItem,
        expandableType: ParentItem,
        position: Int
    ) {
        val binding = childViewHolder.binding as CustomListGroupChildRowBinding
        val labelView = binding.label
        labelView.text = expandedType.text
    }

    override fun onCreateParentViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ParentViewHolder {
        val binding = CustomListGroupParentRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ParentViewHolder(binding)
    }

    override fun onCreateChildViewHolder(parent: ViewGroup, viewType: Int): ChildViewHolder {
        val binding = CustomListGroupChildRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ChildViewHolder(binding)
    }

    class ParentViewHolder(binding: CustomListGroupParentRowBinding) :
        BaseExpandableAdapter.BaseParentViewHolder(binding)

    class ChildViewHolder(binding: CustomListGroupChildRowBinding) :
        BaseExpandableAdapter.BaseChildViewHolder(binding)

    override fun onParentClick(
        expandableViewHolder: ParentViewHolder,
        expandableType: ParentItem,
    ) {
        val arrowView = (expandableViewHolder.binding as CustomListGroupParentRowBinding).arrow
        val listener: RotationAnimatorListener?

        val targetRotation: Float
        var staticRotation: Float

        /**
         * The target follows the item's current `isExpanded` value: `true` rotates to 180°,
         * `false` to 0°. The listener reapplies the same angle once the animation ends.
         */
        if (expandableType.isExpanded) {
            targetRotation = expandedRotation

            // update static arrow rotation
            staticRotation = expandedRotation

        }
        else {
            targetRotation = collapsedRotation

            // update static arrow rotation
            staticRotation = collapsedRotation
        }

        listener = RotationAnimatorListener(arrowView, staticRotation, this, expandableViewHolder)

        /**
         * The property animator starts on its own; the listener attached here fires on end for
         * this rotation.
         */
        arrowView.animate()
            .setDuration(duration)
            .rotation(targetRotation)
            .setListener(listener)
    }
}
