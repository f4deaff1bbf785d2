/*
 * Wraps Android toasts, snackbars, alert dialogs and Material date and time pickers in extension
 * functions, and several of them suspend until the user responds. Overloads that take string
 * resource ids or TextContent resolve the text, then forward to the String versions. Fragment,
 * BindingActivity and context-receiver variants forward to a Context, View or FragmentManager. The
 * suspending prompts turn listener callbacks into a callbackFlow or channel and return the first
 * value it yields, with null or false standing for a dismissal. dateTimePicker runs the date
 * picker and then the time picker, and merges the two answers into one local-time timestamp.
 */
package kx.ui

import android.content.Context
import android.content.DialogInterface.BUTTON_NEGATIVE
import android.content.DialogInterface.BUTTON_NEUTRAL
import android.content.DialogInterface.BUTTON_POSITIVE
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Toast
import androidx.annotation.StyleRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.get
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.CompositeDateValidator
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.DateValidatorPointForward
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.timepicker.MaterialTimePicker
import java.util.Calendar
import java.util.TimeZone
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.isActive
import kx.common.DialogScope
import kx.common.PickerScope
import kx.common.TextContent
import kx.common.dp
import kx.common.R as CommonR

/**
 * requireContext throws IllegalStateException when the fragment is not attached, so this may only
 * be called while it is attached.
 */
fun Fragment.toast(msg: String, duration: Int = Toast.LENGTH_SHORT): Toast {
    return requireContext().toast(msg, duration)
}

fun Fragment.toast(msg: Int, duration: Int = Toast.LENGTH_SHORT): Toast {
    return requireContext().toast(msg, duration)
}

context(Fragment)
/**
 * The text comes from TextContent.string with the fragment's context, then goes through the String
 * overload.
 */
fun toast(msg: TextContent, duration: Int = Toast.LENGTH_SHORT): Toast {
    return this@Fragment.toast(msg.string(this@Fragment.requireContext()), duration)
}

fun Context.toast(msg: String, duration: Int = Toast.LENGTH_SHORT): Toast {
    // The shown Toast is returned so the caller can cancel it early.
    return Toast.makeText(this, msg, duration).apply {
        show()
    }
}

fun Context.toast(msg: Int, duration: Int = Toast.LENGTH_SHORT): Toast {
    return toast(getString(msg), duration)
}

context(Context)
fun toast(msg: TextContent, duration: Int = Toast.LENGTH_SHORT): Toast {
    return this@Context.toast(msg.string(this@Context), duration)
}

fun View.snack(
    msg: String,
    duration: Int = Snackbar.LENGTH_SHORT,
    isShow: Boolean = true,
    config: ((Snackbar) -> Unit)? = null
): Snackbar {

    val snackbar = Snackbar.make(this, msg, duration)

    // A tap anywhere on the bar dismisses it, not only a tap on an action.
    snackbar.view.setOnClickListener {
        snackbar.dismiss()
    }

    //changing view gravity of the text
    val layout = snackbar.view as ViewGroup
    (layout[0] as LinearLayout).apply {
        // The cast above needs the first child of the snackbar view to be a LinearLayout. That row
        // gets vertically centred content and a minimum height of 80dp.
        setVerticalGravity(Gravity.CENTER_VERTICAL)
        minimumHeight = 80.dp.toInt()
    }
    // config runs before show, so a caller can adjust the bar (for example with addWarningIcon)
    // before it appears.
    config?.invoke(snackbar)

    // With isShow false the bar is built but not shown, so the action overload can attach
    // listeners first.
    if (isShow) {
        snackbar.show()
    }
    return snackbar
}

fun Snackbar.addWarningIcon(): Snackbar {
    // insert the warning icon in front of the text
    val layout = this.view as ViewGroup
    // The icon is inserted at index 0 of the content row, so it sits in front of the message text.
    val imageView = AppCompatImageView(view.context).apply {
        setImageResource(R.drawable.ic_alert_2)
    }
    (layout[0] as LinearLayout).addView(imageView, 0)
    // Returning the same Snackbar lets this be chained inside a config block.
    return this
}

fun View.snack(
    msg: Int,
    duration: Int = Snackbar.LENGTH_SHORT,
    isShow: Boolean = true,
    config: ((Snackbar) -> Unit)? = null
): Snackbar {
    return snack(this.context.getString(msg), duration, isShow, config)
}

