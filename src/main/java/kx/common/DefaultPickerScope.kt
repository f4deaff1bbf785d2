package kx.common

/**
 * Stateless singleton; being private, it is reachable only from this file.
 */
private object DefaultPickerScope : PickerScope
