/*
 * Binds DefaultMessageService as the MessageService in Dagger's singleton scope, so every
 * injection point shares one message stream.
 */
package com.solveria.kxb.message

import dagger.Binds
import dagger.Module

import javax.inject.Singleton

import kx.common.MessageService

@Module
abstract class MessageServiceModule {

    @Singleton
    @Binds
    internal abstract fun repo(repo: DefaultMessageService): MessageService

}
