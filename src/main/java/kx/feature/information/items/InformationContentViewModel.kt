/*
 * Backs the information content list. It reads the category and keyword arguments once from the
 * SavedStateHandle, exposes the repository's paged results mapped into UI models, and loads single
 * content items on demand.
 */
package kx.feature.information.items

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kx.data.information.InformationRepository
import kx.feature.information.UiItemModel
import kx.model.InformationContent
import kx.ui.withViewModelContext

class InformationContentViewModel @Inject constructor(
    private val informationRepository: InformationRepository,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {
    /**
     * This throws IllegalArgumentException if either argument key is missing from the saved state.
     */
    private val args = InformationContentFragmentArgs.fromSavedStateHandle(savedStateHandle)

    /**
     * cachedIn keeps the loaded pages in viewModelScope, so collecting the flow again reuses them
     * instead of requesting again.
     */
    val pager: Flow<PagingData<UiItemModel>> = informationRepository.pager(
        args.category,
        args.keyword
    ).map { UiItemModel.transformer(it) }.cachedIn(viewModelScope)

    /**
     * A failed repository Result becomes null, so callers see failure as missing content.
     */
    suspend fun getContent(information: Int): InformationContent? = withViewModelContext {
        informationRepository.content(information).getOrNull()
    }
}
