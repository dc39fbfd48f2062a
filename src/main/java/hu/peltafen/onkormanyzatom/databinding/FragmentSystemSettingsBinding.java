/*
 * Base type for the fragment_system_settings binding, which exposes the layout's premium switch as
 * a public final field for callers to read and wire. The static inflate and bind factories create
 * a binding for that layout or attach one to it. Each overload without a component delegates to
 * its deprecated twin, passing DataBindingUtil's default component.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import hu.peltafen.onkormanyzatom.R;

/**
 * Base binding for fragment_system_settings. It holds the view references and the bindable values.
 * A subclass implements the setters.
 */
public abstract class FragmentSystemSettingsBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.SwitchCompat premiumSwitch;

    protected FragmentSystemSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.SwitchCompat premiumSwitch
    ) {
        // _localFieldCount is the number of observable fields the subclass watches; the concrete
        // class passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.premiumSwitch = premiumSwitch;
    }
    @NonNull
    public static FragmentSystemSettingsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSystemSettingsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passing root supplies layout params for the inflated root, and attachToRoot decides
        // whether the tree is also added to it.
        return ViewDataBinding.<FragmentSystemSettingsBinding>inflateInternal(inflater, R.layout.fragment_system_settings, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentSystemSettingsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSystemSettingsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and does not attach, so the caller adds the returned root view
        // itself.
        return ViewDataBinding.<FragmentSystemSettingsBinding>inflateInternal(inflater, R.layout.fragment_system_settings, null, false, component);
    }
    @NonNull
    public static FragmentSystemSettingsBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSystemSettingsBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Wraps a view already inflated from fragment_system_settings. The cast relies on the
        // layout ID matching that view.
        return (FragmentSystemSettingsBinding)bind(component, view, R.layout.fragment_system_settings);
    }
}
