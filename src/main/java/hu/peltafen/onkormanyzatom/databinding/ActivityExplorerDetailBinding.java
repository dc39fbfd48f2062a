/*
 * Gives typed access to the activity_explorer_detail layout. It exposes the back button, the image
 * and the scroll content container as final view fields, plus one bindable trail variable of type
 * EducationTrail. Callers get an instance from one of the static inflate or bind factories, all of
 * which resolve to the same layout resource, and then hand it a trail through setTrail. The
 * subclass decides how the trail reaches the views. The views are fixed at construction, while
 * mTrail can be replaced or set to null at any time.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

/**
 * Exposes the views of activity_explorer_detail and the trail variable, whose image, name, place
 * and description it shows.
 */
public abstract class ActivityExplorerDetailBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Back button view; no variable writes into it, so callers attach its behaviour themselves.
     */
    @NonNull
    public final android.widget.ImageView back;
    @NonNull
    public final android.widget.ImageView image;
    @NonNull
    public final android.widget.LinearLayout scrollContent;
    // variables
    @Bindable
    protected hu.peltafen.onkormanyzatom.data.model.EducationTrail mTrail;

    /**
     * Stores the three views that the subclass takes from fixed slots of its bindings array; the
     * local field count goes straight to ViewDataBinding.
     */
    protected ActivityExplorerDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView back
        , android.widget.ImageView image
        , android.widget.LinearLayout scrollContent
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.image = image;
        this.scrollContent = scrollContent;
    }

    /**
     * The shown subclass stores the value in mTrail, marks it dirty and schedules a rebind; a null
     * trail blanks the bound image and texts.
     */
    public abstract void setTrail(@Nullable hu.peltafen.onkormanyzatom.data.model.EducationTrail Trail);
    @Nullable
    public hu.peltafen.onkormanyzatom.data.model.EducationTrail getTrail() {
        // Returns the last value passed to setTrail, or null if none was set yet.
        return mTrail;
    }

    @NonNull
    public static ActivityExplorerDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil's default component to the four-argument overload; attachToRoot
        // true adds the inflated root to root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityExplorerDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal builds the concrete binding for this layout, and the cast narrows it to
        // the abstract type callers use.
        return (ActivityExplorerDetailBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, hu.peltafen.onkormanyzatom.R.layout.activity_explorer_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityExplorerDetailBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add getRoot() to a
        // hierarchy itself.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityExplorerDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityExplorerDetailBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, hu.peltafen.onkormanyzatom.R.layout.activity_explorer_detail, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityExplorerDetailBinding bind(@NonNull android.view.View view) {
        // Wraps an already inflated activity_explorer_detail view tree instead of inflating a new
        // one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityExplorerDetailBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (ActivityExplorerDetailBinding)bind(bindingComponent, view, hu.peltafen.onkormanyzatom.R.layout.activity_explorer_detail);
    }
}
