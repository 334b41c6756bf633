package com.garvador.jingling.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams
import androidx.fragment.app.DialogFragment
import com.garvador.jingling.databinding.DialogHomeCarTypeSelectBinding

class HomeCarTypeSelectedDialog : DialogFragment() {

    var onSelectedAction: ((Int) -> Unit)? = null

    lateinit var binding: DialogHomeCarTypeSelectBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogHomeCarTypeSelectBinding.inflate(inflater)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        val window = dialog?.window ?: return
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window.setLayout(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        window.setGravity(Gravity.CENTER)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Needs an Int "type" argument. A missing bundle or missing key (read as -1) closes the
        // dialog before any row is touched.
        if (arguments == null || requireArguments().getInt("type", -1) == -1) {
            Log.d("zyz", "onViewCreated: $arguments")
            dismiss()
            return
        }
        val type = requireArguments().getInt("type", -1)

        // Rows map to type codes out of row order: llOne=1, llTwo=4, llThree=2, llFour=3. The
        // click handlers below use the same mapping, so change both together.
        binding.llOne.isSelected = type == 1
        binding.llTwo.isSelected = type == 4
        binding.llThree.isSelected = type == 2
        binding.llFour.isSelected = type == 3

        binding.llOne.setOnClickListener {
            // The chosen code is reported before the dialog closes. Tapping the already-selected
            // row still reports it.
            onSelectedAction?.invoke(1)
            dismiss()
        }

        binding.llTwo.setOnClickListener {
            onSelectedAction?.invoke(4)
            dismiss()
        }

        binding.llThree.setOnClickListener {
            onSelectedAction?.invoke(2)
            dismiss()
        }

        binding.llFour.setOnClickListener {
            onSelectedAction?.invoke(3)
            dismiss()
        }

        // Closing through this button reports no selection.
        binding.imgClose.setOnClickListener { dismiss() }
    }
}
