/*
 * Base binding for the radio layout that keeps typed, final references to its five views (two
 * ImageViews and three TextViews) and provides the static factories. The inflate overloads without
 * a component fall back to DataBindingUtil's default component, and all of them end in
 * inflateInternal with R.layout.fragment_radio. The bind pair wraps a view that is already
 * inflated in the same way. A concrete subclass finds the views in the tree and passes them to the
 * constructor.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import hu.peltafen.onkormanyzatom.R;

/**
 * Base binding for fragment_radio. It holds the view references and the bindable values. A subclass
 * implements the setters.
 */
public abstract class FragmentRadioBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView controlIcon;
    @NonNull
    public final android.widget.ImageView image;
    @NonNull
    public final android.widget.TextView infoText;
    @NonNull
    public final android.widget.TextView noConnectionText;
    @NonNull
    public final android.widget.TextView retry;

    protected FragmentRadioBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView controlIcon
        , android.widget.ImageView image
        , android.widget.TextView infoText
        , android.widget.TextView noConnectionText
        , android.widget.TextView retry
    ) {
        // _localFieldCount tells the superclass how many observable fields to track; the radio
        // subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.controlIcon = controlIcon;
        this.image = image;
        this.infoText = infoText;
        this.noConnectionText = noConnectionText;
        this.retry = retry;
    }
    @NonNull
    public static FragmentRadioBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates to the deprecated four-argument form with the default component, so both paths
        // end in inflateInternal.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentRadioBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated layout is added to root; in either case root
        // supplies the layout params.
        return ViewDataBinding.<FragmentRadioBinding>inflateInternal(inflater, R.layout.fragment_radio, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentRadioBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Same default-component fallback as above, for inflation with no parent.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentRadioBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // With no parent the view comes back detached and without parent layout params.
        return ViewDataBinding.<FragmentRadioBinding>inflateInternal(inflater, R.layout.fragment_radio, null, false, component);
    }
    @NonNull
    public static FragmentRadioBinding bind(@NonNull android.view.View view) {
        // Supplies the default component to the deprecated overload below.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentRadioBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Builds the binding over an already inflated view instead of inflating a new one, keyed
        // by the radio layout id.
        return (FragmentRadioBinding)bind(component, view, R.layout.fragment_radio);
    }
}
