/*
 * Supplies factories for the adventure list row. inflate builds the row from
 * R.layout.list_item_adventure and bind wraps an existing row view; both return this abstract
 * type. The overloads without a component pass DataBindingUtil.getDefaultComponent() to the
 * deprecated ones, which cast the ViewDataBinding result. The image, lead and name views are final
 * fields fixed in the constructor. The adventure changes only through the subclass's setAdventure
 * and is read back by getAdventure.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

/**
 * Exposes the views of list_item_adventure and the adventure variable. The subclass holds the binding logic.
 */
public abstract class ListItemAdventureBinding extends androidx.databinding.ViewDataBinding {
    /**
     * A custom image view; the subclass loads the thumbnail into it.
     */
    @NonNull
    public final hu.peltafen.onkormanyzatom.view.custom.PlaceholderImageView image;
    @NonNull
    public final android.widget.TextView lead;
    @NonNull
    public final android.widget.TextView name;
    // variables
    @Bindable
    protected hu.peltafen.onkormanyzatom.data.model.adventure.Adventure mAdventure;

    /**
     * lead comes before name here, and the subclass passes index 3 then index 2 to match. The
     * order of these two TextView parameters must stay in step with that call.
     */
    protected ListItemAdventureBinding(Object _bindingComponent, View _root, int _localFieldCount
        , hu.peltafen.onkormanyzatom.view.custom.PlaceholderImageView image
        , android.widget.TextView lead
        , android.widget.TextView name
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.lead = lead;
        this.name = name;
    }

    public abstract void setAdventure(@Nullable hu.peltafen.onkormanyzatom.data.model.adventure.Adventure Adventure);
    @Nullable
    public hu.peltafen.onkormanyzatom.data.model.adventure.Adventure getAdventure() {
        // Null until setAdventure runs.
        return mAdventure;
    }

    @NonNull
    public static ListItemAdventureBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemAdventureBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The explicit cast turns the library's ViewDataBinding result into this type.
        return (ListItemAdventureBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, hu.peltafen.onkormanyzatom.R.layout.list_item_adventure, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ListItemAdventureBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemAdventureBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is given, so the caller must add the returned root to a container itself.
        return (ListItemAdventureBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, hu.peltafen.onkormanyzatom.R.layout.list_item_adventure, null, false, bindingComponent);
    }
    @NonNull
    public static ListItemAdventureBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemAdventureBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The cast relies on the layout id producing this class.
        return (ListItemAdventureBinding)bind(bindingComponent, view, hu.peltafen.onkormanyzatom.R.layout.list_item_adventure);
    }
}
