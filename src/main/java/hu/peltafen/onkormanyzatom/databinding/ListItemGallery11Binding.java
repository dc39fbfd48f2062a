/*
 * Holds the image view and its card container for the list_item_gallery_1_1 layout, together with
 * the Image value that a subclass renders into them. It matches ListItemGallery1175Binding member
 * for member and differs only in the layout resource id its inflate and bind methods use.
 * Component-free overloads hand DataBindingUtil's default component to the deprecated overloads
 * that do the work.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import hu.peltafen.onkormanyzatom.R;

/**
 * Base binding for list_item_gallery_1_1. It holds the view references and the bindable values. A
 * subclass implements the setters.
 */
public abstract class ListItemGallery11Binding extends ViewDataBinding {
    @NonNull
    public final hu.peltafen.onkormanyzatom.view.custom.PlaceholderImageView image;
    @NonNull
    public final androidx.cardview.widget.CardView imageContainer;
    /**
     * Null before setImage is first called; getImage returns the stored reference without touching
     * the views.
     */
    @Bindable
    protected hu.peltafen.onkormanyzatom.data.model.Image mImage;

    protected ListItemGallery11Binding(Object _bindingComponent, View _root, int _localFieldCount
        , hu.peltafen.onkormanyzatom.view.custom.PlaceholderImageView image
        , androidx.cardview.widget.CardView imageContainer
    ) {
        // The super call runs first, then the final view fields are filled from the constructor
        // arguments.
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.imageContainer = imageContainer;
    }
    public abstract void setImage(@Nullable hu.peltafen.onkormanyzatom.data.model.Image Image);
    @Nullable
    public hu.peltafen.onkormanyzatom.data.model.Image getImage() {
        return mImage;
    }
    @NonNull
    public static ListItemGallery11Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemGallery11Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root may be null; it receives the inflated view only when attachToRoot is true.
        return ViewDataBinding.<ListItemGallery11Binding>inflateInternal(inflater, R.layout.list_item_gallery_1_1, root, attachToRoot, component);
    }
    @NonNull
    public static ListItemGallery11Binding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemGallery11Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Uses no parent and no attachment, so the caller must add the view somewhere itself.
        return ViewDataBinding.<ListItemGallery11Binding>inflateInternal(inflater, R.layout.list_item_gallery_1_1, null, false, component);
    }
    @NonNull
    public static ListItemGallery11Binding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemGallery11Binding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Expects a view from list_item_gallery_1_1; a view of another layout does not fit this
        // cast.
        return (ListItemGallery11Binding)bind(component, view, R.layout.list_item_gallery_1_1);
    }
}
