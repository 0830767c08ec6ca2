/*
 * Declares the typed binding for the fragment_update_liked_hashtags layout. It exposes the back
 * item and the tag group as fields and holds the UpdateLikedHashtagsViewModel for a subclass to
 * bind. Its static inflate and bind entry points all end in base-class calls that use that layout.
 */
package com.ralrivel.monkingmeapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class FragmentUpdateLikedHashtagsBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final com.ralrivel.monkingmeapp.ui.components.appbar.navigation.BackAppBarItem btBack;
    @NonNull
    public final com.ralrivel.monkingmeapp.old.libraries.taggroup.TagGroup tagGroup;

    @Bindable
    protected com.ralrivel.monkingmeapp.ui.profile.sections.selectHashtags.UpdateLikedHashtagsViewModel mViewModel;

    protected FragmentUpdateLikedHashtagsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.ralrivel.monkingmeapp.ui.components.appbar.navigation.BackAppBarItem btBack
        , com.ralrivel.monkingmeapp.old.libraries.taggroup.TagGroup tagGroup
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btBack = btBack;
        this.tagGroup = tagGroup;
    }

    public abstract void setViewModel(@Nullable com.ralrivel.monkingmeapp.ui.profile.sections.selectHashtags.UpdateLikedHashtagsViewModel viewModel);

    @Nullable
    public com.ralrivel.monkingmeapp.ui.profile.sections.selectHashtags.UpdateLikedHashtagsViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentUpdateLikedHashtagsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates without a parent and without attaching, using the default binding component.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentUpdateLikedHashtagsBinding inflate(@NonNull android.view.LayoutInflater inflater,
        @Nullable Object component) {
        // Both deprecated overloads take the component as a plain Object and hand it on unchanged.
        return androidx.databinding.ViewDataBinding.<FragmentUpdateLikedHashtagsBinding>inflateInternal(inflater, com.ralrivel.monkingmeapp.R.layout.fragment_update_liked_hashtags,
            null, false, component);
    }

    @NonNull
    public static FragmentUpdateLikedHashtagsBinding inflate(@NonNull android.view.LayoutInflater inflater,
        @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentUpdateLikedHashtagsBinding inflate(@NonNull android.view.LayoutInflater inflater,
        @Nullable android.view.ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<FragmentUpdateLikedHashtagsBinding>inflateInternal(inflater, com.ralrivel.monkingmeapp.R.layout.fragment_update_liked_hashtags, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentUpdateLikedHashtagsBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentUpdateLikedHashtagsBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Passes this layout's id with the view and casts the returned binding to this type.
        return (FragmentUpdateLikedHashtagsBinding)bind(component, view, com.ralrivel.monkingmeapp.R.layout.fragment_update_liked_hashtags);
    }
}
