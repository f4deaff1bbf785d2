/*
 * Navigation helpers that open the web destination by packing the URL, title and showTitle into
 * NavWebArgs and navigating to nav_web.
 */
@file:JvmName("WebFragmentKt")

package kx.web

import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import kx.common.DestinationScope
import kx.ui.defaultNavOptions

/**
 * This form takes its NavController from the calling fragment.
 */
context(Fragment)
fun DestinationScope.web(url: String, title: String? = null, showTitle: Boolean = true) = web(this@Fragment.findNavController(),url,title,showTitle)

fun DestinationScope.web(navController: NavController, url: String, title: String? = null, showTitle: Boolean = true){
    navController.navigate(R.id.nav_web,NavWebArgs(url,showTitle,title).toBundle(),defaultNavOptions())
}
