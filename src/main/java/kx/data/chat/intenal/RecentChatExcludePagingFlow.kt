/*
 * Turns a possibly null user into a paged stream of conversations and forwards it into a
 * collector. The pages come from the DAO's pagingExclude query for the exclude list, and a
 * ConversationMediator keyed by the user id is attached to that user's pager.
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
internal class RecentChatExcludePagingFlow(
    private val repository: DefaultChatRepository,
    private val exclude: List<String>,
) {
    suspend operator fun invoke(collector: FlowCollector<PagingData<Conversation>>, user: User?) {
        // This single factory goes to both the mediator and the Pager, so invalidating it makes
        // the Pager ask for a fresh source.
        val sources = InvalidatingPagingSourceFactory { repository.conversationDao.pagingExclude(exclude) }
        val flow =
            when (user) {
                // Without a user the flow is empty, so emitAll returns at once and no PagingData
                // is sent.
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
        // Suspends while the chosen flow is being collected.
        collector.emitAll(flow)
    }
}
