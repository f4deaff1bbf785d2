/*
 * Builds the intent for one navigation target from a context.
 */
package kx.route

import android.content.Context
import android.content.Intent

interface Route {
    fun buildIntent(context: Context): Intent
}
