/*
 * Hosts a tabbed product picker whose tabs come from the types mask in its navigation arguments,
 * and hands the view model's selection back as the navigation result. Collection is launched again
 * every time a view is created, and each emission of the selection stream replaces the result with
 * the newest selection.
 */
package kx.product.picker

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kx.category.picker.databinding.FragmentMineProductPickerBinding
import kx.nav.ResultCaller
import kx.ui.bind
import kx.ui.setup
import kx.ui.viewLifecycleScope

@AndroidEntryPoint
class MineProductPickerFragment : Hilt_MineProductPickerFragment<FragmentMineProductPickerBinding>(FragmentMineProductPickerBinding::inflate), ResultCaller<Any?> by ResultCaller() {
    private val viewModel: MineProductViewModel by viewModels()
    private val args by navArgs<MineProductPickerFragmentArgs>()

    init {
        initResultCaller()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            toolbar.setup()
            viewLifecycleScope.launch {
                viewModel.selectedStream.collectLatest {
                    setResult(it)
                }
            }
            // Non-positive types fall back to the default mask 7
            tabs.bind(pagers, MineProductTypeEnum.filter(args.types.takeIf { it > 0 } ?: MineProductTypes.All), true) {
                // The bind lambda receives each enum value left by the filter and builds the
                // content fragment for that tab.
                MineProductContentFragment(it)
            }
        }
    }
}
