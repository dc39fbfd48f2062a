/*
 * Gives typed access to a link row: an ImageView, a title TextView, and the Article.Link to bind.
 * inflate builds the row layout and bind wraps one that is already inflated. The overloads without
 * a component argument fetch DataBindingUtil's default component. The subclass implements
 * setArticleLink and decides how mArticleLink reaches the two views.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import hu.peltafen.onkormanyzatom.R;

/**
 * Base binding for list_item_article_link. It holds the view references and the bindable values. A
 * subclass implements the setters.
 */
public abstract class ListItemArticleLinkBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView linkImage;
    @NonNull
    public final android.widget.TextView title;
    @Bindable
    protected hu.peltafen.onkormanyzatom.data.model.Article.Link mArticleLink;

    /**
     * linkImage and title have different types, so arguments passed in the wrong order would fail
     * to compile.
     */
    protected ListItemArticleLinkBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView linkImage
        , android.widget.TextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.linkImage = linkImage;
        this.title = title;
    }
    public abstract void setArticleLink(@Nullable hu.peltafen.onkormanyzatom.data.model.Article.Link ArticleLink);
    @Nullable
    public hu.peltafen.onkormanyzatom.data.model.Article.Link getArticleLink() {
        return mArticleLink;
    }
    @NonNull
    public static ListItemArticleLinkBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemArticleLinkBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ListItemArticleLinkBinding>inflateInternal(inflater, R.layout.list_item_article_link, root, attachToRoot, component);
    }
    @NonNull
    public static ListItemArticleLinkBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemArticleLinkBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // null and false inflate the row detached, with no layout params from a parent.
        return ViewDataBinding.<ListItemArticleLinkBinding>inflateInternal(inflater, R.layout.list_item_article_link, null, false, component);
    }
    @NonNull
    public static ListItemArticleLinkBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemArticleLinkBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // view must be the root of a list_item_article_link layout for the cast to succeed.
        return (ListItemArticleLinkBinding)bind(component, view, R.layout.list_item_article_link);
    }
}
