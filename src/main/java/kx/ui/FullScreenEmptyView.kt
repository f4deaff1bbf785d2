/*
 * Shows a full-screen empty state made of a title bar and a message view, both filled from styled
 * attributes when the view is built. The title bar's navigation click pops the nav back stack.
 * When the view is attached, the title bar is padded at the top by the system-bar inset.
 */
package kx.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.navigation.findNavController
import kx.ui.databinding.LayoutEmptyFullScreenBinding

class FullScreenEmptyView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = R.style.FullScreenEmptyView
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * This has to stay above the init block because property initializers run in declaration order
     * and init reads binding.
     */
    private val binding = LayoutEmptyFullScreenBinding.inflate(LayoutInflater.from(context), this)

    init {
        // The default defStyleRes, R.style.FullScreenEmptyView, supplies values for any attribute
        // the layout XML leaves out.
        val ta = context.obtainStyledAttributes(
            attrs, R.styleable.FullScreenEmptyView, defStyleAttr, defStyleRes
        )

        binding.notFoundTitle.title = ta.getString(R.styleable.FullScreenEmptyView_title)
        // orEmpty makes a missing message show as empty text rather than null.
        binding.notFoundView.setTitle(ta.getString(R.styleable.FullScreenEmptyView_emptyMessage).orEmpty())
        binding.notFoundView.setSubtitle(
            ta.getString(R.styleable.FullScreenEmptyView_moreEmptyMessage).orEmpty())

        // An action is set only when it has a non-empty label; if both a deep link and a
        // destination are given, both setAction calls run, the destination one last.
        ta.getString(R.styleable.FullScreenEmptyView_android_action)?.takeIf(String::isNotEmpty)?.let { title ->
            ta.getString(R.styleable.FullScreenEmptyView_deepLink)?.takeIf(String::isNotEmpty)
                ?.let {
                    binding.notFoundView.setAction(title, it)
                }

            // A missing destination reads as 0, which the > 0 check drops.
            ta.getResourceId(R.styleable.FullScreenEmptyView_destination, 0)
                .takeIf { it > 0 }
                ?.let { binding.notFoundView.setAction(title, it) }
        }

        // The TypedArray must not be read after recycle, so all reads happen above.
        ta.recycle()

        binding.notFoundTitle.setNavigationOnClickListener {
                it.findNavController().safePopBackStack()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Root insets are null until insets reach the view, and the padding is set only here, so
        // later inset changes are not applied.
        ViewCompat.getRootWindowInsets(this)?.let {
            binding.notFoundTitle.updatePadding(
                top = it.getInsets(WindowInsetsCompat.Type.systemBars()).top
            )
        }
    }
}
