package kx.data.user

import androidx.paging.PagingData
import androidx.paging.map
import kotlinx.coroutines.flow.FlowCollector
import kx.model.FootPrint

// Maps each emitted page to footprints of the given type before passing it on.
internal class FootPrintMapCollector(
    private val collector: FlowCollector<PagingData<FootPrint>>,
    private val type: Int
) : FlowCollector<PagingData<Any>> {
    /**
     * Paging maps each page's items as they load, and every item gets the same type.
     */
    override suspend fun emit(value: PagingData<Any>) =
        collector.emit(value.map(FootPrintMapping(type)))
}
