/*
 * Gives list_item_select_module a typed binding that has no bindable variables and no exposed
 * views. Its only members are the static inflate and bind methods, which create an instance or
 * attach one to an inflated view through ViewDataBinding using R.layout.list_item_select_module.
 * The overloads without a component argument pass DataBindingUtil.getDefaultComponent() to the
 * deprecated ones that take one.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import hu.peltafen.onkormanyzatom.R;

/**
 * Base binding for list_item_select_module. It holds the view references and the bindable values. A
 * subclass implements the setters.
 */
public abstract class ListItemSelectModuleBinding extends ViewDataBinding {

    /**
     * The subclass calls this with a local field count of zero.
     */
    protected ListItemSelectModuleBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    @NonNull
    public static ListItemSelectModuleBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemSelectModuleBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Hands the layout id, parent and attach flag to the library, which inflates the view and
        // returns its binding.
        return ViewDataBinding.<ListItemSelectModuleBinding>inflateInternal(inflater, R.layout.list_item_select_module, root, attachToRoot, component);
    }
    @NonNull
    public static ListItemSelectModuleBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemSelectModuleBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false for attaching, so the view is returned detached.
        return ViewDataBinding.<ListItemSelectModuleBinding>inflateInternal(inflater, R.layout.list_item_select_module, null, false, component);
    }
    @NonNull
    public static ListItemSelectModuleBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemSelectModuleBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast assumes the view was inflated from list_item_select_module.
        return (ListItemSelectModuleBinding)bind(component, view, R.layout.list_item_select_module);
    }
}
