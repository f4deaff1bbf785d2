/*
 * Supplies a dialog with a list of strings: the merchant's channels or its business category
 * names, chosen by a mode. The user comes from a one-time repository lookup when the arguments
 * carry a positive user id, otherwise from the repository's user stream. The list is combined with
 * the mode state flow, so calling changeMode emits the other list again without refetching the
 * user.
 */
package kx.feature.merchant.business

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kx.data.user.UserRepository
import kx.model.ProductCategory

class ChannelBusinessDialogViewModel @Inject constructor(
    userRepository: UserRepository,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    private val args = ChannelBusinessDialogArgs.fromSavedStateHandle(savedStateHandle)

    private val _modeStream = MutableStateFlow(ChannelBusinessMode.Channel)
    val modeStream = _modeStream.asStateFlow()

    val collection: Flow<List<String>>

    init {
        val user = if (args.userId > 0) {
            // getOrNull turns a failed lookup into a null user, which ends up as an empty list.
            flowOf(args.userId).map { userRepository.userInformation(it).getOrNull() }
        } else {
            userRepository.userStream
        }

        // A null user, merchant or field becomes null here and then an empty list through orEmpty.
        collection = user.map {
            val channels = it?.merchant?.channels
            val business = it?.merchant?.business?.map(ProductCategory::name)
            channels to business
        }.combine(modeStream) { (channels, business), mode ->
            when (mode) {
                ChannelBusinessMode.Channel -> channels.orEmpty()
                ChannelBusinessMode.Business -> business.orEmpty()
            }
        }
    }

    fun changeMode(mode: ChannelBusinessMode) {
        _modeStream.value = mode
    }
}
