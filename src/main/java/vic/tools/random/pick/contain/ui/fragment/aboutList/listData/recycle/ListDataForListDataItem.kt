/*
 * Mutable, serializable list row implementing ListDataItem; its count is held as a String and
 * updateTime as a Long.
 */
package vic.tools.random.pick.contain.ui.fragment.aboutList.listData.recycle

import androidx.annotation.Keep

import java.io.Serializable

import listitem.ListDataItem

@Keep
data class ListDataForListDataItem(
    var keyName: String,
    var containCount: String,
    var containString: String,
    var updateTime: Long
): Serializable, ListDataItem
