/*
 * Declares the binding for the category-all row, which exposes no views and no variables, so it
 * offers only the inflate and bind entry points. Each entry point without a component argument
 * fetches DataBindingUtil's default component and then hands off to the deprecated overload. That
 * overload passes the layout resource to inflateInternal or to bind.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import hu.peltafen.onkormanyzatom.R;

/**
 * Base binding for list_item_article_category_all. It holds the view references and the bindable
 * values. A subclass implements the setters.
 */
public abstract class ListItemArticleCategoryAllBinding extends ViewDataBinding {

    /**
     * Keeps nothing beyond what ViewDataBinding holds, so the constructor only forwards its
     * arguments.
     */
    protected ListItemArticleCategoryAllBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    @NonNull
    public static ListItemArticleCategoryAllBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // As with LayoutInflater, root supplies layout params, and it receives the row only when
        // attachToRoot is true.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemArticleCategoryAllBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The explicit type argument lets the result of inflateInternal be returned without a
        // cast.
        return ViewDataBinding.<ListItemArticleCategoryAllBinding>inflateInternal(inflater, R.layout.list_item_article_category_all, root, attachToRoot, component);
    }
    @NonNull
    public static ListItemArticleCategoryAllBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemArticleCategoryAllBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // A null root together with false builds the row detached, without parent layout params.
        return ViewDataBinding.<ListItemArticleCategoryAllBinding>inflateInternal(inflater, R.layout.list_item_article_category_all, null, false, component);
    }
    @NonNull
    public static ListItemArticleCategoryAllBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemArticleCategoryAllBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // view must be the root of a list_item_article_category_all layout for this cast to
        // succeed.
        return (ListItemArticleCategoryAllBinding)bind(component, view, R.layout.list_item_article_category_all);
    }
}
