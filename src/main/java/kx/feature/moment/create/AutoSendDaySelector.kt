/*
 * Makes the state's auto-send day usable as a plain function object, by delegating to the property
 * reference.
 */
package kx.feature.moment.create

object AutoSendDaySelector : (CreateMomentUIState) -> Int by CreateMomentUIState::autoSendDay
