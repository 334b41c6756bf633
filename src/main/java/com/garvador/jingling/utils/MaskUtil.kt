package com.garvador.jingling.utils

import android.app.Activity
import android.app.ProgressDialog

/**
 * Keeps one dialog: a new one closes the one before, and dismissMaskDialog closes and forgets it.
 */
object MaskUtil {
    var progressDialog: ProgressDialog? = null

    /**
     * 展示遮罩框
     * @param message 提示的消息
     * @param activity
     */
      fun showMaskDialog(message: String?, activity: Activity?) {
        progressDialog?.dismiss()

        // The dialog cannot be cancelled by back press or an outside touch; it closes only through
        // dismissMaskDialog.
        progressDialog = ProgressDialog(activity).apply {
            setCanceledOnTouchOutside(false)
            setCancelable(false)
            setMessage(message)
            if (!isShowing) {
                show()
            }

        }

    }

    /**
     * 隐藏遮罩框
     */
     fun dismissMaskDialog() {
        progressDialog?.dismiss()
        progressDialog = null
    }
}
