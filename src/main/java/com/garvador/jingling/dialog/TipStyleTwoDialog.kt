/*
 * Shows a reusable dialog with a title, an optional tip and two buttons; only confirm notifies a
 * listener. init builds the Dialog and the cancel handler once. Each show rewrites the title, tip
 * visibility, any given button labels, the confirm handler and the optional title color, then
 * shows the dialog at full width. Cancel and back press just close it.
 */
package com.garvador.jingling.dialog

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import com.garvador.jingling.databinding.DialogTipStyleTwoBinding

class TipStyleTwoDialog(private val context: Context) {

    lateinit var binding: DialogTipStyleTwoBinding
        private set
    var dialog: Dialog? = null
        private set

    /**
     * Applied on each show while it is non-null. Setting it back to null keeps the last color that
     * was applied.
     */
    var titleColor: Int? = null

    interface OnEventListener {
        fun onConfirm()
    }

    fun show(title: String, tip: String?, listener: OnEventListener, cancelText: String? = null, confirmText: String? = null) {
        init()

        binding.tvTitle.text = title
        // A null tip hides the line, and a non-null tip, even an empty one, shows it.
        if (tip == null) {
            binding.tvTip.visibility = View.GONE
        } else {
            binding.tvTip.visibility = View.VISIBLE
            binding.tvTip.text = tip
        }
        // A null label keeps the text from the previous show or from the layout.
        cancelText?.let {
            binding.tvCancel.text = it
        }
        confirmText?.let {
            binding.tvConfirm.text = it
        }
        // The handler is replaced on every show, so only the latest listener runs.
        binding.tvConfirm.setOnClickListener {
            dialog?.dismiss()
            listener.onConfirm()
        }
        titleColor?.also {
            binding.tvTitle.setTextColor(it)
        }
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

        binding = DialogTipStyleTwoBinding.inflate(LayoutInflater.from(context))

        dialog = Dialog(context).also {
            it.setContentView(binding.root)
            it.setCancelable(true)
            // Outside touches are ignored, but a back press still closes the dialog without
            // notifying the listener.
            it.setCanceledOnTouchOutside(false)
        }

        binding.tvCancel.setOnClickListener {
            dialog?.dismiss()
        }
    }
}
