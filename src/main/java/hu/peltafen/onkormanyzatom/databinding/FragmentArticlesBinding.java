/*
 * Public face of the fragment_articles layout: three views and two bindable variables, an
 * ArticlesAdapter and a SpaceItemDecoration for the list. The views are fixed in the constructor.
 * The variables are written only through the abstract setters; the subclass implements each setter
 * to mark its dirty bit and schedule a rebind. The getters return the last value set, or null
 * before any set. The inflate and bind overloads pass DataBindingUtil's default component on to
 * inflateInternal or bind with this layout's id.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

/**
 * Exposes the views of fragment_articles and binds the adapter and item decoration to its list.
 */
public abstract class FragmentArticlesBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.TextView emptyText;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh;
    // variables
    @Bindable
    protected hu.peltafen.onkormanyzatom.view.articles.ArticlesAdapter mAdapter;
    @Bindable
    protected hu.peltafen.onkormanyzatom.view.custom.SpaceItemDecoration mItemDecoration;

    protected FragmentArticlesBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView emptyText
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh
    ) {
        // The local field count passed up is the number of observable fields tracked; the concrete
        // subclass passes 0 because neither variable is observed.
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyText = emptyText;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
    }

    /**
     * Implementations must store the value in mAdapter and request a rebind; writing the field
     * alone would leave the RecyclerView showing the old adapter.
     */
    public abstract void setAdapter(@Nullable hu.peltafen.onkormanyzatom.view.articles.ArticlesAdapter Adapter);
    @Nullable
    public hu.peltafen.onkormanyzatom.view.articles.ArticlesAdapter getAdapter() {
        return mAdapter;
    }

    /**
     * Same contract as setAdapter, for the decoration applied to recyclerView.
     */
    public abstract void setItemDecoration(@Nullable hu.peltafen.onkormanyzatom.view.custom.SpaceItemDecoration ItemDecoration);
    @Nullable
    public hu.peltafen.onkormanyzatom.view.custom.SpaceItemDecoration getItemDecoration() {
        return mItemDecoration;
    }

    @NonNull
    public static FragmentArticlesBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentArticlesBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentArticlesBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, hu.peltafen.onkormanyzatom.R.layout.fragment_articles, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentArticlesBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentArticlesBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the returned root must be added to a
        // container by the caller.
        return (FragmentArticlesBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, hu.peltafen.onkormanyzatom.R.layout.fragment_articles, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentArticlesBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentArticlesBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Casts the binding found or created for a view inflated from fragment_articles; the view
        // must come from that layout.
        return (FragmentArticlesBinding)bind(bindingComponent, view, hu.peltafen.onkormanyzatom.R.layout.fragment_articles);
    }
}
