package hu.peltafen.onkormanyzatom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import hu.peltafen.onkormanyzatom.R;

/**
 * Base binding for list_item_adventure_point_task. It holds the view references and the bindable
 * values. A subclass implements the setters.
 */
public abstract class ListItemAdventurePointTaskBinding extends ViewDataBinding {

    protected ListItemAdventurePointTaskBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    @NonNull
    public static ListItemAdventurePointTaskBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemAdventurePointTaskBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ListItemAdventurePointTaskBinding>inflateInternal(inflater, R.layout.list_item_adventure_point_task, root, attachToRoot, component);
    }
    @NonNull
    public static ListItemAdventurePointTaskBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemAdventurePointTaskBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ListItemAdventurePointTaskBinding>inflateInternal(inflater, R.layout.list_item_adventure_point_task, null, false, component);
    }
    @NonNull
    public static ListItemAdventurePointTaskBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemAdventurePointTaskBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (ListItemAdventurePointTaskBinding)bind(component, view, R.layout.list_item_adventure_point_task);
    }
}
