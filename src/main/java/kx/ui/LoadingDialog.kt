/*
 * A modal progress dialog that shows a message and an optional close button and closes when bound
 * coroutine work ends. Values set before onCreate are kept in fields and applied once the views
 * exist. Cancelling the dialog cancels the bound work.
 */
package kx.ui

import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job

class LoadingDialog(context: Context, cancelable: Boolean = false) :
	AlertDialog(context, R.style.LoadingDialog) {
	/**
	 * Before onCreate, closeButton is null, so only the field changes and onCreate applies it.
	 */
	private var userCancelable: Boolean = cancelable
		set(value) {
			field = value
			closeButton?.visibility = if (value) View.VISIBLE else View.GONE
		}
	private var closeButton: View? = null
	private var messageView: TextView? = null

	var message: String? = null
		set(value) {
			field = value
			messageView?.text = value
		}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setContentView(R.layout.dialog_loading)
		setCanceledOnTouchOutside(false)
		// Back-key cancel is allowed only when userCancelable is true, and outside touches never
		// cancel.
		setCancelable(userCancelable)
		closeButton = findViewById(R.id.closeButton)
		closeButton?.visibility = if (!userCancelable) View.GONE else View.VISIBLE
		// cancel() fires the cancel listener set by bind, which cancels the bound work.
		closeButton!!.setOnClickListener { cancel() }
		messageView = findViewById(R.id.message)
		messageView?.text = message
	}

	suspend fun <T> bind(deferred: Deferred<T>, delay: Long, message: String? = null) {
		this.message = message
		setOnCancelListener { deferred.cancel() }
		// The completion handler also runs on failure or cancellation, so the dialog closes in
		// every case. For example, with delay 300, work finishing at 100 is never shown, while
		// work finishing at 500 is shown from 300 to 500.
		deferred.invokeOnCompletion { if (isShowing) dismiss() }
		kotlinx.coroutines.delay(delay)
		if (!deferred.isCompleted) show()
	}

	suspend fun bind(job: Job, delay: Long, message: String? = null) {
		this.message = message
		setOnCancelListener { job.cancel() }
		job.invokeOnCompletion { if (isShowing) dismiss() }
		kotlinx.coroutines.delay(delay)
		if (!job.isCompleted) show()
	}

	fun <T> bind(deferred: Deferred<T>, message: String? = null) {
		this.message = message
		show()
		setOnCancelListener { deferred.cancel() }
		deferred.invokeOnCompletion { dismiss() }
	}

	fun bind(job: Job, message: String? = null) {
		this.message = message
		show()
		setOnCancelListener { job.cancel() }
		job.invokeOnCompletion { dismiss() }
	}

	/**
	 * dismiss runs in finally, so an exception or cancellation from block also closes the dialog
	 * before propagating.
	 */
	suspend inline fun <T> loading(block: suspend () -> T): T {
		show()
		val ret = try {
			block()
		} finally {
			dismiss()
		}
		return ret
	}
}
