/*
 * Abstract binding for R.layout.fragment_notifications that keeps final references to a TextView,
 * a RecyclerView and a SwipeRefreshLayout, and holds one bindable NotificationsAdapter. getAdapter
 * returns the stored field, which is null until set. setAdapter is abstract, so a subclass stores
 * the adapter and decides how it reaches the list. The static inflate and bind overloads without a
 * component use DataBindingUtil's default component and delegate to the deprecated overloads,
 * which pass this layout id to ViewDataBinding.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import hu.peltafen.onkormanyzatom.R;

/**
 * Base binding for fragment_notifications. It holds the view references and the bindable values. A
 * subclass implements the setters.
 */
public abstract class FragmentNotificationsBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView emptyText;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh;
    @Bindable
    protected hu.peltafen.onkormanyzatom.view.notifications.NotificationsAdapter mAdapter;

    /**
     * The views arrive already located by the subclass; only their references are kept here.
     */
    protected FragmentNotificationsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView emptyText
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyText = emptyText;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
    }
    public abstract void setAdapter(@Nullable hu.peltafen.onkormanyzatom.view.notifications.NotificationsAdapter Adapter);
    @Nullable
    public hu.peltafen.onkormanyzatom.view.notifications.NotificationsAdapter getAdapter() {
        return mAdapter;
    }
    @NonNull
    public static FragmentNotificationsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentNotificationsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the layout's root is added to root; otherwise root, if given,
        // only supplies layout params.
        return ViewDataBinding.<FragmentNotificationsBinding>inflateInternal(inflater, R.layout.fragment_notifications, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentNotificationsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentNotificationsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the result is detached and lacks parent layout params.
        return ViewDataBinding.<FragmentNotificationsBinding>inflateInternal(inflater, R.layout.fragment_notifications, null, false, component);
    }
    @NonNull
    public static FragmentNotificationsBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentNotificationsBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The layout id passed here selects the binding type, so view must be a
        // fragment_notifications root for the cast.
        return (FragmentNotificationsBinding)bind(component, view, R.layout.fragment_notifications);
    }
}
