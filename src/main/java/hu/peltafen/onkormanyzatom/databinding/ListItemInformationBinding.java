/*
 * Declares no view fields for list_item_information, only the information value of type
 * InformationData; ListItemInformationBindingImpl keeps its own private reference to the title
 * TextView and fills it. The inflate overloads create the layout and the bind overloads wrap an
 * existing view from it, with the component-free versions forwarding DataBindingUtil's default
 * component to the deprecated ones.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import hu.peltafen.onkormanyzatom.R;

/**
 * Base binding for list_item_information. It holds the view references and the bindable values. A
 * subclass implements the setters.
 */
public abstract class ListItemInformationBinding extends ViewDataBinding {
    /**
     * Null until setInformation runs; getInformation returns it unchanged.
     */
    @Bindable
    protected hu.peltafen.onkormanyzatom.data.model.InformationData mInformation;

    protected ListItemInformationBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        // Only the base state goes to ViewDataBinding, since there are no public views to store.
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setInformation(@Nullable hu.peltafen.onkormanyzatom.data.model.InformationData Information);
    @Nullable
    public hu.peltafen.onkormanyzatom.data.model.InformationData getInformation() {
        return mInformation;
    }
    @NonNull
    public static ListItemInformationBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemInformationBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root may be null; when attachToRoot is true the inflated view is also added to it.
        return ViewDataBinding.<ListItemInformationBinding>inflateInternal(inflater, R.layout.list_item_information, root, attachToRoot, component);
    }
    @NonNull
    public static ListItemInformationBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemInformationBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached, with null root and attachToRoot false.
        return ViewDataBinding.<ListItemInformationBinding>inflateInternal(inflater, R.layout.list_item_information, null, false, component);
    }
    @NonNull
    public static ListItemInformationBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemInformationBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Expects a view from list_item_information; the result is cast to this type.
        return (ListItemInformationBinding)bind(component, view, R.layout.list_item_information);
    }
}
