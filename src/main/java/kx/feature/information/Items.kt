/*
 * Fills a recommendation row from an information item and opens the rich-text screen when it is
 * tapped.
 */
package kx.feature.information

import androidx.core.view.isInvisible
import androidx.navigation.findNavController
import coil.load
import kx.feature.information.databinding.ItemContentRecommendBinding
import kx.model.InformationSimple
import kx.ui.coil.enableScaleSize

internal fun ItemContentRecommendBinding.set(data: InformationSimple?) {
    // Invisible rather than gone, so an empty slot keeps its space in the layout.
    root.isInvisible = data == null
    data ?: return
    recommentImage.load(data.image) {
        enableScaleSize()
    }
    recommendTitle.text = data.title
    root.setOnClickListener {
        it.findNavController().navigate(
            NavInformationDirections.actionInformationRichText(data)
        )
    }
}
