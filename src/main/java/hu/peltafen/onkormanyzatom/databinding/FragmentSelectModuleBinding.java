/*
 * Base binding for the select-module layout that exposes no child views and no bindable values,
 * only the root held by the superclass. The inflate overloads fill in DataBindingUtil's default
 * component when none is given and inflate R.layout.fragment_select_module through
 * inflateInternal. The bind overloads attach this binding type to a view of that layout that
 * already exists.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import hu.peltafen.onkormanyzatom.R;

/**
 * Base binding for fragment_select_module. It holds the view references and the bindable values. A
 * subclass implements the setters.
 */
public abstract class FragmentSelectModuleBinding extends ViewDataBinding {

    protected FragmentSelectModuleBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        // Only the root and the local field count reach the superclass, because no child view is
        // exposed.
        super(_bindingComponent, _root, _localFieldCount);
    }
    @NonNull
    public static FragmentSelectModuleBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, so every inflate path reaches inflateInternal.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSelectModuleBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the layout is added to root; otherwise root only supplies
        // layout params.
        return ViewDataBinding.<FragmentSelectModuleBinding>inflateInternal(inflater, R.layout.fragment_select_module, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentSelectModuleBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSelectModuleBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching.
        return ViewDataBinding.<FragmentSelectModuleBinding>inflateInternal(inflater, R.layout.fragment_select_module, null, false, component);
    }
    @NonNull
    public static FragmentSelectModuleBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSelectModuleBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Wraps an existing view of the select-module layout instead of inflating one.
        return (FragmentSelectModuleBinding)bind(component, view, R.layout.fragment_select_module);
    }
}
