/*
 * Builds the state behind a share screen: a share item from the navigation arguments, a list of
 * WeChat-style share targets, and the actions that send the current item to a WeChat session or
 * timeline. The share item is the only mutable state. The init block replaces it once, after the
 * user's product statistics load, and each share call reads whatever value it holds at that
 * moment. Every share needs an image: a downscaled download of the main image, or the app logo
 * when there is none or it fails.
 */
package kx.share

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.graphics.drawable.toBitmap
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch
import kx.common.AuthStateProvider
import kx.common.newBuilder
import kx.data.chat.ChatRepository
import kx.data.system.SystemRepository
import kx.data.user.UserRepository
import kx.model.SystemMessage
import kx.model.UserProductStatistics
import kx.ui.withViewModelContext
import kx.wechat.WechatShare

class ShareViewModel @Inject constructor(
    private val userRepository: UserRepository,
    private val wechatShare: WechatShare,
    private val systemRepository: SystemRepository,
    private val chatRepository: ChatRepository,
    private val authStateProvider: AuthStateProvider,
    @ApplicationContext context: Context,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {
    val args = NavShareArgs.fromSavedStateHandle(savedStateHandle)

    /**
     * Starts from args alone and is replaced at most once, when statistics for args.user arrive.
     */
    private val _shareItemStream = MutableStateFlow(ShareItem(args))
    val shareItemStream: StateFlow<ShareItem> = _shareItemStream.asStateFlow()

    /**
     * Lazy, so the logo is only rendered when a share has no downloaded image; the !! throws if
     * the drawable cannot be loaded.
     */
    private val appLogo by lazy {
        AppCompatResources.getDrawable(context, R.drawable.ic_logo_small)!!.toBitmap()
    }

    /**
     * Eagerly with replay 1 runs this once when the ViewModel is created and hands the last list
     * to late collectors. Auth is checked only at that moment, and an unauthorized user gets an
     * empty list.
     */
    val shareToUsersStream: SharedFlow<List<ShareTargetUIModel>> = flow {
        if (!authStateProvider.currentAuthState().isAuthorized) {
            emit(emptyList())
            return@flow
        }
        val recentMaxCount = 6
        // Recent conversations, excluding system message sessions
        val messages = chatRepository.recentChat(
            SystemMessage.entries.map { it.sessionId },
            recentMaxCount,
        ).map {
            ShareTargetUIModel(it)
        }
        // Fall back to recommended users when there are no recent conversations
        val targets = messages.ifEmpty {
            userRepository
                .shareTargetRecommend(recentMaxCount)
                .map { ShareTargetUIModel(it) }
        }
        emit(buildList {
            // The list is either empty or the targets followed by More, so 4 chats give 5 entries.
            if (targets.isNotEmpty()) {
                addAll(targets)
                add(ShareTargetUIModel.More)
            }
        })
    }.shareIn(viewModelScope, SharingStarted.Eagerly, 1)

    init {
        if (args.user != null) {
            viewModelScope.launch {
                // A null result becomes all-zero statistics, so the item still switches to the
                // user-based form.
                val result = userRepository.productStatistics(args.user!!.id)
                _shareItemStream.value = ShareItem(
                    args.user!!,
                    result ?: UserProductStatistics(0, 0, 0)
                )
            }
        }
    }

    suspend fun shareToSession() = withViewModelContext {
        val current = _shareItemStream.value
        val miniAppPath = current.miniAppPath
        // A non-null miniAppPath selects a mini program share, which also passes webUrl.
        if (miniAppPath != null) {
            val image =
                (current.mainImage?.let { downloadImage(it) } ?: appLogo)
            wechatShare.shareMiniProgramSession(
                current.webUrl,
                miniAppPath,
                current.description,
                current.name,
                image
            )
            return@withViewModelContext
        }
        val image =
            (current.mainImage?.let { downloadImage(it) }) ?: appLogo
        wechatShare.shareToSession(current.webUrl, current.name, current.description, image)
    }

    suspend fun shareToTimeline() = withViewModelContext {
        val current = _shareItemStream.value
        val image = (current.mainImage?.let { downloadImage(it) }) ?: appLogo
        wechatShare.shareToTimeline(current.webUrl, current.name, current.description, image)
    }

    private suspend fun downloadImage(url: String): Bitmap? {
        // Requests a server-side resize that fits within 240 by 240 pixels, keeping the thumbnail
        // small.
        val imageURI = Uri.parse(url).newBuilder()
            .encodedQuery("x-oss-process=image/resize,w_240,h_240,m_lfit")
            .build()
            .toString()
        // A failed download yields null, and so do bytes that BitmapFactory cannot decode; either
        // way the callers fall back to appLogo.
        return systemRepository.download(imageURI)
            .map { BitmapFactory.decodeByteArray(it, 0, it.size) }
            .onFailure { it.printStackTrace() }
            .getOrNull()
    }
}
