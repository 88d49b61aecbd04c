/*
 * Builds a dialog that offers two minimum-side values, 720 and 1080, plus cancel, and forwards the
 * choice to a listener.
 */
package com.garsazo.feiypic.editimg.dialog

import android.app.Dialog
import android.content.Context
import android.view.View
import com.garsazo.feiypic.R

class SizeDialog private constructor(context: Context) : Dialog(context) {

    class Builder(private val mContext: Context) {
        private var mListener: OnClickSizeListener? = null

        fun setListener(listener: OnClickSizeListener): Builder {
            mListener = listener
            return this
        }

        fun create(): SizeDialog {
            val dialog = SizeDialog(mContext)
            dialog.setContentView(R.layout.dialog_size)
            // The lambdas read the builder's listener when tapped, so a listener set after create
            // still gets the taps; none of the handlers dismisses the dialog itself.
            dialog.findViewById<View>(R.id.tvSize720).setOnClickListener { mListener?.onMinSide(720) }
            dialog.findViewById<View>(R.id.tvSize1080).setOnClickListener { mListener?.onMinSide(1080) }
            dialog.findViewById<View>(R.id.tvCancel).setOnClickListener { mListener?.onCancel() }
            return dialog
        }
    }

    interface OnClickSizeListener {
        fun onMinSide(min: Int)
        fun onCancel()
    }
}
