/*
 * Base binding for the settings layout that exposes four TextView entries (profile, notifications,
 * statements, system) as public final references so outside code can wire them directly. The
 * inflate overloads use DataBindingUtil's default component when none is passed and inflate
 * R.layout.fragment_settings through inflateInternal. The bind overloads attach this binding type
 * to a view of that layout that is already inflated. The subclass finds the views and passes them
 * to the protected constructor in alphabetical order.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import hu.peltafen.onkormanyzatom.R;

/**
 * Base binding for fragment_settings. It holds the view references and the bindable values.
 * A subclass implements the setters.
 */
public abstract class FragmentSettingsBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView settingsNotifications;
    @NonNull
    public final android.widget.TextView settingsProfile;
    @NonNull
    public final android.widget.TextView settingsStatements;
    @NonNull
    public final android.widget.TextView settingsSystem;

    protected FragmentSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView settingsNotifications
        , android.widget.TextView settingsProfile
        , android.widget.TextView settingsStatements
        , android.widget.TextView settingsSystem
    ) {
        // The subclass passes 0 as the local field count, so no observable is tracked.
        super(_bindingComponent, _root, _localFieldCount);
        this.settingsNotifications = settingsNotifications;
        this.settingsProfile = settingsProfile;
        this.settingsStatements = settingsStatements;
        this.settingsSystem = settingsSystem;
    }
    @NonNull
    public static FragmentSettingsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, so the public and deprecated paths share
        // inflateInternal.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSettingsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the layout is added to root; with false, root still gives layout
        // params.
        return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentSettingsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSettingsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached, with no parent layout params.
        return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, null, false, component);
    }
    @NonNull
    public static FragmentSettingsBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSettingsBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Binds an existing settings view instead of inflating a new one.
        return (FragmentSettingsBinding)bind(component, view, R.layout.fragment_settings);
    }
}
