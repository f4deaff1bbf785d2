/*
 * Turns the repository's address pager into a flow of UI items, then exposes suspend actions that
 * set a default address or delete one. The isMerchant navigation argument chooses which pager is
 * loaded, which placeholder text appears and how setDefault is sent. Failures from both actions
 * are passed to withMessageOnFailure with the MessageService.
 */
package kx.feature.mine.address.list

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.paging.PagingData
import androidx.paging.insertSeparators
import androidx.paging.map
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kx.common.MessageService
import kx.common.withMessageOnFailure
import kx.data.user.UserAddressRepository
import kx.feature.mine.R
import kx.items.EmptyPlaceHolder
import kx.ui.withViewModelContext

@HiltViewModel
class UserAddressesViewModel @Inject constructor(
    private val userAddressRepository: UserAddressRepository,
    private val messageService: MessageService,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * Read once at construction, so isMerchant stays fixed for this ViewModel's lifetime.
     */
    val args = UserAddressesFragmentArgs.fromSavedStateHandle(savedStateHandle)

    val pager: Flow<PagingData<UiItemModel>> = userAddressRepository
        .userAddressPager(args.isMerchant)
        .map { pagingData ->
            pagingData
                .map { UiItemModel(it) }
                // A separator with no neighbours on either side only appears when the list is empty
                .insertSeparators { before, after ->
                    if (before == null && after == null) {
                        // The placeholder text depends on isMerchant, while the drawable is the
                        // same for both.
                        UiItemModel.Empty(
                            EmptyPlaceHolder(
                                if (args.isMerchant) "\u4f60\u8fd8\u6ca1\u6709\u6dfb\u52a0\u9000\u8d27\u5730\u5740" else "\u4f60\u8fd8\u6ca1\u6709\u6dfb\u52a0\u6536\u8d27\u5730\u5740",
                                R.drawable.ic_not_found_area
                            )
                        )
                    } else {
                        // Returning null means no separator is added between real address items.
                        null
                    }
                }
        }

    /**
     * Sends isMerchant with the id so the repository can tell the two address kinds apart.
     */
    suspend fun setDefault(id: Int) = withViewModelContext {
        userAddressRepository.setUserAddressDefault(id, args.isMerchant).withMessageOnFailure(messageService)
    }

    /**
     * Unlike setDefault, this passes only the id and not isMerchant.
     */
    suspend fun delete(id: Int) = withViewModelContext {
        userAddressRepository.deleteUserAddress(id).withMessageOnFailure(messageService)
    }
}
