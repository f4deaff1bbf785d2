/*
 * A PopupWindow that shows a ViewBinding's root at full width and content height, with the binding
 * kept so callers can reach its views.
 */
package kx.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.PopupWindow

import androidx.viewbinding.ViewBinding

@Suppress("Wrapping")
open class BindingPopupWindow<T : ViewBinding> private constructor(
  val binding: T
) : PopupWindow(binding.root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT) {
  /**
   * Inflates with no parent and without attaching, since the popup itself hosts the root view.
   */
  constructor(context: Context, bindingCreator: (LayoutInflater, ViewGroup?, Boolean) -> T) : this(
    bindingCreator(
      LayoutInflater.from(context),
      null,
      false
    )
  )
}
