/*
 * Gives typed access to the list_item_pinned_module layout, exposing no views and no bindable
 * values, only static inflate and bind factories. Each factory reaches ViewDataBinding with
 * R.layout.list_item_pinned_module, using either the caller's component or
 * DataBindingUtil.getDefaultComponent().
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import hu.peltafen.onkormanyzatom.R;

/**
 * Base binding for list_item_pinned_module. It holds the view references and the bindable values. A
 * subclass implements the setters.
 */
public abstract class ListItemPinnedModuleBinding extends ViewDataBinding {

    /**
     * Only forwards its three arguments; with no view fields, the root is reached through getRoot.
     */
    protected ListItemPinnedModuleBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * Uses the default component; with attachToRoot true the new view is added to root, with false
     * root only supplies layout parameters.
     */
    @NonNull
    public static ListItemPinnedModuleBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Deprecated overload that passes component untouched to inflateInternal together with the
     * layout id.
     */
    @NonNull
    @Deprecated
    public static ListItemPinnedModuleBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ListItemPinnedModuleBinding>inflateInternal(inflater, R.layout.list_item_pinned_module, root, attachToRoot, component);
    }
    /**
     * Inflates with a null root and attachToRoot false, so the view comes back detached.
     */
    @NonNull
    public static ListItemPinnedModuleBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemPinnedModuleBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ListItemPinnedModuleBinding>inflateInternal(inflater, R.layout.list_item_pinned_module, null, false, component);
    }
    /**
     * For a view already inflated from list_item_pinned_module.
     */
    @NonNull
    public static ListItemPinnedModuleBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * ViewDataBinding.bind returns a general binding, so the result is cast to this type.
     */
    @NonNull
    @Deprecated
    public static ListItemPinnedModuleBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (ListItemPinnedModuleBinding)bind(component, view, R.layout.list_item_pinned_module);
    }
}
