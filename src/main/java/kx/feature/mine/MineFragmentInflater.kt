/*
 * Adapts the generated binding's inflate call to a function type, so it can be passed wherever an
 * inflater function is expected.
 */
package kx.feature.mine

import android.view.LayoutInflater
import android.view.ViewGroup

import kx.feature.mine.databinding.FragmentMineBinding

internal object MineFragmentInflater : (
    LayoutInflater,
    ViewGroup?,
    Boolean,
) -> FragmentMineBinding {

    override fun invoke(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean,
    ) = FragmentMineBinding.inflate(
        inflater,
        container,
        attachToParent,
    )
}
