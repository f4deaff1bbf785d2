/*
 * Bank card data is served from a remote API, mirrored into a local DAO, and paged from that local
 * store. Saving first reads the signed-in user and uploads images through the file API, then
 * stores the returned id locally.
 */
package kx.data.bank

import androidx.paging.ExperimentalPagingApi
import androidx.paging.PagingData
import androidx.paging.map
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import kx.common.MessageException
import kx.data.R
import kx.data.bank.internal.BankCardMediator
import kx.data.bank.local.BankCardDao
import kx.data.bank.remote.BankCardApi
import kx.data.file.fileRemoteKey
import kx.data.file.remote.FileApi
import kx.data.mediatorPager
import kx.data.user.BankCardPayload
import kx.data.user.local.UserDataStore
import kx.data.user.toLocal
import kx.data.user.toReq
import kx.model.BankCard
import kx.network.remoteCatching
import kx.network.requireInt

@Singleton
class DefaultBankCardRepository @Inject constructor(
    private val bankCardApi: BankCardApi,
    private val bankCardDao: BankCardDao,
    private val fileApi: FileApi,
    private val userDataStore: UserDataStore
) : BankCardRepository {
    override suspend fun topBankCard(): Result<BankCard> {
        // Fetches the whole list and keeps only the first card; an empty list becomes a failure
        // because mapCatching catches the thrown exception.
        return remoteCatching { bankCardApi.bankCards() }.mapCatching { bankCards ->
            bankCards.firstOrNull()?.toBankCard() ?: throw MessageException("未找到银行卡")
        }
    }

    @OptIn(ExperimentalPagingApi::class)
    override fun bankCardsPager(): Flow<PagingData<BankCard>> {
        // The mediator fills the DAO from the API, and each emitted page maps its local rows to
        // BankCard.
        return mediatorPager(remoteMediator = BankCardMediator(bankCardApi, bankCardDao)).map {
            it.map { local -> local.toBankCard() }
        }
    }

    override suspend fun saveBankCard(bankCardPayload: BankCardPayload): Result<Unit> {
        // Without a user emission, this fails before any upload or network call.
        val user = userDataStore.userStream.firstOrNull() ?: return Result.failure(MessageException("未登录"))
        // The lambda uploads one image under a user-derived key; a null request means an upload
        // failed.
        val bankCardReq = bankCardPayload.toReq(null, user) {
            fileApi.upload(fileRemoteKey(userDataStore), it)
        } ?: return Result.failure(MessageException(R.string.upload_image_failed))
        // requireInt yields the new id or a failure; only on success is the local row inserted, so
        // paged lists show it, and the id is then discarded.
        return bankCardApi.save(bankCardReq)
            .requireInt("保存失败").onSuccess { id ->
                bankCardDao.insert(listOf(bankCardPayload.toLocal(id)))
            }.map {}
    }

}
