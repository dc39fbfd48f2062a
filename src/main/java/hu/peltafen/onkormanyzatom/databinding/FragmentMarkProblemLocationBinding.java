/*
 * Holds the map and marker views of fragment_mark_problem_location and provides static inflate and
 * bind entry points. It declares no bindable variables, so a subclass only maps views and there is
 * nothing for callers to set. The inflate overloads call inflateInternal with an explicit type
 * argument, while bind casts its result.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import hu.peltafen.onkormanyzatom.R;

/**
 * Base binding for fragment_mark_problem_location. It holds the view references. A subclass implements the binding.
 */
public abstract class FragmentMarkProblemLocationBinding extends ViewDataBinding {
    /**
     * A Maps SDK MapView, which needs its host to forward lifecycle calls before it renders.
     */
    @NonNull
    public final com.google.android.gms.maps.MapView map;
    /**
     * Final and set once, so the layout must contain this id.
     */
    @NonNull
    public final android.widget.ImageView marker;

    /**
     * The two views are assigned in the order passed; a subclass must pass the map first and the
     * marker second.
     */
    protected FragmentMarkProblemLocationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.gms.maps.MapView map
        , android.widget.ImageView marker
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.map = map;
        this.marker = marker;
    }
    @NonNull
    public static FragmentMarkProblemLocationBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMarkProblemLocationBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The type argument lets inflateInternal return this type without a cast.
        return ViewDataBinding.<FragmentMarkProblemLocationBinding>inflateInternal(inflater, R.layout.fragment_mark_problem_location, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentMarkProblemLocationBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMarkProblemLocationBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attach, so the caller must add the returned root.
        return ViewDataBinding.<FragmentMarkProblemLocationBinding>inflateInternal(inflater, R.layout.fragment_mark_problem_location, null, false, component);
    }
    @NonNull
    public static FragmentMarkProblemLocationBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMarkProblemLocationBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Binds an already inflated view and casts the base result to this type.
        return (FragmentMarkProblemLocationBinding)bind(component, view, R.layout.fragment_mark_problem_location);
    }
}
