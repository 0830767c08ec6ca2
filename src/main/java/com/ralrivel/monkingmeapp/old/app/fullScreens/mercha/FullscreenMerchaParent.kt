/*
 * Abstract fragment base for a fullscreen merchandise screen that subclasses fill with their own
 * content layout, data and listeners. onCreateView inflates the shared layout and attaches the
 * subclass layout inside rlBottomContent. onCreate reads the item id from the arguments and gets
 * both view models from the injected factory. onActivityCreated then observes the item, filling
 * the shared header and photo pager before calling the subclass hooks, and observes the basket
 * count. Arguments must be present, since vmMerchaFS is assigned only when they are and is read
 * unconditionally in onActivityCreated.
 */
package com.ralrivel.monkingmeapp.old.app.fullScreens.mercha

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

import com.ralrivel.monkingmeapp.R
import com.ralrivel.monkingmeapp.di.dagger.Injectable
import com.ralrivel.monkingmeapp.model.old.MerchaModel
import com.ralrivel.monkingmeapp.old.app.MainActivity
import com.ralrivel.monkingmeapp.old.extra.GlideModels.GlideApp
import com.ralrivel.monkingmeapp.old.libraries.DeferredFragmentTransactionsClasses.MMAppCompatActivity
import com.ralrivel.monkingmeapp.old.libraries.DeferredFragmentTransactionsClasses.MMFragment
import com.ralrivel.monkingmeapp.old.viewmodels.BasketViewModel
import com.ralrivel.monkingmeapp.old.viewmodels.FullscreenMerchaViewModel

import javax.inject.Inject

import me.relex.circleindicator.CircleIndicator

import trikita.log.Log

abstract class FullscreenMerchaParent: MMFragment(), Injectable {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Set in onCreate from the MERCHA_ID argument and passed to the item view model's init.
     */
    lateinit var merchaId: String

    lateinit var vmMerchaFS: FullscreenMerchaViewModel
    lateinit var vmBasket: BasketViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val rvi: View? = inflater.inflate(R.layout.fullscreen_mercha, container, false)
        val rlBottomContent = rvi?.findViewById<ViewGroup>(R.id.rlBottomContent)

