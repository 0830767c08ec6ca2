/*
 * Declares the binding type for the saved songs layout. It holds the RecyclerView and Toolbar
 * found in that layout and the SavedSongsViewModel variable, and its static inflate and bind
 * methods create or attach a binding for R.layout.fragment_saved_songs. setViewModel is left to
 * the concrete subclass, which turns the view model into view state; getViewModel returns the last
 * value stored, or null before any.
 */
package com.ralrivel.monkingmeapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrivel.monkingmeapp.R;
import com.ralrivel.monkingmeapp.ui.collection.pages.playlists.sections.saved.SavedSongsViewModel;

public abstract class FragmentSavedSongsBinding extends ViewDataBinding {

    @Bindable
    protected SavedSongsViewModel mViewModel;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final Toolbar toolbar;

    /**
     * _localFieldCount is the number of observable values the subclass tracks, and the view
     * references come from the subclass's mapped binding array.
     */
    protected FragmentSavedSongsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }
    public abstract void setViewModel(@Nullable SavedSongsViewModel viewModel);
    @Nullable
    public SavedSongsViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static FragmentSavedSongsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Supplies the default binding component. attachToParent decides whether the inflated root
        // is added to parent.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSavedSongsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return inflateInternal(inflater, R.layout.fragment_saved_songs, parent, attachToParent, component);
    }
    @NonNull
    public static FragmentSavedSongsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSavedSongsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the root is inflated detached and gets no layout params from a
        // container.
        return inflateInternal(inflater, R.layout.fragment_saved_songs, null, false, component);
    }
    public static FragmentSavedSongsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentSavedSongsBinding bind(@NonNull View view, @Nullable Object component) {
        // Passing the layout id lets the library build the matching binding for the view, which
        // the cast then narrows to this type.
        return (FragmentSavedSongsBinding)bind(component, view, R.layout.fragment_saved_songs);
    }
}
