/*
 * Turns an annotation named deepLink into a DeepLinkSpan over the annotated range, with the
 * annotation's value as the link.
 */
package kx.ui

import android.text.Annotation
import android.text.Spannable
import android.text.SpannableString
import androidx.navigation.NavController

/**
 * @suppress
 */
data object DeepLinkSpanMapper : TextSpanMapper {
    override val name: String
        get() = "deepLink"

    override fun setSpan(
        string: SpannableString,
        annotation: Annotation,
        start: Int,
        end: Int,
        navController: NavController?
    ) {
        // With inclusive-exclusive bounds, text inserted at the start joins the link, while text
        // typed at the end does not.
        string.setSpan(
            DeepLinkSpan(
                deepLink = annotation.value,
                navController = navController
            ),
            start,
            end,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
    }
}
