/*
 * Turns a possibly null user into a paged stream of conversations from the DAO's pagingStickFirst
 * query and forwards it into a collector. For a non-null user, a ConversationMediator keyed by
 * that user's id is attached, sharing one source factory with the Pager.
 */
package kx.data.chat.intenal

import androidx.paging.ExperimentalPagingApi
import androidx.paging.InvalidatingPagingSourceFactory
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.emptyFlow

import kx.model.Conversation
import kx.model.User

@OptIn(ExperimentalPagingApi::class)
internal class RecentChatPagingFlow(private val repository: DefaultChatRepository) {
    suspend operator fun invoke(collector: FlowCollector<PagingData<Conversation>>, user: User?) {
        // Because the mediator and the Pager share this factory, invalidating it through the
        // mediator makes the Pager load a fresh source.
        val sources = InvalidatingPagingSourceFactory { repository.conversationDao.pagingStickFirst() }
        val flow =
            when (user) {
                // A null user yields an empty flow, so nothing is emitted.
                null -> emptyFlow()

                else ->
                    Pager(
                        PagingConfig(20, initialLoadSize = 20),
                        remoteMediator = ConversationMediator(
                            repository.preferences,
                            user.id.toString(),
                            repository.nimProvider,
                            repository.conversationDao,
                            sources,
                        ),
                        pagingSourceFactory = sources,
                    ).flow
            }
        collector.emitAll(flow)
    }
}
