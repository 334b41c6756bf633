/*
 * Shows a dialog that lists the permission groups present in a given permission list, with one
 * button that leads on. show builds a single reusable Dialog on first use and then shows or hides
 * four rows by what the list contains. It wires the button to dismiss and notify the listener,
 * then shows the dialog centered at wrap-content width. Later show calls reuse the same binding
 * and Dialog.
 */
package com.garvador.jingling.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.garvador.jingling.databinding.DialogPermissionRequestBinding

class PermissionRequestDialog(private val context: Context) {

    private lateinit var binding: DialogPermissionRequestBinding
    /**
     * Stays null until the first show, and init treats a non-null value as already built.
     */
    private var dialog: Dialog? = null

    fun show(permissionList: List<String>, listener: OnEventListener) {
        init()

        binding.permissionCamera.visibility = if (permissionList.contains(android.Manifest.permission.CAMERA)) {
            View.VISIBLE
        } else {
            View.GONE
        }
        binding.permissionMicro.visibility = if (permissionList.contains(android.Manifest.permission.RECORD_AUDIO)) {
            View.VISIBLE
        } else {
            View.GONE
        }
        // Storage and location each count when either of their two permissions is in the list. For
        // example, a list holding only ACCESS_FINE_LOCATION still shows the location row.
        binding.permissionStorage.visibility = if (permissionList.contains(android.Manifest.permission.READ_EXTERNAL_STORAGE) || permissionList.contains(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            View.VISIBLE
        } else {
            View.GONE
        }
        binding.permissionLocation.visibility = if (permissionList.contains(android.Manifest.permission.ACCESS_COARSE_LOCATION) || permissionList.contains(android.Manifest.permission.ACCESS_FINE_LOCATION)) {
            View.VISIBLE
        } else {
            View.GONE
        }

        // setOnClickListener replaces the previous handler, so only the listener from the latest
        // show is called.
        binding.tvGoOpen.setOnClickListener {
            dialog?.dismiss()
            listener.onConfirm()
        }

        dialog?.show()
        dialog?.window?.let { window ->
            window.setBackgroundDrawable(null)
            val lp = window.attributes
            lp.width = ViewGroup.LayoutParams.WRAP_CONTENT
            window.attributes = lp

            window.setGravity(Gravity.CENTER)
        }
    }

    private fun init() {
        if (dialog != null) return

        binding = DialogPermissionRequestBinding.inflate(LayoutInflater.from(context))

        dialog = Dialog(context).also {
            it.setContentView(binding.root)
            // A back press or outside touch closes the dialog without calling the listener.
            it.setCanceledOnTouchOutside(true)
            it.setCancelable(true)
        }
    }

    interface OnEventListener {
        fun onConfirm()
    }
}
