/*
 * Profile step screen where the user picks a birth year. A click opens a year picker inside a
 * coroutine tied to the view lifecycle and writes the chosen year into the shared profile state
 * through updateInformation. The label is refreshed only by bindInformation rendering that state,
 * not by the picker directly.
 */
package kx.feature.mine.profile.birth

import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import kotlinx.coroutines.launch
import kx.common.pickers
import kx.common.toolBox
import kx.feature.mine.databinding.FragmentUserProfileBirthYearBinding
import kx.feature.mine.profile.UserInformationState
import kx.feature.mine.profile.UserProfileStep
import kx.time.picker.pickYears
import kx.ui.viewLifecycleScope

/**
 * 选择出生年份
 */
@AndroidEntryPoint
class UserProfileBrithYearFragment :
    Hilt_UserProfileBrithYearFragment<FragmentUserProfileBirthYearBinding>(
        UserProfileStep.BirthYear,
        FragmentUserProfileBirthYearBinding::inflate
    ) {

    override fun FragmentUserProfileBirthYearBinding.setupStepContent() {
        birthYearLayout.setOnClickListener {
            viewLifecycleScope.launch {
                val currentYear = Calendar.getInstance().get(Calendar.YEAR)
                // The range runs from 100 years back to 14 years back from the current year, so it
                // holds 87 years.
                val year = toolBox.pickers.pickYears(((currentYear - 100)..(currentYear - 14)), "出生年份")
                updateInformation { it.copy(birthYear = year) }
            }
        }
    }

    override fun FragmentUserProfileBirthYearBinding.bindInformation(
        userInformation: UserInformationState
    ) {
        // A null birth year means nothing has been chosen yet, so a prompt is shown instead of a
        // number.
        birthYear.text = userInformation.birthYear?.toString() ?: "您的出生年份"
    }
}
