/*
 * Shows the similar-products screen. It attaches the adapter to the list, makes the toolbar's back
 * button pop the navigation stack, and after a short pause streams the view model's paging data
 * into the adapter.
 */
package kx.feature.product.similar

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kx.feature.product.databinding.FragmentSimilarProductBinding
import kx.ui.safePopBackStack
import kx.ui.setSafeAdapter
import kx.ui.viewLifecycleScope

@AndroidEntryPoint
class SimilarProductFragment :
	Hilt_SimilarProductFragment<FragmentSimilarProductBinding>(FragmentSimilarProductBinding::inflate) {

	private val viewModel by viewModels<SimilarProductViewModel>()
	internal val adapter = SimilarProductAdapter()


	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		viewLifecycleScope.launch {
			// The first page is collected only after this 360 ms pause.
			delay(360)
			// When a newer PagingData arrives, collectLatest cancels the submitData call that is
			// still running.
			viewModel.pager.collectLatest(adapter::submitData)
		}
		setSafeAdapter(binding.similarContent, adapter)
		binding.toolbar.setNavigationOnClickListener {
			findNavController().safePopBackStack()
		}
	}
}
