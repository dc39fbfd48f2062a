/*
 * Keeps final references to the back, fragment container, headline image and image container views
 * of activity_adventure_detail, plus the mAdventure value. setAdventure is abstract, so the
 * subclass stores the value and schedules a rebind. getAdventure just returns the last value
 * stored, or null if none was set. The static inflate and bind factories pass
 * R.layout.activity_adventure_detail to ViewDataBinding and cast the result to this type.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

/**
 * Exposes the views of activity_adventure_detail and the adventure variable. The subclass holds the binding logic.
 */
public abstract class ActivityAdventureDetailBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.ImageView back;
    @NonNull
    public final android.widget.FrameLayout fragmentContainer;
    @NonNull
    public final hu.peltafen.onkormanyzatom.view.custom.PlaceholderImageView headlineImage;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout imageContainer;
    // variables
    @Bindable
    protected hu.peltafen.onkormanyzatom.data.model.adventure.Adventure mAdventure;

    /**
     * Views arrive in alphabetical field order and are stored by position.
     */
    protected ActivityAdventureDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView back
        , android.widget.FrameLayout fragmentContainer
        , hu.peltafen.onkormanyzatom.view.custom.PlaceholderImageView headlineImage
        , androidx.constraintlayout.widget.ConstraintLayout imageContainer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.fragmentContainer = fragmentContainer;
        this.headlineImage = headlineImage;
        this.imageContainer = imageContainer;
    }

    /**
     * Implementations decide how a new Adventure marks the binding dirty; this class only declares
     * the setter.
     */
    public abstract void setAdventure(@Nullable hu.peltafen.onkormanyzatom.data.model.adventure.Adventure Adventure);
    @Nullable
    public hu.peltafen.onkormanyzatom.data.model.adventure.Adventure getAdventure() {
        // Returns the stored field as is: null until setAdventure runs, or after setAdventure is
        // given null.
        return mAdventure;
    }

    @NonNull
    public static ActivityAdventureDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAdventureDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Here root and attachToRoot follow LayoutInflater: the parent supplies layout params, and
        // attachToRoot decides whether the view is added to it.
        return (ActivityAdventureDetailBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, hu.peltafen.onkormanyzatom.R.layout.activity_adventure_detail, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates detached, with a null parent and attachToRoot false.
     */
    @NonNull
    public static ActivityAdventureDetailBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAdventureDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityAdventureDetailBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, hu.peltafen.onkormanyzatom.R.layout.activity_adventure_detail, null, false, bindingComponent);
    }
    /**
     * Binds an existing view, identifying it by the activity_adventure_detail layout id.
     */
    @NonNull
    public static ActivityAdventureDetailBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAdventureDetailBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (ActivityAdventureDetailBinding)bind(bindingComponent, view, hu.peltafen.onkormanyzatom.R.layout.activity_adventure_detail);
    }
}
