/*
 * Declares the typed view fields of fragment_accept_statements and two bindable variables,
 * acceptText and progressVisible, leaving their setters abstract for the subclass. Static inflate
 * and bind factories load R.layout.fragment_accept_statements through ViewDataBinding and cast the
 * result to this type; the overloads without a component argument pass DataBindingUtil's default
 * component. Getters just return the stored field.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

/**
 * Exposes the views of fragment_accept_statements. Shows the statement text in acceptTv and the
 * progress indicator while progressVisible is true.
 */
public abstract class FragmentAcceptStatementsBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Every view field is final, assigned once in the constructor and marked non-null.
     */
    @NonNull
    public final android.widget.CheckBox acceptCb;
    @NonNull
    public final android.widget.TextView acceptTv;
    @NonNull
    public final android.widget.TextView accessibilityText;
    @NonNull
    public final android.widget.CheckBox contributeCb;
    @NonNull
    public final android.widget.TextView register;
    @NonNull
    public final android.widget.ScrollView scrollView;
    @NonNull
    public final android.view.View topBarrier;
    // variables
    @Bindable
    protected java.lang.CharSequence mAcceptText;
    /**
     * A boxed Boolean, so null is a possible value besides true and false.
     */
    @Bindable
    protected java.lang.Boolean mProgressVisible;

    /**
     * _localFieldCount is handed straight to ViewDataBinding; the views are stored in parameter
     * order, so callers must pass them in exactly this sequence.
     */
    protected FragmentAcceptStatementsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.CheckBox acceptCb
        , android.widget.TextView acceptTv
        , android.widget.TextView accessibilityText
        , android.widget.CheckBox contributeCb
        , android.widget.TextView register
        , android.widget.ScrollView scrollView
        , android.view.View topBarrier
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.acceptCb = acceptCb;
        this.acceptTv = acceptTv;
        this.accessibilityText = accessibilityText;
        this.contributeCb = contributeCb;
        this.register = register;
        this.scrollView = scrollView;
        this.topBarrier = topBarrier;
    }

    /**
     * The subclass stores the value, sets a dirty bit and requests a rebind.
     */
    public abstract void setAcceptText(@Nullable java.lang.CharSequence AcceptText);
    /**
     * Null until setAcceptText is first called.
     */
    @Nullable
    public java.lang.CharSequence getAcceptText() {
        return mAcceptText;
    }

    public abstract void setProgressVisible(@Nullable java.lang.Boolean ProgressVisible);
    /**
     * Null until setProgressVisible is called, or whenever null was set.
     */
    @Nullable
    public java.lang.Boolean getProgressVisible() {
        return mProgressVisible;
    }

    @NonNull
    public static FragmentAcceptStatementsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentAcceptStatementsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast throws ClassCastException if the binding created for this layout is not of this
        // type.
        return (FragmentAcceptStatementsBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, hu.peltafen.onkormanyzatom.R.layout.fragment_accept_statements, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentAcceptStatementsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentAcceptStatementsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the new root is not added to any view
        // group.
        return (FragmentAcceptStatementsBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, hu.peltafen.onkormanyzatom.R.layout.fragment_accept_statements, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentAcceptStatementsBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentAcceptStatementsBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Binds an already inflated view instead of inflating one; the layout id tells
        // ViewDataBinding which binding to build, and the result is cast to this type.
        return (FragmentAcceptStatementsBinding)bind(bindingComponent, view, hu.peltafen.onkormanyzatom.R.layout.fragment_accept_statements);
    }
}
