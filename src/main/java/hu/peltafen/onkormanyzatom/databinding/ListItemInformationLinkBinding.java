/*
 * Carries an InformationLink value for the list_item_information_link layout and exposes no views,
 * leaving ListItemInformationLinkBindingImpl to hold the image and title views and fill them.
 * inflate builds the layout and returns its binding, bind wraps a view already built from it, and
 * the overloads without a component hand DataBindingUtil's default component to the deprecated
 * ones.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import hu.peltafen.onkormanyzatom.R;

/**
 * Base binding for list_item_information_link. It holds the view references and the bindable
 * values. A subclass implements the setters.
 */
public abstract class ListItemInformationLinkBinding extends ViewDataBinding {
    /**
     * Stored by setInformationLink in the subclass and read back unchanged by getInformationLink;
     * null before the first set.
     */
    @Bindable
    protected hu.peltafen.onkormanyzatom.data.model.InformationLink mInformationLink;

    protected ListItemInformationLinkBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * Abstract so the subclass can mark its dirty bit and schedule the rebind along with storing
     * the value.
     */
    public abstract void setInformationLink(@Nullable hu.peltafen.onkormanyzatom.data.model.InformationLink InformationLink);
    @Nullable
    public hu.peltafen.onkormanyzatom.data.model.InformationLink getInformationLink() {
        return mInformationLink;
    }
    @NonNull
    public static ListItemInformationLinkBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemInformationLinkBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Adds the inflated view to root only when attachToRoot is true; root may be null.
        return ViewDataBinding.<ListItemInformationLinkBinding>inflateInternal(inflater, R.layout.list_item_information_link, root, attachToRoot, component);
    }
    @NonNull
    public static ListItemInformationLinkBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemInformationLinkBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Detached inflation with no parent.
        return ViewDataBinding.<ListItemInformationLinkBinding>inflateInternal(inflater, R.layout.list_item_information_link, null, false, component);
    }
    @NonNull
    public static ListItemInformationLinkBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemInformationLinkBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Cast to this type, so the view must come from list_item_information_link.
        return (ListItemInformationLinkBinding)bind(component, view, R.layout.list_item_information_link);
    }
}
