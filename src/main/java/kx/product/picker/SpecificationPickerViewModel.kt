/*
 * Loads product specifications from the repository and tracks an edit mode plus a
 * package/quantity/unit selection for a picker screen. The repository flow is shared once in
 * viewModelScope with replay 1, and the editable count is derived from that same shared stream.
 * Add and delete return the repository's result. Selection changes either replace the whole state
 * or change one field.
 */
package kx.product.picker

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import kx.data.product.ProductRepository
import kx.model.Specification
import kx.model.SpecificationType
import kx.model.Specifications

class SpecificationPickerViewModel @Inject constructor(
    private val productRepository: ProductRepository
) : ViewModel() {

    /**
     * Sharing starts eagerly, so collection begins when the ViewModel is built and late
     * subscribers get the last list.
     */
    val specificationsStream = productRepository.specificationsFlow()
        .shareIn(viewModelScope, SharingStarted.Eagerly, replay = 1)
    private val _selectedStream = MutableStateFlow(SpecificationSelectedState())
    internal val selectedStream = _selectedStream.asStateFlow()
    private val _editableStream = MutableStateFlow(false)
    val editableStream = _editableStream.asStateFlow()
    /**
     * Counts deletable entries; for example, five specifications with two deletable emit 2. It
     * emits nothing until the shared stream has a value.
     */
    val editableCountStream = specificationsStream.map { it.count { specification -> specification.deletable } }

    suspend fun addSpecification(text: String, @SpecificationType type: Int): Boolean {
        // Running in viewModelScope's context ties the call to that scope, so clearing the
        // ViewModel cancels it.
        return withContext(viewModelScope.coroutineContext) {
            // Accepts 1 to 8 characters: an empty string or a 9-character one returns false
            // without calling the repository.
            if (text.length !in 1..8) return@withContext false
            productRepository.addSpecification(Specification(value = text, type = type))
        }
    }

    suspend fun deleteSpecification(specification: Specification): Boolean {
        return withContext(viewModelScope.coroutineContext) {
            productRepository.deleteSpecification(specification)
        }
    }

    fun toggleEditable() {
        _editableStream.value = !_editableStream.value
    }

    fun disableEdit() {
        _editableStream.value = false
    }

    fun changeSelected(specifications: Specifications?) {
        // A null argument clears all three fields.
        _selectedStream.value = SpecificationSelectedState(specifications?.pkg, specifications?.quantity, specifications?.unit)
    }

    // type 1 sets the package, 2 the quantity, 3 the unit
    fun changeSelected(@SpecificationType type: Int, specification: String) {
        // Any other type leaves the selection unchanged.
        when (type) {
            SpecificationType.PACKAGE -> {
                // update applies the copy atomically, so concurrent single-field changes are not
                // lost.
                _selectedStream.update { it.copy(pkg = specification) }
            }
            SpecificationType.QUANTITY -> {
                _selectedStream.update { it.copy(quantity = specification) }
            }
            SpecificationType.UNIT -> {
                _selectedStream.update { it.copy(unit = specification) }
            }
        }
    }
}
