/*
 * Singleton function object that passes the inflater, optional parent and attach flag straight to
 * the generated binding's inflate method and returns that binding.
 */
package kx.feature.moment.create

import android.view.LayoutInflater
import android.view.ViewGroup
import kx.feature.moment.databinding.FragmentCreateMomentBinding

/**
 * Inflates [FragmentCreateMomentBinding].
 *
 */
internal object BindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentCreateMomentBinding {
    override fun invoke(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean
    ) = FragmentCreateMomentBinding.inflate(inflater, container, attachToRoot)
}
