/*
 * Loads a string resource, attaches spans to its Annotation markup through the registered mappers,
 * and shows the result in a TextView with clickable links. getSpanText builds the text, and
 * setSpanText applies it to the view.
 */
package kx.ui

import android.content.Context
import android.text.Annotation
import android.text.SpannableString
import android.text.SpannedString
import android.text.method.LinkMovementMethod
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.navigation.NavController

/**
 * Every mapper whose support accepts an annotation is called, so more than one mapper may act on
 * the same range.
 */
val TextSpanMappers: List<TextSpanMapper> = listOf(DeepLinkSpanMapper)

fun TextView.setSpanText(@StringRes res: Int, navController: NavController? = null) {
    setText(context.getSpanText(res, navController))
    movementMethod = LinkMovementMethod.getInstance()
    // A transparent highlight hides the colour shown while a link is pressed.
    setHighlightColor(resources.getColor(android.R.color.transparent, null))
}

fun Context.getSpanText(@StringRes res: Int, navController: NavController? = null): CharSequence {
    // Requires the resource to contain markup, because a plain string is not a SpannedString and
    // the cast throws.
    val text = this.resources.getText(res) as SpannedString
    val annotations = text.getSpans(0, text.length, Annotation::class.java)
    val spannableString = SpannableString(text)

    for (annotation in annotations) {
        // Positions come from the original text, and the SpannableString copy keeps the same
        // indices.
        val spanStart = text.getSpanStart(annotation)
        val spanEnd = text.getSpanEnd(annotation)
        TextSpanMappers.forEach {
            if (it.support(annotation)) it.setSpan(
                string = spannableString,
                annotation = annotation,
                start = spanStart,
                end = spanEnd,
                navController = navController)
        }
    }

    return spannableString
}
