/*
 * Lazily supplies the host activity's default ViewModel factory to a fragment; requireActivity
 * throws if called while detached.
 */
package com.pelririo.jszhipin.view.zp

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class MinePageActivityViewModelFactoryProvider(private val fragment: Fragment) :
    () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
