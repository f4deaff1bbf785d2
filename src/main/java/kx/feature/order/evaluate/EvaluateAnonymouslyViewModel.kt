/*
 * Supplies the tips screen with the buyer flag from its saved navigation arguments and the
 * repository's user stream.
 */
package kx.feature.order.evaluate

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kx.data.user.UserRepository
import kx.model.User

class EvaluateAnonymouslyViewModel @Inject constructor(
    private val userRepository: UserRepository,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {
    /**
     * Read eagerly at construction, so a missing or null argument throws as soon as the view model
     * is created.
     */
    val isBuyer = EvaluateAnonymouslyTipsArgs.fromSavedStateHandle(savedStateHandle).isBuyer
    /**
     * Null users are dropped, so collectors see nothing until a user is present.
     */
    val user: Flow<User> = userRepository.userStream.filterNotNull()
}
