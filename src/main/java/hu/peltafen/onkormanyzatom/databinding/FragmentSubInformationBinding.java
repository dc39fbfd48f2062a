/*
 * Base type for the fragment_sub_information binding. It keeps the list adapter and the spacing
 * decoration as bindable fields, and offers static factories that inflate or bind that layout. The
 * getters read the fields directly, while the setters are abstract so the concrete class can mark
 * dirty bits and schedule a rebind when either value changes. Each factory without a component
 * argument passes DataBindingUtil's default component to its deprecated twin, which does the work.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import hu.peltafen.onkormanyzatom.R;

/**
 * Base binding for fragment_sub_information. It holds the view references and the bindable values.
 * A subclass implements the setters.
 */
public abstract class FragmentSubInformationBinding extends ViewDataBinding {
    @Bindable
    protected hu.peltafen.onkormanyzatom.view.information.InformationDataAdapter<hu.peltafen.onkormanyzatom.data.model.Information> mAdapter;
    @Bindable
    protected hu.peltafen.onkormanyzatom.view.custom.SpaceItemDecoration mItemDecoration;

    protected FragmentSubInformationBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * Implementations store the value in mAdapter, because getAdapter returns that field and
     * executeBindings reads it.
     */
    public abstract void setAdapter(@Nullable hu.peltafen.onkormanyzatom.view.information.InformationDataAdapter<hu.peltafen.onkormanyzatom.data.model.Information> Adapter);
    @Nullable
    public hu.peltafen.onkormanyzatom.view.information.InformationDataAdapter<hu.peltafen.onkormanyzatom.data.model.Information> getAdapter() {
        return mAdapter;
    }
    public abstract void setItemDecoration(@Nullable hu.peltafen.onkormanyzatom.view.custom.SpaceItemDecoration ItemDecoration);
    @Nullable
    public hu.peltafen.onkormanyzatom.view.custom.SpaceItemDecoration getItemDecoration() {
        return mItemDecoration;
    }
    @NonNull
    public static FragmentSubInformationBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSubInformationBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies the layout params for the inflated root view even when attachToRoot is
        // false. The tree is added to root only when attachToRoot is true.
        return ViewDataBinding.<FragmentSubInformationBinding>inflateInternal(inflater, R.layout.fragment_sub_information, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentSubInformationBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSubInformationBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the root view gets no layout params until it is added to a
        // container.
        return ViewDataBinding.<FragmentSubInformationBinding>inflateInternal(inflater, R.layout.fragment_sub_information, null, false, component);
    }
    @NonNull
    public static FragmentSubInformationBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSubInformationBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Binds an already inflated fragment_sub_information root. The cast relies on the layout
        // ID passed here matching that view.
        return (FragmentSubInformationBinding)bind(component, view, R.layout.fragment_sub_information);
    }
}
