/*
 * Lets callers create or attach the even-row variant of a publication item as this type. It uses
 * R.layout.list_item_publication_even and holds the same Publication variable as the plain
 * publication row. Each static factory asks the data binding library for the concrete binding of
 * this layout. No view fields are exposed, so callers change the row only through the abstract
 * setPublication.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import hu.peltafen.onkormanyzatom.R;

/**
 * Base binding for list_item_publication_even. It holds the view references and the bindable
 * values. A subclass implements the setters.
 */
public abstract class ListItemPublicationEvenBinding extends ViewDataBinding {
    @Bindable
    protected hu.peltafen.onkormanyzatom.data.model.Publication mPublication;

    /**
     * Takes no views; it forwards only the component, root and local field count.
     */
    protected ListItemPublicationEvenBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * Implementations store the publication, null included, and request a rebind.
     */
    public abstract void setPublication(@Nullable hu.peltafen.onkormanyzatom.data.model.Publication Publication);
    /**
     * Returns the last stored publication, or null if none has been set.
     */
    @Nullable
    public hu.peltafen.onkormanyzatom.data.model.Publication getPublication() {
        return mPublication;
    }
    /**
     * Convenience overload with the default binding component.
     */
    @NonNull
    public static ListItemPublicationEvenBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemPublicationEvenBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Builds the binding for the even layout id; with attachToRoot true the row is also added
        // to root.
        return ViewDataBinding.<ListItemPublicationEvenBinding>inflateInternal(inflater, R.layout.list_item_publication_even, root, attachToRoot, component);
    }
    @NonNull
    public static ListItemPublicationEvenBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemPublicationEvenBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the caller must attach the returned row.
        return ViewDataBinding.<ListItemPublicationEvenBinding>inflateInternal(inflater, R.layout.list_item_publication_even, null, false, component);
    }
    @NonNull
    public static ListItemPublicationEvenBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemPublicationEvenBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Looks up the binding for an existing view under the even layout's id and casts it to
        // this type.
        return (ListItemPublicationEvenBinding)bind(component, view, R.layout.list_item_publication_even);
    }
}