suspend fun View.snack(
    msg: String,
    action: String,
    duration: Int = Snackbar.LENGTH_INDEFINITE,
    config: ((Snackbar) -> Unit)? = null
): Boolean {
    // The bar is built unshown so the action and the dismiss callback are in place before it can
    // be seen.
    val snackbar = snack(msg, duration, false, config)

    // A click on the action sends its view, and any dismissal closes the channel. firstOrNull
    // yields the view when the action was clicked and null when the bar went away without it,
    // which gives the true or false result.
    return callbackFlow<View> {
        snackbar.view.setOnClickListener {
            snackbar.dismiss()
        }

        snackbar.setAction(action) {
            trySend(it)
        }

        snackbar.addCallback(object : Snackbar.Callback() {
            override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
                // The close is skipped once the producer scope is no longer active, for example
                // after firstOrNull has taken the action click and cancelled the flow.
                if (isActive) close()
            }
        })

        snackbar.show()

        // Keeps the producer suspended until close() or cancellation, so the caller waits for the
        // whole life of the bar.
        awaitClose()

    }.firstOrNull() != null
}


suspend fun View.snack(
    msg: Int, action: Int,
    duration: Int = Snackbar.LENGTH_INDEFINITE,
    config: ((Snackbar) -> Unit)? = null
): Boolean {
    return snack(context.getString(msg), context.getString(action), duration, config)
}


fun Fragment.snack(
    msg: String,
    duration: Int = Snackbar.LENGTH_SHORT,
    config: ((Snackbar) -> Unit)? = null
): Snackbar {
    // requireView throws when the fragment's view does not exist yet or has been destroyed.
    return requireView().snack(msg, duration, true, config)
}

fun Fragment.snack(
    msg: Int,
    duration: Int = Snackbar.LENGTH_SHORT,
    config: ((Snackbar) -> Unit)? = null
): Snackbar {
    return snack(getString(msg), duration, config)
}

suspend fun Fragment.snack(
    msg: String,
    action: String,
    duration: Int = Snackbar.LENGTH_INDEFINITE,
    config: ((Snackbar) -> Unit)? = null
): Boolean {
    return requireView().snack(msg, action, duration, config)
}

suspend fun Fragment.snack(
    msg: Int, action: Int,
    duration: Int = Snackbar.LENGTH_INDEFINITE,
    config: ((Snackbar) -> Unit)? = null
): Boolean {
    return snack(getString(msg), getString(action), duration, config)
}

fun BindingActivity<*>.snack(
    msg: String,
    duration: Int = Snackbar.LENGTH_SHORT,
    config: ((Snackbar) -> Unit)? = null
): Snackbar {
    // binding.root serves as the anchor view for the snackbar.
    return binding.root.snack(msg, duration, true, config)
}

fun BindingActivity<*>.snack(
    msg: Int,
    duration: Int = Snackbar.LENGTH_SHORT,
    config: ((Snackbar) -> Unit)? = null
): Snackbar {
    return snack(getString(msg), duration, config)
}


suspend fun BindingActivity<*>.snack(
    msg: String,
    action: String,
    duration: Int = Snackbar.LENGTH_INDEFINITE,
    config: ((Snackbar) -> Unit)? = null
): Boolean {
    return binding.root.snack(msg, action, duration, config)
}
suspend fun BindingActivity<*>.snack(
    msg: Int, action: Int,
    duration: Int = Snackbar.LENGTH_INDEFINITE,
    config: ((Snackbar) -> Unit)? = null
): Boolean {
    return snack(getString(msg), getString(action), duration, config)
}


/**
 * Dialog
 */

fun AlertDialogResult?.isPositive(): Boolean {
    // A null result counts as no button at all, so every one of these checks returns false for it.
    return this != null && button == BUTTON_POSITIVE
}

fun AlertDialogResult?.isNegative(): Boolean {
    return this != null && button == BUTTON_NEGATIVE
}

fun AlertDialogResult?.isNeutral(): Boolean {
    return this != null && button == BUTTON_NEUTRAL
}

suspend fun Context.alert(
    @StyleRes theme: Int? = null,
    block: AlertDialogBuilderDsl.() -> Unit
): AlertDialogResult? {
    // The DSL block fills the builder and channel, the dialog is created and shown, then the call
    // suspends for the first result. If the channel closes without sending one, firstOrNull gives
    // null.
    return AlertDialogBuilderDsl(this, theme)
        .apply(block)
        .let {
            it.builder.create().apply {
                show()
            }
            it.channel.consumeAsFlow().firstOrNull()
        }
}


context(Fragment)
suspend fun DialogScope.alert(
    @StyleRes theme: Int? = null,
    block: AlertDialogBuilderDsl.() -> Unit,
): AlertDialogResult? {
    return this@Fragment.requireContext().alert(theme, block)
}

suspend fun Context.confirmAlert(
    message: CharSequence,
    confirmText: CharSequence = getString(CommonR.string.confirm),
    cancelText: CharSequence? = getString(CommonR.string.cancel),
    cancelable: Boolean = true,
): Boolean {
    // The untitled form passes a null title to the titled overload.
    return confirmAlert(null, message, confirmText, cancelText, cancelable)
}

