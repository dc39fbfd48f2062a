/*
 * Gives typed access to the single scan button of the fragment_explorer layout. The layout
 * declares no variables, so the binding carries only that view. Inflation and binding go through
 * the static methods, which pass the layout id and a binding component (the default one unless
 * given) to the data binding library and cast the result to this type.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

/**
 * Exposes the views of fragment_explorer.
 */
public abstract class FragmentExplorerBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.Button scan;
    // variables

    protected FragmentExplorerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button scan
    ) {
        // Zero local fields are reserved because nothing in this layout is observed.
        super(_bindingComponent, _root, _localFieldCount);
        this.scan = scan;
    }

    /**
     * The new tree is attached to root only when attachToRoot is true; otherwise root just
     * supplies layout parameters.
     */
    @NonNull
    public static FragmentExplorerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentExplorerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentExplorerBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, hu.peltafen.onkormanyzatom.R.layout.fragment_explorer, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent, so the returned root view is detached.
     */
    @NonNull
    public static FragmentExplorerBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentExplorerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (FragmentExplorerBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, hu.peltafen.onkormanyzatom.R.layout.fragment_explorer, null, false, bindingComponent);
    }
    /**
     * Wraps a view that was already inflated from fragment_explorer instead of inflating a new
     * one.
     */
    @NonNull
    public static FragmentExplorerBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentExplorerBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (FragmentExplorerBinding)bind(bindingComponent, view, hu.peltafen.onkormanyzatom.R.layout.fragment_explorer);
    }
}
