/*
 * Declares the binding type for the fragment_publication layout; it exposes no view fields and no
 * bindable values, only the static factories. The component-free inflate and bind overloads fetch
 * DataBindingUtil's default component and forward to the deprecated overloads. Those overloads
 * inflate R.layout.fragment_publication via ViewDataBinding.inflateInternal or cast the result of
 * ViewDataBinding.bind.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import hu.peltafen.onkormanyzatom.R;

/**
 * Base binding for fragment_publication. It holds the view references and the bindable values. A
 * subclass implements the setters.
 */
public abstract class FragmentPublicationBinding extends ViewDataBinding {

    /**
     * _localFieldCount reaches ViewDataBinding unchanged, since this type keeps no view references
     * of its own.
     */
    protected FragmentPublicationBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    @NonNull
    public static FragmentPublicationBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Fetches the default component so callers need not pass the deprecated component
        // argument.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPublicationBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentPublicationBinding>inflateInternal(inflater, R.layout.fragment_publication, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentPublicationBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPublicationBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // The null parent with attachToRoot false returns the root detached; the caller adds it to
        // a container.
        return ViewDataBinding.<FragmentPublicationBinding>inflateInternal(inflater, R.layout.fragment_publication, null, false, component);
    }
    @NonNull
    public static FragmentPublicationBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPublicationBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Expects the root view of an inflated fragment_publication layout and casts the generic
        // result to this type.
        return (FragmentPublicationBinding)bind(component, view, R.layout.fragment_publication);
    }
}
