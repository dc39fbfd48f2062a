/*
 * Exposes the category TextView of list_item_gallery_category and stores a Gallery value under the
 * variable name category; ListItemGalleryCategoryBindingImpl implements setCategory and writes the
 * gallery's name into that TextView. The inflate overloads build the layout and the bind overloads
 * wrap an existing view from it. Overloads without a component forward DataBindingUtil's default
 * component to the deprecated ones.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import hu.peltafen.onkormanyzatom.R;

/**
 * Base binding for list_item_gallery_category. It holds the view references and the bindable
 * values. A subclass implements the setters.
 */
public abstract class ListItemGalleryCategoryBinding extends ViewDataBinding {
    /**
     * The view field and the bindable variable share the name category; getCategory returns the
     * variable, not this view.
     */
    @NonNull
    public final android.widget.TextView category;
    /**
     * Typed as Gallery; null until setCategory is first called.
     */
    @Bindable
    protected hu.peltafen.onkormanyzatom.data.model.Gallery mCategory;

    protected ListItemGalleryCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView category
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.category = category;
    }
    public abstract void setCategory(@Nullable hu.peltafen.onkormanyzatom.data.model.Gallery Category);
    @Nullable
    public hu.peltafen.onkormanyzatom.data.model.Gallery getCategory() {
        return mCategory;
    }
    @NonNull
    public static ListItemGalleryCategoryBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemGalleryCategoryBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates list_item_gallery_category; root may be null and receives the view only when
        // attachToRoot is true.
        return ViewDataBinding.<ListItemGalleryCategoryBinding>inflateInternal(inflater, R.layout.list_item_gallery_category, root, attachToRoot, component);
    }
    @NonNull
    public static ListItemGalleryCategoryBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemGalleryCategoryBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Null root and attachToRoot false give a detached view.
        return ViewDataBinding.<ListItemGalleryCategoryBinding>inflateInternal(inflater, R.layout.list_item_gallery_category, null, false, component);
    }
    @NonNull
    public static ListItemGalleryCategoryBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemGalleryCategoryBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast requires a view inflated from list_item_gallery_category.
        return (ListItemGalleryCategoryBinding)bind(component, view, R.layout.list_item_gallery_category);
    }
}
