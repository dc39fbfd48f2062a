/*
 * Gives typed access to the activity_stream_fullscreen layout, which exposes no child views and no
 * variables. The overloads without a component fill in DataBindingUtil's default component. The
 * deprecated overloads pass the activity_stream_fullscreen layout id to ViewDataBinding and cast
 * the returned binding to this type. Callers get only the root view, through the inherited
 * getRoot.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binding for activity_stream_fullscreen, which holds only its root view.
 */
public abstract class ActivityStreamFullscreenBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Protected, so only the concrete subclass creates instances. The count is the number of
     * observable fields ViewDataBinding tracks.
     */
    protected ActivityStreamFullscreenBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ActivityStreamFullscreenBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // If attachToRoot is true, root must be non-null to receive the inflated view.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityStreamFullscreenBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityStreamFullscreenBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, hu.peltafen.onkormanyzatom.R.layout.activity_stream_fullscreen, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityStreamFullscreenBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityStreamFullscreenBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates without a parent, so layout parameters from the XML root are not applied until
        // the view is added.
        return (ActivityStreamFullscreenBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, hu.peltafen.onkormanyzatom.R.layout.activity_stream_fullscreen, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityStreamFullscreenBinding bind(@NonNull android.view.View view) {
        // Binds an existing view tree from this layout instead of inflating a new one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityStreamFullscreenBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (ActivityStreamFullscreenBinding)bind(bindingComponent, view, hu.peltafen.onkormanyzatom.R.layout.activity_stream_fullscreen);
    }
}
