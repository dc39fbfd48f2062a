/*
 * Gives typed access to one task row: the check image view, the title text view and the
 * CompletableTask held for binding. Callers get an instance from inflate, which builds the row
 * layout, or from bind, which wraps a row that is already inflated. Both paths go through the data
 * binding library and return an object of this type. Because setTask is abstract, that object is a
 * subclass, and the subclass reads mTask back when it binds.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

/**
 * Exposes the views of list_item_adventure_point_task and the task variable. The subclass holds the binding logic.
 */
public abstract class ListItemAdventurePointTaskBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.ImageView check;
    @NonNull
    public final android.widget.TextView title;
    // variables
    @Bindable
    protected hu.peltafen.onkormanyzatom.data.model.adventure.CompletableTask mTask;

    /**
     * Stores the view references that the subclass pulled from the inflated layout.
     * _localFieldCount goes straight to ViewDataBinding, and this class keeps no count of its own.
     */
    protected ListItemAdventurePointTaskBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView check
        , android.widget.TextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.check = check;
        this.title = title;
    }

    public abstract void setTask(@Nullable hu.peltafen.onkormanyzatom.data.model.adventure.CompletableTask Task);
    /**
     * Returns mTask, which starts out null, so the result stays null until setTask has stored a
     * task.
     */
    @Nullable
    public hu.peltafen.onkormanyzatom.data.model.adventure.CompletableTask getTask() {
        return mTask;
    }

    /**
     * Uses DataBindingUtil's default component. As with LayoutInflater, root supplies layout
     * params, and when attachToRoot is true it also receives the row as a child.
     */
    @NonNull
    public static ListItemAdventurePointTaskBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemAdventurePointTaskBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds because inflateInternal builds the binding for this exact layout
        // resource.
        return (ListItemAdventurePointTaskBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, hu.peltafen.onkormanyzatom.R.layout.list_item_adventure_point_task, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ListItemAdventurePointTaskBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // The overloads that take no parent inflate the row detached, with no layout params from a
        // container.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemAdventurePointTaskBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ListItemAdventurePointTaskBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, hu.peltafen.onkormanyzatom.R.layout.list_item_adventure_point_task, null, false, bindingComponent);
    }
    @NonNull
    public static ListItemAdventurePointTaskBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemAdventurePointTaskBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (ListItemAdventurePointTaskBinding)bind(bindingComponent, view, hu.peltafen.onkormanyzatom.R.layout.list_item_adventure_point_task);
    }
}
