/*
 * Shows a titled list of menu entries in a bottom sheet and returns the entry the user taps, or
 * null when the sheet is cancelled. The adapter passes a tap to the dialog's listener and then
 * dismisses the dialog after a short delay. Cancelling sends null through the same listener. await
 * installs a listener that completes a coroutine and then shows the dialog, so the caller suspends
 * until one answer arrives.
 */
package kx.ui

import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kx.common.TextContent
import kx.ui.databinding.DialogBottomMenuBinding
import kx.ui.databinding.ItemBottomMenuBinding

// The defaults give the no-argument constructor that the fragment manager re-creates a shown
// dialog with (after a rotation or a process restore); nobody awaits such a dialog's answer.
class BottomMenuDialog(
    private val title: String = "", menus: List<MenuItem> = emptyList()
) : BindingBottomSheetDialogFragment<DialogBottomMenuBinding>(DialogBottomMenuBinding::inflate) {

    class MenuViewHolder(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
    ) : BindingViewHolder<ItemBottomMenuBinding>(ItemBottomMenuBinding.inflate(layoutInflater, parent, false)) {
        /**
         * Every field is set on each call, including both text colors, because a recycled holder
         * still carries the previous item's state.
         */
        fun setMenu(menu: MenuItem) {
            binding.menuLayout.isEnabled = menu.isEnable
            binding.name.text = menu.name.string(binding.root.context)
            if (menu.isWarning) {
                binding.name.setTextColor(Color.parseColor("#CE4032"))
            } else {
                binding.name.setTextColor(Color.parseColor("#111111"))
            }
        }
    }

    private class MenuAdapter(
        private val menus: List<MenuItem>,
        val onItemClickListener: (MenuItem) -> Unit,
    ) : RecyclerView.Adapter<MenuViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MenuViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            return MenuViewHolder(inflater, parent)
        }

        override fun getItemCount() = menus.size

        override fun onBindViewHolder(holder: MenuViewHolder, position: Int) {
            val item = menus[position]
            holder.setMenu(item)
            // A new listener is set on each bind to capture this position's item, replacing the
            // one left over from the holder's earlier item.
            holder.binding.menuLayout.setOnClickListener {
                onItemClickListener(item)
            }
        }
    }

    data class MenuItem(
        val id: Int,
        val name: TextContent,
        val isWarning: Boolean = false,
        val isEnable: Boolean = true,
    ) {
        companion object {
            /**
             * These let callers pass a String or an Int name without building a TextContent
             * themselves.
             */
            operator fun invoke(id: Int, name: String, isWarning: Boolean = false, isEnable: Boolean = true): MenuItem {
                return MenuItem(id, TextContent(name), isWarning, isEnable)
            }
            operator fun invoke(id: Int, name: Int, isWarning: Boolean = false, isEnable: Boolean = true): MenuItem {
                return MenuItem(id, TextContent(name), isWarning, isEnable)
            }
        }
    }

    /**
     * The lambda reads onItemClickListener at tap time, so the listener that await sets after
     * construction is the one that gets called.
     */
    private val adapter = MenuAdapter(menus) {
        onItemClickListener(it)
        viewLifecycleScope.launch {
            delay(100)
            this@BottomMenuDialog.dismissAllowingStateLoss()
        }
    }

    public var onItemClickListener: (MenuItem?) -> Unit = {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            this.title.text = this@BottomMenuDialog.title
            this@BottomMenuDialog.setSafeAdapter(bottomMenus, adapter)
        }
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)

        // Cancelling reports null, so an awaiting caller still resumes even when nothing was
        // picked.
        onItemClickListener(null)
    }

    suspend fun await(fragment: Fragment): MenuItem? {
        val result = suspendCancellableCoroutine<MenuItem?> {
            onItemClickListener = { item ->
                if (it.isActive) {
                    it.resume(item, null)
                }
            }

            onCancelListener = {
                if (it.isActive) {
                    it.resume(null, null)
                }
            }

            show(fragment.parentFragmentManager, "BottomMenuDialog")
        }

        // Waiting 350 ms outlasts the 100 ms delay before dismissal after a tap, so the dialog has
        // been asked to close before the caller continues.
        delay(350)

        return result
    }

}
