package app.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.core.os.bundleOf
import androidx.core.view.get
import base.BaseFragment
import callback.MainCallback
import app.binding.RadioOptionsBinding2
import resources.R
import util.SingleClickListener

class StyleSettingFragment : BaseFragment() {

    private lateinit var mainCallback: MainCallback
    private lateinit var binding: RadioOptionsBinding2
    private val clickListener = object: SingleClickListener() {
        override fun onSingleClick(v: View) {
            when(v.id) {
                R.id.backButton -> J().a1(STYLE_SETTING_FRAGMENT_TAG,
                                          1)
                R.id.saveButton -> {
                    // Stores the checked button's position within the group, not its view id; if
                    // no button is checked the index is -1.
                    val radioBtnIndex = binding.styleSetRadioGroup
                        .indexOfChild(binding.styleSetRadioGroup.findViewById(binding.styleSetRadioGroup
                                                            .checkedRadioButtonId))
                    styleSettings().styleIndex = radioBtnIndex
                    mainCallback.onStyleChanged(true)
                    // The screen stays open for one second after saving before it closes.
                    closeAfterDelay(1000)
                }
            }
        }
    }

    companion object {
        private const val STYLE_SETTING_PAGE_OBJ_KEY = "STYLE_SETTING_PAGE_OBJ_KEY"
        const val STYLE_SETTING_FRAGMENT_TAG = "FRG_STYLE_SETTING_TAG"

        /**
         * The flag is placed in the arguments bundle under the private key, so it survives the
         * fragment being recreated.
         */
        fun newInstance(param1: Boolean): StyleSettingFragment {
            return StyleSettingFragment().apply {
                z1(bundleOf(
                    STYLE_SETTING_PAGE_OBJ_KEY to param1))
            }
        }
    }

    override fun w0(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = RadioOptionsBinding2.inflate(inflater, container, false)
        return binding.root
    }

    override fun R0(view: View, savedInstanceState: Bundle?) {
        super.R0(view, savedInstanceState)
        setupToolbar()
        setupStyleSelection()
        setClickListeners()
    }

    override fun p0(context: Context) {
        super.p0(context)
        // The host context must implement MainCallback; any other host fails at attach with a
        // message naming the context.
        mainCallback = try {
            context as MainCallback
        } catch (e: ClassCastException) {
            throw ClassCastException("$context must implement MainCallback")
        }
    }

    /* * * * * * * * * *
     * PRIVATE METHODS *
     * * * * * * * * * */

    private fun setupToolbar() {
        o()
    }

    private fun setupStyleSelection(){
        loadBannerAd(binding.adView)
        // The saved style index is used directly as a child position, so it must lie within the
        // group's child count and that child must be an AppCompatRadioButton.
        binding.styleSetRadioGroup[styleSettings().styleIndex]
            .apply {
            (this as AppCompatRadioButton).isChecked = true
        }
    }

    private fun setClickListeners() = binding.run {
        frameLayout1.setOnClickListener(clickListener)
        frameLayout2.setOnClickListener(clickListener)
    }
}
