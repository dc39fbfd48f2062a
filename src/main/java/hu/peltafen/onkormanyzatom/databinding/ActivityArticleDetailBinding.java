/*
 * Declares the view references and bindable variables for the activity_article_detail layout,
 * along with static ways to obtain a binding for it. Each public final field holds one view of the
 * layout and is fixed at construction. The four protected variables hold an article, an images
 * adapter, an item decoration and a title-visibility flag, and they are set through abstract
 * setters that a subclass implements. The inflate overloads inflate that layout and return its
 * binding, while bind wraps a view that was already inflated from it.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

/**
 * A subclass passes every view in to the constructor and implements the four setters; each getter
 * returns whatever was stored last, including null.
 */
public abstract class ActivityArticleDetailBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBar;
    @NonNull
    public final android.webkit.WebView article;
    @NonNull
    public final android.widget.ImageView back;
    @NonNull
    public final android.widget.TextView date;
    @NonNull
    public final android.view.View fakeStreamView;
    @NonNull
    public final hu.peltafen.onkormanyzatom.view.custom.PlaceholderImageView image;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView images;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout imagesContainer;
    @NonNull
    public final android.widget.TextView lead;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout linksContainer;
    @NonNull
    public final android.widget.LinearLayout linksItemContainer;
    @NonNull
    public final android.widget.TextView linksLabel;
    @NonNull
    public final android.widget.LinearLayout scrollContent;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout streamContainer;
    @NonNull
    public final com.google.android.exoplayer2.ui.PlayerView streamPlayer;
    @NonNull
    public final android.widget.TextView streamWarningText;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final com.google.android.material.appbar.CollapsingToolbarLayout toolbarLayout;
    @NonNull
    public final android.widget.TextView toolbarTitle;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout youtubeContainer;
    @NonNull
    public final com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView youtubePlayer;
    @NonNull
    public final android.widget.TextView youtubeWarningText;
    // variables
    @Bindable
    protected hu.peltafen.onkormanyzatom.data.model.Article mArticle;
    @Bindable
    protected hu.peltafen.onkormanyzatom.view.article_detail.ArticleImagesAdapter mImagesAdapter;
    @Bindable
    protected hu.peltafen.onkormanyzatom.view.custom.SpaceItemDecoration mItemDecoration;
    @Bindable
    protected java.lang.Boolean mTitleShown;

    /**
     * Views arrive in alphabetical field order and are matched by position only. Several
     * neighbours share a type, such as the TextViews and the ConstraintLayouts, so a caller that
     * swaps two of them still compiles but wires the wrong view.
     */
    protected ActivityArticleDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout appBar
        , android.webkit.WebView article
        , android.widget.ImageView back
        , android.widget.TextView date
        , android.view.View fakeStreamView
        , hu.peltafen.onkormanyzatom.view.custom.PlaceholderImageView image
        , androidx.recyclerview.widget.RecyclerView images
        , androidx.constraintlayout.widget.ConstraintLayout imagesContainer
        , android.widget.TextView lead
        , androidx.constraintlayout.widget.ConstraintLayout linksContainer
        , android.widget.LinearLayout linksItemContainer
        , android.widget.TextView linksLabel
        , android.widget.LinearLayout scrollContent
        , androidx.constraintlayout.widget.ConstraintLayout streamContainer
        , com.google.android.exoplayer2.ui.PlayerView streamPlayer
        , android.widget.TextView streamWarningText
        , androidx.appcompat.widget.Toolbar toolbar
        , com.google.android.material.appbar.CollapsingToolbarLayout toolbarLayout
        , android.widget.TextView toolbarTitle
        , androidx.constraintlayout.widget.ConstraintLayout youtubeContainer
        , com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView youtubePlayer
        , android.widget.TextView youtubeWarningText
    ) {
        // The local field count goes straight to ViewDataBinding; the subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.article = article;
        this.back = back;
        this.date = date;
        this.fakeStreamView = fakeStreamView;
        this.image = image;
        this.images = images;
        this.imagesContainer = imagesContainer;
        this.lead = lead;
        this.linksContainer = linksContainer;
        this.linksItemContainer = linksItemContainer;
        this.linksLabel = linksLabel;
        this.scrollContent = scrollContent;
        this.streamContainer = streamContainer;
        this.streamPlayer = streamPlayer;
        this.streamWarningText = streamWarningText;
        this.toolbar = toolbar;
        this.toolbarLayout = toolbarLayout;
        this.toolbarTitle = toolbarTitle;
        this.youtubeContainer = youtubeContainer;
        this.youtubePlayer = youtubePlayer;
        this.youtubeWarningText = youtubeWarningText;
    }

    /**
     * Abstract; the subclass decides which bindings a new value invalidates, and getArticle
     * returns the stored field.
     */
    public abstract void setArticle(@Nullable hu.peltafen.onkormanyzatom.data.model.Article Article);
    @Nullable
    public hu.peltafen.onkormanyzatom.data.model.Article getArticle() {
        return mArticle;
    }

    public abstract void setImagesAdapter(@Nullable hu.peltafen.onkormanyzatom.view.article_detail.ArticleImagesAdapter ImagesAdapter);
    @Nullable
    public hu.peltafen.onkormanyzatom.view.article_detail.ArticleImagesAdapter getImagesAdapter() {
        return mImagesAdapter;
    }

    public abstract void setItemDecoration(@Nullable hu.peltafen.onkormanyzatom.view.custom.SpaceItemDecoration ItemDecoration);
    @Nullable
    public hu.peltafen.onkormanyzatom.view.custom.SpaceItemDecoration getItemDecoration() {
        return mItemDecoration;
    }

    /**
     * Accepts null, which the subclass treats the same as false.
     */
    public abstract void setTitleShown(@Nullable java.lang.Boolean TitleShown);
    @Nullable
    public java.lang.Boolean getTitleShown() {
        return mTitleShown;
    }

    /**
     * Uses the process-wide default component from DataBindingUtil; when attachToRoot is true, the
     * inflated layout is added to root.
     */
    @NonNull
    public static ActivityArticleDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast assumes inflateInternal returns the binding class registered for
     * activity_article_detail.
     */
    @NonNull
    @Deprecated
    public static ActivityArticleDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityArticleDetailBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, hu.peltafen.onkormanyzatom.R.layout.activity_article_detail, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent and does not attach the result anywhere.
     */
    @NonNull
    public static ActivityArticleDetailBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityArticleDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityArticleDetailBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, hu.peltafen.onkormanyzatom.R.layout.activity_article_detail, null, false, bindingComponent);
    }
    /**
     * Wraps a view that was already inflated from activity_article_detail; the cast relies on the
     * view having come from that layout.
     */
    @NonNull
    public static ActivityArticleDetailBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityArticleDetailBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (ActivityArticleDetailBinding)bind(bindingComponent, view, hu.peltafen.onkormanyzatom.R.layout.activity_article_detail);
    }
}
