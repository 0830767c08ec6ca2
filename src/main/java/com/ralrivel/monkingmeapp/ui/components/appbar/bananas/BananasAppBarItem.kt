/*
 * Shows the user's banana count in an app bar card and briefly animates a negative number whenever
 * that count drops. The constructor inflates the layout, sets the card colour from XML attributes,
 * then subscribes to the view model's currentBananas flow unless the view is in editor preview.
 * One subscription writes the count, and another pairs each value with the one before it to find
 * spends. Clicks are passed to the view model.
 */
package com.ralrivel.monkingmeapp.ui.components.appbar.bananas

import android.content.Context
import android.content.res.Configuration
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelStore
import com.ralrivel.monkingmeapp.R
import com.ralrivel.monkingmeapp.helper.extensions.flow.observe
import com.ralrivel.monkingmeapp.ui.components.helper.MVVMView
import com.ralrivel.monkingmeapp.ui.components.helper.lifecycleOwner
import com.ralrivel.monkingmeapp.ui.components.helper.viewModelStoreOwner
import kotlinx.android.synthetic.main.appbar_item_bananas.view.*
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.scan
import org.koin.androidx.viewmodel.ext.android.viewModel

class BananasAppBarItem : ConstraintLayout, MVVMView {

  /**
   * Resolved lazily through Koin against the store from getViewModelStore, so it is created only
   * when a binding or a click first uses it.
   */
  private val viewModel: BananasAppBarItemViewModel by viewModel()

  constructor(
    context: Context,
    attrs: AttributeSet
  ) : super(context, attrs) {
    inflate(context, R.layout.appbar_item_bananas, this)

    with(context.obtainStyledAttributes(attrs, R.styleable.BananasAppBarItem)) {
      // Index 0 is the first attribute of the BananasAppBarItem styleable; if it is absent the
      // card stays transparent.
      val backgroundColor = getColor(0, Color.TRANSPARENT)
      cardBackground.setCardBackgroundColor(backgroundColor)
      // The TypedArray must be recycled once read so it can be reused.
      recycle()
    }

    // In the layout editor preview the view model flows are not subscribed.
    if (!isInEditMode) {
      bindObservables()
    }
    setListeners()
    // INVISIBLE keeps the spend label's layout space while hiding it until a spend animation
    // starts.
    tvSpend.visibility = View.INVISIBLE
  }

  private fun bindObservables() {
    bindCurrentBananas()
    bindSpends()
  }

  private fun setListeners() {
    setOnClickListener { viewModel.goToBananasScreen() }
  }

  private fun bindCurrentBananas() {
    viewModel.currentBananas.observe(lifecycleOwner) { bananas ->
      tvBananasCount.text = bananas.toString()
    }
    viewModel.currentBananas.observe(lifecycleOwner) {
      tvBananasCount.text = it.toString()
    }
  }

  // Animates the difference whenever the banana count goes down
  private fun bindSpends() {
    // Example: scan first emits (0, 0), whose spend of 0 is filtered out. A count of 10 gives (10,
    // 10) and is dropped as positive, then 7 gives (7, -3) and shows "-3".
    viewModel.currentBananas
      .scan(Pair(0, 0)) { (previousBananas), newBananas ->
        Pair(newBananas, newBananas - previousBananas)
      }
      .map { (_, spend) -> spend }
      .filter { it < 0 }
      .observe(lifecycleOwner) { spends ->
        tvSpend.text = spends.toString()

        val animation = AnimationUtils.loadAnimation(context, R.anim.bananas_spend)
        animation.reset()
        animation.setAnimationListener(object : Animation.AnimationListener {
          override fun onAnimationRepeat(animation: Animation?) {
          }

          override fun onAnimationStart(animation: Animation?) {
            tvSpend.visibility = View.VISIBLE
          }

          override fun onAnimationEnd(animation: Animation?) {
            tvSpend.visibility = View.INVISIBLE
          }
        })
        // Stops any animation still running, so a quick second spend restarts from the beginning.
        tvSpend.clearAnimation()
        tvSpend.startAnimation(animation)
      }
  }

  // region MVVMView implementation

  override fun getViewModelStore(): ViewModelStore = viewModelStoreOwner.viewModelStore

  override fun onLowMemory() {
  }

  override fun onConfigurationChanged(newConfig: Configuration) {
  }

  // endregion
}
