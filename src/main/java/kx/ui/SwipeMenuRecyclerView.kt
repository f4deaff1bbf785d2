/*
 * Declares a private log tag string scoped to this file.
 */
package kx.ui

private const val TAG = "SwipeMenuRecyclerView"
