/*
 * Binds BuglyRemoteLog as the one RemoteLog instance in Dagger's singleton scope.
 */
package com.solveria.kxb.bugly

import dagger.Binds
import dagger.Module

import javax.inject.Singleton

import kx.common.RemoteLog

@Module
abstract class BuglyRemoteLogModule {

    @Singleton
    @Binds
    internal abstract fun bean(bean: BuglyRemoteLog): RemoteLog

}
