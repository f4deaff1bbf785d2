/*
 * A plain holder for a contact's name and phone number, with data-class equality and no parcelable
 * support.
 */
package kx.model

data class SystemContactSimple(
    val name: String,
    val phone: String,
)
