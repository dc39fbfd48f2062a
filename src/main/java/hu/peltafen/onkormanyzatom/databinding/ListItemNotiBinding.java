/*
 * Gives typed access to the list_item_noti layout with public references to four views (the close
 * ImageView, the message and title TextViews, and the root LinearLayout) plus one bindable
 * Notification slot. Each inflate and bind factory reaches ViewDataBinding with
 * R.layout.list_item_noti, using either the caller's component or
 * DataBindingUtil.getDefaultComponent(). A subclass implements setNotification and fills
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
 * Base binding for list_item_noti. It holds the view references and the bindable values. A subclass
 * implements the setters.
 */
public abstract class ListItemNotiBinding extends ViewDataBinding {
    /**
     * Exposed as a field; ListItemNotiBindingImpl finds it through its id table and sets no value
     * on it.
     */
    @NonNull
    public final android.widget.ImageView close;
    @NonNull
    public final android.widget.TextView message;
    @NonNull
    public final android.widget.LinearLayout notificationRoot;
    @NonNull
    public final android.widget.TextView title;
    /**
     * Null until setNotification runs.
     */
    @Bindable
    protected hu.peltafen.onkormanyzatom.data.model.Notification mNotification;

    /**
     * The views arrive in the order close, message, notificationRoot, title; passing the two
     * TextViews the other way round would swap the texts written to title and message.
     */
    protected ListItemNotiBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView close
        , android.widget.TextView message
        , android.widget.LinearLayout notificationRoot
        , android.widget.TextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.close = close;
        this.message = message;
        this.notificationRoot = notificationRoot;
        this.title = title;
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
    public static ListItemNotiBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Deprecated overload that passes component untouched to inflateInternal together with the
     * layout id.
     */
    @NonNull
    @Deprecated
    public static ListItemNotiBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ListItemNotiBinding>inflateInternal(inflater, R.layout.list_item_noti, root, attachToRoot, component);
    }
    /**
     * Inflates with a null root and attachToRoot false, so the view comes back detached.
     */
    @NonNull
    public static ListItemNotiBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemNotiBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ListItemNotiBinding>inflateInternal(inflater, R.layout.list_item_noti, null, false, component);
    }
    @NonNull
    public static ListItemNotiBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * ViewDataBinding.bind returns a general binding, so the result is cast; view should come from
     * list_item_noti.
     */
    @NonNull
    @Deprecated
    public static ListItemNotiBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (ListItemNotiBinding)bind(component, view, R.layout.list_item_noti);
    }
}
