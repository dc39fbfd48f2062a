/*
 * Keeps final references to the back, fragment container and image container views of
 * activity_adventure_point_detail. It holds the mPoint value behind an abstract setPoint and a
 * plain getPoint. The static inflate and bind factories pass
 * R.layout.activity_adventure_point_detail to ViewDataBinding and cast the result to this type.
 * When no component is given, they use DataBindingUtil's default one.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

/**
 * Exposes the views of activity_adventure_point_detail and the point variable. The subclass holds
 * the binding logic.
 */
public abstract class ActivityAdventurePointDetailBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.ImageView back;
    @NonNull
    public final android.widget.FrameLayout fragmentContainer;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout imageContainer;
    // variables
    @Bindable
    protected hu.peltafen.onkormanyzatom.data.model.adventure.Point mPoint;

    /**
     * The three views arrive in alphabetical field order and are stored by position.
     */
    protected ActivityAdventurePointDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView back
        , android.widget.FrameLayout fragmentContainer
        , androidx.constraintlayout.widget.ConstraintLayout imageContainer
    ) {
        // Must come first; it hands the root view and local field count to ViewDataBinding.
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.fragmentContainer = fragmentContainer;
        this.imageContainer = imageContainer;
    }

    /**
     * Abstract, so storing a Point and marking the binding for rebind is left to the implementing
     * class.
     */
    public abstract void setPoint(@Nullable hu.peltafen.onkormanyzatom.data.model.adventure.Point Point);
    @Nullable
    public hu.peltafen.onkormanyzatom.data.model.adventure.Point getPoint() {
        // Returns the last stored Point, or null if none has been stored.
        return mPoint;
    }

    @NonNull
    public static ActivityAdventurePointDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAdventurePointDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The parent supplies layout params, and attachToRoot decides whether the inflated view is
        // added to it.
        return (ActivityAdventurePointDetailBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, hu.peltafen.onkormanyzatom.R.layout.activity_adventure_point_detail, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates detached, with a null parent and attachToRoot false.
     */
    @NonNull
    public static ActivityAdventurePointDetailBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAdventurePointDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityAdventurePointDetailBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, hu.peltafen.onkormanyzatom.R.layout.activity_adventure_point_detail, null, false, bindingComponent);
    }
    /**
     * Binds an already-inflated view, pairing it with the activity_adventure_point_detail layout
     * id.
     */
    @NonNull
    public static ActivityAdventurePointDetailBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAdventurePointDetailBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (ActivityAdventurePointDetailBinding)bind(bindingComponent, view, hu.peltafen.onkormanyzatom.R.layout.activity_adventure_point_detail);
    }
}
