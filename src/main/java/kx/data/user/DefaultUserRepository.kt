package kx.data.user

import android.content.Context
import androidx.datastore.preferences.core.edit
import androidx.paging.PagingData
import androidx.paging.map
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kx.common.AuthStateProvider
import kx.common.MessageException
import kx.data.Constants
import kx.data.R
import kx.data.file.fileRemoteKey
import kx.data.file.remote.FileApi
import kx.data.pager
import kx.data.publicDataStore
import kx.data.system.local.ContactSystemDao
import kx.data.user.local.UserDataStore
import kx.data.user.remote.UserApi
import kx.data.user.remote.UserContactApi
import kx.data.user.remote.req.ContactsReq
import kx.data.user.remote.req.FootPrintReq
import kx.data.user.remote.req.SetRemarkReq
import kx.data.user.remote.req.ShareTargetRecommendReq
import kx.data.user.remote.req.UpdateUserReq
import kx.model.FileResource
import kx.model.FootPrint
import kx.model.ProductCategory
import kx.model.ShareTargetUser
import kx.model.User
import kx.model.UserProductStatistics
import kx.model.UserProfileState
import kx.model.UserStatistics
import kx.network.requireInt
import kx.network.unpack

/**
 * The signed-in user: profile changes go to the server first and then into [UserDataStore], whose
 * stream the screens observe; the stored profile is refreshed on every authorized state.
 */
