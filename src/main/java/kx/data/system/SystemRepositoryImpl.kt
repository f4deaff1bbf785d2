/*
 * Keeps per-device flags and timestamps in a shared preferences DataStore, sends feedback and
 * reports after uploading their images, and wraps several system API calls. Reads take the
 * DataStore's current snapshot with first(), while writes go through edit or updateData. The SMS
 * state stream re-emits every half second while a countdown is active and starts over whenever the
 * preferences emit a new snapshot. Audit status is held in a field and business roles go through a
 * MemoryCache, both for the life of this singleton.
 */
package kx.data.system

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.Result
import kotlin.time.Duration.Companion.days
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kx.common.AppConfig
import kx.common.MessageException
import kx.data.Constants
import kx.data.MemoryCache
import kx.data.R
import kx.data.publicDataStore
import kx.data.file.fileRemoteKey
import kx.data.file.remote.FileApi
import kx.data.system.remote.FeedbackApi
import kx.data.system.remote.SystemApi
import kx.data.system.remote.req.AppIsInAuditReq
import kx.data.system.remote.req.FeedbackReq
import kx.data.user.local.UserDataStore
import kx.model.BusinessRole
import kx.model.FileResource
import kx.model.SendSmsState
import kx.model.SmsType
import kx.network.requireInt
import kx.network.unpack

