/*
 * Holds the address editor's state in one state stream that starts as Prepare and is replaced by
 * an Edit state, filled from the passed address or left blank. Field setters change that Edit
 * state in place. Two derived flows watch it: one searches phone contacts by name while permission
 * is granted, the other asks for street suggestions near the last location. Contact picks go out
 * through a shared flow. submit validates the state, then creates or updates the address according
 * to mode, while delete works only in edit mode.
 */
package kx.feature.mine.address.edit

import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kx.common.MessageService
import kx.common.withMessageOnFailure
import kx.data.system.AreaRepository
import kx.data.system.ContactRepository
import kx.data.user.UserAddressPayload
import kx.data.user.UserAddressRepository
import kx.data.user.UserRepository
import kx.model.AddressSuggestionData
import kx.model.Area
import kx.model.LocationData
import kx.model.SystemContactSimple
import kx.ui.withViewModelContext

/**
 * Creates a new address or edits the one passed in the arguments; offers matching phone contacts
 * while the name is typed (once the contact permission is granted) and street suggestions near the
 * located position while the address is typed.
 */
@OptIn(ExperimentalCoroutinesApi::class)
@HiltViewModel
class EditUserAddressViewModel @Inject constructor(
    private val areaRepository: AreaRepository,
    private val contactRepository: ContactRepository,
    private val userRepository: UserRepository,
    private val userAddressRepository: UserAddressRepository,
    private val messageService: MessageService,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    @Suppress("DEPRECATION")
    val args = EditUserAddressFragmentArgs.fromSavedStateHandle(savedStateHandle)

    /**
     * Edit when the arguments carry an address, otherwise New; it is fixed for the ViewModel's
     * lifetime.
     */
    val mode: EditMode = args.address?.let { EditMode.Edit(it) } ?: EditMode.New

    /**
     * Stays Prepare until the init coroutine assigns an Edit state; setters called before then
     * change nothing.
     */
    private val _uiStateStream = MutableStateFlow<UiState>(UiState.Prepare)
    val uiStateStream: StateFlow<UiState> = _uiStateStream.asStateFlow()

    /**
     * While false, contactSearchResult maps every name to null and so yields an empty list.
     */
    private val contactPermission = MutableStateFlow(false)
    private val location = MutableStateFlow<LocationData?>(null)

    /**
     * No replay, so a contact emitted while nothing collects is lost rather than delivered later.
     */
    private val _selectedContactStream = MutableSharedFlow<SystemContactSimple>()
    val selectedContactStream: SharedFlow<SystemContactSimple> = _selectedContactStream.asSharedFlow()

    private val editState = _uiStateStream.filterIsInstance<UiState.Edit>()

    /**
     * distinctUntilChanged means editing phone or address does not rerun the search, since the
     * name is unchanged. When typing "Li" then "Lin", mapLatest cancels the "Li" search. A failed
     * search yields an empty list with no message.
     */
    val contactSearchResult: Flow<List<SystemContactSimple>> =
        combine(contactPermission, editState) { permission, state -> state.name.takeIf { permission } }
            .distinctUntilChanged()
            .mapLatest { name ->
                if (name.isNullOrEmpty()) emptyList()
                else runCatching { contactRepository.search(name, CONTACT_LIMIT) }.getOrDefault(emptyList())
            }

    /**
     * The pair is null until updateLocation has run, and then every keyword gives an empty list.
     */
    val addressSuggestion: Flow<List<AddressSuggestionData>> =
        combine(location, editState) { location, state -> location?.let { it to state.address } }
            .distinctUntilChanged()
            .mapLatest { pair ->
                val (location, keyword) = pair ?: return@mapLatest emptyList()
                // Clearing the address field clears the suggestions without a repository call.
                if (keyword.isEmpty()) return@mapLatest emptyList()
                // The location's city and coordinates bound the search. Failures become an empty
                // list silently.
                runCatching { areaRepository.suggestion(location.city, location.location, keyword, SUGGESTION_SIZE) }
                    .getOrDefault(emptyList())
            }

    init {
        // Builds the Edit state in a coroutine, so observers see Prepare first.
        viewModelScope.launch {
            _uiStateStream.value = when (mode) {
                is EditMode.Edit -> UiState.Edit(areaRepository, mode.address)
                EditMode.New -> UiState.Edit()
            }
        }
    }

    /**
     * Updates atomically. Any state other than Edit is returned unchanged, which drops the edit.
     */
    private fun updateEdit(update: (UiState.Edit) -> UiState.Edit) {
        _uiStateStream.update { if (it is UiState.Edit) update(it) else it }
    }

    fun setContactPermission(granted: Boolean) {
        contactPermission.value = granted
    }

    /** A contact picked in the system contacts app. */
    fun selected(uri: Uri) {
        // On failure the message service reports it and nothing is emitted.
        viewModelScope.launch {
            runCatching { contactRepository.detail(uri) }
                .withMessageOnFailure(messageService)
                .getOrNull()?.let { _selectedContactStream.emit(it) }
        }
    }

    /** A contact picked from the suggestions under the name field. */
    fun selected(contact: SystemContactSimple) {
        viewModelScope.launch { _selectedContactStream.emit(contact) }
    }

    fun updateName(name: CharSequence) = updateEdit { it.copy(name = name.toString()) }

    fun updatePhone(phone: CharSequence) = updateEdit { it.copy(phone = phone.toString()) }

    fun updateAddress(address: CharSequence) = updateEdit { it.copy(address = address.toString()) }

    fun updateDefault(isDefault: Boolean) = updateEdit { it.copy(isDefault = isDefault) }

    fun updateArea(area: List<Area>) = updateEdit { it.copy(area = area) }

    /** Sets the area from a located area code; an unknown code leaves the area as it is. */
    suspend fun updateArea(code: Int) {
        // A failed lookup and an unknown code both give an empty list, so both keep the current
        // area.
        val parents = runCatching { areaRepository.getParents(code) }.getOrDefault(emptyList())
        if (parents.isNotEmpty()) updateArea(parents)
    }

    fun updateLocation(location: LocationData) {
        this.location.value = location
    }

    suspend fun delete(): Boolean = withViewModelContext {
        // In New mode there is nothing to delete, so it returns false without a repository call.
        val address = (mode as? EditMode.Edit)?.address ?: return@withViewModelContext false
        userAddressRepository.deleteUserAddress(address.id).withMessageOnFailure(messageService).isSuccess
    }

    suspend fun submit(): Boolean = withViewModelContext {
        // Still Prepare means there is no form to submit, so it returns false with no message.
        val state = _uiStateStream.value as? UiState.Edit ?: return@withViewModelContext false
        if (!state.isValid) {
            // Shows a message and stops before any network call when the state's isValid check
            // fails.
            messageService.message("请完善地址信息")
            return@withViewModelContext false
        }
        val payload = UserAddressPayload(
            name = state.name,
            phone = state.phone,
            area = state.area,
            address = state.address,
            isDefault = state.isDefault,
            isMerchant = args.isMerchant,
        )
        // Edit updates the record by the original address id, while New creates one. Either
        // failure is reported and turned into false.
        when (mode) {
            is EditMode.Edit -> userAddressRepository.updateUserAddress(mode.address.id, payload)
            EditMode.New -> userAddressRepository.createUserAddress(payload)
        }.withMessageOnFailure(messageService).isSuccess
    }

    private companion object {
        /**
         * Maximum number of contacts asked for per name search.
         */
        const val CONTACT_LIMIT = 5
        /**
         * Maximum number of street suggestions asked for per keyword.
         */
        const val SUGGESTION_SIZE = 10
    }
}
