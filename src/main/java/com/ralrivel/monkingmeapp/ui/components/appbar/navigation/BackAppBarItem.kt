/*
 * Adds an app bar item that navigates back when clicked. It inflates its layout, exposes the icon
 * so callers can change the image, and forwards clicks to a Koin-provided view model. It acts as
 * its own view model store owner by handing back the store from the viewModelStoreOwner helper, so
 * the view model lives in that store rather than in this view.
 */
package com.ralrivel.monkingmeapp.ui.components.appbar.navigation

import android.content.Context
import android.content.res.Configuration
import android.util.AttributeSet
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelStore
import com.ralrivel.monkingmeapp.R
import com.ralrivel.monkingmeapp.ui.appbaritem.BackAppBarItemViewModel
import com.ralrivel.monkingmeapp.ui.components.helper.MVVMView
import com.ralrivel.monkingmeapp.ui.components.helper.viewModelStoreOwner
import kotlinx.android.synthetic.main.appbar_item_back.view.*
import org.koin.androidx.viewmodel.ext.android.viewModel

class BackAppBarItem(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs), MVVMView {
	/**
	 * The Koin delegate is lazy, so the view model is first looked up on the first click, and the
	 * store must be reachable by then.
	 */
	private val viewModel: BackAppBarItemViewModel by viewModel()

	val icon: ImageView get() = ivIcon

	init {
		ConstraintLayout.inflate(context, R.layout.appbar_item_back, this)

		setListeners()
	}

	private fun setListeners() {
		this.setOnClickListener { viewModel.goBack() }
	}

	override fun getViewModelStore(): ViewModelStore = viewModelStoreOwner.viewModelStore

	/**
	 * Left empty because the item has nothing to do on configuration changes or low memory.
	 */
	override fun onConfigurationChanged(newConfig: Configuration) {}

	override fun onLowMemory() {}
}
