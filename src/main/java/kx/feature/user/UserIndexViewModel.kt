package kx.feature.user

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kx.common.MessageService
import kx.common.withMessageOnFailure
import kx.data.follow.FollowRepository
import kx.data.invest.InvestRepository
import kx.data.merchant.MerchantRepository
import kx.data.moment.MomentRepository
import kx.data.product.ProductRepository
import kx.data.seek.SeekRepository
import kx.data.user.UserRepository
import kx.model.LoadState
import kx.model.Moment
import kx.ui.withViewModelContext

@OptIn(kotlinx.coroutines.ExperimentalCoroutinesApi::class)
@HiltViewModel
class UserIndexViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val userRepository: UserRepository,
    internal val momentRepository: MomentRepository,
    internal val productRepository: ProductRepository,
    internal val investRepository: InvestRepository,
    internal val seekRepository: SeekRepository,
    internal val merchantRepository: MerchantRepository,
    private val followRepository: FollowRepository,
    private val messageService: MessageService,
) : ViewModel() {

    val args = NavUserArgs.fromSavedStateHandle(savedStateHandle)

    private val _uiStateStream = MutableStateFlow(UserIndexUiState())

    val uiStateStream = _uiStateStream.asStateFlow()

    init {
        viewModelScope.launch {
            // update re-runs this block if the state changed meanwhile, so both lookups can run
            // more than once; the load result replaces userState either way.
            _uiStateStream.update { state ->
                val user = userRepository.userInformation(args.userId)
                    .getOrNull()
                // The signed-in user, used to tell whether this page shows the viewer's own profile
                val self = userRepository.userStream.firstOrNull()
                // A failed user load leaves isFollow, isFollowMe and isMine false; isMine also
                // needs a signed-in user with the same id.
                state.copy(
                    userState = if (user != null) {
                        LoadState.Success(user)
                    } else {
                        LoadState.Failure()
                    },
                    isFollow = user?.isFollow == true,
                    isFollowMe = user?.isFollowMe == true,
                    isMine = user != null && self != null && user.id == self.id
                )
            }
        }
    }

    /**
     * distinctUntilChanged keeps follow or remark updates, which leave the user id alone, from
     * restarting paging. transformLatest drops the old pager when the user changes, and cachedIn
     * keeps loaded pages for new collectors within viewModelScope.
     */
    val moments = UserIdFlow(_uiStateStream).distinctUntilChanged()
        .transformLatest { id -> with(MomentPageSwitch(this@UserIndexViewModel)) { invoke(id) } }
        .cachedIn(viewModelScope)

    val products = UserIdFlow(_uiStateStream).distinctUntilChanged()
        .transformLatest { id -> with(ProductPageSwitch(this@UserIndexViewModel)) { invoke(id) } }
        .cachedIn(viewModelScope)

    // Invest posts belong to the user's merchant, so nothing loads for a user without one.
    val invests = MerchantIdFlow(_uiStateStream).distinctUntilChanged()
        .transformLatest { id -> with(InvestPageSwitch(this@UserIndexViewModel)) { invoke(id) } }
        .cachedIn(viewModelScope)

    val seeks = UserIdFlow(_uiStateStream).distinctUntilChanged()
        .transformLatest { id -> with(SeekPageSwitch(this@UserIndexViewModel)) { invoke(id) } }
        .cachedIn(viewModelScope)

    /**
     * Holds back the request until a user is loaded. Lazily starts on the first collector and
     * keeps running until viewModelScope ends, showing an empty list until then.
     */
    val qualifications = QualificationFlow(UserIdFlow(_uiStateStream).distinctUntilChanged(), this)
        .stateIn(
            scope = viewModelScope,
            initialValue = emptyList(),
            started = SharingStarted.Lazily
        )

    suspend fun follow() {
        // Does nothing until the user has loaded.
        val user = _uiStateStream.value.user ?: return

        followRepository.follow(user.toSimple())
            .onSuccess {
                // The flag changes only after the server call succeeds; a failure shows a message
                // and leaves the state as it was.
                _uiStateStream.update { state ->
                    state.copy(isFollow = true)
                }
            }
            .withMessageOnFailure(messageService)
    }

    suspend fun cancelFollow() {
        val user = _uiStateStream.value.user ?: return

        followRepository.cancelFollow(user.toSimple())
            .onSuccess {
                _uiStateStream.update { state ->
                    state.copy(isFollow = false)
                }
            }
            .withMessageOnFailure(messageService)
    }

    /**
     * Returns true only when the request succeeded. The local copy takes the new remark only if
     * the user is already loaded.
     */
    suspend fun updateRemark(remark: String): Boolean =
        userRepository.setRemark(
            userId = args.userId,
            remark = remark
        ).onSuccess {
            if (_uiStateStream.value.user != null) {
                _uiStateStream.update { state ->
                    val user = _uiStateStream.value.user!!
                    state.copy(
                        userState = LoadState.Success(
                            user.copy(remark = remark)
                        )
                    )
                }
            }
        }.withMessageOnFailure(messageService).isSuccess

    /**
     * The current isLiked picks unlike or like; the repository's Result, a failure too, is returned
     * through withViewModelContext.
     */
    suspend fun toggleLike(moment: Moment): Result<Unit> = withViewModelContext {
        if (moment.isLiked) {
            momentRepository.cancelLike(moment)
        } else {
            momentRepository.like(moment)
        }
    }
}
