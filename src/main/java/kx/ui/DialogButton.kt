package kx.ui

/**
 * 按钮注解
 */
annotation class DialogButton
