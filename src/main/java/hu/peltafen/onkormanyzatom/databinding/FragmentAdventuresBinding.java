/*
 * Declares the adventures list screen's only public view, a SwipeRefreshLayout, and two bindable
 * values: an adapter and a space item decoration. The setters for both values are implemented by
 * the subclass. Static inflate and bind methods produce the binding for fragment_adventures. The
 * overloads without a component delegate to the ones that take
 * DataBindingUtil.getDefaultComponent().
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

/**
 * Exposes the views of fragment_adventures and binds the adapter and item decoration to its list.
 */
public abstract class FragmentAdventuresBinding extends androidx.databinding.ViewDataBinding {
    /**
     * The list itself is not a field here, so callers affect it only through the adapter and
     * item-decoration variables.
     */
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh;
    // variables
    @Bindable
    protected hu.peltafen.onkormanyzatom.view.adventure.adventures.AdventuresAdapter mAdapter;
    @Bindable
    protected hu.peltafen.onkormanyzatom.view.custom.SpaceItemDecoration mItemDecoration;

    /**
     * The implementing subclass passes 0 for _localFieldCount and the SwipeRefreshLayout taken
     * from its mapped array.
     */
    protected FragmentAdventuresBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.swipeRefresh = swipeRefresh;
    }

    /**
     * The implementation stores the adapter, sets its own dirty bit and requests a rebind instead
     * of touching the list immediately.
     */
    public abstract void setAdapter(@Nullable hu.peltafen.onkormanyzatom.view.adventure.adventures.AdventuresAdapter Adapter);
    /**
     * Returns the last adapter passed to setAdapter, or null before any call.
     */
    @Nullable
    public hu.peltafen.onkormanyzatom.view.adventure.adventures.AdventuresAdapter getAdapter() {
        return mAdapter;
    }

    /**
     * Follows the same deferred pattern as setAdapter but uses a separate dirty bit, so the
     * adapter and the decoration refresh independently.
     */
    public abstract void setItemDecoration(@Nullable hu.peltafen.onkormanyzatom.view.custom.SpaceItemDecoration ItemDecoration);
    /**
     * Returns the last decoration passed to setItemDecoration, or null before any call.
     */
    @Nullable
    public hu.peltafen.onkormanyzatom.view.custom.SpaceItemDecoration getItemDecoration() {
        return mItemDecoration;
    }

    @NonNull
    public static FragmentAdventuresBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated layout is added to root; with false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentAdventuresBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Passes this layout id to ViewDataBinding.inflateInternal and casts the result to this
        // type.
        return (FragmentAdventuresBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, hu.peltafen.onkormanyzatom.R.layout.fragment_adventures, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentAdventuresBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentAdventuresBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent, so the layout is neither attached nor given parent layout
        // parameters.
        return (FragmentAdventuresBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, hu.peltafen.onkormanyzatom.R.layout.fragment_adventures, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentAdventuresBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentAdventuresBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Expects view to be the root of an already inflated fragment_adventures layout.
        return (FragmentAdventuresBinding)bind(bindingComponent, view, hu.peltafen.onkormanyzatom.R.layout.fragment_adventures);
    }
}
