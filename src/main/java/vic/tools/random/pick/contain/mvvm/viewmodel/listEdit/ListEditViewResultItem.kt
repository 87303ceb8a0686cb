/*
 * Serializable wrapper for a single nullable Int status, protected by @Keep.
 */
package vic.tools.random.pick.contain.mvvm.viewmodel.listEdit

import androidx.annotation.Keep

import java.io.Serializable

@Keep
data class ListEditViewResultItem(
    val status: Int?
): Serializable
