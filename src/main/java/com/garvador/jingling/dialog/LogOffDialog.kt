/*
 * Shows a two-button confirmation dialog inflated from R.layout.dialog_log_off, centered at full
 * width with a transparent window background. onCreateView keeps the inflated root. onViewCreated
 * finds the confirm and cancel views in it: confirm runs onConfirmAction and then dismisses, and
 * cancel only dismisses. The dialog stays cancelable, so a back press or outside touch also closes
 * it without running the callback.
 */
package com.garvador.jingling.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams
import androidx.fragment.app.DialogFragment
import com.garvador.jingling.R

class LogOffDialog : DialogFragment() {

    /**
     * Assigned in onCreateView and read in onViewCreated, so it depends on that lifecycle order.
     */
    private lateinit var rootView: View
    /**
     * These are filled in onViewCreated and used only to attach the click listeners.
     */
    private lateinit var mConfirm: View
    private lateinit var mCancel: View

    var onConfirmAction: (() -> Unit)? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        rootView = inflater.inflate(R.layout.dialog_log_off, container, false)
        return rootView
    }

    override fun onStart() {
        super.onStart()
        val window = dialog?.window ?: return
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window.setGravity(Gravity.CENTER)
        window.setLayout(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mConfirm = rootView.findViewById(R.id.tv_confirm)
        mCancel = rootView.findViewById(R.id.tv_cancel)

        mConfirm.setOnClickListener {
            onConfirmAction?.invoke()
            dismiss()
        }
        mCancel.setOnClickListener {
            dismiss()
        }
    }
}
