/*
 * Bottom sheet dialog fragment that uses a rounded style and opens fully expanded.
 */
package com.ralrivel.monkingmeapp.old.libraries

import android.app.Dialog
import android.os.Bundle
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ralrivel.monkingmeapp.R
import com.ralrivel.monkingmeapp.helper.extensions.startExpanded

/**
 * @description Bottom sheet dialog with the rounded theme, shown expanded
 */
open class RoundedBottomSheetDialogFragment : BottomSheetDialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), theme)
        // Runs each time the dialog is shown and calls startExpanded on it.
        dialog.setOnShowListener { (it as BottomSheetDialog).startExpanded() }
        return dialog
    }


    /**
     * Also read by onCreateDialog, so the dialog is built with this style.
     */
    override fun getTheme() = R.style.RoundedBottomSheetDialogTheme

}
