/*
 * Full-width, content-height popup that hosts ContactAdapter. Both adapter callbacks forward to
 * the popup's own listeners and then dismiss the popup. The default binding is inflated from the
 * given context.
 */
package kx.feature.mine.address.edit

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.PopupWindow
import kx.feature.mine.databinding.PopupContactBinding
import kx.model.SystemContactSimple

class ContactPopup(
    context: Context,
    binding: PopupContactBinding = PopupContactBinding.inflate(LayoutInflater.from(context))
) : PopupWindow(binding.root, MATCH_PARENT, WRAP_CONTENT) {
    /**
     * The lambdas read the popup's listener properties when they run, so listeners assigned after
     * construction are used.
     */
    private val contactAdapter = ContactAdapter().apply {
        onAddClickListener = {
            this@ContactPopup.onAddClickListener()
            dismiss()
        }
        onContactClickListener = {
            this@ContactPopup.onContactClickListener(it)
            dismiss()
        }
    }

    var onAddClickListener: () -> Unit = {}
    var onContactClickListener: (SystemContactSimple) -> Unit = {}
    init {
        binding.contacts.adapter = contactAdapter
        isOutsideTouchable = true
        inputMethodMode = INPUT_METHOD_NEEDED
    }

    /**
     * An equal list leaves the rows unchanged, because of the adapter's equality check.
     */
    fun updateContacts(contacts: List<SystemContactSimple>) {
        contactAdapter.contacts = contacts
    }
}
