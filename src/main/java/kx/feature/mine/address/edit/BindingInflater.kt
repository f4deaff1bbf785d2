/*
 * Exposes the generated binding's inflate reference as a function object that inflates the
 * edit-address layout.
 */
package kx.feature.mine.address.edit

import android.view.LayoutInflater
import android.view.ViewGroup

import kx.feature.mine.databinding.FragmentEditUserAddressBinding

private object BindingInflater: ((LayoutInflater, ViewGroup?, Boolean) -> FragmentEditUserAddressBinding)
        by FragmentEditUserAddressBinding::inflate
