/*
 * Exposes four views of activity_start_flat, as final fields that a subclass fills through the
 * protected constructor with views it found in the tree. The layout declares no variables, so
 * callers set text, images and visibility on these fields directly. Each inflate or bind overload
 * routes to a deprecated version that takes a binding component. That version gives
 * ViewDataBinding the activity_start_flat layout id and casts the result to this type.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Exposes the views of activity_start_flat: the toolbar, the fragment container and the splash
 * container.
 */
public abstract class ActivityStartFlatBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.ImageView back;
    @NonNull
    public final android.widget.FrameLayout splashContainer;
    @NonNull
    public final android.widget.TextView title;
    /**
     * Typed as RelativeLayout, so changing the toolbar element's type in the XML changes this
     * field's type for every caller.
     */
    @NonNull
    public final android.widget.RelativeLayout toolbar;

    /**
     * Views arrive in alphabetical field order (back, splashContainer, title, toolbar), not in the
     * order of their slots in the mapped array.
     */
    protected ActivityStartFlatBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView back
        , android.widget.FrameLayout splashContainer
        , android.widget.TextView title
        , android.widget.RelativeLayout toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.splashContainer = splashContainer;
        this.title = title;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ActivityStartFlatBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Attaches the inflated tree to root when attachToRoot is true; otherwise root only sizes
        // the layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityStartFlatBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityStartFlatBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, hu.peltafen.onkormanyzatom.R.layout.activity_start_flat, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityStartFlatBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityStartFlatBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent, the returned root stays detached until the caller adds it somewhere.
        return (ActivityStartFlatBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, hu.peltafen.onkormanyzatom.R.layout.activity_start_flat, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityStartFlatBinding bind(@NonNull android.view.View view) {
        // Wraps an existing activity_start_flat view tree, such as an activity's content view,
        // instead of inflating a new one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityStartFlatBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (ActivityStartFlatBinding)bind(bindingComponent, view, hu.peltafen.onkormanyzatom.R.layout.activity_start_flat);
    }
}
