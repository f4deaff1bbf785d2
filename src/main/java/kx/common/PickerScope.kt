package kx.common

/**
 * Marker interface with no members; pickers attach to it as extension functions.
 */
interface PickerScope
