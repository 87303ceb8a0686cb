/*
 * Runs a quick draw screen. A draw request goes to the view model, and each result list it
 * publishes is shown as a grid of numbered tiles, where entries equal to 1 mark hits. The player
 * flips tiles one at a time while the fragment counts flips and hits in a label; once every
 * expected hit is found, a dialog resets the board. The total and hit counts are read from
 * settings and edited through an input dialog that keeps hits no larger than the total. While
 * results are shown, drawing again or closing first asks for confirmation, and the host must
 * implement MainCallback to receive finished values.
 */
package app.qanda

import android.animation.Animator
import android.app.Dialog
import android.content.Context
import android.graphics.Color.TRANSPARENT
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import animation.helper.AnimatorBuilders
import app.ads.BaseFragment
import app.binding.AdFabLayoutBinding
import app.binding.ButtonInputTextBinding
import app.binding.SingleButtonBinding
import app.binding.TwoButtonBinding
import callback.MainCallback
import app.res.BoolRes
import app.res.IdRes
import app.res.MipmapRes
import app.res.StringRes
import app.res.StyleRes
import app.util.DimenUtil.instance as DimenUtil
import app.util.SingleClickListener
import pickconfig.PickConfigViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import view.animation.FlipYAnimation
import view.animation.FlipYFullAnimation

class QuickDrawFragment : BaseFragment() {

    private lateinit var mainCallback: MainCallback
    private lateinit var binding: AdFabLayoutBinding

    /**
     * True from the moment a result list arrives until the board is reset or the last hit is
     * flipped; it decides whether draw and close ask for confirmation and whether refreshCounts
     * must run a full reset.
     */
    private var showingResult = false
    /**
     * Number of tiles in the grid, loaded from the total-count setting by refreshCounts.
     */
    private var targetCount = 0
    /**
     * Number of hits expected, loaded from the num-target setting; onSaveInput keeps it no larger
     * than targetCount.
     */
    private var currentCount = 0
    /**
     * Hits flipped in the current round; only resetResults sets it back to zero.
     */
    private var successCount = 0
    /**
     * Tiles flipped in the current round, hits and misses alike; only resetResults sets it back to
     * zero.
     */
    private var flipCount = 0
    /**
     * Put on hit tiles by drawNumbers and compared in numberClickListener to tell hits from
     * misses.
     */
    private val tagValue = "1"
    private val viewModel by viewModel<PickConfigViewModel>()

    private val controlClickListener: SingleClickListener = object : SingleClickListener() {
        override fun onSafeClick(view: View) {
        when(view.id) {
            IdRes.closeButton -> {
                // While results are shown, both buttons first ask for confirmation. The button id
                // is carried through so onActionConfirmed knows which action to take.
                if (showingResult) {
                    showActionConfirmDialog(view.id)
                }
                else {
                    closeQuickDraw()
                }
            }
            IdRes.drawButton -> {
                if (showingResult) {
                    showActionConfirmDialog(view.id)
                }
                else {
                    // The result list comes back later through the results observer, which builds
                    // the grid. Here the rolling view is only stopped and the label refreshed with
                    // the current counts.
                    viewModel.draw(1, targetCount, currentCount)
                    setRollingState(false)
                    updateResultText()
                }
            }
            // Type 0 edits the total tile count, type 1 the expected hit count.
            IdRes.targetCountButton -> { showResultEditor(0) }
            IdRes.currentCountButton -> { showResultEditor(1) }
            else -> {}
        }
    }}

