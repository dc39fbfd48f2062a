/*
 * Holds the views of a city card category list item and the two values shown in it, category and
 * selected, which a subclass pushes into those views through its setters. The inflate overloads
 * create the list_item_city_card_category layout and return its binding, while the bind overloads
 * wrap a view already inflated from that layout. Each overload without a component argument passes
 * DataBindingUtil's default component to its deprecated counterpart, so both paths end in the same
 * ViewDataBinding call.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import hu.peltafen.onkormanyzatom.R;

/**
 * Base binding for list_item_city_card_category. It holds the view references and the bindable
 * values. A subclass implements the setters.
 */
public abstract class ListItemCityCardCategoryBinding extends ViewDataBinding {
    /**
     * The four view references are final and assigned once in the constructor, so they stay tied
     * to the same inflated views for the binding's whole life.
     */
    @NonNull
    public final androidx.cardview.widget.CardView card;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout contentContainer;
    @NonNull
    public final android.widget.ImageView image;
    @NonNull
    public final android.widget.TextView name;
    /**
     * Written only by the subclass's setCategory; getCategory returns whatever was set last, or
     * null before any set.
     */
    @Bindable
    protected hu.peltafen.onkormanyzatom.data.model.CityCardCategory mCategory;
    /**
     * Boxed Boolean, so null (never set) stays distinct from false.
     */
    @Bindable
    protected java.lang.Boolean mSelected;

    protected ListItemCityCardCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.cardview.widget.CardView card
        , androidx.constraintlayout.widget.ConstraintLayout contentContainer
        , android.widget.ImageView image
        , android.widget.TextView name
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.card = card;
        this.contentContainer = contentContainer;
        this.image = image;
        this.name = name;
    }
    public abstract void setCategory(@Nullable hu.peltafen.onkormanyzatom.data.model.CityCardCategory Category);
    @Nullable
    public hu.peltafen.onkormanyzatom.data.model.CityCardCategory getCategory() {
        return mCategory;
    }
    public abstract void setSelected(@Nullable java.lang.Boolean Selected);
    @Nullable
    public java.lang.Boolean getSelected() {
        return mSelected;
    }
    @NonNull
    public static ListItemCityCardCategoryBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemCityCardCategoryBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout by its resource id and returns the binding for it;
        // root may be null, and the new view is added to root only when attachToRoot is true.
        return ViewDataBinding.<ListItemCityCardCategoryBinding>inflateInternal(inflater, R.layout.list_item_city_card_category, root, attachToRoot, component);
    }
    @NonNull
    public static ListItemCityCardCategoryBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemCityCardCategoryBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Passes a null root and false, so the returned view is detached and gets no layout
        // parameters from a parent.
        return ViewDataBinding.<ListItemCityCardCategoryBinding>inflateInternal(inflater, R.layout.list_item_city_card_category, null, false, component);
    }
    @NonNull
    public static ListItemCityCardCategoryBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemCityCardCategoryBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast assumes view was inflated from list_item_city_card_category.
        return (ListItemCityCardCategoryBinding)bind(component, view, R.layout.list_item_city_card_category);
    }
}
