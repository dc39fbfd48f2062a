/*
 * Supplies the entry points that produce a typed binding for fragment_smart_map_filter, either by
 * inflating it or by wrapping views already inflated. Each overload without a component argument
 * looks up DataBindingUtil's default component and delegates to the deprecated overload with the
 * same other arguments. That overload gives R.layout.fragment_smart_map_filter to ViewDataBinding.
 * The instance it returns is a subclass whose constructor stored the list view in recyclerView.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import hu.peltafen.onkormanyzatom.R;

/**
 * Base binding for fragment_smart_map_filter. It holds the view references. A subclass implements the binding.
 */
public abstract class FragmentSmartMapFilterBinding extends ViewDataBinding {
    /**
     * Never reassigned after construction, so callers can keep the reference for as long as they
     * keep the binding.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    protected FragmentSmartMapFilterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }
    @NonNull
    public static FragmentSmartMapFilterBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSmartMapFilterBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated tree is added to root; when false, root is used
        // only for layout parameters.
        return ViewDataBinding.<FragmentSmartMapFilterBinding>inflateInternal(inflater, R.layout.fragment_smart_map_filter, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentSmartMapFilterBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSmartMapFilterBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Root is null and attach is false, so the returned tree has no parent and its root
        // element's XML layout attributes are not turned into layout parameters.
        return ViewDataBinding.<FragmentSmartMapFilterBinding>inflateInternal(inflater, R.layout.fragment_smart_map_filter, null, false, component);
    }
    @NonNull
    public static FragmentSmartMapFilterBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSmartMapFilterBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Valid only for a view that is the root of a fragment_smart_map_filter tree, since the
        // result is cast to this type.
        return (FragmentSmartMapFilterBinding)bind(component, view, R.layout.fragment_smart_map_filter);
    }
}
