/*
 * Gives typed access to activity_main. It exposes the toolbar with its back button, municipality
 * logo, title switcher, title text and an extra icon in its own container, plus the splash
 * container. One bindable String variable, title, is written into titleTv by the subclass. The
 * other views are only exposed for callers to drive. Instances come from static inflate and bind
 * factories tied to the activity_main resource, and the non-deprecated ones pass DataBindingUtil's
 * default component.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

/**
 * Exposes the views of activity_main: the toolbar with its title views, the fragment container and
 * the splash container. The title variable is shown in titleTv.
 */
public abstract class ActivityMainBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.ImageView back;
    @NonNull
    public final android.widget.ImageView municipalityLogo;
    /**
     * Splash container, exposed for callers to fill, show or hide.
     */
    @NonNull
    public final android.widget.FrameLayout splashContainer;
    /**
     * Kept apart from titleTv; no binding writes to the switcher.
     */
    @NonNull
    public final android.widget.TextSwitcher titleSwitcher;
    /**
     * The only view a variable binds to; text set on it directly is overwritten at the next pass
     * that follows setTitle or invalidateAll.
     */
    @NonNull
    public final android.widget.TextView titleTv;
    @NonNull
    public final android.widget.RelativeLayout toolbar;
    @NonNull
    public final android.widget.ImageView toolbarExtra;
    @NonNull
    public final android.widget.FrameLayout toolbarExtraContainer;
    // variables
    @Bindable
    protected java.lang.String mTitle;

    /**
     * Receives eight views in the order the subclass takes them from its bindings array.
     */
    protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView back
        , android.widget.ImageView municipalityLogo
        , android.widget.FrameLayout splashContainer
        , android.widget.TextSwitcher titleSwitcher
        , android.widget.TextView titleTv
        , android.widget.RelativeLayout toolbar
        , android.widget.ImageView toolbarExtra
        , android.widget.FrameLayout toolbarExtraContainer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.municipalityLogo = municipalityLogo;
        this.splashContainer = splashContainer;
        this.titleSwitcher = titleSwitcher;
        this.titleTv = titleTv;
        this.toolbar = toolbar;
        this.toolbarExtra = toolbarExtra;
        this.toolbarExtraContainer = toolbarExtraContainer;
    }

    /**
     * The shown subclass stores the title and schedules a rebind; null clears titleTv.
     */
    public abstract void setTitle(@Nullable java.lang.String Title);
    @Nullable
    public java.lang.String getTitle() {
        // Returns the last title set, or null before any setTitle.
        return mTitle;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component; attachToRoot decides whether root gets the
        // inflated tree.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMainBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityMainBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, hu.peltafen.onkormanyzatom.R.layout.activity_main, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityMainBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates detached and with no parent.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMainBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityMainBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, hu.peltafen.onkormanyzatom.R.layout.activity_main, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityMainBinding bind(@NonNull android.view.View view) {
        // Binds an already inflated activity_main view tree.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMainBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (ActivityMainBinding)bind(bindingComponent, view, hu.peltafen.onkormanyzatom.R.layout.activity_main);
    }
}
