/*
 * Returns the host activity's ViewModelStore, so ViewModels obtained through it are shared
 * activity-wide.
 */
package com.renvarix.hah.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class PrizeFragmentViewModelStoreProvider(val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
       return fragment.requireActivity().viewModelStore
    }
}
