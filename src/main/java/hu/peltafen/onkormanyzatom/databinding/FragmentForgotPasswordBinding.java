/*
 * Gives typed access to the views of the fragment_forgot_password layout: the email input, the
 * message text, the graphic container and a ProgressButton named send. It also holds two bindable
 * variables, a Boolean progress flag and a ForgotPasswordViewModel. Callers inflate or bind
 * through the static methods, which forward the layout id and a binding component to the data
 * binding library and cast the result. Callers then assign the variables through the abstract
 * setters, which the concrete subclass implements.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

/**
 * Exposes the views of fragment_forgot_password and the progress and view model variables.
 */
public abstract class FragmentForgotPasswordBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.EditText email;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout graphicContainer;
    @NonNull
    public final android.widget.TextView message;
    @NonNull
    public final hu.peltafen.onkormanyzatom.view.custom.ProgressButton send;
    // variables
    @Bindable
    protected java.lang.Boolean mProgressVisible;
    /**
     * Holds the view model last stored by a subclass setter. getViewModel returns it as it is, and
     * it is null until then.
     */
    @Bindable
    protected hu.peltafen.onkormanyzatom.view.forgot_password.ForgotPasswordViewModel mViewModel;

    /**
     * The subclass finds and casts the four views before calling this constructor. The base class
     * receives the binding component, the root and the number of observable slots to track.
     */
    protected FragmentForgotPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText email
        , androidx.constraintlayout.widget.ConstraintLayout graphicContainer
        , android.widget.TextView message
        , hu.peltafen.onkormanyzatom.view.custom.ProgressButton send
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.email = email;
        this.graphicContainer = graphicContainer;
        this.message = message;
        this.send = send;
    }

    /**
     * The Boolean is boxed, so null is accepted as well as true and false. getProgressVisible
     * returns whatever mProgressVisible holds, which is null at first.
     */
    public abstract void setProgressVisible(@Nullable java.lang.Boolean ProgressVisible);
    @Nullable
    public java.lang.Boolean getProgressVisible() {
        return mProgressVisible;
    }

    public abstract void setViewModel(@Nullable hu.peltafen.onkormanyzatom.view.forgot_password.ForgotPasswordViewModel ViewModel);
    @Nullable
    public hu.peltafen.onkormanyzatom.view.forgot_password.ForgotPasswordViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the default binding component. attachToRoot decides whether the inflated tree is added
     * to root or root only provides layout parameters.
     */
    @NonNull
    public static FragmentForgotPasswordBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentForgotPasswordBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentForgotPasswordBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, hu.peltafen.onkormanyzatom.R.layout.fragment_forgot_password, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates detached from any parent, using the default binding component.
     */
    @NonNull
    public static FragmentForgotPasswordBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentForgotPasswordBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (FragmentForgotPasswordBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, hu.peltafen.onkormanyzatom.R.layout.fragment_forgot_password, null, false, bindingComponent);
    }
    /**
     * Binds a view already inflated from fragment_forgot_password, so no new tree is created.
     */
    @NonNull
    public static FragmentForgotPasswordBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Deprecated, but bind(View) still forwards here with the default component.
     */
    @NonNull
    @Deprecated
    public static FragmentForgotPasswordBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (FragmentForgotPasswordBinding)bind(bindingComponent, view, hu.peltafen.onkormanyzatom.R.layout.fragment_forgot_password);
    }
}
