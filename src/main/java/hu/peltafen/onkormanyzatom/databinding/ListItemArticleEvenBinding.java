/*
 * Exposes every view of an article row: two card views, two Guidelines, the container, the date
 * and title texts, the headline container, the indicator and a shadow view, plus the Article to
 * bind. Callers inflate the layout or bind one that is already inflated. The subclass hands the
 * mapped views to the constructor and implements setArticle. Unlike ListItemArticleOddBinding,
 * this type has no image field and keeps only imageContainer.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import hu.peltafen.onkormanyzatom.R;

/**
 * Base binding for list_item_article_even. It holds the view references and the bindable values. A
 * subclass implements the setters.
 */
public abstract class ListItemArticleEvenBinding extends ViewDataBinding {
    @NonNull
    public final androidx.cardview.widget.CardView card;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline cardShadowGuide;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    @NonNull
    public final android.widget.TextView date;
    @NonNull
    public final android.widget.RelativeLayout headlineContainer;
    @NonNull
    public final androidx.cardview.widget.CardView imageContainer;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline imageShadowGuide;
    @NonNull
    public final android.widget.ImageView indicator;
    /**
     * shadow is typed as a plain View, so only View methods can be called on it without a cast.
     */
    @NonNull
    public final android.view.View shadow;
    @NonNull
    public final android.widget.TextView title;
    @Bindable
    protected hu.peltafen.onkormanyzatom.data.model.Article mArticle;

    /**
     * Parameters come in the same order as the fields, which is alphabetical by name. Several of
     * them share a type (two CardViews, two Guidelines, two TextViews), so a swapped pair would
     * still compile and would silently bind the wrong view.
     */
    protected ListItemArticleEvenBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.cardview.widget.CardView card
        , androidx.constraintlayout.widget.Guideline cardShadowGuide
        , androidx.constraintlayout.widget.ConstraintLayout container
        , android.widget.TextView date
        , android.widget.RelativeLayout headlineContainer
        , androidx.cardview.widget.CardView imageContainer
        , androidx.constraintlayout.widget.Guideline imageShadowGuide
        , android.widget.ImageView indicator
        , android.view.View shadow
        , android.widget.TextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.card = card;
        this.cardShadowGuide = cardShadowGuide;
        this.container = container;
        this.date = date;
        this.headlineContainer = headlineContainer;
        this.imageContainer = imageContainer;
        this.imageShadowGuide = imageShadowGuide;
        this.indicator = indicator;
        this.shadow = shadow;
        this.title = title;
    }
    public abstract void setArticle(@Nullable hu.peltafen.onkormanyzatom.data.model.Article Article);
    @Nullable
    public hu.peltafen.onkormanyzatom.data.model.Article getArticle() {
        return mArticle;
    }
    @NonNull
    public static ListItemArticleEvenBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemArticleEvenBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ListItemArticleEvenBinding>inflateInternal(inflater, R.layout.list_item_article_even, root, attachToRoot, component);
    }
    @NonNull
    public static ListItemArticleEvenBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemArticleEvenBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // null and false build the row detached, with no layout params from a parent.
        return ViewDataBinding.<ListItemArticleEvenBinding>inflateInternal(inflater, R.layout.list_item_article_even, null, false, component);
    }
    @NonNull
    public static ListItemArticleEvenBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemArticleEvenBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // view must be the root of a list_item_article_even layout for the cast to succeed.
        return (ListItemArticleEvenBinding)bind(component, view, R.layout.list_item_article_even);
    }
}
