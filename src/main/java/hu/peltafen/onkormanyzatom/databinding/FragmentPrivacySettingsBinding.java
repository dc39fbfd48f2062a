/*
 * Abstract binding for R.layout.fragment_privacy_settings that keeps final references to four
 * TextViews and declares no bindable variables. A subclass passes those views through the
 * protected constructor, which stores them after forwarding the component, root and local field
 * count to ViewDataBinding. The static inflate and bind overloads without a component use
 * DataBindingUtil's default component and delegate to the deprecated overloads, which pass this
 * layout id to ViewDataBinding.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import hu.peltafen.onkormanyzatom.R;

/**
 * Base binding for fragment_privacy_settings. It holds the view references and the bindable values.
 * A subclass implements the setters.
 */
public abstract class FragmentPrivacySettingsBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView privacyEven;
    @NonNull
    public final android.widget.TextView privacyProblem;
    @NonNull
    public final android.widget.TextView privacyQuestionnaire;
    @NonNull
    public final android.widget.TextView privacyRegister;

    /**
     * Arguments are matched by position, so the subclass must pass each TextView in exactly this
     * order.
     */
    protected FragmentPrivacySettingsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView privacyEven
        , android.widget.TextView privacyProblem
        , android.widget.TextView privacyQuestionnaire
        , android.widget.TextView privacyRegister
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.privacyEven = privacyEven;
        this.privacyProblem = privacyProblem;
        this.privacyQuestionnaire = privacyQuestionnaire;
        this.privacyRegister = privacyRegister;
    }
    @NonNull
    public static FragmentPrivacySettingsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPrivacySettingsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated root joins root; otherwise a non-null root only
        // provides layout params.
        return ViewDataBinding.<FragmentPrivacySettingsBinding>inflateInternal(inflater, R.layout.fragment_privacy_settings, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentPrivacySettingsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPrivacySettingsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflated without a parent, so the returned view is detached.
        return ViewDataBinding.<FragmentPrivacySettingsBinding>inflateInternal(inflater, R.layout.fragment_privacy_settings, null, false, component);
    }
    @NonNull
    public static FragmentPrivacySettingsBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPrivacySettingsBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The layout id selects the binding, so view must be a fragment_privacy_settings root for
        // the cast.
        return (FragmentPrivacySettingsBinding)bind(component, view, R.layout.fragment_privacy_settings);
    }
}
