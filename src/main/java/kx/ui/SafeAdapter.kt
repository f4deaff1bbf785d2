package kx.ui

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

/*
 * The call forms of [safeAdapter]: the adapter is set now and taken off again when the
 * fragment's view is destroyed.
 */

@JvmName("setSafeAdapterOn")
fun Fragment.setSafeAdapter(recyclerView: RecyclerView, adapter: RecyclerView.Adapter<*>?) {
    recyclerView.safeAdapter = adapter
}

@JvmName("setSafeAdapterFor")
fun setSafeAdapter(fragment: Fragment, recyclerView: RecyclerView, adapter: RecyclerView.Adapter<*>?) =
    fragment.setSafeAdapter(recyclerView, adapter)

context(Fragment)
@JvmName("setSafeAdapterTo")
fun RecyclerView.setSafeAdapter(adapter: RecyclerView.Adapter<*>?) =
    this@Fragment.setSafeAdapter(this, adapter)