context(Fragment)
suspend fun DialogScope.confirmAlert(
    message: CharSequence,
    confirmText: CharSequence = this@Fragment.getString(CommonR.string.confirm),
    cancelText: CharSequence? = this@Fragment.getString(CommonR.string.cancel),
): Boolean {
    // This variant passes no cancelable argument, so the default of true applies.
    return this@Fragment.requireContext().confirmAlert(message, confirmText, cancelText)
}


suspend fun Context.confirmAlert(
    title: CharSequence?,
    message: CharSequence,
    confirmText: CharSequence = getString(CommonR.string.confirm),
    cancelText: CharSequence? = getString(CommonR.string.cancel),
    cancelable: Boolean = true,
): Boolean {
    // The result is true only for a positive-button result. Negative, neutral or a null result all
    // give false.
    return alert {
        title(title)
        message(message)
        positive(confirmText)
        // A null or empty cancelText adds no negative button, so the dialog then offers only the
        // confirm button.
        cancelText?.takeIf { it.isNotEmpty() }?.apply {
            negative(cancelText)
        }
        cancelable(cancelable)
    }.isPositive()
}

context(Fragment)
suspend fun DialogScope.confirmAlert(
    title: CharSequence,
    message: CharSequence,
    confirmText: CharSequence = this@Fragment.getString(CommonR.string.confirm),
    cancelText: CharSequence? = this@Fragment.getString(CommonR.string.cancel),
    cancelable: Boolean = true,
): Boolean {
    return this@Fragment.requireContext().confirmAlert(title, message, confirmText, cancelText, cancelable)
}


suspend fun Context.confirmAlert(
    title: Int,
    message: Int,
    confirmText: Int = CommonR.string.confirm,
    cancelText: Int? = CommonR.string.cancel,
    cancelable: Boolean = true,
): Boolean {
    // A null cancelText id stays null, which removes the negative button.
    return confirmAlert(
        getString(title),
        getString(message),
        getString(confirmText),
        cancelText?.let { getString(it) },
        cancelable
    )
}

context(Fragment)
suspend fun DialogScope.confirmAlert(
    title: Int,
    message: Int,
    confirmText: Int = CommonR.string.confirm,
    cancelText: Int? = CommonR.string.cancel,
    cancelable: Boolean = true,
): Boolean {
    return this@Fragment.requireContext().confirmAlert(title, message, confirmText, cancelText, cancelable)
}

suspend inline fun <T> Fragment.confirmAlert(
    message: CharSequence,
    title: CharSequence? = null,
    confirmText: CharSequence = getString(CommonR.string.confirm),
    cancelText: CharSequence? = getString(CommonR.string.cancel),
    onCancel: () -> Unit = {},
    runnable: () -> T
): T? {
    // On confirm the call returns runnable's value. Otherwise onCancel runs and null is returned,
    // so a T that is itself nullable cannot tell the two cases apart. cancelable keeps its default
    // of true.
    return if (requireContext().confirmAlert(
            title,
            message,
            confirmText,
            cancelText,
        )) {
        runnable()
    } else {
        onCancel()
        null
    }
}


/**
 * picker
 */

context(Fragment)
suspend fun PickerScope.dateRangePicker(
    start: Long?,
    end: Long?, block: (MaterialDatePicker.Builder<androidx.core.util.Pair<Long, Long>>.() -> Unit)? = null
): Pair<Long, Long>? {
    // Uses the fragment's childFragmentManager to host the picker.
    return this@Fragment.childFragmentManager.dateRangePicker(start, end, block)
}
suspend fun FragmentManager.dateRangePicker(
    start: Long?,
    end: Long?, block: (MaterialDatePicker.Builder<androidx.core.util.Pair<Long, Long>>.() -> Unit)? = null
): Pair<Long, Long>? {
    return callbackFlow {
        MaterialDatePicker.Builder.dateRangePicker().apply {
            // A preselection is set only when both bounds are given. block runs afterwards and may
            // override it.
            if (start != null && end != null) {
                setSelection(androidx.core.util.Pair(start, end))
            }
            block?.invoke(this)
            build().apply {
                addOnDismissListener {
                    // Dismissal sends null, and first() returns whichever value is sent first. A
                    // trySend made after the flow is cancelled fails without throwing.
                    trySend(null)
                }

                addOnPositiveButtonClickListener {
                    // The androidx Pair from the picker is turned into a Kotlin Pair of start and
                    // end.
                    trySend(it.first to it.second)
                }

                show(this@dateRangePicker, "datePicker")
            }
        }
        awaitClose()
    }.first()
}

