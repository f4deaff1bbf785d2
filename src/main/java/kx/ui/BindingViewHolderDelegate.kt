/*
 * Describes one RecyclerView view type: its type id, how to inflate its ViewBinding and how to
 * bind an item into it. createViewHolder inflates through creator and wraps the binding in a
 * BindingViewHolder. bindViewHolder casts the holder back, runs onBindViewHolder and then the
 * setAction block. Wrapper adapts a delegate for items of one type to items of another by
 * transforming each item before passing it to the target, while sharing the target's type and
 * creator.
 */
package kx.ui

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

abstract class BindingViewHolderDelegate<VB : ViewBinding, DATA>(
  val type: Int,
  val creator: (LayoutInflater, ViewGroup?, Boolean) -> VB
) {
  companion object {
    /**
     * Lets callers write BindingViewHolderDelegate(type, creator) { ... }, with the lambda run as
     * onBindViewHolder.
     */
    operator fun <VB : ViewBinding, DATA> invoke(
      type: Int,
      creator: (LayoutInflater, ViewGroup?, Boolean) -> VB,
      dataBind: VB.(DATA) -> Unit
    ): BindingViewHolderDelegate<VB, DATA> =
      object : BindingViewHolderDelegate<VB, DATA>(type, creator) {
        override fun onBindViewHolder(holder: BindingViewHolder<VB>, data: DATA) {
          super.onBindViewHolder(holder, data)
          holder.binding.dataBind(data)
        }
      }

    /**
     * For rows with no data to bind, so DATA is Unit.
     */
    operator fun <VB : ViewBinding> invoke(
      type: Int,
      creator: (LayoutInflater, ViewGroup?, Boolean) -> VB
    ): BindingViewHolderDelegate<VB, Unit> =
      object : BindingViewHolderDelegate<VB, Unit>(type, creator) {}
  }

  private fun createViewBinding(layoutInflater: LayoutInflater, parent: ViewGroup): VB {
    return creator.invoke(layoutInflater, parent, false)
  }

  internal fun createViewHolder(layoutInflater: LayoutInflater, parent: ViewGroup): BindingViewHolder<VB> {
    // Passing the parent gives the root proper layout params, while false leaves attaching to
    // RecyclerView.
    return createViewHolder(creator.invoke(layoutInflater, parent, false))
  }

  protected open fun createViewHolder(binding: VB): BindingViewHolder<VB> {
    return BindingViewHolder(binding)
  }

  @Suppress("UNCHECKED_CAST")
  internal open fun bindViewHolder(holder: RecyclerView.ViewHolder, data: DATA) {
    // Only holders built by this delegate's creator have the VB binding this cast expects.
    val realHolder = holder as BindingViewHolder<VB>
    onBindViewHolder(realHolder, data)
    setAction.invoke(realHolder.binding, data)
  }

  @Suppress("UNCHECKED_CAST")
  internal open fun bindViewHolder(holder: RecyclerView.ViewHolder, data: DATA, payloads: List<*>) {
    // Payload binds skip the setAction block.
    onBindViewHolder(holder as BindingViewHolder<VB>, data, payloads)
  }

  protected open fun onBindViewHolder(holder: BindingViewHolder<VB>, data: DATA) {
  }

  @Suppress("UNUSED_PARAMETER")
  protected open fun onBindViewHolder(holder: BindingViewHolder<VB>, data: DATA, payloads: List<*>) {
  }

  private var setAction: VB.(DATA) -> Unit = {}

  /**
   * Returns this for chaining; with no argument the action resets to a no-op.
   */
  fun setAction(block: VB.(DATA) -> Unit = {}): BindingViewHolderDelegate<VB, DATA> = apply {
    this.setAction = block
  }

  fun <R> wrapper(transform: (R) -> DATA): BindingViewHolderDelegate<VB, R> = Wrapper(
    target = this,
    transform = transform
  )

  // Treats every item as DATA without checking its type.
  @Suppress("UNCHECKED_CAST")
  inline fun <reified R> unsafeWrapper(): BindingViewHolderDelegate<VB, R> = wrapper { it as DATA }

  private class Wrapper<VB : ViewBinding, T, R>(
    val target: BindingViewHolderDelegate<VB, R>,
    val transform: (T) -> R
  ) : BindingViewHolderDelegate<VB, T>(
    type = target.type,
    creator = target.creator
  ) {
    /**
     * Uses the target's holder factory, so a holder subclass from the target is kept.
     */
    override fun createViewHolder(binding: VB): BindingViewHolder<VB> {
      return target.createViewHolder(binding)
    }

    override fun bindViewHolder(holder: RecyclerView.ViewHolder, data: T) {
      // Runs the wrapper's own action on the raw item, then the target's full bind on the
      // transformed one.
      super.bindViewHolder(holder, data)
      target.bindViewHolder(holder, transform(data))
    }

    override fun bindViewHolder(holder: RecyclerView.ViewHolder, data: T, payloads: List<*>) {
      super.bindViewHolder(holder, data, payloads)
      target.bindViewHolder(holder, transform(data), payloads)
    }
  }
}
