/*
 * Gives typed access to the emptyText view, the recycler view and the swipe-refresh container of
 * the fragment_galleries layout. It also holds two bindable variables: a GalleriesAdapter and an
 * item decoration named itemSpace. The static inflate and bind methods pass the layout id and a
 * binding component to the data binding library and cast the result to this type. Afterwards the
 * caller sets the variables through the abstract setters, which the concrete subclass implements.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

/**
 * Exposes the views of fragment_galleries and the adapter and item spacing variables.
 */
public abstract class FragmentGalleriesBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.TextView emptyText;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh;
    // variables
    @Bindable
    protected androidx.recyclerview.widget.RecyclerView.ItemDecoration mItemSpace;
    /**
     * Holds the adapter last stored by a subclass. getAdapter returns it unchanged, and it is null
     * before any value is assigned.
     */
    @Bindable
    protected hu.peltafen.onkormanyzatom.view.gallery.GalleriesAdapter mAdapter;

    /**
     * Receives the three views already found and cast by the subclass. _localFieldCount sizes the
     * base class's table of observed fields.
     */
    protected FragmentGalleriesBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView emptyText
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyText = emptyText;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
    }

    /**
     * Accepts any RecyclerView.ItemDecoration, not one specific class. getItemSpace returns the
     * stored mItemSpace as it is.
     */
    public abstract void setItemSpace(@Nullable androidx.recyclerview.widget.RecyclerView.ItemDecoration ItemSpace);
    @Nullable
    public androidx.recyclerview.widget.RecyclerView.ItemDecoration getItemSpace() {
        return mItemSpace;
    }

    public abstract void setAdapter(@Nullable hu.peltafen.onkormanyzatom.view.gallery.GalleriesAdapter Adapter);
    @Nullable
    public hu.peltafen.onkormanyzatom.view.gallery.GalleriesAdapter getAdapter() {
        return mAdapter;
    }

    /**
     * Uses the default binding component. attachToRoot decides whether the tree joins root or root
     * only supplies layout parameters.
     */
    @NonNull
    public static FragmentGalleriesBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentGalleriesBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentGalleriesBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, hu.peltafen.onkormanyzatom.R.layout.fragment_galleries, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates detached from any parent, using the default binding component.
     */
    @NonNull
    public static FragmentGalleriesBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentGalleriesBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (FragmentGalleriesBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, hu.peltafen.onkormanyzatom.R.layout.fragment_galleries, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentGalleriesBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Wraps a view already inflated from fragment_galleries. Inside the library, the layout id
     * selects which binding to build.
     */
    @NonNull
    @Deprecated
    public static FragmentGalleriesBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (FragmentGalleriesBinding)bind(bindingComponent, view, hu.peltafen.onkormanyzatom.R.layout.fragment_galleries);
    }
}
