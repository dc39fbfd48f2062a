/*
 * Base binding for the smart-map layout that holds final references to its card RecyclerView,
 * MapView, search EditText, switch icon and frame, and the ViewSwitcher. It also holds two
 * bindable values, the city card adapter and its item decoration. The getters return the stored
 * fields directly, while the abstract setters leave to a subclass how a new value reaches the
 * view. The static inflate overloads replace a missing component with DataBindingUtil's default
 * and inflate R.layout.fragment_smart_map through inflateInternal. The bind overloads attach to a
 * view that is already inflated.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import hu.peltafen.onkormanyzatom.R;

/**
 * Base binding for fragment_smart_map. It holds the view references and the bindable values. A
 * subclass implements the setters.
 */
public abstract class FragmentSmartMapBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView cardsRecycler;
    @NonNull
    public final com.google.android.gms.maps.MapView map;
    @NonNull
    public final android.widget.EditText search;
    @NonNull
    public final android.widget.ImageView switchIcon;
    @NonNull
    public final android.widget.FrameLayout viewSwitch;
    @NonNull
    public final android.widget.ViewSwitcher viewSwitcher;
    @Bindable
    protected hu.peltafen.onkormanyzatom.view.smart_map.CityCardAdapter mAdapter;
    @Bindable
    protected hu.peltafen.onkormanyzatom.view.custom.SpaceItemDecoration mItemDecoration;

    protected FragmentSmartMapBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView cardsRecycler
        , com.google.android.gms.maps.MapView map
        , android.widget.EditText search
        , android.widget.ImageView switchIcon
        , android.widget.FrameLayout viewSwitch
        , android.widget.ViewSwitcher viewSwitcher
    ) {
        // The subclass passes 0 as the local field count, so no observable is tracked.
        super(_bindingComponent, _root, _localFieldCount);
        this.cardsRecycler = cardsRecycler;
        this.map = map;
        this.search = search;
        this.switchIcon = switchIcon;
        this.viewSwitch = viewSwitch;
        this.viewSwitcher = viewSwitcher;
    }
    /**
     * The implementation shown stores the adapter and schedules a rebind, so the RecyclerView
     * changes on the next binding pass rather than on return.
     */
    public abstract void setAdapter(@Nullable hu.peltafen.onkormanyzatom.view.smart_map.CityCardAdapter Adapter);
    @Nullable
    public hu.peltafen.onkormanyzatom.view.smart_map.CityCardAdapter getAdapter() {
        // Returns the last value set, even if the binding pass has not yet applied it to the list.
        return mAdapter;
    }
    /**
     * Follows the same store-then-schedule pattern as setAdapter, with the variable id for
     * itemDecoration.
     */
    public abstract void setItemDecoration(@Nullable hu.peltafen.onkormanyzatom.view.custom.SpaceItemDecoration ItemDecoration);
    @Nullable
    public hu.peltafen.onkormanyzatom.view.custom.SpaceItemDecoration getItemDecoration() {
        return mItemDecoration;
    }
    @NonNull
    public static FragmentSmartMapBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, so all inflate paths reach inflateInternal.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSmartMapBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the layout is added to root; root gives layout params
        // either way.
        return ViewDataBinding.<FragmentSmartMapBinding>inflateInternal(inflater, R.layout.fragment_smart_map, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentSmartMapBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSmartMapBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, without attaching.
        return ViewDataBinding.<FragmentSmartMapBinding>inflateInternal(inflater, R.layout.fragment_smart_map, null, false, component);
    }
    @NonNull
    public static FragmentSmartMapBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSmartMapBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Binds an existing smart-map view instead of inflating one.
        return (FragmentSmartMapBinding)bind(component, view, R.layout.fragment_smart_map);
    }
}
