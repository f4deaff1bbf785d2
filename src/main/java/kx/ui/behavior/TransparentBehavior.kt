/*
 * Fades a CoordinatorLayout child as a RecyclerView or NestedScrollView sibling moves vertically.
 * On each change, the sibling's y beyond the child's height is measured against the first such
 * distance captured. That fraction picks an alpha on a straight line between fromAlpha and
 * toAlpha, both read from XML. The captured distance and both bounds are saved and restored with
 * the instance state.
 */
package kx.ui.behavior

import android.content.Context
import android.content.res.TypedArray
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.max
import kx.ui.R

class TransparentBehavior(context: Context, attrs: AttributeSet) :
    CoordinatorLayout.Behavior<View>(context, attrs) {

    /**
     * Baseline distance for the fade; 0 means not captured yet, so it is taken again on every
     * change until it is nonzero.
     */
    private var deltaY = 0F

    private var fromAlpha = 0F

    private var toAlpha = 1F

    init {
        attrs.obtainStyled(context, R.styleable.TransparentBehavior) {
            fromAlpha = getFloat(R.styleable.TransparentBehavior_android_fromAlpha, 0F)
            toAlpha = getFloat(R.styleable.TransparentBehavior_android_toAlpha, 1F)
        }
    }

    override fun layoutDependsOn(
        parent: CoordinatorLayout,
        child: View,
        dependency: View
    ): Boolean {
        // Only these scrolling views drive the fade; no other sibling triggers
        // onDependentViewChanged.
        return dependency is RecyclerView || dependency is NestedScrollView
    }

    override fun onDependentViewChanged(
        parent: CoordinatorLayout,
        child: View,
        dependency: View
    ): Boolean {
        // The first observed distance becomes the full range of the fade
        if (deltaY == 0F) {
            deltaY = dependency.y - child.height
        }
        val value = dependency.y
        // Example: with child height 100 and a first sibling y of 400, deltaY is 300; at y 250 the
        // fraction is 1 - 150/300 = 0.5, and at y 100 or less it is 1, giving toAlpha.
        setValue(child, if (deltaY == 0F) 1F else 1F - max(0F, value - child.height) / deltaY)
        return true
    }

    private fun setValue(view: View, percent: Float) = with(view) {
        alpha = percent * (toAlpha - fromAlpha) + fromAlpha
        // GONE is set only at exactly zero alpha, which also drops the child from layout.
        visibility = if (alpha == 0F) View.GONE else View.VISIBLE
    }

    @Suppress("SameParameterValue")
    private fun AttributeSet.obtainStyled(
        context: Context, attrs: IntArray, defStyleAttr: Int = 0, defStyleRes: Int = 0,
        block: TypedArray.() -> Unit
    ) {
        context.obtainStyledAttributes(this, attrs, defStyleAttr, defStyleRes).run {
            block()
            // Recycled right after block, so block must not keep the TypedArray.
            recycle()
        }
    }

    override fun onSaveInstanceState(parent: CoordinatorLayout, child: View): Parcelable {
        return SaveState(deltaY, fromAlpha, toAlpha)
    }

    /**
     * The cast assumes the state came from onSaveInstanceState above.
     */
    override fun onRestoreInstanceState(parent: CoordinatorLayout, child: View, state: Parcelable) {
        (state as SaveState).also { (savedDeltaY, savedFromAlpha, savedToAlpha) ->
            deltaY = savedDeltaY
            fromAlpha = savedFromAlpha
            toAlpha = savedToAlpha
        }
    }

    private data class SaveState(
        val deltaY: Float = 0F,
        val fromAlpha: Float = 0F,
        val toAlpha: Float = 1F
    ) : Parcelable {

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
            writeFloat(deltaY)
            writeFloat(fromAlpha)
            writeFloat(toAlpha)
        }

        class Creator : Parcelable.Creator<SaveState> {

            override fun createFromParcel(source: Parcel): SaveState {
                // Reads in the same order writeToParcel writes: deltaY, fromAlpha, toAlpha.
                return SaveState(source.readFloat(), source.readFloat(), source.readFloat())
            }

            override fun newArray(size: Int): Array<SaveState?> {
                return arrayOfNulls(size)
            }

        }

        companion object {

            @JvmField
            val CREATOR = Creator()

        }

    }

}
