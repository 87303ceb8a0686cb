/*
 * Rolls a user-chosen number of six-sided dice, shows each face in rows of image views and reports
 * their sum. The dice count and the hidden-roll mode live in `settings`; `updateDisplay` copies
 * them into `diceCount` and `isHiddenRoll` and resets the result area whenever either changes. A
 * roll runs in a fixed order: `rollAllDice` fills the value lists, then `populateResultViews`
 * builds one view per die and hands each to `rollNextDie`, which consumes `pendingDice` from the
 * front and adds to `rollTotal`. A dialog edits the count, and in hidden mode a cover view hides
 * the result.
 */
package app.qanda

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import animation.helper.AnimatorBuilders
import app.binding.AdFabBinding
import app.binding.ButtonInputBinding
import vic.tools.random.pick.contain.R
import callback.MainCallback
import app.ads.BaseFragment
import view.animation.RotationAnimation
import app.util.DimenUtil.instance as DimenUtil
import app.util.SingleClickListener

class DiceRollerFragment : BaseFragment() {
    companion object Factory {
        /**
         * Stores the flag in the arguments bundle under a fixed key so it survives fragment
         * recreation.
         */
        fun newInstance(key: Boolean): DiceRollerFragment {
            val fragment = DiceRollerFragment()
            fragment.arguments = bundleOf("DICE_ROLLER_PAGE_OBJ_KEY" to key)
            return fragment
        }
    }

    /**
     * Assigned in `onCreateView`; every helper below reads views through it, so none may run
     * before the view exists.
     */
    private lateinit var binding: AdFabBinding

    private val buttonClickListener: View.OnClickListener = object : SingleClickListener() {
        override fun onSafeClick(v: View) {
            when (v.id) {
                R.id.btnClose -> {
                    parentFragmentManager.popBackStack("FRG_DICE_ROLLER_TAG", FragmentManager.POP_BACK_STACK_INCLUSIVE)
                }
                R.id.db_button -> {
                    // Must run before `populateResultViews`, which reads `pendingDice[0]` for each
                    // view it creates and would fail on an empty list.
                    rollAllDice()
                    populateResultViews(binding.diceRollerLayShowResultArea, diceCount)
                }
                R.id.db_button1 -> {
                    showTotal()
                }
                R.id.btnQueueCtrl -> {
                    showDiceCountDialog()
                }
                R.id.visibility_btn -> {
                    // Only the stored setting is flipped here; `updateDisplay` then re-reads it,
                    // applies the 15-dice cap and clears any shown result.
                    settings.setDiceBluffingMode(!isHiddenRoll)
                    updateDisplay()
                }
                R.id.cancel_roll_ib -> {
                    binding.hiddenCover.setVisibility(View.GONE)
                }
            }
        }
    }

    private var diceCount: Int = 0
    /**
     * Queue of faces still waiting for a view; `rollNextDie` removes one entry per call, so it
     * must hold exactly one value per die view.
     */
    private val pendingDice = ArrayList<Int>()
    /**
     * Keeps the values in roll order, even when `pendingDice` is sorted for hidden mode, and feeds
     * the message in `showTotal`.
     */
    private val rolledValues = ArrayList<Int>()
    /**
     * Running sum across successive `rollNextDie` calls, reset to 0 once the last pending die is
     * shown.
     */
    private var rollTotal: Int = 0
    private var isHiddenRoll: Boolean = false
    private var callback: MainCallback? = null

    private fun initEmpty() {}

    /**
     * Size depends on the total count, not on row length. With a 360-unit screen width and 3 dice,
     * each side is 360 / 3 - 30 = 90 before conversion with tall 64 margins; with 7 dice it is 360
     * / 5 - 18 = 54 with 24 margins, so five fit in one row.
     */
    private fun createDieView(diceCount: Int, screenWidth: Float): ImageView {
        val imageView = ImageView(requireContext())
        val viewWidth = if (diceCount == 2 || diceCount == 1 || diceCount == 3) {
            screenWidth / 3 - 30
        } else {
            screenWidth / 5 - 18
        }
        if (diceCount == 2 || diceCount == 1 || diceCount == 3) {
            val params = LinearLayout.LayoutParams(
                DimenUtil.dpToPx(requireContext(), viewWidth),
                DimenUtil.dpToPx(requireContext(), viewWidth)
            )
            params.setMargins(
                DimenUtil.dpToPx(requireContext(), 10f),
                DimenUtil.dpToPx(requireContext(), 64f),
                DimenUtil.dpToPx(requireContext(), 10f),
                DimenUtil.dpToPx(requireContext(), 64f)
            )
            imageView.setLayoutParams(params)
        } else {
            val params = LinearLayout.LayoutParams(
                DimenUtil.dpToPx(requireContext(), viewWidth),
                DimenUtil.dpToPx(requireContext(), viewWidth)
            )
            params.setMargins(
                DimenUtil.dpToPx(requireContext(), 6f),
                DimenUtil.dpToPx(requireContext(), 24f),
                DimenUtil.dpToPx(requireContext(), 6f),
                DimenUtil.dpToPx(requireContext(), 24f)
            )
            imageView.setLayoutParams(params)
        }
        return imageView
    }