@Singleton
class SystemRepositoryImpl @Inject constructor(
    private val api: SystemApi,
    @ApplicationContext context: Context,
    private val feedbackApi: FeedbackApi,
    private val fileApi: FileApi,
    private val userDataStore: UserDataStore,
    private val appConfig: AppConfig,
) : SystemRepository {

    private val publicDataStore: DataStore<Preferences> = context.publicDataStore
    private val cache = MemoryCache()

    /**
     * Gives each SmsType its own stored last-send time, so each kind of code has an independent
     * cooldown; the when is exhaustive, so a new SmsType must be mapped here before it compiles.
     */
    private fun getKey(type: SmsType): Preferences.Key<Long> {
        return when (type) {
            SmsType.SignIn -> Constants.Keys.lastSignInSendSmsTimeKey
            SmsType.ChangeAccountPhone -> Constants.Keys.lastChangePhoneSendSmsTimeKey
            SmsType.CloseAccount -> Constants.Keys.lastCloseAccountSendSmsTimeKey
        }
    }

    override suspend fun isNeedShowRemindAddBusiness(): Boolean {
        val lastDay = publicDataStore.data.first()[Constants.Keys.lastRemindAddBusinessDayKey] ?: 0L
        // Whole days since the epoch: 129,600,000 ms (1.5 days) divided by 86,400,000 gives day 1.
        // A missing stored day reads as 0, so the reminder shows unless
        // setLastRemindAddBusinessDay ran on the same day.
        val currentDay = System.currentTimeMillis() / 1.days.inWholeMilliseconds
        return lastDay != currentDay
    }

    override suspend fun setLastRemindAddBusinessDay() {
        publicDataStore.updateData {
            it.toMutablePreferences().apply {
                this[Constants.Keys.lastRemindAddBusinessDayKey] = System.currentTimeMillis() / 1.days.inWholeMilliseconds
            }
        }
    }

    override suspend fun getShownMerchantCertSuccessAccount(): Int? {
        return publicDataStore.data.first()[Constants.Keys.merchantCertSuccessAccountKey]
    }

    override suspend fun setShownMerchantCertSuccessAccount(customerId: Int) {
        publicDataStore.edit {
            it[Constants.Keys.merchantCertSuccessAccountKey] = customerId
        }
    }

    override suspend fun getLastSendSmsTime(type: SmsType): Long {
        // Returns 0 when no code of this type has been sent yet.
        return publicDataStore.data.first()[getKey(type)] ?: 0L
    }

    override fun sendSmsStateStream(type: SmsType): Flow<SendSmsState> = channelFlow {
        publicDataStore.data.map { preferences ->
            preferences[getKey(type)]
        }.collectLatest {
                // Emits a state built from the stored send time, which is null when nothing was
                // stored. While that state is ForbidCountDown, it re-emits every 500 ms so the
                // countdown keeps updating. collectLatest cancels this loop when a new preferences
                // snapshot arrives and starts it again with the new time.
                while (true) {
                    val state = SendSmsState(it, type)
                    send(state)
                    if (state !is SendSmsState.ForbidCountDown) break
                    delay(500)
                }
            }
    }

    override suspend fun feedback(content: String, images: List<FileResource>, phone: String): Result<Unit> {
        //上传图片
        val result = fileApi.upload(fileRemoteKey(userDataStore), images)
        // An image still marked local after the upload makes the whole call fail with
        // upload_image_failed, and no feedback request is sent.
        if (result.any { it.isLocal }) {
            return Result.failure(MessageException(R.string.upload_image_failed))
        }
        val urls = result.mapNotNull { it.remoteUrl }
        val req = FeedbackReq(content, urls, phone)
        // The map discards the payload, so callers only see success or the failure from
        // requireInt.
        return feedbackApi.feedback(req).requireInt("提交失败").map { }
    }

    override suspend fun informOn(reason: String, content: String, images: List<FileResource>, phone: String): Result<Unit> {
        //上传图片
        val result = fileApi.upload(fileRemoteKey(userDataStore),images)
        if (result.any { it.isLocal }) {
            return Result.failure(MessageException(R.string.upload_image_failed))
        }
        // Reason and content are joined with one space into a single text. That and the extra 0
        // argument set this request apart from the one built by feedback.
        val informContent = "$reason $content"
        val urls = result.mapNotNull { it.remoteUrl }
        val req = FeedbackReq(informContent, urls, phone, 0)
        return feedbackApi.feedback(req).requireInt("提交失败").map { }
    }

    /**
     * runCatching turns any exception from the request or the body read into a failed Result. The
     * whole body is read into memory on the IO dispatcher.
     */
    override suspend fun download(url: String): Result<ByteArray> = runCatching {
        withContext(Dispatchers.IO) {
            api.download(url).bytes()
        }
    }

    override suspend fun getLastTipsWeCom(): Long {
        return publicDataStore.data.first()[Constants.Keys.lastTipWeCom] ?: 0L
    }

    override suspend fun setLastTipsWeCom(time: Long) {
        //更新时间
        publicDataStore.updateData {
            it.toMutablePreferences().apply {
                this[Constants.Keys.lastTipWeCom] = time
            }
        }
    }

    override suspend fun resetLastFillUserProfile() {
        //更新时间
        publicDataStore.updateData {
            it.toMutablePreferences().apply {
                this[Constants.Keys.lastFillUserProfile] = System.currentTimeMillis()
            }
        }
    }

    override suspend fun canShowFillUserProfile(): Boolean {
        // No stored time counts as never shown, so it returns true. A time stored 31 days ago
        // passes the 30-day check and returns true, while 29 days returns false.
        // resetLastFillUserProfile stores the current time, which restarts the wait.
        val lastTime = publicDataStore.data.first()[Constants.Keys.lastFillUserProfile] ?: return true
        val currentTime = System.currentTimeMillis()
        val interval = currentTime - lastTime
        return interval.milliseconds >= showFillUserProfileInterval
    }

    /**
     * Only a successful answer is kept. A failed request returns false without being stored, so
     * the next call asks the server again.
     */
    private var appIsInAudit: Boolean? = null
    override suspend fun appIsInAudit(): Boolean {
        if (appIsInAudit != null) return appIsInAudit!!
        return api.appIsInAudit(AppIsInAuditReq(appConfig.channel, appConfig.versionCode)).unpack().also {
            if (it.isSuccess) {
                appIsInAudit = it.getOrNull()
            }
        }.getOrNull() ?: false
    }

    override suspend fun appGuideIsShown(): Boolean {
        val currentAppGuideVersion = appConfig.appGuideVersion
        val appGuideVersion = publicDataStore.data.first()[Constants.Keys.appGuideVersion]
        // Returns true only when the stored version equals the current config version, so raising
        // appGuideVersion shows the guide again until setAppGuideShown stores the new version.
        return appGuideVersion != null && currentAppGuideVersion == appGuideVersion
    }

    override suspend fun setAppGuideShown() {
        publicDataStore.edit {
            it[Constants.Keys.appGuideVersion] = appConfig.appGuideVersion
        }
    }

    override suspend fun businessRoles(): List<BusinessRole> {
        // Looks up the roles in the memory cache under the key businessRoles. A failed request and
        // a null cache result both become an empty list.
        return cache("businessRoles") {
            api.businessRoles().unpack().getOrNull() ?: listOf()
        } ?: listOf()
    }
    companion object {
        /**
         * Minimum gap between two prompts to fill in the user profile.
         */
        private val showFillUserProfileInterval = 30.days
    }
}
