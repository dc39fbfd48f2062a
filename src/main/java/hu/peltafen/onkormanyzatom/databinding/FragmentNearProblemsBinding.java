/*
 * Abstract binding for R.layout.fragment_near_problems that keeps final references to two
 * TextViews and holds two bindable values, a SpaceItemDecoration and a ProblemsAdapter. The
 * getters return the stored fields, which are null until set. The setters are abstract, so a
 * subclass stores each value and schedules any view update. The static inflate and bind overloads
 * without a component use DataBindingUtil's default component and delegate to the deprecated
 * overloads, which pass R.layout.fragment_near_problems to ViewDataBinding.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import hu.peltafen.onkormanyzatom.R;

/**
 * Base binding for fragment_near_problems. It holds the view references and the bindable values. A
 * subclass implements the setters.
 */
public abstract class FragmentNearProblemsBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView description;
    @NonNull
    public final android.widget.TextView newProblem;
    @Bindable
    protected hu.peltafen.onkormanyzatom.view.custom.SpaceItemDecoration mItemSpace;
    @Bindable
    protected hu.peltafen.onkormanyzatom.view.problems.ProblemsAdapter mAdapter;

    protected FragmentNearProblemsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView description
        , android.widget.TextView newProblem
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.description = description;
        this.newProblem = newProblem;
    }
    /**
     * Abstract: the subclass decides how a new decoration reaches the views, and getItemSpace only
     * reflects what it stored.
     */
    public abstract void setItemSpace(@Nullable hu.peltafen.onkormanyzatom.view.custom.SpaceItemDecoration ItemSpace);
    @Nullable
    public hu.peltafen.onkormanyzatom.view.custom.SpaceItemDecoration getItemSpace() {
        return mItemSpace;
    }
    /**
     * Same contract as setItemSpace, for the adapter that getAdapter returns.
     */
    public abstract void setAdapter(@Nullable hu.peltafen.onkormanyzatom.view.problems.ProblemsAdapter Adapter);
    @Nullable
    public hu.peltafen.onkormanyzatom.view.problems.ProblemsAdapter getAdapter() {
        return mAdapter;
    }
    @NonNull
    public static FragmentNearProblemsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentNearProblemsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Returns whatever inflateInternal produces for this layout id, cast to this type.
        return ViewDataBinding.<FragmentNearProblemsBinding>inflateInternal(inflater, R.layout.fragment_near_problems, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentNearProblemsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentNearProblemsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentNearProblemsBinding>inflateInternal(inflater, R.layout.fragment_near_problems, null, false, component);
    }
    @NonNull
    public static FragmentNearProblemsBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentNearProblemsBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // view must be the root of fragment_near_problems for the cast to succeed.
        return (FragmentNearProblemsBinding)bind(component, view, R.layout.fragment_near_problems);
    }
}
