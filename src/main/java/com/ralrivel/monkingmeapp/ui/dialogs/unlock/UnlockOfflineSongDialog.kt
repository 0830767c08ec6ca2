/*
 * Runs a dialog that offers to unlock one song, identified by a primary key that newInstance
 * stores in the arguments and the Koin factory passes to UnlockOfflineSongViewModel. The two
 * buttons only forward clicks to the view model. The fragment observes two events from it: message
 * shows a string resource in an alert, and dismiss calls the positive or negative listener and
 * then closes the dialog. Callers chain the listener setters after newInstance.
 */
package com.ralrivel.monkingmeapp.ui.dialogs.unlock

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import com.ralrivel.monkingmeapp.R
import com.ralrivel.monkingmeapp.helper.extensions.getIntOrNull
import com.ralrivel.monkingmeapp.old.app.dialogs.support.FullTransparentDialogFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class UnlockOfflineSongDialog: FullTransparentDialogFragment() {
    private val viewModel by viewModel<UnlockOfflineSongViewModel>{
        // The arguments must already be set when viewModel is first read, and newInstance sets
        // them right after construction.
        parametersOf(arguments?.getIntOrNull(SONG_PK))
    }

    /**
     * Both listeners default to no-ops, so the dialog can close even when a caller sets neither
     * one.
     */
    private var positiveListener: () -> Unit = {}
    private var negativeListener: () -> Unit = {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_unlock_offline_song, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setListeners ()
        bindObservables()
    }

    private fun setListeners () {
        // view is non-null here because this runs only from onViewCreated.
        view!!.findViewById<Button>(R.id.btUnlock).setOnClickListener {
            viewModel.unlock()
        }

        view!!.findViewById<Button>(R.id.btClose).setOnClickListener {
            viewModel.dismiss()
        }
    }

    private fun bindObservables() {
        bindMessage()
        bindDismiss()
    }

    private fun bindMessage() {
        viewModel.message.observe(this.viewLifecycleOwner){
            // The event value is a string resource id, which is resolved through the context.
            AlertDialog.Builder(context, R.style.AlertDialogTheme)
                .setMessage(context?.getString(it))
                .setPositiveButton(context?.getString(R.string.OK)){ dialog, _ ->
                    dialog.dismiss()
                }
                .show()
        }
    }

    private fun bindDismiss() {
        viewModel.dismiss.observe(this.viewLifecycleOwner) { unlocked ->
            if (unlocked) positiveListener() else negativeListener()
            dismiss()
        }
    }

    /**
     * Returns this, so it can be chained, for example newInstance(pk).setPositiveListener { }.
     */
    fun setPositiveListener (listener: () -> Unit): UnlockOfflineSongDialog {
        positiveListener = listener
        return this
    }

    fun setNegativeListener (listener: () -> Unit): UnlockOfflineSongDialog {
        negativeListener = listener
        return this
    }

    companion object {
        private const val SONG_PK = "SONG_PK"
        private fun setArguments(songPk: Int): Bundle {
            return Bundle().apply {
                putInt(SONG_PK, songPk)
            }
        }

        fun newInstance(songPk: Int): UnlockOfflineSongDialog {
            val dialog = UnlockOfflineSongDialog()
            dialog.arguments = setArguments(songPk)
            return dialog
        }
    }
}
