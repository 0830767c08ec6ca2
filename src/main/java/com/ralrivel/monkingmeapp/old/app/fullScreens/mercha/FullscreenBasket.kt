/*
 * Shows the shopping basket as a full-screen fragment. A view model, built through an injected
 * factory, exposes the item list, a paged item list and a subtotal as LiveData. The fragment
 * observes these to fill a RecyclerView, show the subtotal and hide the buy button when the basket
 * is empty. The view model is created and initialised in onCreate. All view work waits for
 * onActivityCreated, after onCreateView has inflated the layout. Back and buy taps are passed to
 * the hosting MainActivity.
 */
package com.ralrivel.monkingmeapp.old.app.fullScreens.mercha

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.paging.PagedList
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ralrivel.monkingmeapp.R
import com.ralrivel.monkingmeapp.di.dagger.Injectable
import com.ralrivel.monkingmeapp.model.old.MerchaATCAdapter
import com.ralrivel.monkingmeapp.model.old.MerchaATCModel
import com.ralrivel.monkingmeapp.old.app.MainActivity
import com.ralrivel.monkingmeapp.old.extra.GlideModels.GlideApp
import com.ralrivel.monkingmeapp.old.libraries.DeferredFragmentTransactionsClasses.MMFragment
import com.ralrivel.monkingmeapp.old.viewmodels.BasketViewModel

import javax.inject.Inject

import trikita.log.Log

class FullscreenBasket : MMFragment(), Injectable {
    /**
     * Must be injected before onCreate reads it, or the lateinit access throws.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var vmBasket: BasketViewModel

    companion object {
        var TAG: String = "PMM-FB"
        fun newInstance(): FullscreenBasket {
            val fragment = FullscreenBasket()
            val args = Bundle()

            // An empty bundle is attached; no parameters are passed to this screen.
            fragment.arguments = args

            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        vmBasket = ViewModelProviders.of(this, viewModelFactory).get(BasketViewModel::class.java)
        // The LiveData fields are nullable and observed with ?., so any that are still null when
        // onActivityCreated runs are never observed.
        vmBasket.init()
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        requireView().findViewById<TextView>(R.id.tvName).text = getString(R.string.Basket).toUpperCase()
        // This list only toggles the buy button: empty hides it and non-empty shows it. A null
        // value leaves the button as it was.
        vmBasket.basketLD?.observe(this, Observer<List<MerchaATCModel>?> { merchaList ->
            Log.d(TAG, "merchaList " + merchaList)
            merchaList?.run {
                if (merchaList.isEmpty()) {
                    requireView().findViewById<TextView>(R.id.tvBuy).visibility = View.GONE
                } else {
                    requireView().findViewById<TextView>(R.id.tvBuy).visibility = View.VISIBLE
                }
            }
        })

        // A null subtotal keeps the previous text.
        vmBasket.basketSubtotal?.observe(this, Observer<String?> { basketSubtotal ->
            basketSubtotal?.run {
                requireView().findViewById<TextView>(R.id.tvPriceNumber).text = basketSubtotal
            }
        })

        val layoutManager = LinearLayoutManager(context).apply {
            orientation = LinearLayoutManager.VERTICAL
        }
        requireView().findViewById<RecyclerView>(R.id.rvBasket).layoutManager = layoutManager
        val adapter = MerchaATCAdapter(this, vmBasket)

        // Each paged list is handed to the adapter, which diffs it against the current one.
        // Attaching the adapter after registering the observer is fine, because LiveData delivers
        // only once the fragment is started.
        vmBasket.basketLDPL?.observe(this, Observer<PagedList<MerchaATCModel>?> { merchaList ->
            merchaList?.run {
                adapter.submitList(merchaList)
            }
        })
        requireView().findViewById<RecyclerView>(R.id.rvBasket).adapter = adapter

        // setContent sets only the buy button's text; its visibility stays under the basketLD
        // observer's control.
        setContent()
        setListeners()
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fullscreen_basket, container, false)
    }

    private fun setContent() {
        requireView().findViewById<TextView>(R.id.tvSubtotal).text = getString(R.string.subtotal).toUpperCase()
        requireView().findViewById<TextView>(R.id.tvBuy).text = getString(R.string.Buy).toUpperCase()
        // This layout's store icon and item count are not used on this screen.
        requireView().findViewById<ImageView>(R.id.ivStore).visibility = View.GONE
        requireView().findViewById<TextView>(R.id.tvNumberItems).visibility = View.GONE

        GlideApp.with(this).load(R.drawable.ic_cards).fitCenter()
            .into(requireView().findViewById<AppCompatImageView>(R.id.ivCards))
        GlideApp.with(this).load(R.drawable.ic_powered_by_stripe).fitCenter()
            .into(requireView().findViewById<AppCompatImageView>(R.id.ivStripe))
    }



    private fun setListeners() {
        // Both listeners cast the host to MainActivity, so this fragment must be shown inside it.
        requireView().findViewById<ImageView>(R.id.ivGoBack).setOnClickListener {
            (activity as MainActivity).manualBack()
        }

        // Buying opens the shipping screen as another full-screen fragment, registered under that
        // screen's tag.
        requireView().findViewById<TextView>(R.id.tvBuy).setOnClickListener {
            (activity as MainActivity).newFullscreenFragment(FullscreenShipping.newInstance(), FullscreenShipping.TAG)
        }
    }
}
