package kx.feature.mine.profile

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kx.ui.BindingCreator
import kx.ui.BindingFragment

/**
 * One step of the profile flow hosted by UserProfileActivity: the step's title and subtitle above
 * its content, and a button that opens the next pending step, or submits the answers after the
 * last one and closes the flow. The answers live in the activity's UserProfileViewModel.
 */
abstract class UserProfileStepFragment<VB : ViewBinding>(
    private val step: UserProfileStep,
    bindingCreator: BindingCreator<VB>,
) : BindingFragment<VB>(bindingCreator) {

    private val profileViewModel by activityViewModels<UserProfileViewModel>()

    /** The answers given so far in this flow. */
    val information: StateFlow<UserInformationState>
        get() = profileViewModel.information

    private var titleView: TextView? = null

    /** Replaces the step's title, e.g. with a count of what has been given. */
    fun setTitle(title: String) {
        titleView?.text = title
    }

    fun updateInformation(function: (UserInformationState) -> UserInformationState) {
        profileViewModel.updateInformation(function)
    }

    /** Sets up the step's own views once they exist. */
    abstract fun VB.setupStepContent()

    /** Shows the current answers; called on every change. */
    open fun VB.bindInformation(userInformation: UserInformationState) = Unit

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val content = super.onCreateView(inflater, container, savedInstanceState)
        val context = inflater.context
        val padding = (16 * context.resources.displayMetrics.density).toInt()
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(padding, padding, padding, padding)
            addView(TextView(context).apply { text = step.title; textSize = 22f }.also { titleView = it })
            addView(TextView(context).apply { text = step.subTitle; textSize = 13f })
            addView(content, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
            addView(Button(context).apply {
                val next = profileViewModel.nextStep(step)
                text = if (next == null) "完成" else "下一步"
                gravity = Gravity.CENTER
                setOnClickListener { onNext(next) }
            }, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setupStepContent()
        viewLifecycleOwner.lifecycleScope.launch {
            information.collectLatest { binding.bindInformation(it) }
        }
    }

    private fun onNext(next: UserProfileStep?) {
        if (next != null) {
            findNavController().navigate(next.destination)
            return
        }
        // The last step sends everything answered; the flow closes only when that succeeds.
        viewLifecycleOwner.lifecycleScope.launch {
            if (profileViewModel.submit().isSuccess) requireActivity().finish()
        }
    }
}
