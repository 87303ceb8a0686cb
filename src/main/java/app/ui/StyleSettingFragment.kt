/*
 * Shows a screen for choosing a theme colour from a group of radio buttons and saving it. When the
 * view is built, the stored index in `settings.themeColorValue` picks which child of
 * `bindBtnRadio` starts checked. Saving reverses that mapping: it stores the checked button's
 * child index, tells the host through `MainCallback.onStyleChanged(true)` and calls
 * `startCountdown(1000)`. The host activity must implement `MainCallback`, because `onAttach` sets
 * `mainCallback` before any view or click exists.
 */
package app.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.core.os.bundleOf
import androidx.core.view.get
import androidx.fragment.app.FragmentManager
import app.ads.BaseFragment
import callback.MainCallback
import app.binding.RadioOptionsBinding2
import vic.tools.random.pick.contain.R
import app.util.SingleClickListener

class StyleSettingFragment : BaseFragment() {

    private lateinit var mainCallback: MainCallback
    private lateinit var binding: RadioOptionsBinding2
    /**
     * One listener serves both frame layouts and branches on the clicked view's id; any id other
     * than the two below is ignored.
     */
    private val clickListener = object: SingleClickListener() {
        override fun onSafeClick(v: View) {
            when(v.id) {
                // Pops entries down to and including the one named `STYLE_SETTING_FRAGMENT_TAG`,
                // so the transaction that showed this fragment must use that name for it to be
                // removed.
                R.id.backButton -> parentFragmentManager.popBackStack(STYLE_SETTING_FRAGMENT_TAG,
                                          FragmentManager.POP_BACK_STACK_INCLUSIVE)
                R.id.saveButton -> {
                    // Checked id, then the view with that id, then its position among the group's
                    // children: if the third child is checked, the index is 2. If nothing is
                    // checked, the id is -1, no view is found and the index comes out as -1.
                    val radioBtnIndex = binding.bindBtnRadio
                        .indexOfChild(binding.bindBtnRadio.findViewById(binding.bindBtnRadio
                                                            .checkedRadioButtonId))
                    // The value is a child position, so it only means a colour through the child
                    // order in the layout; `setupStyleSelection` reads it back the same way.
                    settings.themeColorValue = radioBtnIndex
                    mainCallback.onStyleChanged(true)
                    startCountdown(1000)
                }
            }
        }
    }

    companion object {
        private const val STYLE_SETTING_PAGE_OBJ_KEY = "STYLE_SETTING_PAGE_OBJ_KEY"
        const val STYLE_SETTING_FRAGMENT_TAG = "FRG_STYLE_SETTING_TAG"

        /**
         * The flag goes into the arguments bundle, which the fragment manager keeps across
         * recreation, unlike a constructor parameter.
         */
        fun newInstance(param1: Boolean): StyleSettingFragment {
            return StyleSettingFragment().apply {
                setArguments(bundleOf(
                    STYLE_SETTING_PAGE_OBJ_KEY to param1))
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = RadioOptionsBinding2.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        setupStyleSelection()
        setClickListeners()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Fails fast with a clearer message when the host does not implement the callback.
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
        initBase()
    }

    private fun setupStyleSelection(){
        loadAd(binding.adView)
        // The stored index must be a valid child position and that child must be an
        // `AppCompatRadioButton`, otherwise the lookup or the cast throws.
        binding.bindBtnRadio[settings.themeColorValue]
            .apply {
            (this as AppCompatRadioButton).isChecked = true
        }
    }

    private fun setClickListeners() = binding.run {
        frameLayout1.setOnClickListener(clickListener)
        frameLayout2.setOnClickListener(clickListener)
    }
}
