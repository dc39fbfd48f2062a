/*
 * Defines the typed binding for fragment_publications: three final view fields for the empty text,
 * the list and the pull-to-refresh container, plus two bindable values, a PublicationsAdapter and
 * a SpaceItemDecoration. Component-free factories fetch DataBindingUtil's default and forward to
 * the deprecated overloads. Those overloads inflate R.layout.fragment_publications through
 * ViewDataBinding.inflateInternal or cast the result of ViewDataBinding.bind. setAdapter and
 * setItemDecoration are abstract, and the getters just return the protected fields, so what a
 * subclass writes there is what callers read back.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import hu.peltafen.onkormanyzatom.R;

/**
 * Base binding for fragment_publications. It holds the view references and the bindable values. A
 * subclass implements the setters.
 */
public abstract class FragmentPublicationsBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView emptyText;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh;
    @Bindable
    protected hu.peltafen.onkormanyzatom.view.publications.PublicationsAdapter mAdapter;
    @Bindable
    protected hu.peltafen.onkormanyzatom.view.custom.SpaceItemDecoration mItemDecoration;

    /**
     * The views come in already cast by the subclass; the constructor only stores them, so their
     * types must match the layout.
     */
    protected FragmentPublicationsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView emptyText
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyText = emptyText;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
    }
    public abstract void setAdapter(@Nullable hu.peltafen.onkormanyzatom.view.publications.PublicationsAdapter Adapter);
    @Nullable
    public hu.peltafen.onkormanyzatom.view.publications.PublicationsAdapter getAdapter() {
        // Null until an adapter is set.
        return mAdapter;
    }
    public abstract void setItemDecoration(@Nullable hu.peltafen.onkormanyzatom.view.custom.SpaceItemDecoration ItemDecoration);
    @Nullable
    public hu.peltafen.onkormanyzatom.view.custom.SpaceItemDecoration getItemDecoration() {
        // Null until a decoration is set.
        return mItemDecoration;
    }
    @NonNull
    public static FragmentPublicationsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPublicationsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentPublicationsBinding>inflateInternal(inflater, R.layout.fragment_publications, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentPublicationsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPublicationsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false returns the inflated root unattached.
        return ViewDataBinding.<FragmentPublicationsBinding>inflateInternal(inflater, R.layout.fragment_publications, null, false, component);
    }
    @NonNull
    public static FragmentPublicationsBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPublicationsBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Casts the library's generic binding to this layout's type; the view should be the root
        // of a fragment_publications layout.
        return (FragmentPublicationsBinding)bind(component, view, R.layout.fragment_publications);
    }
}
