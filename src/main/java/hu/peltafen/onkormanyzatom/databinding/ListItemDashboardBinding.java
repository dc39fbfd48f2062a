/*
 * Exposes the single ModuleView of a dashboard list item and the module value that a subclass
 * binds into it. Callers get an instance either by inflating list_item_dashboard through one of
 * the inflate overloads or by wrapping an existing view from that layout with bind. The overloads
 * without a component fetch DataBindingUtil's default component and forward it to the deprecated
 * ones that accept it.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import hu.peltafen.onkormanyzatom.R;

/**
 * Base binding for list_item_dashboard. It holds the view references and the bindable values. A
 * subclass implements the setters.
 */
public abstract class ListItemDashboardBinding extends ViewDataBinding {
    @NonNull
    public final hu.peltafen.onkormanyzatom.view.custom.ModuleView moduleView;
    /**
     * Null until setModule runs; getModule only reads it and never triggers a rebind.
     */
    @Bindable
    protected hu.peltafen.onkormanyzatom.data.model.Module mModule;

    protected ListItemDashboardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , hu.peltafen.onkormanyzatom.view.custom.ModuleView moduleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.moduleView = moduleView;
    }
    public abstract void setModule(@Nullable hu.peltafen.onkormanyzatom.data.model.Module Module);
    @Nullable
    public hu.peltafen.onkormanyzatom.data.model.Module getModule() {
        return mModule;
    }
    @NonNull
    public static ListItemDashboardBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemDashboardBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root only supplies layout parameters unless attachToRoot is true, in which case the
        // inflated view is also added to it.
        return ViewDataBinding.<ListItemDashboardBinding>inflateInternal(inflater, R.layout.list_item_dashboard, root, attachToRoot, component);
    }
    @NonNull
    public static ListItemDashboardBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemDashboardBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Passes a null root and false, so the returned view has no parent.
        return ViewDataBinding.<ListItemDashboardBinding>inflateInternal(inflater, R.layout.list_item_dashboard, null, false, component);
    }
    @NonNull
    public static ListItemDashboardBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemDashboardBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Only valid for a view inflated from list_item_dashboard, since the result is cast to
        // this type.
        return (ListItemDashboardBinding)bind(component, view, R.layout.list_item_dashboard);
    }
}