@Singleton
class DefaultUserRepository @Inject constructor(
    @ApplicationContext private val context: Context,
    private val contactSystemDao: ContactSystemDao,
    private val userContactApi: UserContactApi,
    private val userDataStore: UserDataStore,
    internal val authStateProvider: AuthStateProvider,
    internal val userApi: UserApi,
    private val fileApi: FileApi,
) : UserRepository {

    internal val lastUploadContactsKey = Constants.Keys.lastUploadContactsTimeKey

    /** The last statistics read, sent first to each new statistics collector. */
    internal var lastUserStatistics: UserStatistics? = null

    private val scope = CoroutineScope(Dispatchers.Default + SupervisorJob())

    init {
        scope.launch {
            AuthorizedStateFlow(authStateProvider.authStateStream).collect { SyncUserOnAuth(this@DefaultUserRepository)(it) }
        }
    }

    override val userStream: Flow<User?> get() = userDataStore.userStream

    /** Sends [req]; on success applies [transform] to the stored user. */
    private suspend fun update(req: UpdateUserReq, transform: (User) -> User): Result<Unit> =
        userApi.update(req).requireInt("修改失败").map { userDataStore.update { it?.let(transform) } }

    private suspend fun upload(image: FileResource): FileResource? =
        if (image is FileResource.Local) runCatching { fileApi.upload(userDataStore.fileRemoteKey(), image) }.getOrNull()
        else image

    override suspend fun changeAvatar(image: FileResource): Result<Unit> {
        val url = upload(image)?.remoteUrl ?: return Result.failure(MessageException(R.string.upload_image_failed))
        return update(UpdateUserReq(avatar = url)) { it.copy(avatar = url) }
    }

    override suspend fun changeHomeBackground(image: FileResource): Result<Unit> {
        val url = upload(image)?.remoteUrl ?: return Result.failure(MessageException(R.string.upload_image_failed))
        return update(UpdateUserReq(backgroundImg = url)) { it.copy(homeBackgroundImage = url) }
    }

    override suspend fun changeNickname(nickname: String): Result<Unit> =
        update(UpdateUserReq(nickname = nickname)) { it.copy(nickname = nickname) }

    override suspend fun changeIntroduction(introduction: String): Result<Unit> =
        update(UpdateUserReq(introduction = introduction)) { it.copy(introduction = introduction) }

    override suspend fun changeBusiness(business: Collection<ProductCategory>): Result<Unit> =
        update(UpdateUserReq(categoryIds = business.joinToString(",", transform = CategoryIdText))) {
            it.copy(merchant = it.merchant.copy(business = business.toList()))
        }

    override suspend fun changeChannel(channel: Collection<String>): Result<Unit> =
        update(UpdateUserReq(channels = channel.joinToString(","))) {
            it.copy(merchant = it.merchant.copy(channels = channel.toList()))
        }

    override suspend fun setRemark(userId: Int, remark: String): Result<Unit> =
        userApi.setRemark(SetRemarkReq(userId, remark)).requireInt("设置失败").map { }

    /** Uploads the local images first; one failed upload fails the whole update. */
    override suspend fun updateUser(data: UpdateUserData): Result<Unit> {
        val failed = Result.failure<Unit>(MessageException(R.string.upload_image_failed))
        val avatar = data.avatar?.let { upload(it)?.remoteUrl ?: return failed }
        val background = data.backgroundImg?.let { upload(it)?.remoteUrl ?: return failed }
        val qualified = data.qualified?.map { upload(it)?.remoteUrl ?: return failed }
        val req = UpdateUserReq(
            avatar = avatar,
            backgroundImg = background,
            categoryIds = data.categories?.joinToString(",", transform = CategoryIdText),
            channels = data.channels?.joinToString(","),
            code = data.code,
            introduction = data.introduction,
            nickname = data.nickname,
            phone = data.phone,
            dob = data.brithYear?.toString(),
            qualifiedImgList = qualified,
            roleIds = data.roles?.joinToString(",") { it.id.toString() },
        )
        return userApi.update(req).requireInt("修改失败").map { syncUserInformation() }
    }

    override suspend fun userInformation(id: Int): Result<User> =
        userApi.information(id).unpack().mapCatching { it!!.toUser() }

    override suspend fun productStatistics(userId: Int): UserProductStatistics =
        userApi.productStatistics(userId).unpack().getOrThrow()!!

    override fun footPrintPager(type: Int, pageSize: Int): Flow<PagingData<FootPrint>> =
        pager(pageSize) { page, size -> userApi.footPrint(FootPrintReq(page, size, type)) }
            .map { data -> data.map { it.toFootPrint(type) } }

    override suspend fun clearFootPrint(type: Int): Result<Unit> =
        userApi.clearFootPrint(type).unpack().map { }

    /** Polls the statistics every [interval] while the user is signed in. */
    override fun statistics(interval: Duration): Flow<UserStatistics> = channelFlow {
        lastUserStatistics?.let { send(it) }
        authStateProvider.authStateStream.collectLatest { state ->
            if (!state.isAuthorized) return@collectLatest
            while (true) {
                userApi.statistics().unpack().onSuccess { value ->
                    if (value != null) {
                        lastUserStatistics = value
                        send(value)
                    }
                }
                delay(interval)
            }
        }
    }

    override suspend fun userProfileState(): UserProfileState? = queryUserProfileState()

    override suspend fun syncUserInformation() {
        userApi.information().unpack().getOrNull()?.let { userDataStore.save(it.toUser()) }
    }

    /** True when the server holds the user's WeCom id. */
    override suspend fun isFollowWeCom(): Result<Boolean> =
        userApi.isFollowWeCom().unpack().map { !it.isNullOrEmpty() }

    override fun shareTargetRecommends(): Flow<PagingData<ShareTargetUser>> =
        pager { page, size -> userApi.shareTargetRecommend(ShareTargetRecommendReq(page, size)) }

    override suspend fun shareTargetRecommend(count: Int): List<ShareTargetUser> =
        runCatching { userApi.shareTargetRecommend(ShareTargetRecommendReq(1, count)).data?.records }
            .getOrNull() ?: emptyList()

    /** Uploads every system contact and records when it was done. */
    override fun uploadAllContacts() {
        scope.launch {
            val contacts = runCatching { contactSystemDao.search("", Int.MAX_VALUE) }.getOrNull() ?: return@launch
            val response = runCatching { userContactApi.uploadContact(ContactsReq(contacts)) }.getOrNull()
            if (response?.code == "0") {
                context.publicDataStore.edit { it[lastUploadContactsKey] = System.currentTimeMillis() }
            }
        }
    }
}
