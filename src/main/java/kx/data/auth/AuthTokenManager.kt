/*
 * Stores the access token, IM token and OpenID as strings in the shared preferences DataStore and
 * serves them to the network layer through TokenProvider. Writes run as DataStore edit
 * transactions, while reads take either one snapshot or a stream of snapshots. An empty string
 * stands for no value.
 */
package kx.data.auth

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kx.data.publicDataStore
import kx.network.auth.TokenProvider

/**
 * 认证令牌管理器
 * 
 * 负责管理用户的认证信息，包括访问令牌、IM令牌和OpenID
 * 实现了 [TokenProvider] 接口，为网络层提供认证支持
 */
class AuthTokenManager(
    context: Context,
) : TokenProvider {
    /** 使用公共数据存储来持久化认证信息 */
    private val publicDataStore: DataStore<Preferences> = context.publicDataStore
    
    /** 访问令牌的存储键 */
    private val tokenKey = stringPreferencesKey("access-token")
    
    /** IM令牌的存储键 */
    private val imTokenKey = stringPreferencesKey("im-token")
    
    /** OpenID的存储键 */
    private val openIdKey = stringPreferencesKey("open-id")

    /**
     * 获取当前访问令牌的响应式流
     * 任何数据更新都会发射新的令牌值
     */
    override val tokenStream: Flow<String> =
        publicDataStore.data.map {
            // A missing key emits an empty string, the same value collectors see after clear().
            it[tokenKey].orEmpty()
        }

    /**
     * 获取IM令牌的响应式流
     */
    override val imTokenStream: Flow<String> =
        publicDataStore.data.map {
            it[imTokenKey].orEmpty()
        }


    /**
     * 获取当前访问令牌
     * @return 如果令牌存在且非空则返回，否则返回null
     */
    override suspend fun getToken(): String? {
        // Both an absent key and the empty string left by clear() give null here, while
        // tokenStream emits an empty string for the same state.
        return publicDataStore.data.first()[tokenKey].let {
            if (it?.isNotEmpty() == true) it else null
        }
    }

    /**
     * 保存用户登录信息
     * 一次性保存访问令牌、IM令牌和OpenID
     * @param token 访问令牌
     * @param imToken IM令牌
     * @param openId 用户的OpenID（可选）
     */
    suspend fun saveToken(
        token: String,
        imToken: String,
        openId: String?,
    ) {
        // One transaction writes all three keys, so collectors never see a new access token beside
        // an old IM token.
        publicDataStore.edit { preferences: MutablePreferences ->
            preferences[tokenKey] = token
            preferences[imTokenKey] = imToken
            // A null openId is stored as an empty string.
            preferences[openIdKey] = openId ?: ""
        }
    }

    /**
     * 单独保存IM令牌
     * @param token IM令牌
     */
    suspend fun saveImToken(token: String) {
        publicDataStore.edit { preferences: MutablePreferences ->
            preferences[imTokenKey] = token
        }
    }

    /**
     * 获取用户的OpenID
     * @return OpenID值，如果不存在则返回null
     */
    override suspend fun getOpenId(): String {
        // Returns an empty string, not null, when the key was never written.
        return publicDataStore.data.first()[openIdKey].orEmpty()
    }


    /**
     * 清除访问令牌和IM令牌
     */
    override suspend fun clear() {
        // Only the two tokens are blanked, and the OpenID entry keeps its last value.
        publicDataStore.edit { preferences: MutablePreferences ->
            preferences[tokenKey] = ""
            preferences[imTokenKey] = ""
        }
    }
}
