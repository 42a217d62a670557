/*
 * Returns the host activity's default ViewModel creation extras when invoked; requireActivity
 * throws if the fragment is not attached.
 */
package com.renvarix.hah.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class PrizeFragmentCreationExtrasProvider(
    val fragment: Fragment,
    ) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return fragment.requireActivity().defaultViewModelCreationExtras
    }
}
