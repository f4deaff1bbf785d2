/*
 * Builds a per-user remote storage key from the first value the user stream emits; a null user
 * gives a key ending in "null".
 */
package kx.data.file

import kotlinx.coroutines.flow.first
import kx.data.user.local.UserDataStore

/** 获取用户对应的远程存储目录key. */
internal suspend fun UserDataStore.fileRemoteKey(): String =
  "user-prod/" + userStream.first()?.id

/**
 * Plain-function form of the extension, under a fixed JVM name.
 */
@JvmName("fileRemoteKeyOf")
internal suspend fun fileRemoteKey(userDataStore: UserDataStore): String = userDataStore.fileRemoteKey()
