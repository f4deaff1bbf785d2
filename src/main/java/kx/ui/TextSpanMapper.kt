/*
 * Defines a pluggable rule that turns a matching Annotation into a span. By default it matches
 * annotations whose key equals name.
 */
package kx.ui

import android.text.Annotation
import android.text.SpannableString
import androidx.navigation.NavController

interface TextSpanMapper {

    val name: String

    fun setSpan(
        string: SpannableString,
        annotation: Annotation,
        start: Int,
        end: Int,
        navController: NavController?)

    fun support(annotation: Annotation) = annotation.key == name
}
