/*
 * Gives typed access to the list_item_lunch_depo layout: a public reference to its root
 * LinearLayout, a LunchPayment slot read by getLunch, and static inflate and bind factories. Each
 * factory reaches ViewDataBinding with R.layout.list_item_lunch_depo, using either the caller's
 * component or DataBindingUtil.getDefaultComponent(). The abstract setLunch is left to a subclass,
 * and ListItemLunchDepoBindingImpl is the one shown that writes mLunch.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import hu.peltafen.onkormanyzatom.R;

/**
 * Base binding for list_item_lunch_depo. It holds the view references and the bindable values. A
 * subclass implements the setters.
 */
public abstract class ListItemLunchDepoBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout lunchRoot;
    /**
     * Stays null until setLunch runs; getLunch returns whatever was last stored, null included.
     */
    @Bindable
    protected hu.peltafen.onkormanyzatom.data.model.LunchPayment mLunch;

    /**
     * _localFieldCount goes to ViewDataBinding unchanged, and lunchRoot is the view already found
     * by the caller, kept so it can be reached without a lookup.
     */
    protected ListItemLunchDepoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout lunchRoot
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lunchRoot = lunchRoot;
    }
    public abstract void setLunch(@Nullable hu.peltafen.onkormanyzatom.data.model.LunchPayment Lunch);
    @Nullable
    public hu.peltafen.onkormanyzatom.data.model.LunchPayment getLunch() {
        return mLunch;
    }
    /**
     * Uses the default component; with attachToRoot true the new view is added to root, with false
     * root only supplies layout parameters.
     */
    @NonNull
    public static ListItemLunchDepoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Deprecated overload that passes component untouched to inflateInternal together with the
     * layout id.
     */
    @NonNull
    @Deprecated
    public static ListItemLunchDepoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ListItemLunchDepoBinding>inflateInternal(inflater, R.layout.list_item_lunch_depo, root, attachToRoot, component);
    }
    /**
     * Inflates with a null root and attachToRoot false, so the view comes back detached.
     */
    @NonNull
    public static ListItemLunchDepoBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemLunchDepoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ListItemLunchDepoBinding>inflateInternal(inflater, R.layout.list_item_lunch_depo, null, false, component);
    }
    @NonNull
    public static ListItemLunchDepoBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * ViewDataBinding.bind returns a general binding, so the result is cast; view should come from
     * list_item_lunch_depo.
     */
    @NonNull
    @Deprecated
    public static ListItemLunchDepoBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (ListItemLunchDepoBinding)bind(component, view, R.layout.list_item_lunch_depo);
    }
}
