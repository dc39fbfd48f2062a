/*
 * Abstract binding for R.layout.fragment_notification_detail that keeps a final reference to one
 * TextView, place, and holds one bindable Notification. getNotification returns the stored field,
 * which is null until set. setNotification is abstract, so a subclass stores the value and updates
 * the views. The static inflate and bind overloads without a component fetch DataBindingUtil's
 * default component and hand off to the deprecated overloads, which pass this layout id to
 * ViewDataBinding.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import hu.peltafen.onkormanyzatom.R;

/**
 * Base binding for fragment_notification_detail. It holds the view references and the bindable
 * values. A subclass implements the setters.
 */
public abstract class FragmentNotificationDetailBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView place;
    /**
     * Written by the subclass's setNotification; protected so that implementation can reach it.
     */
    @Bindable
    protected hu.peltafen.onkormanyzatom.data.model.Notification mNotification;

    /**
     * The place view comes from the subclass after it maps the layout; _localFieldCount passes
     * straight to ViewDataBinding.
     */
    protected FragmentNotificationDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView place
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.place = place;
    }
    public abstract void setNotification(@Nullable hu.peltafen.onkormanyzatom.data.model.Notification Notification);
    @Nullable
    public hu.peltafen.onkormanyzatom.data.model.Notification getNotification() {
        return mNotification;
    }
    @NonNull
    public static FragmentNotificationDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentNotificationDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentNotificationDetailBinding>inflateInternal(inflater, R.layout.fragment_notification_detail, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentNotificationDetailBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentNotificationDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // With no parent and attachToRoot false, the caller must add the returned root view
        // itself.
        return ViewDataBinding.<FragmentNotificationDetailBinding>inflateInternal(inflater, R.layout.fragment_notification_detail, null, false, component);
    }
    @NonNull
    public static FragmentNotificationDetailBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentNotificationDetailBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // view is expected to be the root of fragment_notification_detail, whose layout id drives
        // the lookup.
        return (FragmentNotificationDetailBinding)bind(component, view, R.layout.fragment_notification_detail);
    }
}
