/*
 * Gives typed access to the views inflated from the fragment_events layout and holds two bindable
 * variables: an EventsAdapter and a SpaceItemDecoration. The static inflate and bind methods are
 * the entry points. Each one picks a binding component, which is the default one unless the caller
 * supplies it, passes the layout id to the data binding library and casts the binding it returns
 * to this type. Callers then read the public view fields and pass the two variables in through the
 * abstract setters, which the concrete subclass implements.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

/**
 * Exposes the views of fragment_events and the adapter and item decoration variables.
 */
public abstract class FragmentEventsBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.TextView allEvents;
    @NonNull
    public final android.widget.RelativeLayout allEventsContainer;
    @NonNull
    public final android.widget.ImageView allEventsIcon;
    @NonNull
    public final android.widget.TextView emptyText;
    @NonNull
    public final android.widget.LinearLayout eventTypeContainer;
    @NonNull
    public final android.widget.TextView myEvents;
    @NonNull
    public final android.widget.RelativeLayout myEventsContainer;
    @NonNull
    public final android.widget.ImageView myEventsIcon;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh;
    @NonNull
    public final android.widget.Switch viewTypeSwitch;
    // variables
    @Bindable
    protected hu.peltafen.onkormanyzatom.view.events.EventsAdapter mAdapter;
    /**
     * Holds the decoration last given to setItemDecoration. This class never assigns it itself, so
     * getItemDecoration returns null until a subclass stores a value.
     */
    @Bindable
    protected hu.peltafen.onkormanyzatom.view.custom.SpaceItemDecoration mItemDecoration;

    /**
     * The subclass has already found and cast every view in the inflated tree before it calls this
     * constructor. _localFieldCount tells the base class how many observable slots to reserve for
     * change listeners.
     */
    protected FragmentEventsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView allEvents
        , android.widget.RelativeLayout allEventsContainer
        , android.widget.ImageView allEventsIcon
        , android.widget.TextView emptyText
        , android.widget.LinearLayout eventTypeContainer
        , android.widget.TextView myEvents
        , android.widget.RelativeLayout myEventsContainer
        , android.widget.ImageView myEventsIcon
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh
        , android.widget.Switch viewTypeSwitch
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.allEvents = allEvents;
        this.allEventsContainer = allEventsContainer;
        this.allEventsIcon = allEventsIcon;
        this.emptyText = emptyText;
        this.eventTypeContainer = eventTypeContainer;
        this.myEvents = myEvents;
        this.myEventsContainer = myEventsContainer;
        this.myEventsIcon = myEventsIcon;
        this.swipeRefresh = swipeRefresh;
        this.viewTypeSwitch = viewTypeSwitch;
    }

    /**
     * Abstract, so the concrete binding decides how the adapter reaches the views. getAdapter only
     * returns mAdapter, which stays null until a subclass assigns it.
     */
    public abstract void setAdapter(@Nullable hu.peltafen.onkormanyzatom.view.events.EventsAdapter Adapter);
    @Nullable
    public hu.peltafen.onkormanyzatom.view.events.EventsAdapter getAdapter() {
        return mAdapter;
    }

    public abstract void setItemDecoration(@Nullable hu.peltafen.onkormanyzatom.view.custom.SpaceItemDecoration ItemDecoration);
    @Nullable
    public hu.peltafen.onkormanyzatom.view.custom.SpaceItemDecoration getItemDecoration() {
        return mItemDecoration;
    }

    /**
     * Uses the default binding component. When attachToRoot is true the inflated tree is added to
     * root; when it is false, root only supplies layout parameters.
     */
    @NonNull
    public static FragmentEventsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Deprecated, but the three-argument inflate still forwards here. The result is cast to this
     * type.
     */
    @NonNull
    @Deprecated
    public static FragmentEventsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentEventsBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, hu.peltafen.onkormanyzatom.R.layout.fragment_events, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates without a parent, so the returned root view is detached and has no parent layout
     * parameters until it is added somewhere.
     */
    @NonNull
    public static FragmentEventsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentEventsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (FragmentEventsBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, hu.peltafen.onkormanyzatom.R.layout.fragment_events, null, false, bindingComponent);
    }
    /**
     * Wraps a view that was already inflated from fragment_events, so no new tree is created. The
     * layout id passed along tells the library which binding to build.
     */
    @NonNull
    public static FragmentEventsBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentEventsBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (FragmentEventsBinding)bind(bindingComponent, view, hu.peltafen.onkormanyzatom.R.layout.fragment_events);
    }
}
