/*
 * Reports page views and events to Umeng's MobclickAgent. The fragment and view helpers all end in
 * the Context overload, which chooses the MobclickAgent call by event kind. Page start and end are
 * driven by the fragment lifecycle, to match the manual page mode that UMengInitializer sets.
 */
package kx.statistics

import android.content.Context
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.umeng.analytics.MobclickAgent

fun Fragment.statisticsPageView(nameLoader: () -> String) {
    // The name is computed on the first resume or pause and then cached, so page start and page
    // end always send the same name.
    var name: String? = null
    lifecycle.addObserver(LifecycleEventObserver { _, event ->
        when (event) {
            Lifecycle.Event.ON_RESUME -> {
                MobclickAgent.onPageStart(name ?: nameLoader().also { name = it })
            }
            Lifecycle.Event.ON_PAUSE -> {
                MobclickAgent.onPageEnd(name ?: nameLoader().also { name = it })
            }
            else -> Unit
        }
    })
}

fun Fragment.statisticsEvent(event: Event) {
    requireContext().statisticsEvent(event)
}

/* The forms the screens also call it in: with the fragment as argument, and on the event. */

@JvmName("statisticsEventOf")
fun statisticsEvent(fragment: Fragment, event: Event) = fragment.statisticsEvent(event)

context(Fragment)
@JvmName("statisticsEventIn")
fun Event.statisticsEvent() = this@Fragment.statisticsEvent(this)

fun Context.statisticsEvent(event: Event) {
    when (event) {
        is Event.Label -> MobclickAgent.onEvent(this, event.id, event.label)
        is Event.MultiParam -> MobclickAgent.onEventObject(
            this, event.id, mapOf(*event.args).entries.associate {
                it.key to it.value.toString()
            }
        )
        else -> {
            MobclickAgent.onEvent(this, event.id)
        }
    }
}

fun View.setOnClickListenerWithStatistics(
    event: Event,
    listener: (View) -> Unit
) {
    setOnClickListener {
        // The listener runs before the event is reported, so an exception thrown by the listener
        // skips the report.
        listener(it)
        it.context.statisticsEvent(event)
    }
}
