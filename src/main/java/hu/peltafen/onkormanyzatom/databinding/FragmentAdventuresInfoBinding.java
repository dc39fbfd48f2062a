/*
 * Holds the adventures info screen's two start buttons as final fields and offers static factories
 * that inflate or bind fragment_adventures_info. No bindable variables are declared, so callers
 * work with startEn and startHu directly. The overloads without a component delegate to the ones
 * that take DataBindingUtil.getDefaultComponent(), and each result is cast to this type.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Exposes the views of fragment_adventures_info: the two start buttons.
 */
public abstract class FragmentAdventuresInfoBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.TextView startEn;
    @NonNull
    public final android.widget.TextView startHu;

    /**
     * Each button is assigned once. The subclass that builds this binding supplies the views.
     */
    protected FragmentAdventuresInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView startEn
        , android.widget.TextView startHu
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.startEn = startEn;
        this.startHu = startHu;
    }

    @NonNull
    public static FragmentAdventuresInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated layout is added to root; with false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentAdventuresInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Passes this layout id to ViewDataBinding.inflateInternal and casts the result to this
        // type.
        return (FragmentAdventuresInfoBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, hu.peltafen.onkormanyzatom.R.layout.fragment_adventures_info, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentAdventuresInfoBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentAdventuresInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent, so the layout is neither attached nor given parent layout
        // parameters.
        return (FragmentAdventuresInfoBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, hu.peltafen.onkormanyzatom.R.layout.fragment_adventures_info, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentAdventuresInfoBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentAdventuresInfoBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Expects view to be the root of an already inflated fragment_adventures_info layout.
        return (FragmentAdventuresInfoBinding)bind(bindingComponent, view, hu.peltafen.onkormanyzatom.R.layout.fragment_adventures_info);
    }
}
