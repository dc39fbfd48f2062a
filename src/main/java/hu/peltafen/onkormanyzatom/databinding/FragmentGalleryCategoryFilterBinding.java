/*
 * Gives typed access to the recycler view and swipe-refresh container of the
 * fragment_gallery_category_filter layout. It holds a GalleryCategoryAdapter and a RecyclerView
 * item decoration as bindable variables. Bindings are created through the static inflate and bind
 * methods, which hand the layout id and a binding component (the default one unless given) to the
 * data binding library and cast what it returns. Values for the two variables go in through the
 * abstract setters, which the concrete subclass implements, and the getters only return the stored
 * fields.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

/**
 * Exposes the views of fragment_gallery_category_filter and the adapter and item decoration
 * variables.
 */
public abstract class FragmentGalleryCategoryFilterBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh;
    // variables
    @Bindable
    protected hu.peltafen.onkormanyzatom.view.gallery_category_filter.GalleryCategoryAdapter mAdapter;
    /**
     * Holds the decoration last stored. Any RecyclerView.ItemDecoration is accepted, and the value
     * is null until a subclass assigns one.
     */
    @Bindable
    protected androidx.recyclerview.widget.RecyclerView.ItemDecoration mItemDecoration;

    /**
     * The views come in already looked up and cast. The local field count tells the base class how
     * many observable slots to reserve.
     */
    protected FragmentGalleryCategoryFilterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
    }

    /**
     * Abstract, so the concrete binding decides how the adapter reaches the recycler view.
     * getAdapter only reads back mAdapter.
     */
    public abstract void setAdapter(@Nullable hu.peltafen.onkormanyzatom.view.gallery_category_filter.GalleryCategoryAdapter Adapter);
    @Nullable
    public hu.peltafen.onkormanyzatom.view.gallery_category_filter.GalleryCategoryAdapter getAdapter() {
        return mAdapter;
    }

    /**
     * Takes the general RecyclerView.ItemDecoration type, so any decoration subclass can be
     * passed.
     */
    public abstract void setItemDecoration(@Nullable androidx.recyclerview.widget.RecyclerView.ItemDecoration ItemDecoration);
    @Nullable
    public androidx.recyclerview.widget.RecyclerView.ItemDecoration getItemDecoration() {
        return mItemDecoration;
    }

    @NonNull
    public static FragmentGalleryCategoryFilterBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Deprecated, but the non-deprecated inflate with a parent still forwards here with the
     * default component.
     */
    @NonNull
    @Deprecated
    public static FragmentGalleryCategoryFilterBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentGalleryCategoryFilterBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, hu.peltafen.onkormanyzatom.R.layout.fragment_gallery_category_filter, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentGalleryCategoryFilterBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and attachToRoot false, so the root view comes back detached.
     */
    @NonNull
    @Deprecated
    public static FragmentGalleryCategoryFilterBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (FragmentGalleryCategoryFilterBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, hu.peltafen.onkormanyzatom.R.layout.fragment_gallery_category_filter, null, false, bindingComponent);
    }
    /**
     * For a view already inflated from this layout; nothing new is inflated.
     */
    @NonNull
    public static FragmentGalleryCategoryFilterBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentGalleryCategoryFilterBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (FragmentGalleryCategoryFilterBinding)bind(bindingComponent, view, hu.peltafen.onkormanyzatom.R.layout.fragment_gallery_category_filter);
    }
}
