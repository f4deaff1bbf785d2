/*
 * Binds a TabLayout and ViewPager2 to a list of items, with one page fragment and one tab per
 * item. Every bind form ends in the DisplayText overload, which sets the adapter, attaches a title
 * mediator, picks the start page and sets tab visibility. Cleanup waits on a coroutine that is
 * never resumed, so it runs only on cancellation.
 */
package kx.ui

import android.view.View
import androidx.core.view.get
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kx.common.DisplayText

context(Fragment)
fun <T> createEnumFragmentAdapter(
  enums: List<T>,
  fragmentCreator: (T) -> Fragment
): FragmentStateAdapter
  = object: FragmentStateAdapter(this@Fragment) {
    override fun getItemCount(): Int = enums.size
    override fun createFragment(position: Int): Fragment = fragmentCreator(enums[position])
  }

context(Fragment)
fun <T: DisplayText> TabLayout.bind(
  pager: ViewPager2,
  items: List<T>,
  disableWhenOne: Boolean = false,
  selected: T? = null,
  fragmentCreator: (T) -> Fragment
) {
  pager.adapter = createEnumFragmentAdapter(items, fragmentCreator)
  // A null selected starts on page 0.
  val current = selected?.let { items.indexOf(it) }
    ?: 0
  val mediator =  TabLayoutMediator(this, pager) { tab, position ->
    tab.text = items[position].text.string(context)
  }
  // Attach comes after the adapter is set, because TabLayoutMediator reads the pager's adapter to
  // build the tabs.
  mediator.attach()
  pager.setCurrentItem(current, false)
  // With disableWhenOne, zero or one items hide the tabs, while two or more keep them visible.
  visibility = if (disableWhenOne && items.size <= 1) View.GONE else View.VISIBLE

  // Suspends until the view lifecycle ends, then releases the mediator and the adapter.
  viewLifecycleScope.launch {
    suspendCancellableCoroutine<Unit> {
      it.invokeOnCancellation {
        mediator.detach()
        pager.adapter = null
      }
    }
  }
}

context(Fragment)
fun <T> TabLayout.bind(
  pager: ViewPager2,
  items: List<T>,
  textMapper: (T) -> String,
  disableWhenOne: Boolean = false,
  selected: T? = null,
  fragmentCreator: (T) -> Fragment
) {
  // Each wrapper takes its title from textMapper, and its value returns the original item.
  val targeteds = items.map { DisplayTextDelegate(it, textMapper) }
  // Matching is by equality, and no match gives null, which the callee turns into page 0.
  val target = selected?.let { s -> targeteds.firstOrNull { it.value == s } }
  bind(pager, targeteds, disableWhenOne, target) { fragmentCreator(it.value) }
}

context(Fragment)
inline fun <reified T> TabLayout.bind(
  pager: ViewPager2,
  disableWhenOne: Boolean = false,
  selected: T? = null,
  noinline fragmentCreator: (T) -> Fragment,
) where T : Enum<T>, T : DisplayText {
  // Tabs follow the enum's declaration order.
  bind(pager, enumValues<T>().toList(), disableWhenOne, selected, fragmentCreator)
}

/* The forms the screens also call it in: with the tabs as the first argument. */

context(Fragment)
/**
 * The separate JVM name avoids a signature clash with the extension form, which compiles to the
 * same parameters.
 */
@JvmName("bindTabs")
fun <T: DisplayText> bind(
  tabs: TabLayout,
  pager: ViewPager2,
  items: List<T>,
  disableWhenOne: Boolean = false,
  selected: T? = null,
  fragmentCreator: (T) -> Fragment
) = tabs.bind(pager, items, disableWhenOne, selected, fragmentCreator)

context(Fragment)
@JvmName("bindTabsMapped")
fun <T> bind(
  tabs: TabLayout,
  pager: ViewPager2,
  items: List<T>,
  getTabName: (T) -> String,
  disableWhenOne: Boolean = false,
  selectedItem: T? = null,
  fragmentCreator: (T) -> Fragment
) = tabs.bind(pager, items, getTabName, disableWhenOne, selectedItem, fragmentCreator)

// The first child of a ViewPager2 is its internal RecyclerView.
fun ViewPager2.getItemViewHolder(index: Int = currentItem): RecyclerView.ViewHolder? {
  val recyclerView = get(0) as RecyclerView
  // This is null when no view holder is bound for that position.
  return recyclerView.findViewHolderForAdapterPosition(index)
}

context(Fragment)
var ViewPager2.safeAdapter: RecyclerView.Adapter<*>?
  get() = adapter
  set(value) {
    adapter = value

    // Only a non-null adapter registers cleanup.
    if (value != null) {
      // Clears the adapter when the view lifecycle ends.
      viewLifecycleScope.launch {
        suspendCancellableCoroutine<Unit> {
          it.invokeOnCancellation { adapter = null }
        }
      }
    }
  }
