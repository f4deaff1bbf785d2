/*
 * Shows a view-binding content view inside a full-screen dialog as a sheet that slides up and
 * slides away before it closes. onCreateView wraps the content in a container layout, attaches a
 * BottomSheetBehavior to the inner content view and starts it hidden, and onViewCreated expands it
 * after a short delay. dismiss, dismissAllowingStateLoss and MyDialog.cancel only set the sheet to
 * hidden. The state callback then finishes the close when the sheet is hidden, by a real cancel or
 * a real dismiss depending on cancelAfterAnimation.
 */
package kx.ui

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialog
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kx.ui.databinding.FragmentBottomSheetDialogBinding

/**
 * Fragment-based dialog styled as a bottom sheet.
 *
 * @param bindingCreator function creates the actual view binding object.
 * @param VB type of view binding the dialog is based on.
 */
abstract class BindingBottomSheetDialogFragment<VB : ViewBinding>(
    private val bindingCreator: BindingCreator<VB>
) : AppCompatDialogFragment() {

    /**
     * Its root covers the whole window and receives taps outside the sheet, and its content view
     * hosts the sheet. It is lateinit and set in onCreateView, so reading it earlier throws.
     */
    private lateinit var containerBinding: FragmentBottomSheetDialogBinding

    /**
     * Set in onCreateView and cleared in onDestroyView, so the binding getter throws outside that
     * window.
     */
    private var _binding: VB? = null

    /**
     * Null until onCreateView, so dismiss calls and isDraggable changes made before then have no
     * effect on a sheet.
     */
    private var bottomSheetBehavior: BottomSheetBehavior<*>? = null

    /**
     * Set only by MyDialog.cancel, so the hide callback finishes through a real cancel, which
     * reaches onCancel, instead of a plain dismiss.
     */
    private var cancelAfterAnimation = false

    /** Binding of the content view. */
    val binding: VB
        get() = _binding!!

    /** Is the dialog can be dragged to dismiss. */
    var isDraggable: Boolean = true
        set(value) {
            // The stored value is applied in onCreateView if the behavior does not exist yet.
            field = value
            bottomSheetBehavior?.isDraggable = value
        }

    /** Invokes when the dialog is canceled. */
    var onCancelListener: () -> Unit = {}

    /** Does dialog is canceled when the touch event is outside the window. */
    var canceledOnTouchOutside = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The full-screen style lets the container fill the window, so taps outside the sheet
        // reach its root.
        setStyle(STYLE_NORMAL, R.style.Dialog_FullScreen)
    }

    /**
     * MyDialog is returned so that cancel requests from the dialog wait for the hide animation.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        MyDialog(requireContext(), theme)

    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        containerBinding = FragmentBottomSheetDialogBinding.inflate(inflater, container, false)
        // Starting hidden means the later switch to expanded animates the slide-in.
        bottomSheetBehavior = BottomSheetBehavior.from(containerBinding.content).also {
            it.state = BottomSheetBehavior.STATE_HIDDEN
            it.isDraggable = isDraggable
        }
        // The content view is inflated against the content view for layout params but not
        // attached, and the next line adds it.
        _binding = onCreateViewBinding(inflater, containerBinding.content, savedInstanceState)
        containerBinding.content.addView(_binding!!.root)
        return containerBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /** Dialog scenario for binding [onCreateView] */
    open fun onCreateViewBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): VB =
        bindingCreator.invoke(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        containerBinding.root.setOnClickListener {
            if (isCancelable && canceledOnTouchOutside) {
                // The listener is removed first so that further taps during the hide animation do
                // not cancel again.
                containerBinding.root.setOnClickListener(null)
                requireDialog().cancel()
            }
        }
        bottomSheetBehavior!!.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(bottomSheet: View, slideOffset: Float) = Unit
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // Any state change other than hidden is ignored.
                if (bottomSheetBehavior!!.state == BottomSheetBehavior.STATE_HIDDEN) {
                    // The cast holds because onCreateDialog returns a MyDialog.
                    if (cancelAfterAnimation) {
                        (dialog as BindingBottomSheetDialogFragment<*>.MyDialog).cancelAfterAnimation()
                    } else {
                        dismissAfterAnimation()
                    }
                }
            }
        })
        // Expand the sheet shortly after the view is created so the slide-in animation plays
        viewLifecycleOwner.lifecycleScope.launch {
            delay(30L)
            showBottomSheet()
        }
    }

    private fun showBottomSheet() {
        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
    }

    /**
     * Only starts the hide animation, and the fragment is removed later in the state callback.
     */
    override fun dismiss() {
        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_HIDDEN
    }

    override fun dismissAllowingStateLoss() {
        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_HIDDEN
    }

    private fun dismissAfterAnimation() {
        // Calls the superclass version directly, bypassing the override above, so the fragment is
        // actually removed.
        super.dismissAllowingStateLoss()
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        onCancelListener.invoke()
    }

    private inner class MyDialog(context: Context, theme: Int) : AppCompatDialog(context, theme) {
        override fun cancel() {
            // The flag is set before the state change so that the callback already sees it when
            // the sheet becomes hidden.
            cancelAfterAnimation = true
            bottomSheetBehavior?.state = BottomSheetBehavior.STATE_HIDDEN
        }

        fun cancelAfterAnimation() {
            // Performs the real cancel, which reaches the fragment's onCancel and so
            // onCancelListener.
            super.cancel()
        }
    }
}
