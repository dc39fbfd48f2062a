/*
 * Keeps a final reference to each id-bearing view of activity_add_problem and offers static
 * factories that build the binding. Every inflate and bind call ends in a ViewDataBinding method
 * given R.layout.activity_add_problem, and its result is cast to this type. The overloads without
 * a component argument first fetch DataBindingUtil's default component. A subclass constructor
 * supplies the views, so the fields are set once and never change afterwards.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Exposes the views of activity_add_problem: the step container, the camera area, the location bar
 * and the navigation.
 */
public abstract class ActivityAddProblemBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Each view field below is final and non-null, and only the constructor sets it.
     */
    @NonNull
    public final android.widget.ImageView back;
    @NonNull
    public final android.widget.FrameLayout cameraContainer;
    @NonNull
    public final android.widget.FrameLayout fragmentContainer;
    @NonNull
    public final android.widget.TextView latitude;
    @NonNull
    public final android.widget.LinearLayout locationContainer;
    @NonNull
    public final android.widget.TextView longitude;
    @NonNull
    public final android.widget.LinearLayout navigationContainer;
    @NonNull
    public final android.widget.TextView next;
    @NonNull
    public final android.widget.TextView previous;
    @NonNull
    public final android.widget.ProgressBar progress;
    @NonNull
    public final android.widget.ImageView signalStrength;

    /**
     * Takes the views in the same alphabetical order as the fields and stores each by position. A
     * subclass that swaps two arguments of the same type, such as next and previous, compiles but
     * binds the wrong view.
     */
    protected ActivityAddProblemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView back
        , android.widget.FrameLayout cameraContainer
        , android.widget.FrameLayout fragmentContainer
        , android.widget.TextView latitude
        , android.widget.LinearLayout locationContainer
        , android.widget.TextView longitude
        , android.widget.LinearLayout navigationContainer
        , android.widget.TextView next
        , android.widget.TextView previous
        , android.widget.ProgressBar progress
        , android.widget.ImageView signalStrength
    ) {
        // Java requires the super call first; it hands the root view and local field count to
        // ViewDataBinding.
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.cameraContainer = cameraContainer;
        this.fragmentContainer = fragmentContainer;
        this.latitude = latitude;
        this.locationContainer = locationContainer;
        this.longitude = longitude;
        this.navigationContainer = navigationContainer;
        this.next = next;
        this.previous = previous;
        this.progress = progress;
        this.signalStrength = signalStrength;
    }

    @NonNull
    public static ActivityAddProblemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAddProblemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The parent supplies layout params, and attachToRoot decides whether the inflated view is
        // added to it.
        return (ActivityAddProblemBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, hu.peltafen.onkormanyzatom.R.layout.activity_add_problem, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates without a parent, passing a null root and attachToRoot false.
     */
    @NonNull
    public static ActivityAddProblemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAddProblemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityAddProblemBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, hu.peltafen.onkormanyzatom.R.layout.activity_add_problem, null, false, bindingComponent);
    }
    /**
     * Binds an already-inflated view by pairing it with the activity_add_problem layout id.
     */
    @NonNull
    public static ActivityAddProblemBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAddProblemBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (ActivityAddProblemBinding)bind(bindingComponent, view, hu.peltafen.onkormanyzatom.R.layout.activity_add_problem);
    }
}
