/*
 * Base type for the fragment_validate_email binding. It holds public final references to the
 * checkMail, email and loginBtn TextViews and the resend ProgressButton. Callers use these fields
 * directly, since the layout binds no values. Static inflate and bind factories create or attach
 * the binding; each plain overload passes DataBindingUtil's default component to a deprecated
 * overload that does the work.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import hu.peltafen.onkormanyzatom.R;

/**
 * Base binding for fragment_validate_email. It holds the view references and the bindable values. A
 * subclass implements the setters.
 */
public abstract class FragmentValidateEmailBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView checkMail;
    @NonNull
    public final android.widget.TextView email;
    @NonNull
    public final android.widget.TextView loginBtn;
    @NonNull
    public final hu.peltafen.onkormanyzatom.view.custom.ProgressButton resend;

    /**
     * The parameter order is checkMail, email, loginBtn, resend. All three text views share one
     * type, so a caller that swaps them would still compile and wire the wrong views.
     */
    protected FragmentValidateEmailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView checkMail
        , android.widget.TextView email
        , android.widget.TextView loginBtn
        , hu.peltafen.onkormanyzatom.view.custom.ProgressButton resend
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkMail = checkMail;
        this.email = email;
        this.loginBtn = loginBtn;
        this.resend = resend;
    }
    @NonNull
    public static FragmentValidateEmailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentValidateEmailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root provides layout params for the inflated root even when attachToRoot is false.
        return ViewDataBinding.<FragmentValidateEmailBinding>inflateInternal(inflater, R.layout.fragment_validate_email, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentValidateEmailBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentValidateEmailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the root view's layout params come from whatever container it is
        // later added to.
        return ViewDataBinding.<FragmentValidateEmailBinding>inflateInternal(inflater, R.layout.fragment_validate_email, null, false, component);
    }
    @NonNull
    public static FragmentValidateEmailBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentValidateEmailBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // For a view already inflated from fragment_validate_email. The cast relies on the layout
        // ID matching that view.
        return (FragmentValidateEmailBinding)bind(component, view, R.layout.fragment_validate_email);
    }
}
