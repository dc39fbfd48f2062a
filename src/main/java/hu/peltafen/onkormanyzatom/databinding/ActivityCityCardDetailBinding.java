/*
 * Declares the view references and two bindable variables, a city card and a placeholder drawable,
 * for the activity_city_card_detail layout. It also provides static helpers that inflate that
 * layout or wrap an existing view of it. The constructor receives every view from a subclass and
 * stores it in a public final field, so the references do not change after construction. The
 * setters are abstract, and each getter returns whatever was last stored, null until then.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

/**
 * A subclass implements setCityCard and setPlaceholder and passes all sixteen views to the
 * constructor.
 */
public abstract class ActivityCityCardDetailBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.TextView address;
    @NonNull
    public final android.widget.ImageView back;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout contactContainer;
    @NonNull
    public final android.widget.TextView description;
    @NonNull
    public final android.widget.TextView discount;
    /**
     * email, navigation, phone, share and web are typed as ConstraintLayout containers, not as
     * text views.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout email;
    @NonNull
    public final hu.peltafen.onkormanyzatom.view.custom.check_view.CheckView favorite;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout favoriteShareContainer;
    @NonNull
    public final android.widget.TextView favoriteText;
    @NonNull
    public final android.widget.TextView mainTitle;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout navigation;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout phone;
    @NonNull
    public final android.widget.LinearLayout scrollContent;
    @NonNull
    public final android.widget.TextView secondaryTitle;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout share;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout web;
    // variables
    @Bindable
    protected hu.peltafen.onkormanyzatom.data.model.CityCard mCityCard;
    @Bindable
    protected android.graphics.drawable.Drawable mPlaceholder;

    /**
     * Views arrive in alphabetical field order and are matched by position only. Six TextViews and
     * seven ConstraintLayouts share types, so a caller that swaps two of them still compiles but
     * wires the wrong view.
     */
    protected ActivityCityCardDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView address
        , android.widget.ImageView back
        , androidx.constraintlayout.widget.ConstraintLayout contactContainer
        , android.widget.TextView description
        , android.widget.TextView discount
        , androidx.constraintlayout.widget.ConstraintLayout email
        , hu.peltafen.onkormanyzatom.view.custom.check_view.CheckView favorite
        , androidx.constraintlayout.widget.ConstraintLayout favoriteShareContainer
        , android.widget.TextView favoriteText
        , android.widget.TextView mainTitle
        , androidx.constraintlayout.widget.ConstraintLayout navigation
        , androidx.constraintlayout.widget.ConstraintLayout phone
        , android.widget.LinearLayout scrollContent
        , android.widget.TextView secondaryTitle
        , androidx.constraintlayout.widget.ConstraintLayout share
        , androidx.constraintlayout.widget.ConstraintLayout web
    ) {
        // The local field count goes to ViewDataBinding unchanged, before any view field is
        // assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.address = address;
        this.back = back;
        this.contactContainer = contactContainer;
        this.description = description;
        this.discount = discount;
        this.email = email;
        this.favorite = favorite;
        this.favoriteShareContainer = favoriteShareContainer;
        this.favoriteText = favoriteText;
        this.mainTitle = mainTitle;
        this.navigation = navigation;
        this.phone = phone;
        this.scrollContent = scrollContent;
        this.secondaryTitle = secondaryTitle;
        this.share = share;
        this.web = web;
    }

    /**
     * Abstract; the subclass decides which bindings a new card invalidates.
     */
    public abstract void setCityCard(@Nullable hu.peltafen.onkormanyzatom.data.model.CityCard CityCard);
    @Nullable
    public hu.peltafen.onkormanyzatom.data.model.CityCard getCityCard() {
        return mCityCard;
    }

    public abstract void setPlaceholder(@Nullable android.graphics.drawable.Drawable Placeholder);
    @Nullable
    public android.graphics.drawable.Drawable getPlaceholder() {
        return mPlaceholder;
    }

    /**
     * Uses the process-wide default component from DataBindingUtil; when attachToRoot is true, the
     * inflated layout is added to root.
     */
    @NonNull
    public static ActivityCityCardDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast assumes inflateInternal returns the binding class registered for
     * activity_city_card_detail.
     */
    @NonNull
    @Deprecated
    public static ActivityCityCardDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityCityCardDetailBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, hu.peltafen.onkormanyzatom.R.layout.activity_city_card_detail, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent and does not attach the result anywhere.
     */
    @NonNull
    public static ActivityCityCardDetailBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCityCardDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityCityCardDetailBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, hu.peltafen.onkormanyzatom.R.layout.activity_city_card_detail, null, false, bindingComponent);
    }
    /**
     * Wraps a view that was already inflated from activity_city_card_detail; the cast relies on
     * the view having come from that layout.
     */
    @NonNull
    public static ActivityCityCardDetailBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCityCardDetailBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (ActivityCityCardDetailBinding)bind(bindingComponent, view, hu.peltafen.onkormanyzatom.R.layout.activity_city_card_detail);
    }
}
