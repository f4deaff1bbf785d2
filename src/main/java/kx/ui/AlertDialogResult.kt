/*
 * Holds which dialog button was pressed, e.g. DialogInterface.BUTTON_POSITIVE (-1).
 */
package kx.ui

data class AlertDialogResult(@DialogButton var button: Int)
