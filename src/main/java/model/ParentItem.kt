package model

import ui.expandable.BaseExpandableAdapter

/** One group of the expandable list: its title, its rows, and whether its rows are shown. */
class ParentItem(
    val title: String,
    override val children: MutableList<ChildItem>,
) : BaseExpandableAdapter.ExpandableType<ChildItem> {
    /**
     * Starts collapsed: only the title row shows until it is tapped.
     */
    override var isExpanded: Boolean = false
}
