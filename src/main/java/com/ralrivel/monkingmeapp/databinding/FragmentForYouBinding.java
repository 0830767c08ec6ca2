/*
 * Holds typed handles to the for-you layout's app bar, error view, list, collapsing title layout
 * and toolbar. It also provides static factories that inflate or bind R.layout.fragment_for_you
 * through the data-binding library. There is no view-model slot, so the concrete subclass only
 * maps views.
 */
package com.ralrivel.monkingmeapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.ralrivel.monkingmeapp.R;
import com.ralrivel.monkingmeapp.old.libraries.CollapsingToolbarLayoutWithCustomFont;

public abstract class FragmentForYouBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final View errorView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final CollapsingToolbarLayoutWithCustomFont titleLayout;
    @NonNull
    public final Toolbar toolbar;

    /**
     * The views are received already found so that every field can stay final; _localFieldCount is
     * the number of observed fields in the subclass.
     */
    protected FragmentForYouBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppBarLayout appBarLayout, View errorView, RecyclerView recyclerView
        , CollapsingToolbarLayoutWithCustomFont titleLayout, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.errorView = errorView;
        this.recyclerView = recyclerView;
        this.titleLayout = titleLayout;
        this.toolbar = toolbar;
    }
    @NonNull
    public static FragmentForYouBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component; the four-argument form is deprecated.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentForYouBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates fragment_for_you under root, honouring attachToRoot, and
        // returns its binding.
        return ViewDataBinding.<FragmentForYouBinding>inflateInternal(inflater, R.layout.fragment_for_you, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentForYouBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentForYouBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with false leaves the new root unattached.
        return ViewDataBinding.<FragmentForYouBinding>inflateInternal(inflater, R.layout.fragment_for_you, null, false, component);
    }
    public static FragmentForYouBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentForYouBinding bind(@NonNull View view, @Nullable Object component) {
        // view is expected to be the root of a fragment_for_you layout, because the result is cast
        // to this type.
        return (FragmentForYouBinding)bind(component, view, R.layout.fragment_for_you);
    }
}
