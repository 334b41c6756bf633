/*
 * Lets the user pick one of four car types in a centered, full-width dialog. The caller passes the
 * current type in the arguments under "type". onViewCreated marks the matching row as selected and
 * wires each row to report its HomeViewModel constant through onSelectedAction, then dismiss. If
 * no valid type is given, the dialog logs the arguments and closes before any listener is
 * attached.
 */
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
import com.garvador.jingling.ui.viewmodel.HomeViewModel

class HomeCarTypeSelectedDialog : DialogFragment() {

    /**
     * Receives one of the four TYPE_OF_CAR constants. If it is left null, a row click only closes
     * the dialog.
     */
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
        // -1 marks a missing type. For example, arguments without a "type" key read back -1, so
        // the dialog logs and dismisses instead of showing rows with no selection.
        if (arguments == null || requireArguments().getInt("type", -1) == -1) {
            Log.d("zyz", "onViewCreated: $arguments")
            dismiss()
            return
        }
        val type = requireArguments().getInt("type", -1)

        // Only a row whose constant equals type is marked. A value that matches none of them
        // leaves every row unselected.
        binding.llOne.isSelected = type == HomeViewModel.TYPE_OF_CAR_SMALL
        binding.llTwo.isSelected = type == HomeViewModel.TYPE_OF_CAR_GOODS
        binding.llThree.isSelected = type == HomeViewModel.TYPE_OF_CAR_BUS
        binding.llFour.isSelected = type == HomeViewModel.TYPE_OF_CAR_MOTO

        binding.llOne.setOnClickListener {
            // The callback runs before dismiss here, the reverse of the order in ExamTipsDialog.
            onSelectedAction?.invoke(HomeViewModel.TYPE_OF_CAR_SMALL)
            dismiss()
        }

        binding.llTwo.setOnClickListener {
            onSelectedAction?.invoke(HomeViewModel.TYPE_OF_CAR_GOODS)
            dismiss()
        }

        binding.llThree.setOnClickListener {
            onSelectedAction?.invoke(HomeViewModel.TYPE_OF_CAR_BUS)
            dismiss()
        }

        binding.llFour.setOnClickListener {
            onSelectedAction?.invoke(HomeViewModel.TYPE_OF_CAR_MOTO)
            dismiss()
        }

        // Closing through this image reports nothing to onSelectedAction.
        binding.imgClose.setOnClickListener { dismiss() }
    }
}
