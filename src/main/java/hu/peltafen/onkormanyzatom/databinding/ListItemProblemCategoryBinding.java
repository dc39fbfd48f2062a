/*
 * Gives callers a typed handle on a category row. The static factories inflate or attach
 * list_item_problem_category through the data binding library and return the concrete binding as
 * this type. The constructor keeps two public views, the name text and the main container. The
 * category value is reached through getProblemCategory and the abstract setProblemCategory, which
 * a subclass implements to store it and redraw.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import hu.peltafen.onkormanyzatom.R;

/**
 * Base binding for list_item_problem_category. It holds the view references and the bindable
 * values. A subclass implements the setters.
 */
public abstract class ListItemProblemCategoryBinding extends ViewDataBinding {
    /**
     * Receives the name text, which the subclass fills from the category.
     */
    @NonNull
    public final android.widget.TextView categoryName;
    /**
     * The subclass only passes this container in and never sets anything on it, so any use of it
     * is up to the caller.
     */
    @NonNull
    public final android.widget.FrameLayout mainContainer;
    @Bindable
    protected hu.peltafen.onkormanyzatom.data.model.ProblemCategory mProblemCategory;

    /**
     * Stores both views as handed over by the subclass, after the superclass has been set up.
     */
    protected ListItemProblemCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView categoryName
        , android.widget.FrameLayout mainContainer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.categoryName = categoryName;
        this.mainContainer = mainContainer;
    }
    /**
     * Implementations store the category, null included, and schedule a rebind.
     */
    public abstract void setProblemCategory(@Nullable hu.peltafen.onkormanyzatom.data.model.ProblemCategory ProblemCategory);
    /**
     * Returns the stored category, which is null until one is set.
     */
    @Nullable
    public hu.peltafen.onkormanyzatom.data.model.ProblemCategory getProblemCategory() {
        return mProblemCategory;
    }
    /**
     * Convenience overload that uses the default binding component.
     */
    @NonNull
    public static ListItemProblemCategoryBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemProblemCategoryBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal builds the binding for this layout id and, when attachToRoot is true,
        // adds the row to root.
        return ViewDataBinding.<ListItemProblemCategoryBinding>inflateInternal(inflater, R.layout.list_item_problem_category, root, attachToRoot, component);
    }
    @NonNull
    public static ListItemProblemCategoryBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemProblemCategoryBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the returned row is unattached and the caller must place it.
        return ViewDataBinding.<ListItemProblemCategoryBinding>inflateInternal(inflater, R.layout.list_item_problem_category, null, false, component);
    }
    @NonNull
    public static ListItemProblemCategoryBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemProblemCategoryBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Looks up the binding for an existing view under this layout's id and casts it to this
        // type.
        return (ListItemProblemCategoryBinding)bind(component, view, R.layout.list_item_problem_category);
    }
}
