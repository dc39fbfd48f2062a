/*
 * Abstract binding for fragment_login. It holds the email and password fields, the password
 * container, the peek image, the forgotten-password and register texts and a progress button. It
 * also holds two bindable variables, a Boolean progress flag and a LoginViewModel. The setters are
 * abstract, so a subclass decides how each value marks the binding dirty and reaches the views;
 * the getters return the protected fields, which stay null until set. Every static inflate and
 * bind overload ends in ViewDataBinding.inflateInternal or bind with the fragment_login layout id,
 * and the overloads without a component use DataBindingUtil's default.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

/**
 * Exposes the views of fragment_login and the progress and view model variables.
 */
public abstract class FragmentLoginBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Each view field is final and set once in the constructor from the view the subclass maps, so
     * every one of these ids must exist in the layout.
     */
    @NonNull
    public final android.widget.EditText email;
    @NonNull
    public final android.widget.TextView forgottenPassword;
    /**
     * Typed as the project's ProgressButton, so the view mapped for this id must be that class or
     * the subclass cast fails.
     */
    @NonNull
    public final hu.peltafen.onkormanyzatom.view.custom.ProgressButton login;
    @NonNull
    public final android.widget.EditText password;
    @NonNull
    public final android.widget.RelativeLayout passwordContainer;
    @NonNull
    public final android.widget.ImageView peek;
    @NonNull
    public final android.widget.TextView register;
    // variables
    @Bindable
    protected java.lang.Boolean mProgressVisible;
    /**
     * Protected so the subclass setter can store it directly; the getter exposes the same
     * reference.
     */
    @Bindable
    protected hu.peltafen.onkormanyzatom.view.login.LoginViewModel mViewModel;

    /**
     * The view arguments are positional, so swapping two of the same type (email and password, or
     * forgottenPassword and register) still compiles but wires the wrong views.
     */
    protected FragmentLoginBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText email
        , android.widget.TextView forgottenPassword
        , hu.peltafen.onkormanyzatom.view.custom.ProgressButton login
        , android.widget.EditText password
        , android.widget.RelativeLayout passwordContainer
        , android.widget.ImageView peek
        , android.widget.TextView register
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.email = email;
        this.forgottenPassword = forgottenPassword;
        this.login = login;
        this.password = password;
        this.passwordContainer = passwordContainer;
        this.peek = peek;
        this.register = register;
    }

    /**
     * A boxed Boolean, so null is a third state apart from true and false.
     */
    public abstract void setProgressVisible(@Nullable java.lang.Boolean ProgressVisible);
    @Nullable
    public java.lang.Boolean getProgressVisible() {
        return mProgressVisible;
    }

    public abstract void setViewModel(@Nullable hu.peltafen.onkormanyzatom.view.login.LoginViewModel ViewModel);
    /**
     * Returns null until setViewModel has run.
     */
    @Nullable
    public hu.peltafen.onkormanyzatom.view.login.LoginViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the default component for any binding adapters.
     */
    @NonNull
    public static FragmentLoginBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentLoginBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds because inflateInternal creates the binding registered for the
        // fragment_login layout id.
        return (FragmentLoginBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, hu.peltafen.onkormanyzatom.R.layout.fragment_login, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentLoginBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentLoginBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and no attach, so the caller must add the returned root view
        // itself.
        return (FragmentLoginBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, hu.peltafen.onkormanyzatom.R.layout.fragment_login, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentLoginBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentLoginBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Binds an already inflated fragment_login view through ViewDataBinding's static bind and
        // casts the result.
        return (FragmentLoginBinding)bind(bindingComponent, view, hu.peltafen.onkormanyzatom.R.layout.fragment_login);
    }
}