        // The subclass's content layout is attached to the bottom area
        View.inflate(context, getContentAreaLayoutId(), rlBottomContent)
        return rvi
    }

    open abstract fun getContentAreaLayoutId(): Int

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        this.arguments?.let {
            // A missing or null string under the key falls back to an empty id.
            merchaId = it.getString(MERCHA_ID) ?: ""

            // The view model is scoped to this fragment, so viewModelFactory must already be
            // injected before this point.
            vmMerchaFS = ViewModelProviders.of(this, viewModelFactory).get(FullscreenMerchaViewModel::class.java)
            vmMerchaFS.init(merchaId)
        }

        // The basket view model is set up whether or not arguments exist, unlike vmMerchaFS.
        vmBasket = ViewModelProviders.of(this, viewModelFactory).get(BasketViewModel::class.java)
        vmBasket.init()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Every non-null emission reruns setBaseContent, then setContent and
        // setListeners(merchaObject) in that order, so subclass hooks can rely on the shared views
        // being filled first and may run more than once.
        vmMerchaFS.merchaObject?.observe(viewLifecycleOwner, Observer { merchaObject ->
            merchaObject?.let {
                setBaseContent(merchaObject)

                setContent(merchaObject)
                setListeners(merchaObject)
            }
        })

        // Observing with viewLifecycleOwner keeps requireView valid whenever this callback runs.
        vmBasket.basketNumberItems?.observe(viewLifecycleOwner, Observer { nbItems ->
            nbItems?.let {
                val tvNumberItems = requireView().findViewById<TextView>(R.id.tvNumberItems)
                tvNumberItems.setText(nbItems.toString())
            }
        })

        // The back and basket buttons need no item data, so they are wired once here rather than
        // in the observer.
        setListeners()
    }

    fun setBaseContent(merchaObject: MerchaModel){
        Log.d(TAG, "setBaseContent ${merchaObject.toString()}")

        val rlCT = requireView().findViewById<RelativeLayout>(R.id.rlCollapsintToolbar)
        val rlCTParams = rlCT.layoutParams
        // Both the toolbar area and the photo pager take their height from the activity's
        // screenSizeX value.
        rlCTParams.height = (activity as MMAppCompatActivity).screenSizeX

        val vpSize = requireView().findViewById<ViewPager>(R.id.vpPhotos)
        val vpSizeParams = vpSize.layoutParams
        vpSizeParams.height = (activity as MMAppCompatActivity).screenSizeX

        val tvName = requireView().findViewById<TextView>(R.id.tvName)
        tvName.setText(merchaObject.productName.toUpperCase())

        val tvNameBottom = requireView().findViewById<TextView>(R.id.tvNameBottom)
        tvNameBottom.setText(merchaObject.productName)

        val tvSeller= requireView().findViewById<TextView>(R.id.tvSeller)
        tvSeller.setText(merchaObject.creatorName)

        val tvPrice = requireView().findViewById<TextView>(R.id.tvPrice)
        // Price is held in hundredths; 1999 becomes 19.99 and is shown as "19.99€", with the
        // decimal separator taken from the default locale.
        tvPrice.setText(String.format("%.2f", merchaObject.price.toFloat()/100)+"€")

        // The main image is always the first page, followed by the secondary images in order; one
        // main plus two secondary gives three pages.
        val imgsUrl: ArrayList<String> = ArrayList<String>()
        imgsUrl.add(merchaObject.mainImage)
        for (i in 0 until merchaObject.secondaryImages.size){
            imgsUrl.add(merchaObject.secondaryImages[i])
        }
        requireView().findViewById<ViewPager>(R.id.vpPhotos).adapter = SlidingImageAdapter(imgsUrl)
        // The indicator is bound only when there is more than one page; with a single image it is
        // hidden but still keeps its space.
        if (imgsUrl.size > 1){
            requireView().findViewById<CircleIndicator>(R.id.pageIndicator).setViewPager(requireView().findViewById<ViewPager>(R.id.vpPhotos))
        }else{
            val ciIndicator = requireView().findViewById<CircleIndicator>(R.id.pageIndicator)
            ciIndicator.setVisibility(View.INVISIBLE)
        }
        requireView().findViewById<ViewPager>(R.id.vpPhotos).setCurrentItem(0)
    }

    open abstract fun setContent(merchaObject : MerchaModel)

    fun setListeners(){
        Log.d(TAG, "setListeners")

        requireView().findViewById<ImageView>(R.id.ivGoBack).setOnClickListener { (activity as MainActivity).manualBack() }
        requireView().findViewById<LinearLayout>(R.id.llStore).setOnClickListener { (activity as MainActivity).newFullscreenFragment(FullscreenBasket.newInstance(), FullscreenBasket.TAG) }
    }

    open abstract fun setListeners(merchaObject : MerchaModel)

    /**
     * Pager adapter that turns each URL into one page, inflating a photo layout and loading the
     * image into it with Glide.
     */
    inner class SlidingImageAdapter(IMAGES : ArrayList<String>): PagerAdapter()  {
        private val IMAGES : ArrayList<String> = IMAGES
        private val inflater: LayoutInflater

        init {
            inflater = LayoutInflater.from(context)
        }

        override fun getCount(): Int {
            return IMAGES.size
        }

        // instantiateItem returns the page view itself, so a plain equality check matches a page
        // to its key.
        override fun isViewFromObject(view: View, any: Any): Boolean {
            return view == any
        }

        override fun instantiateItem(view: ViewGroup, position: Int): Any {
            val imageLayout = inflater.inflate(R.layout.fullscreen_mercha_photos_adapter, view, false)
            val ivImage = imageLayout.findViewById<ImageView>(R.id.ivPhoto)
            GlideApp.with(this@FullscreenMerchaParent).load(IMAGES[position]).centerCrop().into(ivImage)
            // Pages are added at index 0; the pager lays them out by position, not by child order.
            view.addView(imageLayout, 0)
            return imageLayout
        }

        // No adapter state is kept, so pages are rebuilt from IMAGES rather than restored.
        override fun restoreState(state: Parcelable?, loader: ClassLoader?) {}

        override fun saveState(): Parcelable? {
            return null
        }

        // Removes the same view that instantiateItem added and returned.
        override fun destroyItem(container: ViewGroup, position: Int, any: Any) {
            container.removeView(any as View)
        }
    }

    companion object{
        var TAG = "PMM-FM"

        const val MERCHA_ID = "MERCHA_ID"

        /**
         * Builds the arguments bundle that onCreate reads; subclasses attach it so merchaId and
         * vmMerchaFS get set.
         */
        fun setArguments(merchaId: String): Bundle{
            val bundle = Bundle()
            bundle.putString(MERCHA_ID, merchaId)
            return bundle
        }
    }
}
