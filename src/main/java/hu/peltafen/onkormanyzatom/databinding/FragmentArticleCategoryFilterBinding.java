/*
 * Typed entry points for the fragment_article_category_filter layout, which exposes no child views
 * and no variables. Each inflate overload without a component argument passes DataBindingUtil's
 * default component to its deprecated twin. That twin calls inflateInternal with this layout's
 * resource id and casts the result to this type. The bind overloads do the same for a view that is
 * already inflated.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binding for fragment_article_category_filter, which holds only its root view.
 */
public abstract class FragmentArticleCategoryFilterBinding extends androidx.databinding.ViewDataBinding {

    protected FragmentArticleCategoryFilterBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        // The local field count is the number of observable fields the binding tracks; the
        // concrete subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static FragmentArticleCategoryFilterBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the new view is added to root; with false, root may still be
        // given so the view takes its layout params from it.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentArticleCategoryFilterBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentArticleCategoryFilterBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, hu.peltafen.onkormanyzatom.R.layout.fragment_article_category_filter, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentArticleCategoryFilterBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentArticleCategoryFilterBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with a null parent and attachToRoot false, so the caller must add the returned
        // root view to a container itself.
        return (FragmentArticleCategoryFilterBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, hu.peltafen.onkormanyzatom.R.layout.fragment_article_category_filter, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentArticleCategoryFilterBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentArticleCategoryFilterBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Looks up the layout by this resource id for the given view and casts the binding
        // returned for it to this type.
        return (FragmentArticleCategoryFilterBinding)bind(bindingComponent, view, hu.peltafen.onkormanyzatom.R.layout.fragment_article_category_filter);
    }
}
