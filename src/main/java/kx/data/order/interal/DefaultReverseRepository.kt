/*
 * Implements the reverse order repository for both buyer and seller roles on top of the order,
 * reverse order and file APIs. Reads fetch detail or paged lists from the buyer or seller endpoint
 * and map each result with that role's isBuyer flag. Writes first upload any images with the
 * stored file remote key, then submit the request. After a successful write, the order is either
 * refetched or patched locally and pushed into one shared events flow. Every stream this class
 * returns is built by passing its source together with that flow to patch or patchPagingData.
 */
package kx.data.order.interal

import androidx.paging.PagingData
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kx.common.MessageException
import kx.data.MutableDataEventsFlow
import kx.data.R
import kx.data.filterInsert
import kx.data.patch
import kx.data.patchPagingData
import kx.data.pager
import kx.data.update
import kx.data.file.fileRemoteKey
import kx.data.file.remote.FileApi
import kx.data.order.ApplyPlatformPayload
import kx.data.order.ApplyRefundPayload
import kx.data.order.ReverseRepository
import kx.data.order.remote.OrderApi
import kx.data.order.remote.ReverseOrderApi
import kx.data.order.remote.req.AcceptRefundReturnProductReq
import kx.data.order.remote.req.OrdersReq
import kx.data.order.remote.req.RejectReq
import kx.data.order.remote.req.ReturnConfirmReceiptReq
import kx.data.user.local.UserDataStore
import kx.model.FileResource
import kx.model.LoadState
import kx.model.ReverseOrder
import kx.model.ReverseOrderState
import kx.model.Shipment
import kx.model.UserAddress
import kx.network.map
import kx.network.requireBoolean
import kx.network.unpack

