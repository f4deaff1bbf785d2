/*
 * Exposes a paged, keyword-filtered list of banks. Each setKeyword call replaces the state flow's
 * value, and flatMapLatest then drops the previous repository stream and pages results for the new
 * keyword.
 */
package kx.bank.picker

import androidx.lifecycle.ViewModel
import androidx.paging.PagingData
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kx.data.bank.BankRepository

class BankPickerViewModel @Inject constructor(
    private val bankRepository: BankRepository,
) : ViewModel() {

    /**
     * Starts empty, so banks queries the repository with an empty keyword before any setKeyword
     * call; setting an equal value emits nothing.
     */
    private val _keywordStream = MutableStateFlow("")

    val banks: Flow<PagingData<BankUiItemModel>> = _keywordStream
        .flatMapLatest(bankRepository::banks)
        .map { BankUiItemModel.transformer(it) }

    fun setKeyword(keyword: String) {
        _keywordStream.value = keyword
    }
}
