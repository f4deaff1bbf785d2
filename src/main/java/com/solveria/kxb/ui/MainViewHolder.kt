package com.solveria.kxb.ui

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kx.common.AuthEventHandler
import kx.data.chat.ChatRepository
import kx.data.system.InitializerProvider
import kx.data.system.SystemRepository
import kx.data.user.UserRepository

/**
 * State of the main screen: the unread count on the messages tab, available once the agreement
 * is given and the initializers ran (the IM service starts among them).
 */
@HiltViewModel
class MainViewHolder @Inject constructor(
    private val authEventHandler: AuthEventHandler,
    private val userRepository: UserRepository,
    private val systemRepository: SystemRepository,
    private val initializerProvider: InitializerProvider,
    private val chatRepository: ChatRepository,
) : ViewModel() {

    suspend fun awaitInitDone() = initializerProvider.awaitInitDone()

    fun unreadCountStream(): Flow<Int> = chatRepository.totalUnreadStream()
}
