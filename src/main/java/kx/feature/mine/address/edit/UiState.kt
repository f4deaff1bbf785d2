/*
 * Models the address edit screen as Prepare or Edit, which holds the form fields. The companion
 * invoke builds an Edit from a saved UserAddress: it copies the fields and replaces the single
 * area with the list the repository returns for that area's code. It is suspend, so it must be
 * called from a coroutine.
 */
package kx.feature.mine.address.edit

import kx.data.system.AreaRepository
import kx.model.Area
import kx.model.UserAddress

sealed interface UiState {
    data object Prepare : UiState

    data class Edit(
        val name: String = "",
        val phone: String = "",
        val area: List<Area> = emptyList(),
        val address: String = "",
        val isDefault: Boolean = false,
    ) : UiState {
        /**
         * The form is valid only when every field except isDefault is non-empty, so an empty area
         * list also fails.
         */
        val isValid: Boolean
            get() = name.isNotEmpty() && phone.isNotEmpty() && area.isNotEmpty() && address.isNotEmpty()

        companion object {
            suspend operator fun invoke(repository: AreaRepository, address: UserAddress): UiState {
                val parents = repository.getParents(address.area.code)
                return Edit(
                    area = parents,
                    name = address.name,
                    phone = address.phone,
                    address = address.address,
                    isDefault = address.isDefault,
                )
            }
        }
    }
}
