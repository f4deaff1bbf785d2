/*
 * Hides and restores a bottom bar as the user scrolls vertically inside a CoordinatorLayout. On
 * each layout pass it finds the navigation layout and the create button inside the attached view.
 * Each consumed vertical nested scroll then moves a two-value state to shrink or expand. A change
 * notifies listeners, cancels the running nav bar animation and starts new animations that fade
 * the nav bar and scale the button. The state survives recreation through a one-int Parcelable,
 * and restoring applies it without animation.
 */
package com.solveria.kxb.ui

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.TimeInterpolator
import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.View
import android.view.ViewPropertyAnimator
import androidx.annotation.IntDef
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import androidx.interpolator.view.animation.FastOutLinearInInterpolator
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator
import com.solveria.kxb.R

/**
 * The JvmOverloads constructor taking Context and AttributeSet lets CoordinatorLayout create this
 * behavior from a layout attribute as well as from code.
 */
class BottomAppBarOnScrollBehavior @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null):
    CoordinatorLayout.Behavior<View>(
    context,
    attrs
) {

    companion object {
        /**
         * Showing runs 325 ms and hiding 375 ms; each duration applies to the nav bar and the
         * button alike.
         */
        private const val DEFAULT_ENTER_ANIMATION_DURATION_MS = 325L
        private const val DEFAULT_EXIT_ANIMATION_DURATION_MS = 375L

        const val STATE_EXPAND = 1

        const val STATE_SHRINK = 2
    }

    /**
     * 滚动状态
     */
    @IntDef(STATE_EXPAND, STATE_SHRINK)
    annotation class ScrollState

    /**
     * Both fields are set in onLayoutChild or onRestoreInstanceState; being lateinit, they throw
     * if read before either has run.
     */
    private lateinit var navBar: View
    private lateinit var fab: View
    /**
     * Each holds the running animator and goes back to null in its onAnimationEnd, so non-null
     * means an animation was started and has not yet ended.
     */
    private var fabCurrentAnimator: ViewPropertyAnimator? = null
    private var navBarCurrentAnimator: ViewPropertyAnimator? = null
    /**
     * A decelerating curve is used for showing and an accelerating curve for hiding.
     */
    private val enterAnimInterpolator: TimeInterpolator = LinearOutSlowInInterpolator()
    private val exitAnimInterpolator: TimeInterpolator = FastOutLinearInInterpolator()

    /**
     * The state starts expanded, so downward scrolls do nothing until an upward one has shrunk the
     * bar.
     */
    @ScrollState
    private var currentState = STATE_EXPAND

    /**
     * LinkedHashSet calls listeners in insertion order and ignores a listener added twice.
     */
    private val onScrollStateChangedListeners = LinkedHashSet<OnScrollStateChangedListener>()


    /**
     * 滚动状态变化监听
     */
    interface OnScrollStateChangedListener {
        fun onStateChanged(view: View, @ScrollState state: Int)
    }


    /**
     * Re-reads both views on every layout pass, then leaves the positioning itself to the default
     * behavior.
     */
    override fun onLayoutChild(
        parent: CoordinatorLayout,
        child: View,
        layoutDirection: Int
    ): Boolean {
        child.findViewById<View>(R.id.bottom_navigation_layout).also {
            navBar = it
        }
        child.findViewById<View>(R.id.create_action).also {
            fab = it
        }
        return super.onLayoutChild(parent, child, layoutDirection)
    }

    /**
     * Only scrolls whose axes are exactly vertical are accepted; CoordinatorLayout sends
     * onNestedScroll only for accepted scrolls.
     */
    override fun onStartNestedScroll(
        coordinatorLayout: CoordinatorLayout,
        child: View,
        directTargetChild: View,
        target: View,
        axes: Int,
        type: Int
    ): Boolean {
        return  axes == ViewCompat.SCROLL_AXIS_VERTICAL
    }


    override fun onNestedScroll(
        coordinatorLayout: CoordinatorLayout,
        child: View,
        target: View,
        dxConsumed: Int,
        dyConsumed: Int,
        dxUnconsumed: Int,
        dyUnconsumed: Int,
        type: Int,
        consumed: IntArray
    ) {
        // Only the sign of the consumed vertical distance matters: dyConsumed 12 shrinks, -5
        // expands and 0 keeps the state; unconsumed distances are ignored.
        if (dyConsumed > 0) {
            // 上滑
            shrink(child)
        } else if (dyConsumed < 0) {
            // 下滑
            expand(child)
        }
    }


    /**
     * The animate flag is false only when called from onRestoreInstanceState; then the button
     * scale is set to 1 at once.
     */
    private fun expand(child: View, animate: Boolean=true) {
        // Repeated scroll events in one direction return here, so listeners hear only real changes
        // and animations are not restarted.
        if (isExpand()){
            return
        }
        // State and listeners change before any animation starts, so listeners see the new state
        // while the views are still moving.
        updateCurrentState(child, STATE_EXPAND)
        resetAnimator()
        if (animate){
            navBarCurrentAnimator = navBar.animate().alpha(1.0f)
                .setInterpolator(enterAnimInterpolator)
                .setDuration(DEFAULT_ENTER_ANIMATION_DURATION_MS)
                .setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        navBarCurrentAnimator = null
                    }
                })
            fabCurrentAnimator = fab.animate().scaleY(1.0f).scaleX(1.0f)
                .setInterpolator(enterAnimInterpolator)
                .setDuration(DEFAULT_ENTER_ANIMATION_DURATION_MS)
                .setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        fabCurrentAnimator = null
                    }
                })
        }else{
            fab.scaleX = 1.0f
            fab.scaleY = 1.0f
        }
        // The nav bar becomes visible right away in both branches, whereas shrink hides it only
        // once its fade has ended.
        navBar.visibility = View.VISIBLE



    }

    /**
     * Mirror of expand: the button grows to 1.2 times its size, and the nav bar fades to alpha 0
     * and is then removed from layout.
     */
    private fun shrink(child: View, animate: Boolean=true) {
        if (isShrink()){
            return
        }
        updateCurrentState(child, STATE_SHRINK)
        resetAnimator()
        if (animate){

            navBarCurrentAnimator = navBar.animate().alpha(0.0f)
                .setInterpolator(exitAnimInterpolator).setDuration(DEFAULT_EXIT_ANIMATION_DURATION_MS).setListener(object : AnimatorListenerAdapter(){
                    override fun onAnimationEnd(animation: Animator) {
                        navBarCurrentAnimator = null
                        // GONE is set only at the end so the fade stays visible; the nav bar's
                        // layout space is freed afterwards.
                        navBar.visibility = View.GONE
                    }
                })
            fabCurrentAnimator = fab.animate().scaleY(1.2f).scaleX(1.2f)
                .setInterpolator(exitAnimInterpolator)
                .setDuration(DEFAULT_EXIT_ANIMATION_DURATION_MS)
                .setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        fabCurrentAnimator = null
                    }
                })
        }else{
            fab.scaleX = 1.2f
            fab.scaleY = 1.2f
            navBar.alpha = 0.0f
            navBar.visibility = View.GONE
        }
    }

    /**
     * Acts only when a nav bar animator is recorded; it then cancels that animator and calls
     * clearAnimation on both views.
     */
    private fun resetAnimator(){
        navBarCurrentAnimator?.apply {
            cancel()
            navBar.clearAnimation()
            fab.clearAnimation()
        }
    }

    /**
     * Listeners are called synchronously, in set order, with the view the behavior is attached to
     * and the new state.
     */
    private fun updateCurrentState(child: View, @ScrollState state: Int) {
        currentState = state
        for (onScrollStateChangedListener in onScrollStateChangedListeners) {
            onScrollStateChangedListener.onStateChanged(child, currentState)
        }
    }

    /**
     * 重建后保持状态
     */
    override fun onSaveInstanceState(parent: CoordinatorLayout, child: View): Parcelable? {
        // Only the state int is saved; animations in progress are not saved, so a restore lands
        // directly on the final look.
        return SaveState(currentState)
    }

    override fun onRestoreInstanceState(
        parent: CoordinatorLayout,
        child: View,
        state: Parcelable
    ) {
        val saveState = state as SaveState
        // The views are looked up here as well, so the lateinit fields are set even if no layout
        // pass has run yet.
        navBar = child.findViewById(R.id.bottom_navigation_layout)
        fab = child.findViewById(R.id.create_action)
        // A saved EXPAND on a fresh behavior hits the guard in expand and changes nothing; any
        // other value shrinks at once.
        if (saveState.state == STATE_EXPAND){
            expand(child, false)
        }else{
            shrink(child, false)
        }
    }

    private fun isExpand(): Boolean {
        return currentState == STATE_EXPAND
    }

    private fun isShrink(): Boolean {
        return currentState == STATE_SHRINK
    }

    /**
     * createFromParcel reads back the single int that writeToParcel wrote, so the two must stay
     * matched.
     */
    internal data class SaveState(@ScrollState val state: Int): Parcelable{

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(state)
        }

        companion object CREATOR : Parcelable.Creator<SaveState> {
            override fun createFromParcel(parcel: Parcel): SaveState {
                return SaveState(parcel.readInt())
            }

            override fun newArray(size: Int): Array<SaveState?> {
                return arrayOfNulls(size)
            }
        }
    }
}
