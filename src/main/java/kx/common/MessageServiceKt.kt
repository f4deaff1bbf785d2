@file:JvmName("MessageServiceKt")

package kx.common

import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.launch

/**
 * On failure, shows the failure's text through [messageService] (a [MessageException]'s own
 * content, else the exception message); the result is handed on unchanged.
 */
fun <T> Result<T>.withMessageOnFailure(messageService: MessageService): Result<T> = onFailure {
    messageService.error((it as? MessageException)?.content ?: TextContent(it.message ?: "网络错误"))
}

/**
 * Shows the app's messages (errors and notices from [MessageService]) as toasts while [activity]
 * is started. Called from the activity's constructor: the service is fetched once the activity is
 * created.
 */
@JvmName("bindMessageServiceTo")
fun bindMessageService(activity: ComponentActivity) {
    activity.lifecycleScope.launch {
        activity.repeatOnLifecycle(Lifecycle.State.STARTED) {
            val service = EntryPointAccessors.fromApplication(
                activity.applicationContext,
                MessageServiceEntryPoint::class.java
            ).messageService
            service.messageStream.collect {
                Toast.makeText(activity, it.message.string(activity), Toast.LENGTH_SHORT).show()
            }
        }
    }
}

fun ComponentActivity.bindMessageService() = bindMessageService(this)
