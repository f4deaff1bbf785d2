/*
 * Runs a search screen with two modes. In input mode an overlay takes a typed keyword or a history
 * pick. In search mode a tabbed pager shows one result fragment per SearchType. The current
 * keyword lives in KeywordViewModel, scoped to the nav_search graph, while the fragment-scoped
 * SearchViewModel holds the UI mode and the history list. Each way of confirming a keyword writes
 * it to KeywordViewModel, records it in history when non-empty, and switches to Search mode. The
 * uiStateStream collector then hides the overlay and the soft keyboard.
 */
package kx.feature.search

import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import com.google.android.material.tabs.TabLayout
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kx.feature.search.databinding.FragmentSearchBinding
import kx.feature.search.invest.SearchInvestFragment
import kx.feature.search.merchant.SearchMerchantFragment
import kx.feature.search.moment.SearchMomentFragment
import kx.feature.search.product.SearchProductFragment
import kx.feature.search.seek.SearchSeekFragment
import kx.statistics.Event
import kx.statistics.statisticsEvent
import kx.ui.addTextChangedStream
import kx.ui.bind
import kx.ui.safePopBackStack
import kx.ui.setSafeAdapter
import kx.ui.viewLifecycleScope

@AndroidEntryPoint
class SearchFragment : Hilt_SearchFragment<FragmentSearchBinding>(FragmentSearchBinding::inflate) {
    /**
     * Scoped to this fragment itself, unlike keywordViewModel, which is tied to the nav_search
     * graph's back stack entry.
     */
    private val viewModel: SearchViewModel by viewModels(ownerProducer = { this })
    val keywordViewModel: KeywordViewModel by navGraphViewModels(R.id.nav_search)

    val searchHistoryAdapter = SearchHistoryAdapter()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Keeps one page on each side of the current tab alive in the pager.
        binding.pager.offscreenPageLimit = 1
        binding.tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // The tab's label is sent as the search statistics event, and a tab with null text
                // sends nothing.
                tab?.text?.let { query ->
                    statisticsEvent(Event.Search(query.toString()))
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
        // Builds one page per SearchType in enum declaration order. The when is exhaustive, so
        // adding a SearchType will not compile until it is mapped here.
        binding.tabs.bind(binding.pager, SearchType.values().toList(), false, null) {
            when (it) {
                SearchType.Product -> SearchProductFragment()
                SearchType.Invest -> SearchInvestFragment()
                SearchType.Seek -> SearchSeekFragment()
                SearchType.Moment -> SearchMomentFragment()
                SearchType.Merchant -> SearchMerchantFragment()
            }
        }

        initInputLayout()
        initAppbar()
    }

    private fun initAppbar() {
        binding.navigation.setOnClickListener {
            findNavController().safePopBackStack()
        }

        binding.cancelButton.setOnClickListener {
            // Pushing "" through keywordStream also empties searchText via the collector in
            // initAppbar. Input mode then loads that empty keyword into the field.
            keywordViewModel.setKeyword("")
            viewModel.setUiMode(UiMode.Input)
        }

        binding.searchLayoutMask.setOnClickListener {
            viewModel.setUiMode(UiMode.Input)
        }

        // Mirrors every keyword change into the app bar's read-only search text.
        viewLifecycleScope.launch {
            keywordViewModel.keywordStream.collectLatest {
                binding.searchText.setText(it)
            }
        }
    }

    private fun initInputLayout() {
        val searchInput = binding.searchInput
        viewLifecycleScope.launch {
            viewModel.uiStateStream.collectLatest {
                // The overlay is shown only in Input mode; every other mode hides it with GONE.
                searchInput.root.visibility =
                    if (it.uiMode == UiMode.Input) View.VISIBLE else View.GONE
                val inputMethodManager =
                    ContextCompat.getSystemService(requireContext(), InputMethodManager::class.java)

                if (it.uiMode == UiMode.Input) {
                    // Refills the field from the committed keyword and puts the cursor at its end,
                    // so keyword "shoes" gives selection 5.
                    searchInput.search.setText(keywordViewModel.keywordStream.value)
                    searchInput.search.setSelection(searchInput.search.text?.length ?: 0)
                    searchInput.search.requestFocus()
                    inputMethodManager?.showSoftInput(searchInput.search, 0)
                } else {
                    inputMethodManager?.hideSoftInputFromWindow(searchInput.search.windowToken, 0)
                }
            }
        }

        searchInput.navigation.setOnClickListener {
            // With no committed keyword there are no results to return to, so the screen is left.
            // Otherwise it goes back to results, and unconfirmed edits in the field are dropped.
            if (keywordViewModel.keywordStream.value.isEmpty()) {
                findNavController().safePopBackStack()
            } else {
                viewModel.setUiMode(UiMode.Search)
            }
        }

        // The search button is only enabled while the input has text
        viewLifecycleScope.launch {
            searchInput.search.addTextChangedStream()
                .map { it.isNotEmpty() }
                .collectLatest {
                    searchInput.searchButton.isEnabled = it
                }
        }

        // Returns true only when the search action is consumed. An empty field returns false, so
        // the action is not treated as handled.
        searchInput.search.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                val search = searchInput.search.text?.toString() ?: ""
                if (search.isNotEmpty()) {
                    keywordViewModel.setKeyword(search)
                    viewModel.addHistory(search)
                    viewModel.setUiMode(UiMode.Search)
                    true
                } else {
                    false
                }
            } else {
                false
            }
        }

        searchInput.searchButton.setOnClickListener {
            val keyword = searchInput.search.text?.toString() ?: ""
            // Unlike the IME path, this sets the keyword and switches mode even for empty text.
            // Only history skips empty keywords.
            keywordViewModel.setKeyword(keyword)
            if (keyword.isNotEmpty()) {
                viewModel.addHistory(keyword)
            }
            viewModel.setUiMode(UiMode.Search)
        }

        // A tapped history entry follows the same steps as the search button, which may re-add it
        // to the history.
        searchHistoryAdapter.onItemClickListener = { keyword ->
            keywordViewModel.setKeyword(keyword)
            if (keyword.isNotEmpty()) {
                viewModel.addHistory(keyword)
            }
            viewModel.setUiMode(UiMode.Search)
        }
        setSafeAdapter(searchInput.history, searchHistoryAdapter)
        viewLifecycleScope.launch {
            // The title, the list and the clear button are hidden together while the history is
            // empty.
            viewModel.historiesStream.collectLatest { histories ->
                searchInput.historyTitle.isVisible = histories.isNotEmpty()
                searchInput.history.isVisible = histories.isNotEmpty()
                searchInput.clear.isVisible = histories.isNotEmpty()
                searchHistoryAdapter.histories = histories
            }
        }
        searchInput.clear.setOnClickListener {
            viewModel.clearHistory()
        }
    }
}
