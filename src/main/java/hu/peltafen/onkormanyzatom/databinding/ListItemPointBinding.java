/*
 * Lets callers create or attach a point row as this type. Each static factory passes the
 * list_item_point layout id to the data binding library, which builds the concrete binding and
 * returns it, and the library's default component is used unless one is given. The constructor
 * keeps the three row views, and setPoint is left abstract so the subclass can store the value and
 * schedule a redraw. A caller creates or binds the row first and then sets a point.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

/**
 * Exposes the views of list_item_point and the point variable. The subclass holds the binding logic.
 */
public abstract class ListItemPointBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.ImageView check;
    @NonNull
    public final android.widget.TextView name;
    @NonNull
    public final android.widget.TextView sequence;
    // variables
    @Bindable
    protected hu.peltafen.onkormanyzatom.data.model.adventure.Point mPoint;

    /**
     * Stores the views exactly as the subclass located them, and passes _localFieldCount to the
     * superclass unchanged.
     */
    protected ListItemPointBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView check
        , android.widget.TextView name
        , android.widget.TextView sequence
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.check = check;
        this.name = name;
        this.sequence = sequence;
    }

    /**
     * Implementations must store the point, null included, and request a rebind so the row's texts
     * follow it.
     */
    public abstract void setPoint(@Nullable hu.peltafen.onkormanyzatom.data.model.adventure.Point Point);
    /**
     * Returns whatever setPoint last stored, which is null before the first call or after
     * setPoint(null).
     */
    @Nullable
    public hu.peltafen.onkormanyzatom.data.model.adventure.Point getPoint() {
        return mPoint;
    }

    @NonNull
    public static ListItemPointBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemPointBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true the inflated row is added to root; either way root supplies the
        // layout params it is inflated against.
        return (ListItemPointBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, hu.peltafen.onkormanyzatom.R.layout.list_item_point, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ListItemPointBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemPointBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent, so the caller must add the returned root view to a container
        // itself.
        return (ListItemPointBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, hu.peltafen.onkormanyzatom.R.layout.list_item_point, null, false, bindingComponent);
    }
    /**
     * Wraps a view that is already inflated instead of inflating a new one, using the default
     * component.
     */
    @NonNull
    public static ListItemPointBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemPointBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Looks up the binding for view under the list_item_point layout id and casts the result
        // to this type.
        return (ListItemPointBinding)bind(bindingComponent, view, hu.peltafen.onkormanyzatom.R.layout.list_item_point);
    }
}