    /**
     * The bottom margin of 86 is requested only for the row that follows the last full row of
     * five.
     */
    private fun createRow(hasBottomMargin: Boolean): LinearLayout {
        val params = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        if (hasBottomMargin) {
            params.setMargins(
                0,
                0,
                0,
                DimenUtil.dpToPx(requireContext(), 86f)
            )
        }
        val row = LinearLayout(requireContext())
        row.setLayoutParams(params)
        row.setGravity(Gravity.CENTER)
        row.setOrientation(LinearLayout.HORIZONTAL)
        return row
    }

    private fun showTotal() {
        var total = 0
        for (value in rolledValues) {
            total += value
        }
        // Rolled faces are at least 1, so the total is 0 only before any roll or after
        // `rollAllDice` produced no dice; in that case no message is shown.
        if (total > 0) {
            val message = getString(R.string.roll_calc_result_fmt, diceCount, total, rolledValues.toString())
            showMessage(String.format(message))
        }
    }

    private fun showDiceCountDialog() {
        dialog = Dialog(requireContext(), R.style.CustomDialogTheme)
        val dialogBinding = ButtonInputBinding.inflate(layoutInflater)
        dialog?.setContentView(dialogBinding.root)
        val window = dialog?.window
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window?.setGravity(Gravity.CENTER)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // Pre-fills the field with the current count so the user edits rather than retypes it.
        dialogBinding.editText.append(diceCount.toString())
        dialogBinding.bindIbIn.setOnClickListener { dialogBinding.editText.text?.clear() }
        dialogBinding.bindBtn.setOnClickListener {
            // An empty field, a count below one (such as "00") or one too large for an Int is
            // rejected.
            if ((dialogBinding.editText.text.toString().toIntOrNull() ?: 0) < 1) {
                val alertText = getString(R.string.hint_min_amount_one)
                showToast(alertText, true)
            } else {
                // Saved before `updateDisplay`, which may still lower it to 15 when hidden mode is
                // on.
                settings.setDiceCountValue(dialogBinding.editText.text.toString().toInt())
                updateDisplay()
                dialog?.dismiss()
            }
        }
        dialog?.show()
    }

    private fun updateDisplay() {
        isHiddenRoll = settings.getDiceBluffingMode()
        // Hidden mode caps the stored count at 15, so a value of 20 is rewritten to 15 before
        // `diceCount` is read.
        if (isHiddenRoll && settings.getDiceCountValue() > 15) {
            settings.setDiceCountValue(15)
        }
        diceCount = settings.getDiceCountValue()
        binding.bottomBar.tvSpaceCheckPrompt.setText(diceCount.toString())
        binding.bottomBar.bdCheck.setChecked(isHiddenRoll)
        if (isHiddenRoll) {
            binding.totalText.setVisibility(View.INVISIBLE)
            binding.resultInfoButton.setVisibility(View.INVISIBLE)
        } else {
            binding.totalText.setVisibility(View.VISIBLE)
            binding.resultInfoButton.setVisibility(View.VISIBLE)
        }
        // Any change of count or mode discards the previous roll: the total resets to "0" and the
        // die views are removed.
        binding.totalText.setText("0")
        setRollButtonVisible(false)
        binding.diceRollerLayShowResultArea.removeAllViews()
    }

    private fun rollAllDice() {
        setRollButtonVisible(false)
        binding.diceRollerLayShowResultArea.removeAllViews()
        pendingDice.clear()
        rolledValues.clear()
        for (diceNumber in 0 until diceCount) {
            // Each die is an independent uniform pick from 1 to 6.
            val rollValue = (1..6).random()
            pendingDice.add(rollValue)
            rolledValues.add(rollValue)
        }
        if (isHiddenRoll) {
            // In hidden mode the faces are shown in ascending order, so rolls of 5, 2, 4 appear as
            // 2, 4, 5, while `rolledValues` keeps 5, 2, 4.
            pendingDice.sort()
            binding.hiddenCover.setVisibility(View.VISIBLE)
        } else {
            binding.hiddenCover.setVisibility(View.GONE)
        }
        setRollingAnimation(false)
    }

