package kx.ui

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.viewbinding.ViewBinding

/**
 * Fragment-based dialog whose content view is created through view binding.
 * @param bindingCreator function creates the actual view binding object.
 * @param T type of view binding the dialog is based on.
 */
abstract class BindingDialogFragment<T : ViewBinding>(
    private val bindingCreator: BindingCreator<T>
) : AppCompatDialogFragment() {

    private var _binding: T? = null

    /** Binding of the content view. */
    val binding: T
        get() = _binding!!

    /** Invokes when the dialog is canceled. */
    var onCancelListener: () -> Unit = {}

    /** Template for dialog style and theme. */
    var defaultTheme: Int = R.style.AppDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // defaultTheme is read only here, so it must be set before onCreate; later changes do not
        // restyle this instance.
        setStyle(STYLE_NORMAL, defaultTheme)
    }

    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binding's root becomes the dialog's content view.
        _binding = onCreateViewBinding(inflater, container, savedInstanceState)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the binding getter throws until the view is
        // recreated.
        _binding = null
    }

    /** Dialog scenario for binding [onCreateView] */
    open fun onCreateViewBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): T =
        bindingCreator.invoke(inflater, container, false)

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // Runs after the base cancel handling.
        onCancelListener.invoke()
    }
}
