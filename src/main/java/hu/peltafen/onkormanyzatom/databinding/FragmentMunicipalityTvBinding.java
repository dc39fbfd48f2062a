/*
 * Abstract binding for R.layout.fragment_municipality_tv that keeps final references to an
 * ImageView, a TextView and an ExoPlayer PlayerView, and declares no bindable variables. The
 * static inflate and bind overloads are its entry points. Those without a component argument fetch
 * DataBindingUtil's default component and delegate to the deprecated overloads, which pass the
 * layout id to ViewDataBinding.inflateInternal or bind. A subclass supplies the three views
 * through the protected constructor.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import hu.peltafen.onkormanyzatom.R;

/**
 * Base binding for fragment_municipality_tv. It holds the view references and the bindable values.
 * A subclass implements the setters.
 */
public abstract class FragmentMunicipalityTvBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView back;
    @NonNull
    public final android.widget.TextView error;
    @NonNull
    public final com.google.android.exoplayer2.ui.PlayerView player;

    /**
     * _localFieldCount, the number of observable fields the subclass tracks, goes to
     * ViewDataBinding unchanged.
     */
    protected FragmentMunicipalityTvBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView back
        , android.widget.TextView error
        , com.google.android.exoplayer2.ui.PlayerView player
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.error = error;
        this.player = player;
    }
    @NonNull
    public static FragmentMunicipalityTvBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMunicipalityTvBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated view is added to root; a non-null root also supplies
        // its layout params.
        return ViewDataBinding.<FragmentMunicipalityTvBinding>inflateInternal(inflater, R.layout.fragment_municipality_tv, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentMunicipalityTvBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMunicipalityTvBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // A null root and false mean the view is neither attached nor given layout params from a
        // parent.
        return ViewDataBinding.<FragmentMunicipalityTvBinding>inflateInternal(inflater, R.layout.fragment_municipality_tv, null, false, component);
    }
    @NonNull
    public static FragmentMunicipalityTvBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMunicipalityTvBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast expects view to be the root of fragment_municipality_tv, because the binding is
        // looked up by that layout id.
        return (FragmentMunicipalityTvBinding)bind(component, view, R.layout.fragment_municipality_tv);
    }
}
