/*
 * Dialog that lists the areas passed to it under a title and subtitle, and gives the adapter's
 * final list to a callback when it is dismissed. The companion invoke puts the title, subtitle and
 * areas into the arguments bundle and keeps the callback as a field. onViewCreated reads the
 * arguments back into the adapter, and onDismiss passes adapter.data, so whatever the adapter
 * holds at dismissal is what the caller receives. The callback is not stored in the arguments, so
 * a fragment recreated by the system uses the empty default listener.
 */
package kx.area.picker

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import dagger.hilt.android.AndroidEntryPoint
import kx.area.picker.databinding.DialogAreaConfirmBinding
import kx.model.Area
import kx.ui.setSafeAdapter

@AndroidEntryPoint
class AreaConfirmDialog : Hilt_AreaConfirmDialog<DialogAreaConfirmBinding>(DialogAreaConfirmBinding::inflate) {
    private var resultListener: (List<Area>) -> Unit = { }
    private val adapter = SelectedAreaAdapter(true)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The arguments are always set by invoke; building the dialog another way makes
        // requireArguments throw here.
        val arguments = requireArguments()

        binding.title.text = arguments.getString(EXTRA_TITLE)
        binding.subTitle.text = arguments.getString(EXTRA_SUB_TITLE)

        // The areas arrive as an array of parcelables; each element is cast back to Area.
        adapter.set(arguments.getParcelableArray(EXTRA_AREAS)!!.map { it as Area })
        setSafeAdapter(binding.selectedArea, adapter)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs after the superclass dismissal handling, with the adapter's current contents
        // instead of the areas originally passed in.
        resultListener(adapter.data)
    }

    companion object {
        const val TAG = "AreaConfirmDialog"
        private const val EXTRA_TITLE = "title"
        private const val EXTRA_AREAS = "areas"
        private const val EXTRA_SUB_TITLE = "sub-title"

        operator fun invoke(
            title: String, subTitle: String,
            areas: List<Area>,
            callback: (List<Area>) -> Unit,
        ) = AreaConfirmDialog().apply {
            arguments = bundleOf(
                EXTRA_TITLE to title,
                EXTRA_SUB_TITLE to subTitle,
                EXTRA_AREAS to areas.toTypedArray()
            )

            resultListener = callback
        }
    }
}
