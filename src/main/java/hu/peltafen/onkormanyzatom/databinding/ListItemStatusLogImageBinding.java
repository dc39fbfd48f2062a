/*
 * Gives list_item_status_log_image a typed binding that holds one ProblemStatus to show. The
 * static inflate and bind methods create an instance, or attach one to an inflated view, through
 * ViewDataBinding using R.layout.list_item_status_log_image. The overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent() to the deprecated ones. setStatus is
 * abstract: the subclass stores the value and schedules the update, while getStatus only reads the
 * field.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import hu.peltafen.onkormanyzatom.R;

/**
 * Base binding for list_item_status_log_image. It holds the view references and the bindable
 * values. A subclass implements the setters.
 */
public abstract class ListItemStatusLogImageBinding extends ViewDataBinding {
    @Bindable
    protected hu.peltafen.onkormanyzatom.data.model.ProblemStatus mStatus;

    protected ListItemStatusLogImageBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * Writing mStatus directly skips the dirty bit, so use this setter to get the views refreshed.
     */
    public abstract void setStatus(@Nullable hu.peltafen.onkormanyzatom.data.model.ProblemStatus Status);
    @Nullable
    public hu.peltafen.onkormanyzatom.data.model.ProblemStatus getStatus() {
        return mStatus;
    }
    @NonNull
    public static ListItemStatusLogImageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemStatusLogImageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Hands the layout id, parent and attach flag to the library, which inflates the row and
        // returns its binding.
        return ViewDataBinding.<ListItemStatusLogImageBinding>inflateInternal(inflater, R.layout.list_item_status_log_image, root, attachToRoot, component);
    }
    @NonNull
    public static ListItemStatusLogImageBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemStatusLogImageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false for attaching, so the row is returned detached.
        return ViewDataBinding.<ListItemStatusLogImageBinding>inflateInternal(inflater, R.layout.list_item_status_log_image, null, false, component);
    }
    @NonNull
    public static ListItemStatusLogImageBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemStatusLogImageBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast assumes the view was inflated from list_item_status_log_image.
        return (ListItemStatusLogImageBinding)bind(component, view, R.layout.list_item_status_log_image);
    }
}
