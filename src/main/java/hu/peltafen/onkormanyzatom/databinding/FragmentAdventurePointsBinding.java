/*
 * Declares the points screen's map, list and switcher views as final fields, plus one bindable
 * adapter whose setter is left to the implementing subclass. Static inflate and bind methods
 * create the binding for fragment_adventure_points. The overloads without a component delegate to
 * the ones that take DataBindingUtil.getDefaultComponent(), and each result is cast to this type.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

/**
 * Exposes the views of fragment_adventure_points: the list/map switcher and its toggle. Binds the
 * adapter to the point list.
 */
public abstract class FragmentAdventurePointsBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final com.google.android.gms.maps.MapView map;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.FrameLayout switchContainer;
    @NonNull
    public final android.widget.ImageView switchList;
    @NonNull
    public final android.widget.ImageView switchMap;
    @NonNull
    public final android.widget.ImageView thumb;
    @NonNull
    public final android.widget.ViewAnimator viewSwitcher;
    // variables
    @Bindable
    protected hu.peltafen.onkormanyzatom.view.adventure.adventure_detail.AdventurePointsAdapter mAdapter;

    /**
     * Each view argument is assigned once to its final field. The implementing subclass supplies
     * the views from the array built by mapBindings and passes 0 for _localFieldCount.
     */
    protected FragmentAdventurePointsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.gms.maps.MapView map
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , android.widget.FrameLayout switchContainer
        , android.widget.ImageView switchList
        , android.widget.ImageView switchMap
        , android.widget.ImageView thumb
        , android.widget.ViewAnimator viewSwitcher
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.map = map;
        this.recyclerView = recyclerView;
        this.switchContainer = switchContainer;
        this.switchList = switchList;
        this.switchMap = switchMap;
        this.thumb = thumb;
        this.viewSwitcher = viewSwitcher;
    }

    /**
     * The implementation stores the adapter in mAdapter, sets a dirty bit and requests a rebind.
     * The adapter reaches recyclerView only when executeBindings runs, not during this call.
     */
    public abstract void setAdapter(@Nullable hu.peltafen.onkormanyzatom.view.adventure.adventure_detail.AdventurePointsAdapter Adapter);
    /**
     * Returns the last value passed to setAdapter, or null before any call.
     */
    @Nullable
    public hu.peltafen.onkormanyzatom.view.adventure.adventure_detail.AdventurePointsAdapter getAdapter() {
        return mAdapter;
    }

    @NonNull
    public static FragmentAdventurePointsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated layout is added to root; with false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentAdventurePointsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Passes this layout id to ViewDataBinding.inflateInternal and casts the result, which
        // relies on that id producing this binding type.
        return (FragmentAdventurePointsBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, hu.peltafen.onkormanyzatom.R.layout.fragment_adventure_points, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentAdventurePointsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentAdventurePointsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent, so the layout is neither attached nor given parent layout
        // parameters.
        return (FragmentAdventurePointsBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, hu.peltafen.onkormanyzatom.R.layout.fragment_adventure_points, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentAdventurePointsBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentAdventurePointsBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Expects view to be the root of an already inflated fragment_adventure_points layout.
        return (FragmentAdventurePointsBinding)bind(bindingComponent, view, hu.peltafen.onkormanyzatom.R.layout.fragment_adventure_points);
    }
}
