/*
 * Returns the host activity's default ViewModel factory when invoked; requireActivity throws if
 * the fragment is not attached.
 */
package com.renvarix.hah.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class PrizeFragmentViewModelFactoryProvider(val fragment: Fragment) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
       return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