@Singleton
internal class DefaultReverseRepository @Inject constructor(
    private val orderApi: OrderApi,
    private val reverseOrderApi: ReverseOrderApi,
    private val fileApi: FileApi,
    private val userDataStore: UserDataStore
) : ReverseRepository {

    /**
     * One events flow per repository instance, so every detail stream and list returned by this
     * singleton shares the same updates.
     */
    private val reverseDataEventsFlow = ReverseDataEventsFlow()

    /**
     * Both branches feed the same onSuccess, so any detail fetched here, even a one-off call, is
     * also published to open streams.
     */
    override suspend fun detail(id: ReverseOrder.Id, isBuyer: Boolean): Result<ReverseOrder> =
        if (isBuyer) {
            reverseOrderApi.buyerDetail(id.reverseOrderNo).unpack().map { it.toReverseOrder(true) }
        } else {
            reverseOrderApi.sellerDetail(id.reverseOrderNo).unpack().map { it.toReverseOrder(false) }
        }.onSuccess { reverseDataEventsFlow.update(it) }

    override fun detailStream(id: ReverseOrder.Id, isBuyer: Boolean): Flow<ReverseOrder> {
        // A failed detail call emits nothing, so this flow can complete without any value and
        // without an error.
        return patch(flow { detail(id, isBuyer).onSuccess { emit(it) } }, reverseDataEventsFlow)
    }

    override fun detailStreamWithState(
        id: ReverseOrder.Id,
        isBuyer: Boolean
    ): Flow<LoadState<ReverseOrder>> {
        // getOrThrow turns a failed Result into an exception, so the catch below ends the stream
        // with LoadState.Failure() instead of crashing.
        return ReverseLoadStateFlow(patch(flow { emit(detail(id, isBuyer).getOrThrow()) }, reverseDataEventsFlow))
            .catch {
                emit(LoadState.Failure())
            }
    }

    /**
     * With no states given, an empty reverseStatus list is sent and the insert filter accepts any
     * state; buyerOrder(1, 2) admits only buyer orders whose state is 1 or 2.
     */
    override fun buyerOrder(vararg state: Int): Flow<PagingData<ReverseOrder>> {
        return patchPagingData(
            pager { offset, limit ->
                reverseOrderApi.buyerList(
                    OrdersReq(
                        offset,
                        limit,
                        reverseStatus = state.toList()
                    )
                ).map { it.toReverseOrder(true) }
            },
            reverseDataEventsFlow.filterInsert { it.isBuyer && (state.isEmpty() || state.contains(it.state)) }
        )
    }

    /**
     * Mirrors buyerOrder with the seller endpoint and the isBuyer false mapping and filter.
     */
    override fun sellerOrder(vararg state: Int): Flow<PagingData<ReverseOrder>> {
        return patchPagingData(
            pager { offset, limit ->
                reverseOrderApi.sellerList(
                    OrdersReq(
                        offset,
                        limit,
                        reverseStatus = state.toList()
                    )
                ).map { it.toReverseOrder(false) }
            },
            reverseDataEventsFlow.filterInsert { !it.isBuyer && (state.isEmpty() || state.contains(it.state)) }
        )
    }

    override suspend fun shipment(id: ReverseOrder.Id, payload: Shipment): Result<Unit> {
        // toReq returns null when the request cannot be built, and that case is reported as an
        // image upload failure before any API call.
        val req = payload.toReq(fileApi, userDataStore.fileRemoteKey())
            ?: return Result.failure(MessageException(R.string.upload_image_failed))
        return orderApi.returnShipment(req).requireBoolean("提交失败")
            .onSuccess {
                // The refresh runs only after the submit succeeds, and the buyer detail is
                // refetched instead of edited locally.
                reverseDataEventsFlow.updateBuyer(id)
            }
    }

    override suspend fun shipment(id: ReverseOrder.Id): Result<Shipment> {
        // Only the first shipment returned is used; an empty list throws inside mapCatching and
        // becomes a failed Result.
        return orderApi.returnShipment(id.reverseOrderNo).unpack().mapCatching {
            it.firstOrNull()?.toShipment() ?: throw MessageException("未找到")
        }
    }

    @Deprecated(
        "业务上直接退款就可以了",
        ReplaceWith("ReverseRepository.accept(ReverseOrder.Id)")
    )
    /**
     * This call sends both orderNo and reverseOrderNo, then refreshes the seller-side copy.
     */
    override suspend fun returnConfirmReceipt(id: ReverseOrder.Id): Result<Unit> {
        return reverseOrderApi.returnConfirmReceipt(
            ReturnConfirmReceiptReq(
                orderNo = id.orderNo,
                reverseOrderNo = id.reverseOrderNo
            )
        )
            .requireBoolean("提交失败")
            .onSuccess {
                reverseDataEventsFlow.updateSeller(id)
            }
    }

    override suspend fun applyPlatform(id: ReverseOrder.Id, payload: ApplyPlatformPayload): Result<Unit> {
        // The payload needs the id to build its request, unlike the refund payloads, which take
        // only reverseOrderNo.
        val req = payload.toReq(id, fileApi, userDataStore.fileRemoteKey())
            ?: return Result.failure(MessageException(R.string.upload_image_failed))
        return reverseOrderApi.applyPlatform(req).requireBoolean("提交失败")
            .onSuccess {
                reverseDataEventsFlow.updateBuyer(id)
            }
    }

    override suspend fun reapplyRefund(id: ReverseOrder.Id, payload: ApplyRefundPayload): Result<Unit> {
        // reapplyRefund and updateApplyRefund build identical requests and differ only in the
        // endpoint they call.
        val req = payload.toReq(fileApi, userDataStore.fileRemoteKey(), id.reverseOrderNo)
            ?: return Result.failure(MessageException(R.string.upload_image_failed))
        return reverseOrderApi.applyRefund(req).requireBoolean("提交失败")
            .onSuccess {
                reverseDataEventsFlow.updateBuyer(id)
            }
    }

    override suspend fun updateApplyRefund(id: ReverseOrder.Id, payload: ApplyRefundPayload): Result<Unit> {
        val req = payload.toReq(fileApi, userDataStore.fileRemoteKey(), id.reverseOrderNo)
            ?: return Result.failure(MessageException(R.string.upload_image_failed))
        return reverseOrderApi.updateApplyRefund(req).requireBoolean("提交失败")
            .onSuccess {
                reverseDataEventsFlow.updateBuyer(id)
            }
    }

    override suspend fun cancel(id: ReverseOrder.Id): Result<Unit> {
        // Cancel is keyed by orderNo, not reverseOrderNo, and on success only the cached state is
        // set to 13, with no refetch.
        return reverseOrderApi.cancel(id.orderNo)
            .requireBoolean("撤销失败")
            .onSuccess { reverseDataEventsFlow.updateState(id, 13) }
    }

    override suspend fun cancelPlatform(id: ReverseOrder.Id): Result<Unit> {
        return reverseOrderApi.cancelPlatform(id.reverseOrderNo)
            .requireBoolean("撤销失败")
            .onSuccess { reverseDataEventsFlow.updateBuyer(id) }
    }

    /**
     * The plain accept sends just orderNo; the overload below also sends the chosen address id and
     * a return remark.
     */
    override suspend fun accept(id: ReverseOrder.Id): Result<Unit> {
        return reverseOrderApi.accept(id.orderNo)
            .requireBoolean("同意失败")
            .onSuccess { reverseDataEventsFlow.updateSeller(id) }
    }

    override suspend fun accept(
        id: ReverseOrder.Id,
        address: UserAddress,
        remark: String
    ): Result<Unit> {
        return reverseOrderApi.accept(
            AcceptRefundReturnProductReq(
                addressId = address.id,
                orderNo = id.orderNo,
                returnRemark = remark
            )
        )
            .requireBoolean("同意失败")
            .onSuccess { reverseDataEventsFlow.updateSeller(id) }
    }

    override suspend fun reject(
        id: ReverseOrder.Id,
        reason: String,
        images: List<FileResource>,
        remark: String
    ): Result<Unit> {
        // Images go through the upload call before the request is built.
        val fileList = fileApi.upload(userDataStore.fileRemoteKey(), images)
        // Any file still local after upload counts as a failure, and the reject request is never
        // sent.
        if (fileList.any(FileResource::isLocal)) {
            return Result.failure(MessageException(R.string.upload_image_failed))
        }
        val imgUrls = fileList.map { it.postUrl }
        return reverseOrderApi.reject(
            RejectReq(
                orderNo = id.orderNo,
                reverseOrderNo = id.reverseOrderNo,
                reason = reason,
                images = imgUrls,
                remark = remark
            )
        )
            .requireBoolean("提交失败")
            .onSuccess { reverseDataEventsFlow.updateSeller(id) }
    }

    // Keeps cached reverse orders in sync after changes made through this repository.
    private inner class ReverseDataEventsFlow :
        MutableDataEventsFlow<ReverseOrder.Id, ReverseOrder> by MutableDataEventsFlow(
            { it.id },
        ) {

        // Copies the cached order with the new state, so no network call happens and the other
        // fields stay as they were.
        fun updateState(id: ReverseOrder.Id, @ReverseOrderState state: Int) {
            update(id) { it.copy(state = state) }
        }

        suspend fun updateBuyer(id: ReverseOrder.Id) {
            // A failed refetch is ignored, so the calling write still reports success while open
            // streams keep their old copy.
            reverseOrderApi.buyerDetail(id.reverseOrderNo).unpack()
                .onSuccess {
                    update(it.toReverseOrder(true))
                }
        }

        suspend fun updateSeller(id: ReverseOrder.Id) {
            // Seller twin of updateBuyer, mapping with isBuyer false so the order passes the
            // seller list filter.
            reverseOrderApi.sellerDetail(id.reverseOrderNo).unpack()
                .onSuccess {
                    update(it.toReverseOrder(false))
                }
        }
    }
}
