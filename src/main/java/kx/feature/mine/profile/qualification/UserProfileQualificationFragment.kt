/*
 * Lets the user pick up to MAX_ITEMS images as qualification certificates in the profile steps.
 * setupStepContent fills a PickMediaAdapter from the current information and writes each change
 * back through updateInformation. It also collects information, so update switches between the
 * image grid and the add button and refreshes the count in the title.
 */
package kx.feature.mine.profile.qualification

import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

import kx.feature.mine.databinding.FragmentUserProfileQualificationBinding
import kx.feature.mine.profile.UserProfileStep
import kx.image.picker.MediaPicker
import kx.image.picker.PickMediaAdapter
import kx.model.FileResource
import kx.ui.setSafeAdapter
import kx.ui.viewLifecycleScope

@AndroidEntryPoint
class UserProfileQualificationFragment : Hilt_UserProfileQualificationFragment<FragmentUserProfileQualificationBinding>(
    UserProfileStep.Qualification,
    FragmentUserProfileQualificationBinding::inflate
) {
    companion object {
        private const val MAX_ITEMS = 12
    }

    @Inject
    lateinit var mediaPicker: MediaPicker

    /**
     * Lazy, so the injected mediaPicker is already set when the adapter is built; the mode limits
     * picking to images, at most MAX_ITEMS.
     */
    private val imagePickerAdapter by lazy {
        PickMediaAdapter(
            lifecycleScope,
            mediaPicker,
            false,
            PickMediaAdapter.Mode.OnlyImage(MAX_ITEMS),
        )
    }

    override fun FragmentUserProfileQualificationBinding.setupStepContent() {
        // Fills the adapter with a mutable copy of any saved list; a null qualification leaves it
        // empty.
        information.value.qualification?.also { imagePickerAdapter.setItems(it.toMutableList()) }
        imagePickerAdapter.setOnMediaChanges { list -> updateInformation { it.copy(qualification = list) } }
        addButton.setOnClickListener { imagePickerAdapter.pickMedia() }
        setSafeAdapter(images, imagePickerAdapter)
        viewLifecycleScope.launch {
            information.map { it.qualification }.collectLatest { update(it) }
        }
    }

    private fun FragmentUserProfileQualificationBinding.update(img: List<FileResource>?) {
        with(images) {
            isVisible = !img.isNullOrEmpty()
            // This isVisible is the images view's value, set just above, so the add button shows
            // only while the list is null or empty.
            addButton.isGone = isVisible
        }
        // A null list counts as 0; for example, three images give (3/12).
        setTitle("上传您的资质证书（${img?.size ?: 0}/12）")
    }
}
