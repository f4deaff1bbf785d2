/*
 * Shows a switch row with a title and an optional subtitle, and offers two ways to react when the
 * user toggles the switch. The layout is inflated into the view itself and bound once. Each
 * property reads and writes the bound child views directly, so no separate copy of state exists.
 * The row saves each child's state under a fixed key and restores it under the same key, so the
 * keys in both methods must match.
 */
package kx.ui

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet
import android.widget.CompoundButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kx.ui.databinding.ViewMenuSwitchItemBinding

class MenuSwitchItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = R.style.MenuSwitchItemView
) : FormFieldLayout(context, attrs, defStyleAttr, defStyleRes) {

    private val binding = ViewMenuSwitchItemBinding.bind(
        ConstraintLayout.inflate(context, R.layout.view_menu_switch_item, this)
    )


    var title: CharSequence?
        get() = binding.title.text
        set(value) {
            binding.title.text = value
        }

    var subTitle: CharSequence?
        get() = binding.subTitle.text
        set(value) {
            binding.subTitle.text = value
            // Called after each assignment, including the one made in init from the style
            // attributes.
            binding.subTitle.goneWhenEmpty()
        }

    var checked: Boolean
        get() = binding.checked.isChecked
        set(value) {
            binding.checked.isChecked = value
        }

    init {

        // With their own saving off, rows that share child IDs in one hierarchy cannot overwrite
        // each other's state. The row saves the children itself in onSaveInstanceState.
        binding.title.isSaveEnabled = false
        binding.subTitle.isSaveEnabled = false
        binding.checked.isSaveEnabled = false

        val array =
            context.obtainStyledAttributes(attrs, R.styleable.MenuSwitchItemView, defStyleAttr, defStyleRes)
        title = array.getString(R.styleable.MenuSwitchItemView_android_title)
        checked = array.getBoolean(R.styleable.MenuSwitchItemView_android_checked, false)
        subTitle = array.getString(R.styleable.MenuSwitchItemView_android_subtitle)
        array.recycle()

    }

    fun setOnCheckedChangeListener(
        listener: CompoundButton.OnCheckedChangeListener?
    ) {
        binding.checked.setOnCheckedChangeListener(listener)
    }

    /**
     * The switch has already toggled itself when the click listener runs, so listener receives the
     * new state and returns the state to keep. For example, returning false after an off-to-on tap
     * puts the switch back to off. Both overloads set the switch's single click listener, so the
     * later call replaces the earlier one.
     */
    fun setOnSwitchListener(listener: (CompoundButton, isChecked: Boolean) -> Boolean) {
        binding.checked.setOnClickListener {
            binding.checked.isChecked = listener(binding.checked, binding.checked.isChecked)
        }
    }

    // Disables the clicked view while the suspending listener runs, then applies its result
    fun setOnSwitchListener(scope: CoroutineScope, listener: suspend (CompoundButton, isChecked: Boolean) -> Boolean) {
        binding.checked.setOnClickListener {
            scope.launch {
                it.isEnabled = false
                // While listener suspends, the switch stays disabled, so further taps cannot start
                // another call.
                binding.checked.isChecked = listener(binding.checked, binding.checked.isChecked)
                it.isEnabled = true

            }
        }
    }

    override fun onSaveInstanceState(): Parcelable {
        return bundleOf(
            "parent" to super.onSaveInstanceState(),
            "title" to binding.title.onSaveInstanceState(),
            "subTitle" to binding.subTitle.onSaveInstanceState(),
            "checked" to binding.checked.onSaveInstanceState()
        )
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        val bundle = state as? Bundle
        super.onRestoreInstanceState(bundle?.getParcelable("parent"))
        binding.title.onRestoreInstanceState(bundle?.getParcelable("title"))
        binding.subTitle.onRestoreInstanceState(bundle?.getParcelable("subTitle"))
        binding.checked.onRestoreInstanceState(bundle?.getParcelable("checked"))
    }
}
