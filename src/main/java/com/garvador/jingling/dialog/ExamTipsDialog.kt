/*
 * Shows a centered, full-width dialog that the user can't dismiss by back press or outside touch,
 * with cancel and confirm images. Each image click dismisses the dialog first and then runs its
 * optional callback. The host sets onCancelAction and onConfirmAction before showing the dialog.
 * onStart clears the window background so only the layout's own drawing shows.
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
import com.garvador.jingling.databinding.DialogExamTipsBinding

class ExamTipsDialog : DialogFragment() {

    lateinit var binding: DialogExamTipsBinding

    var onCancelAction: (() -> Unit)? = null

    var onConfirmAction: (() -> Unit)? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogExamTipsBinding.inflate(inflater)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Returns early when the fragment has no dialog or window, which leaves the window
        // unstyled.
        val window = dialog?.window ?: return
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window.setLayout(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        window.setGravity(Gravity.CENTER)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The two images are the only way to close the dialog, so exactly one callback slot runs
        // for each close.
        isCancelable = false

        binding.imgCancel.setOnClickListener {
            dismiss()
            onCancelAction?.invoke()
        }

        binding.imgConfirm.setOnClickListener {
            dismiss()
            onConfirmAction?.invoke()
        }
    }
}
