/*
 * Base holder for list cells that take their content from a per-entity view model instead of the
 * bound item. bindTo resolves the entity's id, injects the factory, fetches and initialises an
 * activity-scoped view model keyed by that id, and observes its cellEntity so each change reaches
 * onEntityUpdated.
 */
package com.ralrivel.monkingmeapp.listing.old.viewholders.support

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.ralrivel.monkingmeapp.ApplicationClass
import com.ralrivel.monkingmeapp.di.dagger.AppComponent
import com.ralrivel.monkingmeapp.listing.old.adapters.support.ListItemDelegate
import com.ralrivel.monkingmeapp.managers.tracking.section.ScreenSection
import com.ralrivel.monkingmeapp.model.old.support.BaseEntity
import com.ralrivel.monkingmeapp.old.viewmodels.cells.support.CellBaseViewModel
import dev.sarquella.lifecyclecells.LifecycleViewHolder
import javax.inject.Inject
import org.koin.core.KoinComponent

abstract class BaseViewHolder<Entity: BaseEntity, PkType, ViewModel: CellBaseViewModel<PkType, Entity>>(
  itemView: View,
  private val viewModelClass: Class<ViewModel>
) : LifecycleViewHolder(itemView), KoinComponent {

  protected var viewModel: ViewModel? = null

  @Inject
  lateinit var viewModelFactory: ViewModelProvider.Factory

  var activity: FragmentActivity? = itemView.context as? FragmentActivity
    protected set

  protected abstract fun onEntityUpdated(entity: Entity?, section: ScreenSection? = null, listItemDelegate: ListItemDelegate<Entity>?)
  protected abstract fun getCellEntityId(entity: Entity): PkType
  protected open fun onBound() { }
  protected abstract fun injectViewHolder(appComponent: AppComponent?)

  /**
   * Does nothing when entity is null or the view's context is not a FragmentActivity.
   */
  fun bindTo(entity: Entity?, section: ScreenSection? = null, listItemDelegate: ListItemDelegate<Entity>?) {
    if (entity != null) {
      activity?.let {fragmentActivity ->

        val id = getCellEntityId(entity)

        (fragmentActivity.application as? ApplicationClass)?.appComponent.apply {
          // Must run before the factory is read below, because viewModelFactory is lateinit and
          // only set by this injection.
          injectViewHolder(this)
        }

        // Keyed by id.toString() in the activity's store, so holders bound to the same id, such as
        // pk 7 under key "7", share one view model.
        viewModel = ViewModelProviders.of(
          fragmentActivity,
          viewModelFactory
        ).get(id.toString(), viewModelClass)

        viewModel?.let {
          it.init(id)

          // The holder itself is the lifecycle owner, so updates follow the holder's lifecycle
          // rather than the activity's.
          it.cellEntity?.observe(this@BaseViewHolder, Observer { entity ->
            onEntityUpdated(entity, section, listItemDelegate)
          })
        }

        onBound()
      }
    }
  }

  companion object {
    fun inflateView(parent: ViewGroup, @LayoutRes layoutId: Int): View {
      // attachToRoot is false because the parent only supplies layout params and RecyclerView
      // attaches the view itself.
      return LayoutInflater.from(parent.context)
          .inflate(layoutId, parent, false)
    }
  }
}