    private fun rollNextDie(imageView: ImageView) {
        val rollValue = pendingDice[0]
        imageView.setBackground(
            when (rollValue) {
                1 -> {
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.mipmap.dice_1
                    )
                }
                2 -> {
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.mipmap.dice_2
                    )
                }
                3 -> {
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.mipmap.dice_3
                    )
                }
                4 -> {
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.mipmap.dice_4
                    )
                }
                5 -> {
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.mipmap.dice_5
                    )
                }
                else -> ContextCompat.getDrawable(
                    requireContext(),
                    R.mipmap.dice_6
                )
            }
        )
        AnimatorBuilders
            .create(RotationAnimation())
            .start(imageView)
        rollTotal += pendingDice[0]
        pendingDice.removeAt(0)
        // The total and the result button appear only after the last die has been drawn.
        if (pendingDice.isEmpty()) {
            binding.totalText.setText(rollTotal.toString())
            rollTotal = 0
            setRollButtonVisible(true)
        }
    }

    private fun populateResultViews(resultContainer: LinearLayout, diceCount: Int) {
        resultContainer.removeAllViews()
        var currentRow = createRow(false)
        val screenWidth = DimenUtil.getScreenWidth() / DimenUtil.getDensity()
        for (dieIndex in 1..diceCount) {
            currentRow.addView(createDieView(diceCount, screenWidth))
            // Rows of five are only used above four dice; up to four dice share one row. With 12
            // dice, rows close after dice 5 and 10; after 5, 12 - 5 = 7 gives a plain row, after
            // 10, 12 - 10 = 2 gives the margined row that holds dice 11 and 12.
            if (diceCount > 4 && dieIndex % 5 == 0) {
                resultContainer.addView(currentRow)
                currentRow = if (diceCount - dieIndex < 5) {
                    createRow(true)
                } else {
                    createRow(false)
                }
            }
        }
        // When the count is a multiple of five, the row added here is the empty margined row
        // created after the last die.
        resultContainer.addView(currentRow)

        // Views are filled in row order, left to right, so faces match the order of `pendingDice`.
        for (rowIndex in 0 until resultContainer.childCount) {
            val row = resultContainer.getChildAt(rowIndex) as LinearLayout
            for (dieIndex in 0 until row.childCount) {
                val dieView = row.getChildAt(dieIndex) as ImageView
                rollNextDie(dieView)
            }
        }
    }

    private fun setRollButtonVisible(visible: Boolean) {
        // In hidden mode this does nothing and the button stays invisible as `updateDisplay` left
        // it.
        if (!isHiddenRoll) {
            if (visible) {
                binding.resultInfoButton.setVisibility(View.VISIBLE)
            } else {
                binding.resultInfoButton.setVisibility(View.INVISIBLE)
            }
        }
    }

    private fun setRollingAnimation(enabled: Boolean) {
        if (enabled) {
            binding.bottomBar.bindMotionlayout.transitionToStart()
        } else {
            // Drives the bottom bar's motion layout to its end state when a roll starts.
            binding.bottomBar.bindMotionlayout.transitionToEnd()
        }
    }

    private fun setupView() {
        initBase()
        initEmpty()
    }

    private fun bindClickListeners() {
        binding.primaryFab.setOnClickListener(buttonClickListener)
        binding.resultInfoButton.setOnClickListener(buttonClickListener)
        binding.bottomBar.cell1.setOnClickListener(buttonClickListener)
        binding.bottomBar.cell2.setOnClickListener(buttonClickListener)
        binding.bottomBar.cell3.setOnClickListener(buttonClickListener)
        binding.coverCloseButton.setOnClickListener(buttonClickListener)
    }

    private fun initializeUi() {
        updateDisplay()
        loadAd(binding.adView)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = AdFabBinding.inflate(inflater, container, false)
        val root: View = binding.root
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after `onCreateView`, so `binding` is set; `updateDisplay` runs before the
        // listeners are attached, so the first click already sees loaded settings.
        setupView()
        initializeUi()
        bindClickListeners()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // A host that does not implement `MainCallback` fails the cast here, and the rethrown
            // exception names the context.
            callback = context as MainCallback?
        } catch (e: ClassCastException) {
            throw ClassCastException("$context must implement MainCallback")
        }
    }

    fun navigateBackIfNotHidden() {
        // While a hidden roll mode is active, this call leaves the fragment in place.
        if (!isHiddenRoll) {
            parentFragmentManager.popBackStack("FRG_DICE_ROLLER_TAG", FragmentManager.POP_BACK_STACK_INCLUSIVE)
        }
    }
}
