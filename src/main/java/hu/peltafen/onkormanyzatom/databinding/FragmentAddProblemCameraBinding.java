/*
 * Holds the image and pick views of fragment_add_problem_camera and offers static inflate and bind
 * factories; no bindable variables are declared. Factories without a component argument forward
 * DataBindingUtil's default component to the deprecated overloads, which call
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_add_problem_camera.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import hu.peltafen.onkormanyzatom.R;

/**
 * Base binding for fragment_add_problem_camera. It holds the view references. A subclass implements the binding.
 */
public abstract class FragmentAddProblemCameraBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView image;
    @NonNull
    public final android.widget.TextView pick;

    /**
     * Stores the two views after the base constructor has received the binding component, the root
     * and the observed field count.
     */
    protected FragmentAddProblemCameraBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView image
        , android.widget.TextView pick
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.pick = pick;
    }
    @NonNull
    public static FragmentAddProblemCameraBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentAddProblemCameraBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The explicit type argument takes the place of a cast; a binding of another type for this
        // layout would fail with ClassCastException on return.
        return ViewDataBinding.<FragmentAddProblemCameraBinding>inflateInternal(inflater, R.layout.fragment_add_problem_camera, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentAddProblemCameraBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentAddProblemCameraBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and attachToRoot false, so the inflated root stays detached.
        return ViewDataBinding.<FragmentAddProblemCameraBinding>inflateInternal(inflater, R.layout.fragment_add_problem_camera, null, false, component);
    }
    @NonNull
    public static FragmentAddProblemCameraBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentAddProblemCameraBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Binds an existing view hierarchy rather than inflating one, casting the result to this
        // type.
        return (FragmentAddProblemCameraBinding)bind(component, view, R.layout.fragment_add_problem_camera);
    }
}
