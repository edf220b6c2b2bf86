/*
 * Lazily returns the host activity's ViewModelStore, letting a fragment share activity-scoped view
 * models; throws when detached.
 */
package com.pelririo.jszhipin.view.zp

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class MinePageActivityViewModelStoreProvider(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }

}
