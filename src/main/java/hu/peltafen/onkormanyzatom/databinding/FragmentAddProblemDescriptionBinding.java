/*
 * Holds the title and description views of fragment_add_problem_description, the latter an
 * EditText, and declares no bindable variables. The inflate and bind factories that take no
 * component supply DataBindingUtil's default one and delegate to the deprecated overloads, which
 * pass R.layout.fragment_add_problem_description to ViewDataBinding and return the subclass
 * instance it creates.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import hu.peltafen.onkormanyzatom.R;

/**
 * Base binding for fragment_add_problem_description. It holds the view references. A subclass implements the binding.
 */
public abstract class FragmentAddProblemDescriptionBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView title;
    @NonNull
    public final android.widget.EditText description;

    /**
     * Parameter order matters: the subclass passes bindings[1] as title and bindings[2] as
     * description.
     */
    protected FragmentAddProblemDescriptionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView title
        , android.widget.EditText description
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
        this.description = description;
    }
    @NonNull
    public static FragmentAddProblemDescriptionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentAddProblemDescriptionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The type argument stands in for a cast; if the layout maps to another binding class, the
        // return fails with ClassCastException.
        return ViewDataBinding.<FragmentAddProblemDescriptionBinding>inflateInternal(inflater, R.layout.fragment_add_problem_description, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentAddProblemDescriptionBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentAddProblemDescriptionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // No parent view and attachToRoot false: the caller must add the returned root to a
        // hierarchy itself.
        return ViewDataBinding.<FragmentAddProblemDescriptionBinding>inflateInternal(inflater, R.layout.fragment_add_problem_description, null, false, component);
    }
    @NonNull
    public static FragmentAddProblemDescriptionBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentAddProblemDescriptionBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Wraps a view that is already inflated; the layout id tells ViewDataBinding which binding
        // to build.
        return (FragmentAddProblemDescriptionBinding)bind(component, view, R.layout.fragment_add_problem_description);
    }
}
