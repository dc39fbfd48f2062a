/*
 * Gives direct access to the six views of an event list item (card, date, image, place, start time
 * and title) and keeps the event value a subclass renders into them. Instances come from inflating
 * list_item_event with an inflate overload or from wrapping an already inflated view with bind.
 * Overloads lacking a component argument supply DataBindingUtil's default component and call the
 * deprecated overload that takes it, so every path reaches the same ViewDataBinding entry point.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import hu.peltafen.onkormanyzatom.R;

/**
 * Base binding for list_item_event. It holds the view references and the bindable values. A
 * subclass implements the setters.
 */
public abstract class ListItemEventBinding extends ViewDataBinding {
    @NonNull
    public final androidx.cardview.widget.CardView card;
    @NonNull
    public final android.widget.TextView date;
    @NonNull
    public final hu.peltafen.onkormanyzatom.view.custom.PlaceholderImageView image;
    @NonNull
    public final android.widget.TextView place;
    @NonNull
    public final android.widget.TextView startTime;
    @NonNull
    public final android.widget.TextView title;
    /**
     * Set only through the subclass's setEvent; getEvent returns it as stored, null before the
     * first set.
     */
    @Bindable
    protected hu.peltafen.onkormanyzatom.data.model.Event mEvent;

    protected ListItemEventBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.cardview.widget.CardView card
        , android.widget.TextView date
        , hu.peltafen.onkormanyzatom.view.custom.PlaceholderImageView image
        , android.widget.TextView place
        , android.widget.TextView startTime
        , android.widget.TextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.card = card;
        this.date = date;
        this.image = image;
        this.place = place;
        this.startTime = startTime;
        this.title = title;
    }
    /**
     * Abstract because storing the event and scheduling the view update are left to the subclass.
     */
    public abstract void setEvent(@Nullable hu.peltafen.onkormanyzatom.data.model.Event Event);
    @Nullable
    public hu.peltafen.onkormanyzatom.data.model.Event getEvent() {
        return mEvent;
    }
    @NonNull
    public static ListItemEventBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemEventBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates list_item_event and returns its binding; root may be null, and
        // the view is added to it only when attachToRoot is true.
        return ViewDataBinding.<ListItemEventBinding>inflateInternal(inflater, R.layout.list_item_event, root, attachToRoot, component);
    }
    @NonNull
    public static ListItemEventBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemEventBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Detached inflation: null root and attachToRoot false.
        return ViewDataBinding.<ListItemEventBinding>inflateInternal(inflater, R.layout.list_item_event, null, false, component);
    }
    @NonNull
    public static ListItemEventBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemEventBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast holds only for a view inflated from list_item_event.
        return (ListItemEventBinding)bind(component, view, R.layout.list_item_event);
    }
}
