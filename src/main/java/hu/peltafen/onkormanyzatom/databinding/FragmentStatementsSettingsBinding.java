/*
 * Produces the binding for fragment_statements_settings, exposing three TextViews:
 * statementsAccessibility, statementsPrivacy and statementsTerms. The inflate and bind overloads
 * that take no component resolve DataBindingUtil's default one and call the deprecated variants,
 * which give the layout id to ViewDataBinding. The returned instance is a subclass that filled the
 * three fields through the protected constructor.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import hu.peltafen.onkormanyzatom.R;

/**
 * Base binding for fragment_statements_settings. It holds the view references and the bindable values.
 * A subclass implements the setters.
 */
public abstract class FragmentStatementsSettingsBinding extends ViewDataBinding {
    /**
     * The three view fields are final and assigned only in the constructor.
     */
    @NonNull
    public final android.widget.TextView statementsAccessibility;
    @NonNull
    public final android.widget.TextView statementsPrivacy;
    @NonNull
    public final android.widget.TextView statementsTerms;

    /**
     * The views must be passed in the order accessibility, privacy, terms; a subclass that swaps
     * two arguments binds the wrong view to each field.
     */
    protected FragmentStatementsSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView statementsAccessibility
        , android.widget.TextView statementsPrivacy
        , android.widget.TextView statementsTerms
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.statementsAccessibility = statementsAccessibility;
        this.statementsPrivacy = statementsPrivacy;
        this.statementsTerms = statementsTerms;
    }
    @NonNull
    public static FragmentStatementsSettingsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentStatementsSettingsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the tree to root; false uses root only to resolve layout
        // parameters.
        return ViewDataBinding.<FragmentStatementsSettingsBinding>inflateInternal(inflater, R.layout.fragment_statements_settings, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentStatementsSettingsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentStatementsSettingsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the returned tree is detached and its root element's XML layout
        // attributes are not turned into layout parameters.
        return ViewDataBinding.<FragmentStatementsSettingsBinding>inflateInternal(inflater, R.layout.fragment_statements_settings, null, false, component);
    }
    @NonNull
    public static FragmentStatementsSettingsBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentStatementsSettingsBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast expects view to be the root of a fragment_statements_settings tree.
        return (FragmentStatementsSettingsBinding)bind(component, view, R.layout.fragment_statements_settings);
    }
}
