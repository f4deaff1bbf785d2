package kx.feature.mine.qrcode

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kx.data.user.UserRepository
import kx.model.User

@HiltViewModel
class MineQrCodeViewModel @Inject constructor(
    userRepository: UserRepository,
) : ViewModel() {

    /** The signed-in user whose card and QR code are shown; null until it is loaded. */
    val user: StateFlow<User?> = userRepository.userStream
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), null)
}
