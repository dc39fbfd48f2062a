/*
 * Gives typed access to an image row: a CardView, the app's PlaceholderImageView, and a String url
 * held for binding. The subclass implements setUrl and decides how mUrl becomes what the image
 * view shows. inflate and bind are the entry points, and the overloads without a component
 * argument use DataBindingUtil's default component.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import hu.peltafen.onkormanyzatom.R;

/**
 * Base binding for list_item_article_image. It holds the view references and the bindable values. A
 * subclass implements the setters.
 */
public abstract class ListItemArticleImageBinding extends ViewDataBinding {
    @NonNull
    public final androidx.cardview.widget.CardView card;
    @NonNull
    public final hu.peltafen.onkormanyzatom.view.custom.PlaceholderImageView image;
    @Bindable
    protected java.lang.String mUrl;

    /**
     * card and image are the views mapped from list_item_article_image, and image must be a
     * PlaceholderImageView in that layout.
     */
    protected ListItemArticleImageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.cardview.widget.CardView card
        , hu.peltafen.onkormanyzatom.view.custom.PlaceholderImageView image
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.card = card;
        this.image = image;
    }
    public abstract void setUrl(@Nullable java.lang.String Url);
    @Nullable
    public java.lang.String getUrl() {
        return mUrl;
    }
    @NonNull
    public static ListItemArticleImageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemArticleImageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ListItemArticleImageBinding>inflateInternal(inflater, R.layout.list_item_article_image, root, attachToRoot, component);
    }
    @NonNull
    public static ListItemArticleImageBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemArticleImageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // null and false inflate the row detached, without parent layout params.
        return ViewDataBinding.<ListItemArticleImageBinding>inflateInternal(inflater, R.layout.list_item_article_image, null, false, component);
    }
    @NonNull
    public static ListItemArticleImageBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemArticleImageBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // view must be the root of a list_item_article_image layout for the cast to hold.
        return (ListItemArticleImageBinding)bind(component, view, R.layout.list_item_article_image);
    }
}
