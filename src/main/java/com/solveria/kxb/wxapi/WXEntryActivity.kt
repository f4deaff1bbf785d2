/*
 * Declares no members; Hilt generates its base class Hilt_WXEntryActivity for dependency
 * injection.
 */
package com.solveria.kxb.wxapi

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class WXEntryActivity : Hilt_WXEntryActivity()
