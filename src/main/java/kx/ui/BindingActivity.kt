/*
 * Base activity that inflates a view binding in onCreate and sets its root as the content view.
 * binding throws if read before onCreate or after onDestroy, because the backing field is null
 * then.
 */
package kx.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding

abstract class BindingActivity<T : ViewBinding>(
    private val bindingCreator: (LayoutInflater, ViewGroup?, Boolean) -> T
) : AppCompatActivity() {

    private var _binding: T? = null

    val binding: T
        get() = _binding!!

    /**
     * Override to build the binding another way; the default calls bindingCreator with no parent.
     */
    open fun onCreateViewBinding(layoutInflater: LayoutInflater): T {
        return bindingCreator(layoutInflater, null, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = onCreateViewBinding(layoutInflater)
        setContentView(binding.root)
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }
}
