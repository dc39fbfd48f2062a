/*
 * Creates or attaches the typed binding for fragment_statement_detail, whose single exposed view
 * is the statementText TextView. Overloads without a component take
 * DataBindingUtil.getDefaultComponent and delegate to their deprecated counterparts. Those pass
 * R.layout.fragment_statement_detail to ViewDataBinding and return the subclass instance that set
 * statementText in its constructor.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import hu.peltafen.onkormanyzatom.R;

/**
 * Base binding for fragment_statement_detail. It holds the view references and the bindable values.
 * A subclass implements the setters.
 */
public abstract class FragmentStatementDetailBinding extends ViewDataBinding {
    /**
     * Final, so the text view reference cannot change once the binding exists.
     */
    @NonNull
    public final android.widget.TextView statementText;

    /**
     * The subclass passes a local field count of 0, so nothing observable is tracked.
     */
    protected FragmentStatementDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView statementText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.statementText = statementText;
    }
    @NonNull
    public static FragmentStatementDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentStatementDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root gives layout parameters without the tree being added; with
        // true, the tree is added to root.
        return ViewDataBinding.<FragmentStatementDetailBinding>inflateInternal(inflater, R.layout.fragment_statement_detail, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentStatementDetailBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentStatementDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the root element's XML layout attributes are not turned into layout
        // parameters.
        return ViewDataBinding.<FragmentStatementDetailBinding>inflateInternal(inflater, R.layout.fragment_statement_detail, null, false, component);
    }
    @NonNull
    public static FragmentStatementDetailBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentStatementDetailBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast expects view to be the root of a fragment_statement_detail tree.
        return (FragmentStatementDetailBinding)bind(component, view, R.layout.fragment_statement_detail);
    }
}
