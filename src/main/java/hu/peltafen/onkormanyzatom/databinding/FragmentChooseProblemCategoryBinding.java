/*
 * Public face of fragment_choose_problem_category: a title TextView plus two bindable variables, a
 * SpaceItemDecoration for item spacing and a ProblemCategoryAdapter. Only the title is exposed as
 * a view. The variables are written through the abstract setters, which a concrete subclass must
 * implement to record the value and schedule a rebind, and the getters read them back. The inflate
 * and bind overloads resolve the default DataBindingUtil component, call inflateInternal or bind
 * with this layout's resource id and cast the result to this type.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

/**
 * Exposes the views of fragment_choose_problem_category and the adapter and item spacing variables.
 */
public abstract class FragmentChooseProblemCategoryBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.TextView title;
    // variables
    @Bindable
    protected hu.peltafen.onkormanyzatom.view.custom.SpaceItemDecoration mItemSpace;
    @Bindable
    protected hu.peltafen.onkormanyzatom.view.choose_problem_category.ProblemCategoryAdapter mAdapter;

    protected FragmentChooseProblemCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView title
    ) {
        // The local field count passed up is the number of observable fields tracked by the
        // concrete binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
    }

    /**
     * Implementations must store the value in mItemSpace and request a rebind, or the layout keeps
     * its old spacing.
     */
    public abstract void setItemSpace(@Nullable hu.peltafen.onkormanyzatom.view.custom.SpaceItemDecoration ItemSpace);
    @Nullable
    public hu.peltafen.onkormanyzatom.view.custom.SpaceItemDecoration getItemSpace() {
        return mItemSpace;
    }

    /**
     * Same contract as setItemSpace, for mAdapter.
     */
    public abstract void setAdapter(@Nullable hu.peltafen.onkormanyzatom.view.choose_problem_category.ProblemCategoryAdapter Adapter);
    @Nullable
    public hu.peltafen.onkormanyzatom.view.choose_problem_category.ProblemCategoryAdapter getAdapter() {
        return mAdapter;
    }

    @NonNull
    public static FragmentChooseProblemCategoryBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentChooseProblemCategoryBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true the new view is added to root; with false, root only supplies
        // layout params.
        return (FragmentChooseProblemCategoryBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, hu.peltafen.onkormanyzatom.R.layout.fragment_choose_problem_category, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentChooseProblemCategoryBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentChooseProblemCategoryBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // to a container.
        return (FragmentChooseProblemCategoryBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, hu.peltafen.onkormanyzatom.R.layout.fragment_choose_problem_category, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentChooseProblemCategoryBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentChooseProblemCategoryBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Casts the binding found or created for a view inflated from
        // fragment_choose_problem_category; views from other layouts do not belong here.
        return (FragmentChooseProblemCategoryBinding)bind(bindingComponent, view, hu.peltafen.onkormanyzatom.R.layout.fragment_choose_problem_category);
    }
}
