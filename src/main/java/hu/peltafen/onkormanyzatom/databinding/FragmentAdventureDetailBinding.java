/*
 * Base binding for fragment_adventure_detail with no view fields and no variables, so the root
 * from getRoot is the only view it exposes. Its static factories inflate or bind the layout
 * through ViewDataBinding with R.layout.fragment_adventure_detail; overloads without a component
 * argument use DataBindingUtil's default component and forward to the deprecated ones.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binding for fragment_adventure_detail, which holds only its root view.
 */
public abstract class FragmentAdventureDetailBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Only forwards the component, the root and the observed field count; there is nothing else to
     * store.
     */
    protected FragmentAdventureDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static FragmentAdventureDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentAdventureDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Casts the result; a binding of another class for this layout would throw
        // ClassCastException here.
        return (FragmentAdventureDetailBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, hu.peltafen.onkormanyzatom.R.layout.fragment_adventure_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentAdventureDetailBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentAdventureDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent and attachToRoot false leave the new root unattached.
        return (FragmentAdventureDetailBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, hu.peltafen.onkormanyzatom.R.layout.fragment_adventure_detail, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentAdventureDetailBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentAdventureDetailBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Binds an existing view instead of inflating a new one.
        return (FragmentAdventureDetailBinding)bind(bindingComponent, view, hu.peltafen.onkormanyzatom.R.layout.fragment_adventure_detail);
    }
}
