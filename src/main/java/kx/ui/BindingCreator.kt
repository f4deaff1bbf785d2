package kx.ui

import android.view.LayoutInflater
import android.view.ViewGroup

/**
 * Creates a view binding, in the form of the generated XBinding::inflate(inflater, parent, attachToParent).
 */
typealias BindingCreator<T> = (LayoutInflater, ViewGroup?, Boolean) -> T
