/*
 * Declares the binding type for the liked-artists selection layout. It exposes the layout's
 * RecyclerView and tvTitleEmoji TextView plus a SelectLikedArtistsViewModel variable, and its
 * static inflate and bind methods produce a binding for R.layout.fragment_select_liked_artists.
 * Setting the view model is left abstract for the concrete subclass. getViewModel returns whatever
 * was last stored in mViewModel, or null before any set.
 */
package com.ralrivel.monkingmeapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrivel.monkingmeapp.R;
import com.ralrivel.monkingmeapp.ui.onboarding.selectArtists.SelectLikedArtistsViewModel;

public abstract class FragmentSelectLikedArtistsBinding extends ViewDataBinding {

    @Bindable
    protected SelectLikedArtistsViewModel mViewModel;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView tvTitleEmoji;

    /**
     * The subclass passes its count of observed values and the views it found in the inflated
     * layout.
     */
    protected FragmentSelectLikedArtistsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView, TextView tvTitleEmoji) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.tvTitleEmoji = tvTitleEmoji;
    }
    public abstract void setViewModel(@Nullable SelectLikedArtistsViewModel viewModel);
    @Nullable
    public SelectLikedArtistsViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static FragmentSelectLikedArtistsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The three-argument form supplies the default binding component.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSelectLikedArtistsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // Inflates fragment_select_liked_artists with an explicit component object and attaches
        // the root to parent only when attachToParent is true.
        return inflateInternal(inflater, R.layout.fragment_select_liked_artists, parent, attachToParent, component);
    }
    @NonNull
    public static FragmentSelectLikedArtistsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSelectLikedArtistsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Without a parent, the root is inflated detached.
        return inflateInternal(inflater, R.layout.fragment_select_liked_artists, null, false, component);
    }
    public static FragmentSelectLikedArtistsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentSelectLikedArtistsBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view by its layout id and narrows the result to this type.
        return (FragmentSelectLikedArtistsBinding)bind(component, view, R.layout.fragment_select_liked_artists);
    }
}
