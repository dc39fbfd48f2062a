/*
 * Lets callers create or attach a problem row as this type. Every static factory hands
 * R.layout.list_item_problem to the data binding library, which builds the concrete binding. The
 * layout exposes no view fields, so callers change the row only by setting a problem through the
 * abstract setProblem.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import hu.peltafen.onkormanyzatom.R;

/**
 * Base binding for list_item_problem. It holds the view references and the bindable values. A
 * subclass implements the setters.
 */
public abstract class ListItemProblemBinding extends ViewDataBinding {
    @Bindable
    protected hu.peltafen.onkormanyzatom.data.model.Problem mProblem;

    /**
     * Takes no view arguments; it only forwards the component, root and local field count to the
     * superclass.
     */
    protected ListItemProblemBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * Implementations store the problem, null included, and schedule a rebind.
     */
    public abstract void setProblem(@Nullable hu.peltafen.onkormanyzatom.data.model.Problem Problem);
    /**
     * Returns the last stored problem, which is null until one is set.
     */
    @Nullable
    public hu.peltafen.onkormanyzatom.data.model.Problem getProblem() {
        return mProblem;
    }
    /**
     * Convenience overload that supplies the default binding component.
     */
    @NonNull
    public static ListItemProblemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemProblemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The type argument lets inflateInternal return this type without a cast; the layout id
        // decides which concrete binding is built.
        return ViewDataBinding.<ListItemProblemBinding>inflateInternal(inflater, R.layout.list_item_problem, root, attachToRoot, component);
    }
    @NonNull
    public static ListItemProblemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemProblemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Root is null and attachToRoot is false, so the caller must add the returned row itself.
        return ViewDataBinding.<ListItemProblemBinding>inflateInternal(inflater, R.layout.list_item_problem, null, false, component);
    }
    @NonNull
    public static ListItemProblemBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemProblemBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Looks up the binding for an existing view under this layout's id and casts it to this
        // type.
        return (ListItemProblemBinding)bind(component, view, R.layout.list_item_problem);
    }
}
