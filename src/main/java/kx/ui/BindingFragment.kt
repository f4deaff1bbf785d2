package kx.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

/**
 * Fragment whose view is created through view binding.
 * @param bindingCreator function creates the actual view binding object.
 * @param VB type of view binding the fragment is based on.
 */
abstract class BindingFragment<VB : ViewBinding>(
    private val bindingCreator: BindingCreator<VB>
) : Fragment() {

    private var _binding: VB? = null

    /** Binding of the view; throws outside onCreateView..onDestroyView. */
    val binding: VB
        get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = onCreateViewBinding(inflater, container, savedInstanceState)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /** Fragment scenario for binding [onCreateView] */
    open fun onCreateViewBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): VB =
        bindingCreator.invoke(inflater, container, false)
}
