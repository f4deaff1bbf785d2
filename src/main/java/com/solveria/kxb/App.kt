package com.solveria.kxb

import dagger.hilt.android.HiltAndroidApp

/**
 * The application named in the manifest; Hilt_App builds the singleton component on first use.
 */
@HiltAndroidApp
class App : Hilt_App()
