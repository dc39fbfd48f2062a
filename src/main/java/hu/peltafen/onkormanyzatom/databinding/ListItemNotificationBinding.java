/*
 * Gives typed access to the list_item_notification layout, exposing only its root LinearLayout and
 * one bindable Notification slot, with static inflate and bind factories. Each factory reaches
 * ViewDataBinding with R.layout.list_item_notification, using either the caller's component or
 * DataBindingUtil.getDefaultComponent(). setNotification is left to a subclass that fills
 * mNotification, which getNotification returns.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import hu.peltafen.onkormanyzatom.R;

/**
 * Base binding for list_item_notification. It holds the view references and the bindable values. A
 * subclass implements the setters.
 */
public abstract class ListItemNotificationBinding extends ViewDataBinding {
    /**
     * Only the root is public; the TextViews filled from the notification stay private in
     * ListItemNotificationBindingImpl.
     */
    @NonNull
    public final android.widget.LinearLayout notificationRoot;
    /**
     * Null until setNotification runs.
     */
    @Bindable
    protected hu.peltafen.onkormanyzatom.data.model.Notification mNotification;

    /**
     * _localFieldCount goes straight to ViewDataBinding; ListItemNotificationBindingImpl passes 0.
     */
    protected ListItemNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout notificationRoot
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.notificationRoot = notificationRoot;
    }
    public abstract void setNotification(@Nullable hu.peltafen.onkormanyzatom.data.model.Notification Notification);
    @Nullable
    public hu.peltafen.onkormanyzatom.data.model.Notification getNotification() {
        return mNotification;
    }
    /**
     * Uses the default component; with attachToRoot true the new view is added to root, with false
     * root only supplies layout parameters.
     */
    @NonNull
    public static ListItemNotificationBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Deprecated overload that passes component untouched to inflateInternal together with the
     * layout id.
     */
    @NonNull
    @Deprecated
    public static ListItemNotificationBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ListItemNotificationBinding>inflateInternal(inflater, R.layout.list_item_notification, root, attachToRoot, component);
    }
    /**
     * Inflates with a null root and attachToRoot false, so the view comes back detached.
     */
    @NonNull
    public static ListItemNotificationBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemNotificationBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ListItemNotificationBinding>inflateInternal(inflater, R.layout.list_item_notification, null, false, component);
    }
    @NonNull
    public static ListItemNotificationBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * ViewDataBinding.bind returns a general binding, so the result is cast; view should come from
     * list_item_notification.
     */
    @NonNull
    @Deprecated
    public static ListItemNotificationBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (ListItemNotificationBinding)bind(component, view, R.layout.list_item_notification);
    }
}
