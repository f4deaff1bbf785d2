package kx.ui

import androidx.transition.Transition
import androidx.transition.TransitionSet

/** Runs both transitions together. */
operator fun Transition.plus(other: Transition): TransitionSet =
    TransitionSet().addTransition(this).addTransition(other)