context(Fragment)
suspend fun PickerScope.datePicker(
    time: Long?,
    block: (MaterialDatePicker.Builder<Long>.() -> Unit)? = null
): Long? {
    return this@Fragment.childFragmentManager.datePicker(time, block)
}

suspend fun FragmentManager.datePicker(
    time: Long?,
    block: (MaterialDatePicker.Builder<Long>.() -> Unit)? = null
): Long? {
    return callbackFlow {
        MaterialDatePicker.Builder.datePicker().apply {
            // A null time leaves the picker without a preselected day.
            setSelection(time)
            block?.invoke(this)
            build().apply {
                addOnDismissListener {
                    trySend(null)
                }

                addOnPositiveButtonClickListener {
                    trySend(it)
                }

                show(this@datePicker, "datePicker")
            }
        }
        awaitClose()
    }.first()
}

context(Fragment)
suspend fun PickerScope.datePicker(time: Long?, start: Long?, end: Long?): Long? {
    return this@Fragment.childFragmentManager.datePicker(time, start, end)
}

suspend fun FragmentManager.datePicker(time: Long?, start: Long?, end: Long?): Long? {
    return datePicker(time) {
        // Constraints are installed only when at least one bound is given. Without bounds every
        // day can be picked.
        if (start != null || end != null) {
            val validators = mutableListOf<CalendarConstraints.DateValidator>()
            if (start != null) {
                // DateValidatorPointForward.from accepts days on or after start.
                validators += DateValidatorPointForward.from(start)
            }

            if (end != null) {
                // DateValidatorPointBackward.before accepts days on or before end, and
                // CompositeDateValidator.allOf needs every validator to pass.
                validators += DateValidatorPointBackward.before(end)
            }
            setCalendarConstraints(
                CalendarConstraints.Builder()
                    .setValidator(CompositeDateValidator.allOf(validators))
                    .build()
            )
        }
    }
}


context(Fragment)
suspend fun PickerScope.timePicker(hourOfDay: Int? = null, minute: Int? = null): Pair<Int, Int>? {
    return this@Fragment.childFragmentManager.timePicker(hourOfDay, minute)
}

suspend fun FragmentManager.timePicker(hourOfDay: Int? = null, minute: Int? = null): Pair<Int, Int>? {
    return callbackFlow {
        MaterialTimePicker.Builder().apply {
            // A null hour or minute leaves the picker's own default for that field.
            if (hourOfDay != null) {
                setHour(hourOfDay)
            }
            if (minute != null) {
                setMinute(minute)
            }
            build().apply {
                addOnPositiveButtonClickListener {
                    // hour and this.minute are read from the picker at the moment of the click.
                    // The qualifier keeps the picker's minute apart from the function parameter.
                    trySend(hour to this.minute)
                }

                // Both cancel and the negative button send null, so the caller sees null for
                // either.
                addOnCancelListener {
                    trySend(null)
                }

                addOnNegativeButtonClickListener {
                    trySend(null)
                }

                show(this@timePicker, "datePicker")
            }
        }
        awaitClose()
    }.first()
}

context(Fragment)
suspend fun PickerScope.dateTimePicker(time: Long?): Long? {
    return this@Fragment.childFragmentManager.dateTimePicker(time)
}

suspend fun FragmentManager.dateTimePicker(time: Long?): Long? {
    // If the date picker yields null, the time picker is never shown.
    val selectedDate = datePicker(time) ?: return null
    // The initial hour and minute come from time read in the default time zone. With a null time
    // the time picker opens with its defaults.
    val calendar: Calendar? = time?.let {
        Calendar.getInstance().apply {
            timeInMillis = it
        }
    }
    // A null from the time picker ends the whole pick with null. Otherwise the pair is taken apart
    // into hour and minute.
    val (hourOfDay, minute) = timePicker(calendar?.get(Calendar.HOUR_OF_DAY), calendar?.get(Calendar.MINUTE)) ?: return null

    // Combines the picked date with the picked hour and minute. Seconds and milliseconds are kept
    // from selectedDate. The picker gives the date as UTC midnight, so it is read in UTC.
    val date = Calendar.getInstance(TimeZone.getTimeZone("UTC")).apply {
        // For example, if the picker returns UTC midnight of day D and the device is at UTC-5,
        // reading it in local time would give 19:00 on day D-1. Reading it in UTC keeps day D.
        timeInMillis = selectedDate
    }
    // The result is a timestamp in the default time zone on that UTC day, at the picked hour and
    // minute. The seconds and milliseconds read from a midnight value are zero.
    return Calendar.getInstance().apply {
        set(date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH), hourOfDay, minute)
        set(Calendar.SECOND, date.get(Calendar.SECOND))
        set(Calendar.MILLISECOND, date.get(Calendar.MILLISECOND))
    }.timeInMillis
}
