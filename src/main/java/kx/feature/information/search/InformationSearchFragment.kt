/*
 * Runs a search screen for information items that switches between an input overlay and a results
 * list according to the view model's UI mode. The fragment writes keyword, mode and history
 * changes into the view model and redraws from its streams. The pager fills the results adapter,
 * and the keyword stream fills the header text. The UI state stream shows or hides the input
 * layout and the keyboard. Clicking a history entry follows the same search path as the search
 * button.
 */
package kx.feature.information.search

import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.core.content.getSystemService
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kx.feature.information.InformationAdapter
import kx.feature.information.databinding.FragmentSearchInformationBinding
import kx.ui.addTextChangedStream
import kx.ui.repeatOnStarted
import kx.ui.safePopBackStack
import kx.ui.setSafeAdapter
import kx.ui.viewLifecycleScope

@AndroidEntryPoint
class InformationSearchFragment :
  Hilt_InformationSearchFragment<FragmentSearchInformationBinding>(
    FragmentSearchInformationBinding::inflate
  ) {
  private val viewModel by viewModels<InformationSearchViewModel>()
  internal val searchHistoryAdapter = SearchHistoryAdapter()
  private var historyJob: Job? = null
  /**
   * Built lazily on first use. Each item click passes that item's id to viewModel.getContent.
   */
  private val resultAdapter: InformationAdapter by lazy {
    InformationAdapter{viewModel.getContent(it.id)}

  }


  init {
    lifecycleScope.launch {
      repeatOnStarted {
        setSafeAdapter(binding.searchResult, resultAdapter)
        binding.navigation.setOnClickListener {
          findNavController().safePopBackStack()
        }
        binding.cancelButton.setOnClickListener {
          // The keyword is cleared before switching to Input because entering Input mode refills
          // the field from keywordStream, so the field then opens empty.
          viewModel.keyword = ""
          viewModel.uiMode = UiMode.Input
        }
        binding.searchLayoutMask.setOnClickListener {
          viewModel.uiMode = UiMode.Input
        }
        initInputLayout()
        launch {
          viewModel.pager.collectLatest { resultAdapter.submitData(it) }
        }
        launch {
          viewModel.keywordStream.collectLatest { binding.searchText.setText(it) }
        }
        launch {
          binding.searchInput.run {
            search
              .addTextChangedStream()
              .map { it.isNotEmpty() }
              .collectLatest { searchButton.isEnabled = it }
          }
        }
        launch {
          binding.searchInput.run {
            viewModel.uiStateStream.collectLatest { uiState ->
              root.isVisible = uiState.uiMode == UiMode.Input
              val imm = requireContext()
                .getSystemService<InputMethodManager>()
              if (uiState.uiMode == UiMode.Input) {
                search.run {
                  // The field is refilled from the current keyword on every switch to Input, and
                  // the caret goes to the end. A null text gives position 0.
                  setText(viewModel.keywordStream.value)
                  setSelection(text?.length ?: 0)
                  requestFocus()
                  imm?.showSoftInput(search, 0)
                }
              } else {
                imm?.hideSoftInputFromWindow(search.windowToken, 0)
              }
            }
          }
        }
      }
    }
  }

  internal fun initInputLayout() {
    binding.searchInput.run {
      navigation.setOnClickListener {
        // Back from the input overlay leaves the screen when no keyword is set; otherwise it
        // returns to the results.
        if (viewModel.keywordStream.value.isEmpty()) findNavController().safePopBackStack()
        else viewModel.uiMode = UiMode.Search
      }
      search.setOnEditorActionListener { _, actionId, _ ->
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
          val keyword = search.text?.toString() ?: ""
          // An empty keyword returns false so the IME keeps its default handling. Only non-empty
          // keywords reach the history.
          if (keyword.isNotEmpty()) {
            viewModel.keyword = keyword
            viewModel.addHistory(keyword)
            viewModel.uiMode = UiMode.Search
            return@setOnEditorActionListener true
          }
        }
        return@setOnEditorActionListener false
      }
      searchButton.setOnClickListener {
        val keyword = search.text?.toString() ?: ""
        // Unlike the IME action, the button searches even with empty text but skips the history.
        // The collector above enables the button only for non-empty text.
        viewModel.keyword = keyword
        if (keyword.isNotEmpty()) viewModel.addHistory(keyword)
        viewModel.uiMode = UiMode.Search
      }
      searchHistoryAdapter.onItemClickListener = {
        viewModel.keyword = it
        if (it.isNotEmpty()) viewModel.addHistory(it)
        viewModel.uiMode = UiMode.Search
      }
      setSafeAdapter(history, searchHistoryAdapter)
      // Cancels any earlier collector so repeated calls of initInputLayout don't stack collectors
      // on the same views.
      historyJob?.cancel()
      historyJob = viewLifecycleScope.launch {
        viewModel.historiesStream.collectLatest {
          // An empty history, for example after clearHistory, hides the title, the list and the
          // clear button together.
          val visible = it.isNotEmpty()
          historyTitle.visibility = if (visible) View.VISIBLE else View.GONE
          history.visibility = if (visible) View.VISIBLE else View.GONE
          clear.visibility = if (!visible) View.GONE else View.VISIBLE
          searchHistoryAdapter.histories = it
        }
      }
      clear.setOnClickListener { viewModel.clearHistory() }
    }
  }
}
