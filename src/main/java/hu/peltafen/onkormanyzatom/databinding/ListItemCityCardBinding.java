/*
 * Exposes a city card row's views, namely the card, category name, distance, image and title, and
 * holds two bindable values: the CityCard and a Drawable for its category. The two setters are
 * separate abstract methods, so each value is stored on its own and either one can be null. The
 * subclass implements both setters and decides how each value reaches the views. inflate and bind
 * are the entry points, and the overloads without a component argument use DataBindingUtil's
 * default component.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import hu.peltafen.onkormanyzatom.R;

/**
 * Base binding for list_item_city_card. It holds the view references and the bindable values. A
 * subclass implements the setters.
 */
public abstract class ListItemCityCardBinding extends ViewDataBinding {
    @NonNull
    public final androidx.cardview.widget.CardView cardView;
    @NonNull
    public final android.widget.TextView categoryName;
    @NonNull
    public final android.widget.TextView distance;
    @NonNull
    public final hu.peltafen.onkormanyzatom.view.custom.PlaceholderImageView image;
    @NonNull
    public final android.widget.TextView title;
    @Bindable
    protected hu.peltafen.onkormanyzatom.data.model.CityCard mCard;
    @Bindable
    protected android.graphics.drawable.Drawable mCategoryImage;

    /**
     * categoryName, distance and title are all TextViews and arrive in that order, so a subclass
     * that mixes them up still compiles but fills the wrong views.
     */
    protected ListItemCityCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.cardview.widget.CardView cardView
        , android.widget.TextView categoryName
        , android.widget.TextView distance
        , hu.peltafen.onkormanyzatom.view.custom.PlaceholderImageView image
        , android.widget.TextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.categoryName = categoryName;
        this.distance = distance;
        this.image = image;
        this.title = title;
    }
    public abstract void setCard(@Nullable hu.peltafen.onkormanyzatom.data.model.CityCard Card);
    @Nullable
    public hu.peltafen.onkormanyzatom.data.model.CityCard getCard() {
        return mCard;
    }
    public abstract void setCategoryImage(@Nullable android.graphics.drawable.Drawable CategoryImage);
    @Nullable
    public android.graphics.drawable.Drawable getCategoryImage() {
        return mCategoryImage;
    }
    @NonNull
    public static ListItemCityCardBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemCityCardBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ListItemCityCardBinding>inflateInternal(inflater, R.layout.list_item_city_card, root, attachToRoot, component);
    }
    @NonNull
    public static ListItemCityCardBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemCityCardBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // null and false inflate the row detached, with no layout params from a parent.
        return ViewDataBinding.<ListItemCityCardBinding>inflateInternal(inflater, R.layout.list_item_city_card, null, false, component);
    }
    @NonNull
    public static ListItemCityCardBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemCityCardBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // view must be the root of a list_item_city_card layout for the cast to succeed.
        return (ListItemCityCardBinding)bind(component, view, R.layout.list_item_city_card);
    }
}
