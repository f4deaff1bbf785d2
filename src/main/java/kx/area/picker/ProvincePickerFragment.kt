/*
 * Shows a list of provinces with a side index, and hands back the province the user taps as this
 * screen's result through the delegated ResultCaller. Both lists share one AreaAdapter, so the
 * index is driven by the same data as the main list.
 */
package kx.area.picker

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kx.area.picker.databinding.FragmentAreaPickerBinding
import kx.model.Area
import kx.nav.ResultCaller
import kx.ui.setSafeAdapter
import kx.ui.setup
import kx.ui.viewLifecycleScope

@AndroidEntryPoint
class ProvincePickerFragment : Hilt_ProvincePickerFragment<FragmentAreaPickerBinding>(FragmentAreaPickerBinding::inflate),
    ResultCaller<Area> by ResultCaller() {

    private val viewModel: AreaPickerFragmentViewModel by viewModels()

    init {
        // Runs in the constructor, so it happens once per fragment instance, before any lifecycle
        // callback.
        initResultCaller()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initToolbar()
        initAreas()
    }

    private fun initToolbar() {
        binding.toolbar.setup()
    }

    private fun initAreas() {
        val areaAdapter = AreaAdapter()
        binding.areas.run { setSafeAdapter(areaAdapter) }
        binding.index.run { setSafeAdapter(areaAdapter.indexAdapter) }
        // A tapped area becomes the result sent back to the caller.
        areaAdapter.onItemClickListener = { setResult(it) }

        viewLifecycleScope.launch {
            // The collection is tied to the view lifecycle, and collectLatest drops work on an
            // older list once a newer one arrives.
            viewModel.provincesStream.collectLatest {
                areaAdapter.setAreas(it, true)
            }
        }
    }

}
