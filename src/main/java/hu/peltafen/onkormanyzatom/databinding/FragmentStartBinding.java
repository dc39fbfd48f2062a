/*
 * Describes the fragment_start binding: six final view references for the login options and their
 * container, plus two bindable values, a StartViewModel and a Boolean for progress. Getters return
 * whatever was last stored in the protected fields. The abstract setters leave storing, dirty
 * marking and rebinding to the subclass. The static inflate and bind overloads resolve the default
 * component when none is given, then defer to ViewDataBinding with R.layout.fragment_start.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import hu.peltafen.onkormanyzatom.R;

/**
 * Base binding for fragment_start. It holds the view references and the bindable values. A subclass
 * implements the setters.
 */
public abstract class FragmentStartBinding extends ViewDataBinding {
    /**
     * All six view fields are final and set once by the constructor.
     */
    @NonNull
    public final android.widget.TextView login;
    @NonNull
    public final android.widget.TextView loginAnonymous;
    @NonNull
    public final android.widget.TextView loginWithFacebook;
    @NonNull
    public final android.widget.TextView loginWithGoogle;
    @NonNull
    public final android.widget.TextView registration;
    @NonNull
    public final android.widget.LinearLayout topContainer;
    @Bindable
    protected hu.peltafen.onkormanyzatom.view.start.StartViewModel mViewModel;
    /**
     * Boxed, so it can be null as well as true or false; it holds null until a setter runs.
     */
    @Bindable
    protected java.lang.Boolean mProgressVisible;

    /**
     * Parameters arrive in this fixed order, and the subclass must pass each view in the matching
     * position.
     */
    protected FragmentStartBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView login
        , android.widget.TextView loginAnonymous
        , android.widget.TextView loginWithFacebook
        , android.widget.TextView loginWithGoogle
        , android.widget.TextView registration
        , android.widget.LinearLayout topContainer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.login = login;
        this.loginAnonymous = loginAnonymous;
        this.loginWithFacebook = loginWithFacebook;
        this.loginWithGoogle = loginWithGoogle;
        this.registration = registration;
        this.topContainer = topContainer;
    }
    /**
     * The subclass stores the value, flags it dirty and requests a rebind.
     */
    public abstract void setViewModel(@Nullable hu.peltafen.onkormanyzatom.view.start.StartViewModel ViewModel);
    @Nullable
    public hu.peltafen.onkormanyzatom.view.start.StartViewModel getViewModel() {
        return mViewModel;
    }
    public abstract void setProgressVisible(@Nullable java.lang.Boolean ProgressVisible);
    @Nullable
    public java.lang.Boolean getProgressVisible() {
        // A plain field read: no rebind is triggered and the value may be null.
        return mProgressVisible;
    }
    @NonNull
    public static FragmentStartBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentStartBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The attachToRoot flag decides whether the tree joins root or root only lends its layout
        // parameters.
        return ViewDataBinding.<FragmentStartBinding>inflateInternal(inflater, R.layout.fragment_start, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentStartBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentStartBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentStartBinding>inflateInternal(inflater, R.layout.fragment_start, null, false, component);
    }
    @NonNull
    public static FragmentStartBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentStartBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast requires view to be the root of a fragment_start tree.
        return (FragmentStartBinding)bind(component, view, R.layout.fragment_start);
    }
}