    private val numberClickListener: SingleClickListener = object : SingleClickListener() {
        override fun onSafeClick(view: View) {
            // Removing the listener first means each tile can flip and be counted only once.
            view.setOnClickListener(null)
            AnimatorBuilders
                .create(FlipYFullAnimation())
                .withListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {

                    }
                    override fun onAnimationEnd(animation: Animator) {
                        // A hit stays visible with the hit background. When successCount reaches
                        // currentCount the round ends, e.g. with currentCount 2 the second hit
                        // flipped opens the reset dialog.
                        if (view.tag == tagValue) {
                            successCount++
                            val tv = view as TextView
                            tv.background = ContextCompat.getDrawable(requireContext(), MipmapRes.hitNumberBackground)
                            if (successCount == currentCount) {
                                showingResult = false
                                showConfirmDialog()
                            }
                        }
                        else {
                            // A miss becomes INVISIBLE and so keeps its space in the row. Once
                            // every tile in the row is invisible, the whole row is set to GONE. A
                            // row holding a hit never collapses, because hit tiles stay visible.
                            view.visibility = View.INVISIBLE
                            val container = view.parent as ViewGroup
                            var checkEmpty = 0
                            for (i in 0 until container.childCount) {
                                if (container.getChildAt(i).visibility == View.INVISIBLE) {
                                    checkEmpty++
                                }
                            }
                            if (checkEmpty == container.childCount) {
                                container.visibility = View.GONE
                            }
                        }
                        flipCount++
                        updateResultText()
                    }
                    override fun onAnimationCancel(animation: Animator) {

                    }
                    override fun onAnimationRepeat(animation: Animator) {

                    }
                })
                .withDuration(500)
                .start(view)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = AdFabLayoutBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Observers and base setup come first, then the counts are loaded from settings, and only then
     * are clicks enabled, so the buttons act on loaded counts.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initialize()
        bindContent()
        bindClickListeners()
    }

    private fun initialize() {
        initBase()
        observeViewModel()
    }

    private fun bindClickListeners() {
        // The fab and the three content buttons share one listener, which dispatches on the view
        // id.
        binding.let {
            it.fab.setOnClickListener(controlClickListener)
            it.contentBinding.closeButton.setOnClickListener(controlClickListener)
            it.contentBinding.targetButton.setOnClickListener(controlClickListener)
            it.contentBinding.currentButton.setOnClickListener(controlClickListener)
        }
    }

    /**
     * The fab shows the result icon while results are on screen and the draw icon otherwise.
     */
    private fun updateToggleIcon(showingResult: Boolean) {
        binding.fab.setImageDrawable(ContextCompat.getDrawable(requireContext(),
            if (showingResult) MipmapRes.resultShownIcon else MipmapRes.drawIcon))
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Casting on attach makes a host without MainCallback fail at once, with a clear message,
        // rather than later when finished emits.
        try {
            mainCallback = context as MainCallback
        } catch (e: ClassCastException) {
            throw ClassCastException("$context must implement MainCallback")
        }
    }

    private fun bindContent() {
        refreshCounts()
        reloadIfHidden(binding.adView)
    }

    private fun observeViewModel() {
        // LiveData hands its latest value to a newly registered observer, so an existing result is
        // drawn again here. drawNumbers reads one entry per tile, so the list needs at least
        // targetCount entries.
        viewModel.results.observe(viewLifecycleOwner, {
            binding.container.removeAllViews()
            showingResult = true
            binding.label.visibility = View.VISIBLE
            updateToggleIcon(true)
            drawNumbers(binding.container, targetCount, it)
        })
        // Each finished value is passed straight to the host.
        viewModel.finished.observe(viewLifecycleOwner, {
            mainCallback.onStatusChanged(it)
        })
    }

    private fun closeQuickDraw() {
        // The named entry is removed as well as everything above it.
        parentFragmentManager.popBackStack("FRG_QUICK_DRAW_TAG", FragmentManager.POP_BACK_STACK_INCLUSIVE)
    }

    private fun showConfirmDialog() {
        // Nothing is shown when the fragment is not added or its state is already saved.
        if (!isAdded || isStateSaved) {
            return
        }
        // The shared dialog field is overwritten each time, so the later dismiss calls act on the
        // dialog shown last.
        dialog = Dialog(requireContext(), StyleRes.dialogStyle)
        val dialogBinding = SingleButtonBinding.inflate(layoutInflater)
        dialog?.let {
            it.setContentView(dialogBinding.root)
            it.window?.setBackgroundDrawable(ColorDrawable(TRANSPARENT))
            it.window?.setGravity(Gravity.CENTER_HORIZONTAL or Gravity.BOTTOM)
            it.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
            // Not cancelable, so only the action button closes it, and that always resets the
            // board.
            it.setCancelable(false)
        }
        dialogBinding.actionButton.setOnClickListener { onConfirmClicked(it) }
        dialog?.show()
    }

    private fun showResultEditor(type: Int) {
        if (!isAdded || isStateSaved) {
            return
        }
        dialog = Dialog(requireContext(), StyleRes.dialogStyle)
        val dialogBinding = ButtonInputTextBinding.inflate(layoutInflater)
        dialog?.let {
            it.setContentView(dialogBinding.root)
            it.window?.setBackgroundDrawable(ColorDrawable(TRANSPARENT))
            it.window?.setGravity(Gravity.CENTER)
            it.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        }

        // The caption and starting text depend on type. The saved count is appended to the field,
        // so editing starts from the current value.
        val (caption, value) = if (type == 0) {
            getString(StringRes.targetCountLabel) to targetCount.toString()
        } else {
            getString(StringRes.currentCountLabel) to currentCount.toString()
        }
        dialogBinding.bindTv.text = caption
        dialogBinding.editText.append(value)
        // The clear button only empties the field; nothing is saved until the save button passes
        // validation.
        dialogBinding.bindIbIn.setOnClickListener { clearInput(dialogBinding, it) }
        dialogBinding.bindBtn.setOnClickListener { onSaveInput(dialogBinding, type, it) }
        dialog?.show()
    }

    private fun showActionConfirmDialog(buttonId: Int) {
        if (!isAdded || isStateSaved) {
            return
        }
        dialog = Dialog(requireContext(), StyleRes.dialogStyle)
        val dialogBinding = TwoButtonBinding.inflate(layoutInflater)
        dialog?.let {
            it.setContentView(dialogBinding.root)
            it.window?.setBackgroundDrawable(ColorDrawable(TRANSPARENT))
            it.window?.setGravity(Gravity.CENTER)
            it.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
            it.setCancelable(false)
        }
        dialogBinding.Button1.setOnClickListener { onCancelClicked(it) }
        dialogBinding.Button2.setOnClickListener { onActionConfirmed(buttonId, it) }
        dialog?.show()
    }

    private fun onActionConfirmed(buttonId: Int, view: View) {
        dialog?.dismiss()
        // Confirming a draw only resets the board; the draw button must be pressed again to start
        // a new draw. Confirming close pops the screen.
        when (buttonId) {
            IdRes.drawButton -> { resetResults() }
            IdRes.closeButton -> { closeQuickDraw() }
        }
    }

    private fun onConfirmClicked(view: View) {
        dialog?.dismiss()
        resetResults()
    }

    private fun onCancelClicked(view: View) {
        dialog?.dismiss()
    }

    private fun clearInput(dialogBinding: ButtonInputTextBinding, view: View) {
        dialogBinding.editText.text?.clear()
    }

    private fun onSaveInput(dialogBinding: ButtonInputTextBinding, type: Int, view: View) {
        val value = dialogBinding.editText.text.toString()
        // An empty field, a count below one (such as "00") or one too large for an Int is
        // rejected here.
        if ((value.toIntOrNull() ?: 0) < 1) {
            showToast(getString(StringRes.invalidCountMessage), true)
            return
        }
        // If the hit count exceeds the new total, it is lowered first. For example, hits 5 with a
        // new total of 3 stores 3 for both.
        if (type == 0) {
            val targetValue = value.toInt()
            if (currentCount > targetValue) {
                settings.setQuickDrawNumTargetValue(targetValue)
            }
            settings.setQuickDrawTotalCountValue(targetValue)
        }
        else {
            val currentValue = value.toInt()
            // The hit count is clamped to the total, e.g. total 10 and input 15 stores 10.
            settings.setQuickDrawNumTargetValue(if (currentValue > targetCount) targetCount else currentValue)
        }
        // Values are read back from settings so the fields and texts match what was stored. Any
        // board on screen is cleared or reset, since it no longer fits the counts.
        refreshCounts()
        dialog?.dismiss()
    }

    private fun resetResults() {
        // Returns to the state before a draw: label hidden, both counters zeroed, grid emptied,
        // rolling view running again and the draw icon restored.
        binding.label.visibility = View.INVISIBLE
        successCount = 0
        flipCount = 0
        showingResult = false
        binding.container.removeAllViews()
        setRollingState(true)
        updateToggleIcon(false)
        updateResultText()
    }

    private fun refreshCounts() {
        targetCount = settings.getQuickDrawTotalCountValue()
        currentCount = settings.getQuickDrawNumTargetValue()
        binding.contentBinding.let {
            it.targetCountText.text = targetCount.toString()
            it.currentCountText.text = currentCount.toString()
        }
        // The full reset also zeroes the counters and restarts the rolling view; without results,
        // only the grid is emptied.
        if (showingResult) {
            resetResults()
        }
        else {
            binding.container.removeAllViews()
        }
    }

    private fun updateResultText() {
        if (isInitialized) {
            // Builds two lines, "<target label> : flips / total" and "<current label> : hits /
            // expected". For example, 3 flips of 10 tiles and 1 hit of 2 give "… : 3 / 10" and "…
            // : 1 / 2".
            val builder = StringBuilder()
            builder.append(getString(StringRes.targetCountLabel))
            builder.append(" ")
            builder.append(":")
            builder.append(" ")
            builder.append(flipCount)
            builder.append(" ")
            builder.append("/")
            builder.append(" ")
            builder.append(targetCount)
            builder.append("\n")
            builder.append(getString(StringRes.currentCountLabel))
            builder.append(" ")
            builder.append(":")
            builder.append(" ")
            builder.append(successCount)
            builder.append(" ")
            builder.append("/")
            builder.append(" ")
            builder.append(currentCount)
            binding.label.text = builder.toString()
        }
    }

    /**
     * Tiles are numbered 1 to count, and each number is also the view id. With count above 2, rows
     * of four are flushed; with count 1 or 2, every tile stays in one row. For count 10, rows
     * close at 4 and 8. At 8 only 2 tiles remain, so the row for 9 and 10 gets the bottom margin
     * and is added after the loop. For count 8, that padded row is added empty.
     */
    private fun drawNumbers(container: LinearLayout, count: Int, resultArr: ArrayList<Int?>) {
        container.removeAllViews()
        var llRow = createRowLayout(false)

        val dimen = DimenUtil
        val screenWidthDp = dimen.getScreenWidth() / dimen.getDensity()
        var index = 1
        while (index <= count) {
            val textView = createNumberView(count, screenWidthDp)
            textView.text = index.toString()
            textView.id = index
            // The result list is indexed by tile number minus one; a null entry or any value other
            // than 1 is a miss.
            val num = resultArr[index - 1]
            // drawn numbers are marked by the tag and recognised when flipped
            if (num != null && num == 1) {
                textView.tag = tagValue
            }
            textView.setOnClickListener(numberClickListener)
            llRow.addView(textView)
            if (count > 2 && index % 4 == 0) {
                container.addView(llRow)
                llRow = if (count - index < 4) {
                    createRowLayout(true)
                } else {
                    createRowLayout(false)
                }
            }
            // Every tile starts its flip-in animation as soon as it is built.
            AnimatorBuilders.create(FlipYAnimation()).start(textView)
            index++
        }
        container.addView(llRow)
    }

    private fun createNumberView(count: Int, screenWidthDp: Float): TextView {
        val context = requireContext()
        val dimen = DimenUtil
        val textView = TextView(context)
        val params: LinearLayout.LayoutParams
        // Four per row: side w/4 − 20 dp plus 8 dp margins on each side. On a 360 dp screen that
        // is 70 + 16 = 86 dp per tile and 344 dp per row. Counts of 0 also take this branch.
        if (count != 1 && count != 2) {
            params = LinearLayout.LayoutParams(dimen.dpToPx(context, screenWidthDp / 4 - 20), dimen.dpToPx(context, screenWidthDp / 4 - 20))
            params.setMargins(dimen.dpToPx(context, 8f), dimen.dpToPx(context, 12f), dimen.dpToPx(context, 8f), dimen.dpToPx(context, 12f))
            textView.textSize = 26f
        }
        else {
            // One or two per row: side w/2 − 32 dp plus 16 dp side margins. On a 360 dp screen
            // that is 148 + 32 = 180 dp, so two tiles fill the width.
            params = LinearLayout.LayoutParams(dimen.dpToPx(context, screenWidthDp / 2 - 32), dimen.dpToPx(context, screenWidthDp / 2 - 32))
            params.setMargins(dimen.dpToPx(context, 16f), dimen.dpToPx(context, 56f), dimen.dpToPx(context, 16f), dimen.dpToPx(context, 56f))
            textView.textSize = 48f
        }
        textView.layoutParams = params
        textView.gravity = Gravity.CENTER
        textView.background = ContextCompat.getDrawable(context, MipmapRes.numberBackground)
        textView.setPadding(dimen.dpToPx(context, 12f), dimen.dpToPx(context, 12f), dimen.dpToPx(context, 12f), dimen.dpToPx(context, 12f))
        // The font family name comes from a string resource and is resolved with Typeface.create.
        textView.typeface = Typeface.create(getString(StringRes.numberFontFamily), Typeface.NORMAL)
        textView.setTextColor(ContextCompat.getColor(context, BoolRes.numberTextColor))
        return textView
    }

    /**
     * The padded variant adds an 86 dp bottom margin. drawNumbers uses it for the row that
     * receives the last tiles.
     */
    private fun createRowLayout(paddingBottomNeeded: Boolean): LinearLayout {
        val params = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT)
        if (paddingBottomNeeded) {
            params.setMargins(0, 0, 0, DimenUtil.dpToPx(requireContext(), 86f))
        }
        val llRow = LinearLayout(requireContext())
        llRow.layoutParams = params
        llRow.gravity = Gravity.CENTER
        llRow.orientation = LinearLayout.HORIZONTAL
        return llRow
    }

    /**
     * False stops the rolling view when a draw is requested; true restarts it when the board is
     * reset.
     */
    private fun setRollingState(toRoll: Boolean) {
        if (toRoll) {
            binding.contentBinding.rollingView.startRolling()
        }
        else {
            binding.contentBinding.rollingView.stopRolling()
        }
    }

    companion object {
        /**
         * The flag is stored in the arguments bundle, which the framework keeps when the fragment
         * is recreated.
         */
        fun newInstance(showAllSettings: Boolean): QuickDrawFragment {
            return QuickDrawFragment().apply {
                arguments = bundleOf("QUICK_DRAW_PAGE_OBJ_KEY" to showAllSettings)
            }
        }
    }
}
