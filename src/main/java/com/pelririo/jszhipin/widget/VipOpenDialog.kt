/*
 * Wraps a DialogPlus popup built from the dialog_vip_open layout, which has one action button. The
 * constructor inflates the view, creates a cancelable dialog and then wires the button. Callers
 * set the callback with setOnActionClick and then call show. Pressing the button dismisses the
 * dialog and then runs the callback.
 */
package com.pelririo.jszhipin.widget

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.android.basecore.util.onClick
import com.pelririo.jszhipin.R
import com.orhanobut.dialogplus.DialogPlus
import com.orhanobut.dialogplus.ViewHolder

class VipOpenDialog(private val mContext: Context) {

    private val mDialogProxy: DialogPlus
    private lateinit var mActionBtn: TextView
    /**
     * Stays null until setOnActionClick is called; until then the button only dismisses the
     * dialog.
     */
    private var mOnActionClick: (() -> Unit)? = null

    init {
        val contentView = LayoutInflater.from(mContext).inflate(R.layout.dialog_vip_open, null)

        mDialogProxy = DialogPlus.newDialog(mContext)
            .setContentHolder(ViewHolder(contentView))
            .setCancelable(true)
            .setContentBackgroundResource(2131099791)
            .setOverlayBackgroundResource(2131099792)
            .create()


        initView(contentView)
    }

    fun initView(view: View) {
        mActionBtn = view.findViewById(R.id.tv_action)
        mActionBtn.onClick {
            hide()
            mOnActionClick?.invoke()
        }
    }

    /**
     * Returns this dialog so the call can be chained with show().
     */
    fun setOnActionClick(l: () -> Unit): VipOpenDialog {
        this.mOnActionClick = l
        return this
    }

    fun show() {
        mDialogProxy.show()
    }

    fun hide() {
        mDialogProxy.dismiss()
    }
}
