package com.garvador.jingling.ui.sign.utils

import android.app.Activity
import android.app.ProgressDialog

/**
 * 描述：提示进度遮罩工具
 */
object MaskUtil {
    var progressDialog: ProgressDialog? = null

    /**
     * 显示遮罩层
     * @param message 消息文案
     * @param activity Activity
     */
    fun showMaskDialog(
        message: String?,
        activity: Activity?
    ) {
        // Each call closes the stored dialog, then builds a new one and stores it in its place.
        progressDialog?.dismiss()
        val pd = ProgressDialog(activity)
        pd.setCanceledOnTouchOutside(false)
        pd.setCancelable(false)
        pd.setMessage(message)
        if (!pd.isShowing) pd.show()
        progressDialog = pd
    }

    /**
     * 隐藏遮罩层
     */
    fun dismissMaskDialog() {
        progressDialog?.dismiss()
        progressDialog = null
    }
}
