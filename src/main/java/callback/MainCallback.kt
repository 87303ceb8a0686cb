/*
 * Implemented by the hosting activity. Screens reach it by casting their context in onAttach, as
 * SampleListDataFragment does, which then calls onListAdded after a sample list is saved.
 */
package callback

import com.android.billingclient.api.ProductDetails

/**
 * What the screens ask of the activity that hosts them.
 */
interface MainCallback {
    fun navigateBack()
    fun openFragment(tag: String, isNew: Boolean)
    fun openPage(tag: String, isNew: Boolean)
    fun openListData(keyName: String)
    fun submitSearch(keyName: String)
    fun finishSaving()
    fun onUserAction()
    fun onListAdded()
    fun onListUpdated()
    fun onStyleChanged(changed: Boolean)
    fun showPanel()
    fun dismissPanel()
    fun openEditor()
    fun closeWheel()
    fun onWheelSpin()
    fun onWheelAction()
    fun onBackToList()
    fun onDrawClicked()
    fun onMenuClicked()
    fun updateState(busy: Boolean)
    fun onCardDrawClosed()
    fun onDrawStart()
    fun onCreateClick()
    fun setLoading(loading: Boolean)
    fun onCloseClicked()
    fun onRandomClicked()
    fun onInfoClicked()
    fun onStatusChanged(finished: Boolean)
    fun onSettingClick(tag: String, viewId: Int)
    fun onStyleClicked()
    fun onSampleListsClicked()
    fun onUpgradeClicked(tag: String, viewId: Int)
    fun onBackupClicked()
    /**
     * details is nullable, so implementations must accept null.
     */
    fun launchPurchase(details: ProductDetails?)
}
