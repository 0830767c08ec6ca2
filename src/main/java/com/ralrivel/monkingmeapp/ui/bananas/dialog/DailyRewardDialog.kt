package com.ralrivel.monkingmeapp.ui.bananas.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import com.ralrivel.monkingmeapp.R
import com.ralrivel.monkingmeapp.databinding.DialogDailyRewardBinding
import com.ralrivel.monkingmeapp.old.app.dialogs.support.FullTransparentDialogFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Offers the daily reward: collect it, or watch a rewarded ad to multiply it.
 */
class DailyRewardDialog : FullTransparentDialogFragment() {

    private val viewModel: DailyRewardViewModel by viewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        DataBindingUtil.inflate<DialogDailyRewardBinding>(inflater, R.layout.dialog_daily_reward, container, false).apply {
            lifecycleOwner = this@DailyRewardDialog
            viewModel = this@DailyRewardDialog.viewModel
        }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.error.observe(viewLifecycleOwner) { message ->
            AlertDialog.Builder(requireContext(), R.style.AlertDialogTheme)
                .setMessage(message)
                .setPositiveButton(R.string.OK) { dialog, _ -> dialog.dismiss() }
                .show()
        }
        viewModel.dismiss.observe(viewLifecycleOwner) { dismiss() }
        // Shows the reward as the quest loads; observing it keeps the quest that collect() and
        // multiply() read loaded (the binding does not read it).
        viewModel.dailyReward.observe(viewLifecycleOwner) {
            DataBindingUtil.getBinding<DialogDailyRewardBinding>(view)?.tvTitle?.text = it.toString()
        }
    }
}
