/*
 * Fragment that shows the outcome of a payment and leads the user out of the fullscreen flow.
 * onCreate copies the boolean outcome from the arguments into the shared companion flag.
 * onActivityCreated then picks success or failure texts, emoji and close-button label, and wires
 * the close button. Closing removes every fullscreen fragment through MainActivity, whatever the
 * outcome.
 */
package com.ralrivel.monkingmeapp.old.app.fullScreens.mercha

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.ralrivel.monkingmeapp.R
import com.ralrivel.monkingmeapp.old.app.MainActivity
import com.ralrivel.monkingmeapp.old.extra.GlideModels.GlideApp
import com.ralrivel.monkingmeapp.old.libraries.DeferredFragmentTransactionsClasses.MMFragment

class FullscreenPaymentFinished : MMFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val rvi: View? = inflater.inflate(R.layout.fullscreen_payment_finished, container, false)

        return rvi
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.arguments?.let {
            paymentSuccesful = it.getBoolean("paymentSuccesful")
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setContent()
        setListeners()
    }

    private fun setContent(){
        // The argument is read again directly; the shared companion flag is used only when
        // arguments are null. For example, an instance built with newInstance(false) shows the
        // failure screen even if another instance set the flag to true.
        if (arguments?.getBoolean("paymentSuccesful") ?: paymentSuccesful){
            requireView().findViewById<TextView>(R.id.tv1).setText(getString(R.string.CongratulationsForYourPurchase))
            requireView().findViewById<TextView>(R.id.tv2).setText(getString(R.string.WeHaveSendedAnEmailWithTheInformationAboutYourPurchase))
            GlideApp.with(this@FullscreenPaymentFinished).load(R.drawable.emoji_high_five).into(requireView().findViewById<ImageView>(R.id.ivEmoji))
            requireView().findViewById<TextView>(R.id.tvClose).setText(getString(R.string.GoBackToStore))
        }else{
            requireView().findViewById<TextView>(R.id.tv1).setText(getString(R.string.WeAreSorrySomethingWentWrong))
            requireView().findViewById<TextView>(R.id.tv2).setText(getString(R.string.TryInAFewMinutesIfThisProblemPersistsContactTo))
            GlideApp.with(this@FullscreenPaymentFinished).load(R.drawable.emoji_sad_face).into(requireView().findViewById<ImageView>(R.id.ivEmoji))
            requireView().findViewById<TextView>(R.id.tvClose).setText(getString(R.string.GoBackToBasket))
        }
    }


    private fun setListeners(){
        // Close goes through onGoBack, so the same exit is also available to outside callers.
        requireView().findViewById<TextView>(R.id.tvClose).setOnClickListener { onGoBack() }
    }

    /**
     * Clears all fullscreens at once rather than stepping back one screen, so both the store and
     * basket screens beneath are removed.
     */
    fun onGoBack(){
        (activity as MainActivity).removeAllFullscreens()
    }

    companion object{
        var TAG = "PMM-FPF"

        /**
         * This flag sits in the companion, so every instance shares it. The last onCreate with
         * arguments sets it; an instance with arguments shows its own outcome.
         */
        var paymentSuccesful: Boolean = false

        /**
         * Stores the outcome under the same "paymentSuccesful" key that onCreate and setContent
         * read.
         */
        fun newInstance(paymentSuccesful: Boolean): FullscreenPaymentFinished{
            val fpf: FullscreenPaymentFinished = FullscreenPaymentFinished()
            val bundle = Bundle()
            bundle.putBoolean("paymentSuccesful", paymentSuccesful)
            fpf.arguments = bundle
            return fpf
        }
    }
}
