/*
 * Click handler that opens SmAuthDetailActivity only when the bound auth-status label reads
 * exactly "已实名"; any other text ignores the click. The check depends on the label already showing
 * that exact string.
 */
package com.pelririo.jszhipin.view.zp

import android.content.Intent
import android.view.View
import com.pelririo.jszhipin.databinding.FragmentZpMineBinding
import com.pelririo.jszhipin.view.smauth.SmAuthDetailActivity

internal class MinePageAuthClickHandler(private val binding: FragmentZpMineBinding, private val fragment: MinePageFragment):
        (View) -> Unit {
    override fun invoke(p0: View) {
        if (binding.tvAuthStatus.text.toString() == "已实名") {
            fragment.startActivity(
                Intent(
                    fragment.context,
                    SmAuthDetailActivity::class.java
                )
            )
        }
    }

}
