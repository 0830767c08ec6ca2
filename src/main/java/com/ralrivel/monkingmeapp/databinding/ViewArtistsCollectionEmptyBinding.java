/*
 * Binds the view_artists_collection_empty layout. It exposes the layout's discover button and
 * holds the ArtistsCollectionViewModel that the layout reads. The static inflate overloads create
 * the layout and its binding through ViewDataBinding.inflateInternal, and the bind overloads wrap
 * a view that is already inflated. The overloads that take no component pass DataBindingUtil's
 * default one. setViewModel is left to the subclass, which stores the model in mViewModel, so
 * getViewModel returns the last model set, or null before any is set.
 */
package com.ralrivel.monkingmeapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.ralrivel.monkingmeapp.R;
import com.ralrivel.monkingmeapp.ui.collection.pages.artists.ArtistsCollectionViewModel;

@SuppressWarnings("unused")
public abstract class ViewArtistsCollectionEmptyBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btDiscover;

  @Bindable
  protected ArtistsCollectionViewModel mViewModel;

  protected ViewArtistsCollectionEmptyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btDiscover) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btDiscover = btDiscover;
  }

  public abstract void setViewModel(@Nullable ArtistsCollectionViewModel viewModel);

  @Nullable
  public ArtistsCollectionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewArtistsCollectionEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewArtistsCollectionEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the caller must add the
    // returned root view itself.
    return ViewDataBinding.<ViewArtistsCollectionEmptyBinding>inflateInternal(inflater, R.layout.view_artists_collection_empty, root, attachToRoot, component);
  }

  @NonNull
  public static ViewArtistsCollectionEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewArtistsCollectionEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the layout's root layout parameters are not applied and the view is not
    // attached anywhere.
    return ViewDataBinding.<ViewArtistsCollectionEmptyBinding>inflateInternal(inflater, R.layout.view_artists_collection_empty, null, false, component);
  }

  public static ViewArtistsCollectionEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewArtistsCollectionEmptyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The lookup is keyed by this layout's resource id, and the cast expects the view to be the
    // root of that layout.
    return (ViewArtistsCollectionEmptyBinding)bind(component, view, R.layout.view_artists_collection_empty);
  }
}
