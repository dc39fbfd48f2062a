/*
 * Offers inflate and bind factories for fragment_splash that return a binding holding the
 * background view. Overloads lacking a component obtain DataBindingUtil's default one and forward
 * to the deprecated form, which calls into ViewDataBinding with the layout id. The returned
 * subclass has already stored background through the protected constructor.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import hu.peltafen.onkormanyzatom.R;

/**
 * Base binding for fragment_splash. It holds the view references and the bindable values. A
 * subclass implements the setters.
 */
public abstract class FragmentSplashBinding extends ViewDataBinding {
    /**
     * Typed as a plain View, so only View methods are available without a cast.
     */
    @NonNull
    public final android.view.View background;

    /**
     * Tells the base how many observable fields to watch; the subclass passes 0 for this layout.
     */
    protected FragmentSplashBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View background
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.background = background;
    }
    @NonNull
    public static FragmentSplashBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSplashBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the tree is added to root or root only provides layout
        // parameters.
        return ViewDataBinding.<FragmentSplashBinding>inflateInternal(inflater, R.layout.fragment_splash, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentSplashBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSplashBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentSplashBinding>inflateInternal(inflater, R.layout.fragment_splash, null, false, component);
    }
    @NonNull
    public static FragmentSplashBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSplashBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Casts the result, so view must be the root of a fragment_splash tree.
        return (FragmentSplashBinding)bind(component, view, R.layout.fragment_splash);
    }
}
