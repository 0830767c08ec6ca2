/*
 * Declares typed handles for the explore layout's error view, list and search bar, plus the
 * bindable ExploreViewModel slot, and provides static factories that inflate or attach
 * R.layout.fragment_explore through the data-binding library. The concrete subclass passes in
 * views it has already found and implements setViewModel. The overloads that take no component
 * delegate to the ones that use DataBindingUtil's default component.
 */
package com.ralrivel.monkingmeapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrivel.monkingmeapp.R;
import com.ralrivel.monkingmeapp.ui.explore.ExploreViewModel;

public abstract class FragmentExploreBinding extends ViewDataBinding {
    @NonNull
    public final View errorView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final CardView searchBar;
    @Bindable
    protected ExploreViewModel mViewModel;

    /**
     * _localFieldCount is the number of observed fields the subclass tracks; the views arrive
     * already found so the fields can be final.
     */
    protected FragmentExploreBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View errorView, RecyclerView recyclerView, CardView searchBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.errorView = errorView;
        this.recyclerView = recyclerView;
        this.searchBar = searchBar;
    }
    public abstract void setViewModel(@Nullable ExploreViewModel viewModel);

    @Nullable
    public ExploreViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentExploreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentExploreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates fragment_explore under the given parent, honouring attachToRoot
        // as LayoutInflater does, and returns the binding for it.
        return ViewDataBinding.<FragmentExploreBinding>inflateInternal(inflater, R.layout.fragment_explore, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentExploreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentExploreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the root is created unattached.
        return ViewDataBinding.<FragmentExploreBinding>inflateInternal(inflater, R.layout.fragment_explore, null, false, component);
    }
    public static FragmentExploreBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentExploreBinding bind(@NonNull View view, @Nullable Object component) {
        // view is expected to be the root of a fragment_explore layout, because the result is cast
        // to this type.
        return (FragmentExploreBinding)bind(component, view, R.layout.fragment_explore);
    }
}
