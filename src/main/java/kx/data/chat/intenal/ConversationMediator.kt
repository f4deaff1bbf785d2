/*
 * Fills the local conversation table from NIM's recent-contact list for a paged conversation
 * screen. On start it refreshes only when the stored data belongs to another account. Each load
 * fetches the recent contacts, and on a refresh it also clears the table and records the account.
 * It then combines the contacts with user info, writes them through ConversationDao and
 * invalidates the paging sources so the list reads them again.
 */
package kx.data.chat.intenal

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.paging.ExperimentalPagingApi
import androidx.paging.InvalidatingPagingSourceFactory
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import com.netease.nimlib.sdk.uinfo.UserService
import kotlinx.coroutines.flow.first
import kx.common.MessageException
import kx.data.Constants
import kx.data.chat.local.ConversationDao
import kx.model.Conversation

@OptIn(ExperimentalPagingApi::class)
internal class ConversationMediator(
    private val preferences: DataStore<Preferences>,
    private val account: String,
    private val nimProvider: NIMProvider,
    private val conversationDao: ConversationDao,
    private val pagingSources: InvalidatingPagingSourceFactory<Int, Conversation>,
) : RemoteMediator<Int, Conversation>() {

    /**
     * A missing stored account also differs from the current one, so a first run or a new login
     * triggers a refresh, while the same account shows cached rows first.
     */
    override suspend fun initialize(): InitializeAction {
        val at = preferences.data.first()[Constants.Keys.chatDataAccount]
        return if (at != account) {
            InitializeAction.LAUNCH_INITIAL_REFRESH
        } else {
            InitializeAction.SKIP_INITIAL_REFRESH
        }
    }

    override suspend fun load(
        loadType: LoadType,
        state: PagingState<Int, Conversation>
    ): MediatorResult {
        // Without a message service no fetch is attempted, and paging reports the error.
        val msgService = nimProvider.messageService()
            ?: return MediatorResult.Error(MessageException("授权失败"))

        val us = nimProvider.service(UserService::class)

        msgService.queryRecentContacts()

        when (loadType) {
            LoadType.REFRESH -> {

            }
            LoadType.PREPEND -> {
                // Nothing lies before the newest contacts, so prepending ends at once.
                return MediatorResult.Success(true)
            }

            LoadType.APPEND -> {
                val conversation = conversationDao.findLast()
            }
        }

        val future =msgService.queryRecentContacts()
        val recent = future.await()

        if (recent.isFailure) {
            return MediatorResult.Error(recent.exceptionOrNull() ?: MessageException("获取列表失败"))
        }

        // Clearing waits until the fetch has succeeded, so a failed refresh leaves the old rows
        // and the stored account in place.
        if (loadType == LoadType.REFRESH) {
            conversationDao.clear()
            preferences.updateData {
                it.toMutablePreferences().apply {
                    set(Constants.Keys.chatDataAccount, account)
                }
            }
        }
        val list = recent.getOrNull() ?: emptyList()
        val conversations = us.zipUser(list)

        conversationDao.inserts(conversations)
        // Room's paging source may miss a write that lands right after its first read, as these
        // often do, so the list's sources are invalidated once the rows are written.
        pagingSources.invalidate()

        // The recent-contact query takes no cursor, so an append re-reads the same list and ends
        // paging; a refresh ends unless exactly 100 rows arrived.
        return MediatorResult.Success(loadType == LoadType.APPEND || conversations.size != 100)
    }
}
