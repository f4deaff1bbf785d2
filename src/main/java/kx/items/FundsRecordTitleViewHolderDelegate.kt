/*
 * Shows a year-and-month heading for funds records, and drops the year when it matches the current
 * one.
 */
package kx.items

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import kx.items.databinding.ItemFundsRecordTitleBinding
import kx.ui.BindingViewHolder
import kx.ui.BindingViewHolderDelegate

class FundsRecordTitleViewHolderDelegate(
    type: Int
) : BindingViewHolderDelegate<ItemFundsRecordTitleBinding, Date>(type, ItemFundsRecordTitleBinding::inflate) {

    /**
     * Computed once when the delegate is built, so it keeps that year for as long as the instance
     * lives.
     */
    private val currentYear = Calendar.getInstance().get(Calendar.YEAR).toString() + "年"

    override fun onBindViewHolder(holder: BindingViewHolder<ItemFundsRecordTitleBinding>, data: Date) {
        super.onBindViewHolder(holder, data)
        // A date in the current year formats as that year followed by the month, and removePrefix
        // leaves only the month; dates in other years keep the full text.
        holder.binding.title.text = timeFormat.format(data).removePrefix(currentYear)
    }

    companion object {
        val timeFormat = SimpleDateFormat("yyyy年M月")
    }
}
