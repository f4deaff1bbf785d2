/*
 * Binds a filter drawer's widgets to ProductsFilterViewModel in both directions. Taps on chips,
 * checkboxes, pickers and the location button call view-model setters. The view model's
 * filterStream is then rendered back into the widgets, with each new filter compared against the
 * previous one. The drawer's open/closed state and the matching-item count are also mirrored from
 * the view model. Accept and reset hand a FilterUiModel to confirmFilter and close the drawer.
 */
package kx.feature.product.items

import android.view.Gravity
import android.view.View
import android.view.animation.AnimationUtils
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.google.android.material.chip.Chip
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.runningFold
import kotlinx.coroutines.launch
import kotlin.ranges.ClosedRange
import kx.area.picker.pickProvince
import kx.common.Amount
import kx.common.pickers
import kx.common.toolBox
import kx.feature.product.databinding.LayoutProductsFilterBinding
import kx.location.KXLocation
import kx.model.DeliveryType
import kx.ui.PriceRangeEditorDialog
import kx.ui.toast
import kx.ui.viewLifecycleScope

class ProductsFilterViewHolder(
    private val fragment: Fragment,
    private val drawer: DrawerLayout,
    private val viewModel: ProductsFilterViewModel,
    private val binding: LayoutProductsFilterBinding,
    private val location: KXLocation,
    private val confirmFilter: (FilterUiModel) -> Unit
) {

    /**
     * Loaded lazily, so the animation resource is only read on the first location tap, once the
     * fragment has a context.
     */
    private val rotate by lazy {
        AnimationUtils.loadAnimation(
            fragment.context,
            kx.ui.R.anim.rotate
        )
    }

    init {
        // collectLatest drops a stale label update if a newer count arrives first; the count is
        // formatted into the accept button's text.
        fragment.viewLifecycleScope.launch {
            viewModel.countStream.collectLatest {
                binding.accept.text = String.format("查看%d个货源", it)
            }
        }
        // Restores the drawer without animation from the view-model flag, so a recreated view
        // reopens in the state the listener below last recorded.
        if (viewModel.drawerStateStream.value) {
            drawer.openDrawer(Gravity.END, false)
        } else {
            drawer.closeDrawer(Gravity.END, false)
        }
        drawer.addDrawerListener(object : DrawerLayout.DrawerListener {
            override fun onDrawerSlide(drawerView: View, slideOffset: Float) {}

            override fun onDrawerOpened(drawerView: View) {
                viewModel.openDrawer()
            }

            override fun onDrawerClosed(drawerView: View) {
                viewModel.closeDrawer()
            }

            override fun onDrawerStateChanged(newState: Int) {}
        })
        // Trace: the seed (null, null) and filter A give (null, A), and then B gives (A, B).
        // mapNotNull drops only the seed, so the first real filter arrives with old = null and
        // renders every section.
        fragment.viewLifecycleScope.launch {
            // Pair each filter with the previous one so only changed sections are refreshed
            @OptIn(ExperimentalCoroutinesApi::class)
            viewModel.filterStream.runningFold(
                Pair(null as FilterUiModel?, null as FilterUiModel?)
            ) { pair, filter ->
                Pair(pair.second, filter)
            }.mapNotNull { pair ->
                pair.second?.let {
                    Pair(pair.first, it)
                }
            }.collectLatest { (old, new) ->
                if (old == new) return@collectLatest

                if (new.priceRange != old?.priceRange) {
                    updatePriceRange(new.priceRange)
                }
                new.priceRange?.let {
                    if (old?.priceRange != it) {
                        updatePriceRange(it)
                    }
                }

                if (new.deliveryArea != old?.deliveryArea) {
                    binding.shippingArea.text = new.deliveryArea?.name
                }

                // The day and product-type sections are not guarded by a change check. Setting
                // isChecked from code can fire the listeners bound below, which write the same
                // values back to the view model.
                updateReleaseTimeDistanceDay(new.releaseTimeDistanceDay)

                updateProductTypeEvent(new)

                new.deliveryMethod.let {
                    if (old?.deliveryMethod != it) {
                        updateDeliveryMethod(it)
                    }
                }

            }
        }
        bindPriceRangeEvent()
        bindAreaEvent()
        bindReleaseTimeDistanceDay()
        bindProductTypeEvent()
        bindDeliveryMethodEvent()
        with(binding) {
            // Sends the view model's current filter as it stands, then closes the drawer with
            // animation.
            accept.setOnClickListener {
                val filter = viewModel.filterStream.value
                confirmFilter(filter)
                drawer.closeDrawer(Gravity.END)
            }
            reset.setOnClickListener {
                // Builds a fresh FilterUiModel that carries over only the current category.
                confirmFilter(
                    FilterUiModel(viewModel.filterStream.value.category)
                )
                drawer.closeDrawer(Gravity.END)
            }
        }
    }

    /**
     * The filter is pushed before opening, so the observer renders it while the drawer slides in.
     * The drawer listener then records the open state.
     */
    fun open(filter: FilterUiModel) {
        viewModel.setFilter(filter)
        drawer.openDrawer(Gravity.END, true)
    }

    private fun updatePriceRange(price: ClosedRange<Amount>?) {
        binding.minPrice.setText(price?.start?.string())
        binding.maxPrice.setText(price?.endInclusive?.string())
    }

    private fun bindPriceRangeEvent() {
        listOf(binding.minPrice, binding.maxPrice).forEach {
            it.setOnClickListener {
                fragment.viewLifecycleScope.launch {
                    val range = PriceRangeEditorDialog.pick(fragment)
                    viewModel.setPriceRange(range)
                }
            }
        }
    }

    private fun bindAreaEvent() {
        binding.shippingArea.setOnClickListener {
            fragment.lifecycleScope.launch {
                // A null result, such as a cancelled picker, leaves the area unchanged.
                val area = with(fragment) { toolBox.pickers.pickProvince() }
                    ?: return@launch
                viewModel.setDeliveryArea(area)
            }
        }
        binding.location.setOnClickListener { btn ->
            btn.isEnabled = false
            binding.locationIcon.startAnimation(rotate)
            fragment.viewLifecycleScope.launch {
                // The area code must parse as a positive Int to be used. A failed lookup, null
                // code, non-numeric code or zero shows a toast instead.
                val cityId = location.location()
                    .getOrNull()
                    ?.areaCode
                    ?.toIntOrNull()
                if (cityId != null && cityId > 0) {
                    viewModel.setDeliveryCityArea(cityId)
                } else {
                    fragment.toast(kx.common.R.string.location_failed)
                }
                btn.isEnabled = true
                binding.locationIcon.clearAnimation()
            }
        }
    }

    private fun updateReleaseTimeDistanceDay(value: Int?) {
        binding.releaseTimeDistanceDayGroup.run {
            for (i in 0 until childCount) {
                (getChildAt(i) as? Chip)?.let { chip ->
                    val day = chip.tag?.toString()?.toIntOrNull()
                    // A chip whose tag isn't numeric yields null. It is therefore checked exactly
                    // when no day is set, for example value = null gives null == null, which is
                    // true.
                    chip.isChecked = day == value
                }
            }
        }
    }

    private fun bindReleaseTimeDistanceDay() {
        // The first checked chip with a numeric tag wins. If no chip is checked, day is null,
        // which clears the day filter in the view model.
        binding.releaseTimeDistanceDayGroup.setOnCheckedStateChangeListener { group, checkedIds ->
            val day = checkedIds.asSequence()
                .map {
                    group.findViewById<Chip>(it).tag
                }
                .filterNotNull()
                .map {
                    it.toString().toIntOrNull()
                }
                .filterNotNull()
                .firstOrNull()
            viewModel.setReleaseTimeDistanceDay(day)
        }
    }

    private fun updateProductTypeEvent(filter: FilterUiModel) {
        binding.run {
            // Null flags are shown as unchecked.
            isTemporary.isChecked = filter.isTemporary ?: false
            hasDeposit.isChecked = filter.hasDeposit ?: false
            isDamage.isChecked = filter.isDamage ?: false
            hasSecurityDeposit.isChecked = filter.hasSecurityDeposit ?: false
        }
    }

    private fun bindProductTypeEvent() {
        with(binding) {
            isTemporary.setOnCheckedChangeListener { _, isChecked ->
                viewModel.setIsTemporary(isChecked)
            }
            hasDeposit.setOnCheckedChangeListener { _, isChecked ->
                viewModel.setHasDeposit(isChecked)
            }
            isDamage.setOnCheckedChangeListener { _, isChecked ->
                viewModel.setIsDamage(isChecked)
            }
            hasSecurityDeposit.setOnCheckedChangeListener { _, isChecked ->
                viewModel.setHasSecurityDeposit(isChecked)
            }
        }
    }

    private fun updateDeliveryMethod(deliveryMethod: DeliveryType?) {
        binding.deliveryTypeGroup.run {
            for (i in 0 until childCount) {
                (getChildAt(i) as? Chip)?.let { chip ->
                    val value = chip.tag?.toString()?.toIntOrNull()
                    // A null method unchecks every chip. Otherwise the chip whose numeric tag
                    // equals deliveryMethod.value is checked, the same mapping the listener below
                    // uses to build the DeliveryType.
                    chip.isChecked = deliveryMethod != null && value == deliveryMethod.value
                }
            }
        }
    }

    private fun bindDeliveryMethodEvent() {
        // A checked chip's integer tag is wrapped in DeliveryType; the first checked chip with a
        // numeric tag is used. With nothing checked, null is sent to the view model.
        binding.deliveryTypeGroup.setOnCheckedStateChangeListener { group, checkedIds ->
            val deliveryMethod = checkedIds.asSequence()
                .map {
                    group.findViewById<Chip>(it).tag
                }
                .filterNotNull()
                .map {
                    it.toString().toIntOrNull()
                }
                .filterNotNull()
                .mapNotNull {
                    DeliveryType(it)
                }
                .firstOrNull()
            viewModel.setDeliveryMethod(deliveryMethod)
        }
    }

}
