/*
 * Gives typed access to the activity_image_fullscreen layout. Its only exposed view is the image
 * field, and it has no bindable variables. The static inflate and bind factories all resolve to
 * the same layout resource and return the concrete binding cast to this type. The non-deprecated
 * overloads supply DataBindingUtil's default component, while the deprecated ones let the caller
 * pass one.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Exposes the views of activity_image_fullscreen.
 */
public abstract class ActivityImageFullscreenBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Image view found by id; no binding writes to it, so callers load content into it themselves.
     */
    @NonNull
    public final android.widget.ImageView image;

    /**
     * Receives the image view from slot 1 of the subclass's bindings array.
     */
    protected ActivityImageFullscreenBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView image
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
    }

    @NonNull
    public static ActivityImageFullscreenBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component; attachToRoot true adds the inflated root to root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityImageFullscreenBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityImageFullscreenBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, hu.peltafen.onkormanyzatom.R.layout.activity_image_fullscreen, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityImageFullscreenBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates detached and with no parent, so the caller must attach getRoot() itself.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityImageFullscreenBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityImageFullscreenBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, hu.peltafen.onkormanyzatom.R.layout.activity_image_fullscreen, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityImageFullscreenBinding bind(@NonNull android.view.View view) {
        // Binds an existing activity_image_fullscreen view tree instead of inflating one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityImageFullscreenBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The component is passed on untyped, and the cast narrows the result to this abstract
        // type.
        return (ActivityImageFullscreenBinding)bind(bindingComponent, view, hu.peltafen.onkormanyzatom.R.layout.activity_image_fullscreen);
    }
}
