/*
 * Gives typed access to activity_multi_image_fullscreen, whose only exposed view is a ViewPager2
 * named pager, and the layout has no bindable variables. The static inflate and bind factories
 * resolve to the layout resource and cast the result to this type. The deprecated overloads accept
 * an explicit binding component, while the others use DataBindingUtil's default.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Exposes the views of activity_multi_image_fullscreen.
 */
public abstract class ActivityMultiImageFullscreenBinding extends androidx.databinding.ViewDataBinding {
    /**
     * No adapter is set here; callers must attach one before the pager shows any page.
     */
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 pager;

    /**
     * Receives the pager from the subclass's bindings array.
     */
    protected ActivityMultiImageFullscreenBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.viewpager2.widget.ViewPager2 pager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pager = pager;
    }

    @NonNull
    public static ActivityMultiImageFullscreenBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component; attachToRoot true adds the inflated root to root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMultiImageFullscreenBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityMultiImageFullscreenBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, hu.peltafen.onkormanyzatom.R.layout.activity_multi_image_fullscreen, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityMultiImageFullscreenBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates detached and with no parent, so the caller attaches getRoot().
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMultiImageFullscreenBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityMultiImageFullscreenBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, hu.peltafen.onkormanyzatom.R.layout.activity_multi_image_fullscreen, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityMultiImageFullscreenBinding bind(@NonNull android.view.View view) {
        // Binds an already inflated activity_multi_image_fullscreen view tree.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMultiImageFullscreenBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The component is passed on untyped, and the cast narrows the result to this abstract
        // type.
        return (ActivityMultiImageFullscreenBinding)bind(bindingComponent, view, hu.peltafen.onkormanyzatom.R.layout.activity_multi_image_fullscreen);
    }
}
