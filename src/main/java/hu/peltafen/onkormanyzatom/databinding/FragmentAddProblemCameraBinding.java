package hu.peltafen.onkormanyzatom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binding for fragment_add_problem_camera, which holds only its root view.
 */
public abstract class FragmentAddProblemCameraBinding extends androidx.databinding.ViewDataBinding {

    protected FragmentAddProblemCameraBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static FragmentAddProblemCameraBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentAddProblemCameraBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentAddProblemCameraBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, hu.peltafen.onkormanyzatom.R.layout.fragment_add_problem_camera, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentAddProblemCameraBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentAddProblemCameraBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (FragmentAddProblemCameraBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, hu.peltafen.onkormanyzatom.R.layout.fragment_add_problem_camera, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentAddProblemCameraBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentAddProblemCameraBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (FragmentAddProblemCameraBinding)bind(bindingComponent, view, hu.peltafen.onkormanyzatom.R.layout.fragment_add_problem_camera);
    }
}
