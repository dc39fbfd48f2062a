/*
 * Gives typed access to the four views of the fragment_problems layout and provides the static
 * entry points that create the binding. Each inflate overload without a component fetches
 * DataBindingUtil's default component and forwards to its deprecated twin. That twin asks
 * ViewDataBinding.inflateInternal to inflate R.layout.fragment_problems and build the binding,
 * while bind wraps a view that is already inflated. The four view fields are final and set once by
 * the constructor, so a concrete subclass must resolve every view before calling it.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import hu.peltafen.onkormanyzatom.R;

/**
 * Base binding for fragment_problems. It holds the view references. A subclass implements the binding.
 */
public abstract class FragmentProblemsBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView myProblems;
    @NonNull
    public final android.widget.TextView solvedProblems;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.TextView newProblem;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks; the views arrive
     * already cast from the subclass's bindings array.
     */
    protected FragmentProblemsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView myProblems
        , android.widget.TextView solvedProblems
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , android.widget.TextView newProblem
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.myProblems = myProblems;
        this.solvedProblems = solvedProblems;
        this.recyclerView = recyclerView;
        this.newProblem = newProblem;
    }
    @NonNull
    public static FragmentProblemsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentProblemsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentProblemsBinding>inflateInternal(inflater, R.layout.fragment_problems, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentProblemsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentProblemsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Passing a null parent and attachToRoot false returns the root unattached, so the caller
        // must add it to a container itself.
        return ViewDataBinding.<FragmentProblemsBinding>inflateInternal(inflater, R.layout.fragment_problems, null, false, component);
    }
    @NonNull
    public static FragmentProblemsBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentProblemsBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The library returns a generic ViewDataBinding, so the result is cast to this layout's
        // type; the view should be the root of a fragment_problems layout.
        return (FragmentProblemsBinding)bind(component, view, R.layout.fragment_problems);
    }
}
