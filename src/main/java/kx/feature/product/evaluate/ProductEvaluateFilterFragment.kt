/*
 * Shows three single-choice chip groups for filtering product evaluations (reply state, day range,
 * score) and keeps them in step with a view model shared with the parent fragment. State flows
 * from uiStateStream into chip checks, while each group's change listener writes its selection
 * back through updateUiStateFilter on a copied state. Accept and reset buttons hand off straight
 * to the view model.
 */
package kx.feature.product.evaluate

import android.os.Bundle
import android.view.View
import androidx.core.view.children
import androidx.fragment.app.viewModels
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kx.feature.product.R
import kx.feature.product.databinding.FragmentProductEvaluateFilterBinding
import kx.ui.viewLifecycleScope

@AndroidEntryPoint
internal class ProductEvaluateFilterFragment : Hilt_ProductEvaluateFilterFragment<FragmentProductEvaluateFilterBinding>(
    FragmentProductEvaluateFilterBinding::inflate
) {

    /**
     * Scoped to the parent fragment, so this fragment and its parent share one instance; this
     * fragment must be hosted inside another fragment.
     */
    private val viewModel: ProductEvaluateFilterViewModel by viewModels(
        { requireParentFragment() }
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleScope.launch {
            // Each emission re-applies all three groups, and the listeners below write selections
            // back, so each setter and its getter must map to the same values.
            viewModel.uiStateStream.collectLatest { uiState ->
                setReplyState(binding.evaluateFilterState, uiState.replied)
                setEvaluateDistanceDay(binding.evaluateFilterDistanceDay, uiState.evaluateDistanceDay)
                setScore(binding.evaluateFilterType, uiState.score)
            }
        }
        // The listener ignores the checked-id list and reads checkedChipId, which assumes single
        // selection.
        binding.evaluateFilterState.setOnCheckedStateChangeListener { group, _ ->
            viewModel.updateUiStateFilter { number -> number.copy(replied = getReplied(group)) }
        }
        binding.evaluateFilterDistanceDay.setOnCheckedStateChangeListener { group, _ ->
            viewModel.updateUiStateFilter { number -> number.copy(evaluateDistanceDay = getDistanceDays(group)) }
        }
        binding.evaluateFilterType.setOnCheckedStateChangeListener { group, _ ->
            viewModel.updateUiStateFilter { number -> number.copy(score = getScore(group)) }
        }
        binding.accept.setOnClickListener { viewModel.accept() }
        binding.reset.setOnClickListener { viewModel.reset() }
    }

    /**
     * Null means no filter and is shown as no chip checked.
     */
    private fun setReplyState(chipGroup: ChipGroup, replied: Boolean?) {
        when (replied) {
            true -> chipGroup.check(R.id.replied)
            false -> chipGroup.check(R.id.no_reply)
            null -> chipGroup.clearCheck()
        }
    }

    private fun getReplied(chipGroup: ChipGroup): Boolean? {
        return when (chipGroup.checkedChipId) {
            R.id.replied -> true
            R.id.no_reply -> false
            else -> null
        }
    }

    private fun setEvaluateDistanceDay(chipGroup: ChipGroup, days: Int?) {
        if (days == null) {
            chipGroup.clearCheck()
            return
        }
        // Each chip's tag holds its day count.
        for (chip in chipGroup.children.filterIsInstance<Chip>()) {
            // A chip without a tag is skipped; a tag whose text is not an integer makes toInt
            // throw.
            if (chip.tag?.toString()?.toInt() == days) {
                chipGroup.check(chip.id)
                return
            }
        }
        // A day count that no chip's tag matches clears the group, which the listener then reports
        // as null.
        chipGroup.clearCheck()
    }

    private fun getDistanceDays(chipGroup: ChipGroup): Int? {
        // With nothing checked, checkedChipId is View.NO_ID, the lookup gives null and so does the
        // result.
        val chip = chipGroup.findViewById<Chip>(chipGroup.checkedChipId)
        return chip?.tag?.toString()?.toInt()
    }

    private fun setScore(chipGroup: ChipGroup, score: Int?) {
        if (score == null) {
            chipGroup.clearCheck()
            return
        }
        // Scores are bucketed, for example 2 or 3 checks general; a value outside 0..5 matches no
        // branch and leaves the current check as it is.
        when (score) {
            in 0..1 -> chipGroup.check(R.id.very_bad)
            in 2..3 -> chipGroup.check(R.id.general)
            in 4..5 -> chipGroup.check(R.id.very_good)
        }
    }

    /**
     * Each chip yields the top of its bucket, so a state score of 2 shows general, and picking
     * general writes back 3.
     */
    private fun getScore(chipGroup: ChipGroup): Int? {
        return when (chipGroup.checkedChipId) {
            R.id.very_bad -> 1
            R.id.general -> 3
            R.id.very_good -> 5
            else -> null
        }
    }
}
