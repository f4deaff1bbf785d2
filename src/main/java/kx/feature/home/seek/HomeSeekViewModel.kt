/*
 * Exposes the home seek screen's paged recommendation list, which starts loading only after the
 * agreement is accepted.
 */
package kx.feature.home.seek

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest
import kx.data.seek.SeekRepository
import kx.data.system.InitializerProvider
import kx.model.SeekProduct

/**
 * The pager ignores false agreement values, and each true value restarts the repository pager
 * through transformLatest. Pages are wrapped by UiModel.transformer, and cachedIn keeps them in
 * viewModelScope so new collectors reuse the loaded data.
 */
class HomeSeekViewModel @Inject constructor(
    seekRepository: SeekRepository,
    initializerProvider: InitializerProvider,
) : ViewModel() {


    /**
     * 推荐商品分页，同意协议后加载
     */
    val pager: Flow<PagingData<UiModel>> = initializerProvider.agreementStream().filter { it }
        .transformLatest<Boolean, PagingData<SeekProduct>> { emitAll(seekRepository.recommendProductsPager()) }
        .map { UiModel.transformer(it) }
        .cachedIn(viewModelScope)
}
