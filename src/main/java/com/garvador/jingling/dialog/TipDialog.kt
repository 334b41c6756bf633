/*
 * Shows a reusable tip dialog with cancel and confirm buttons and reports the result to a
 * listener. init builds the Dialog and its three listeners once. Each show stores the new
 * listener, clears ignoreDismiss and sets both texts. Every close passes through the dismiss
 * listener, which reports onCancel unless confirm set ignoreDismiss first, so each showing ends in
 * exactly one callback.
 */
package com.garvador.jingling.dialog

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import com.garvador.jingling.databinding.DialogTipBinding

class TipDialog(private val context: Context) {

    lateinit var binding: DialogTipBinding
        private set
    var dialog: Dialog? = null
        private set
    /**
     * Replaced on each show. The click and dismiss listeners read this field, not a captured
     * value, so they always reach the current listener.
     */
    private var listener: OnEventListener? = null

    // Set when the confirm button closes the dialog, so onCancel is not reported
    private var ignoreDismiss: Boolean = false

    fun show(tip: String, listener: OnEventListener) {
        // Uses a fixed default label for the confirm button.
        show(tip, "确定", listener)
    }

    fun show(tip: String, confirmText: String, listener: OnEventListener) {
        init()

        this.listener = listener
        // This is reset on each show; otherwise a confirm from the previous showing would suppress
        // the onCancel of this one.
        this.ignoreDismiss = false

        binding.tvTip.text = tip
        binding.tvConfirm.text = confirmText
        dialog?.show()
        dialog?.window?.let { window ->
            window.setBackgroundDrawable(null)
            val lp = window.attributes
            lp.width = MATCH_PARENT
            window.attributes = lp
        }
    }

    private fun init() {
        if (dialog != null) return

        binding = DialogTipBinding.inflate(LayoutInflater.from(context))

        dialog = Dialog(context).also {
            it.setContentView(binding.root)
            it.setCanceledOnTouchOutside(true)
            it.setCancelable(true)
        }

        binding.tvCancel.setOnClickListener {
            dialog?.dismiss()
        }

        binding.tvConfirm.setOnClickListener {
            // The flag is set before dismiss because dismissing triggers the dismiss listener,
            // which would otherwise also call onCancel.
            ignoreDismiss = true
            dialog?.dismiss()
            listener?.onConfirm()
        }

        // The cancel button, back press and outside touch all end here and report onCancel.
        dialog?.setOnDismissListener {
            if (ignoreDismiss) return@setOnDismissListener
            listener?.onCancel()
        }
    }

    interface OnEventListener {
        fun onConfirm()

        /**
         * The empty default lets a listener implement only onConfirm.
         */
        open fun onCancel() {
        }
    }
}
