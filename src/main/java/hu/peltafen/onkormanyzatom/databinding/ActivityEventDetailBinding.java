/*
 * Declares the views and variables of the event detail layout, together with static ways to obtain
 * a binding for it. The constructor stores each view a subclass passes in as a public final field.
 * The event and progress values live in protected fields that the subclass's setters fill and the
 * getters return. The inflate and bind helpers use either the default binding component or a given
 * one, and cast the result to this type.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import hu.peltafen.onkormanyzatom.R;
import hu.peltafen.onkormanyzatom.data.model.Event;

/**
 * Subclasses pass the views in the constructor's parameter order and implement setEvent and
 * setProgress.
 */
public abstract class ActivityEventDetailBinding extends androidx.databinding.ViewDataBinding {

    // fields
    @NonNull
    public final android.widget.CheckBox acceptCb;
    @NonNull
    public final android.widget.TextView acceptTv;
    @NonNull
    public final android.widget.TextView address;
    @NonNull
    public final android.widget.ImageView back;
    @NonNull
    public final android.widget.LinearLayout bottomContent;
    @NonNull
    public final android.widget.ImageView closeBottomSheet;
    @NonNull
    public final View contentOverlay;
    @NonNull
    public final android.webkit.WebView description;
    @NonNull
    public final android.widget.FrameLayout fragmentContainer;
    @NonNull
    public final hu.peltafen.onkormanyzatom.view.custom.PlaceholderImageView image;
    @NonNull
    public final android.widget.FrameLayout navigation;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout navigationContainer;
    @NonNull
    public final android.widget.TextView notifyMe;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout notifyMeContainer;
    @NonNull
    public final com.shawnlin.numberpicker.NumberPicker numberPicker;
    @NonNull
    public final androidx.cardview.widget.CardView poster;
    @NonNull
    public final android.widget.RelativeLayout privacyContainer;
    @NonNull
    public final android.widget.LinearLayout scrollContent;
    @NonNull
    public final android.widget.FrameLayout willGo;
    @NonNull
    public final android.widget.TextView wontGo;
    @Bindable
    protected Event mEvent;
    /**
     * Progress is a boxed Boolean and may be null, so readers must unbox it in a way that
     * tolerates null.
     */
    @Bindable
    protected Boolean mProgress;

    protected ActivityEventDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.CheckBox acceptCb
            , android.widget.TextView acceptTv
            , android.widget.TextView address
            , android.widget.ImageView back
            , android.widget.LinearLayout bottomContent
            , android.widget.ImageView closeBottomSheet
            , View contentOverlay
            , android.webkit.WebView description
            , android.widget.FrameLayout fragmentContainer
            , hu.peltafen.onkormanyzatom.view.custom.PlaceholderImageView image
            , android.widget.FrameLayout navigation
            , androidx.constraintlayout.widget.ConstraintLayout navigationContainer
            , android.widget.TextView notifyMe
            , androidx.constraintlayout.widget.ConstraintLayout notifyMeContainer
            , com.shawnlin.numberpicker.NumberPicker numberPicker
            , androidx.cardview.widget.CardView poster
            , android.widget.RelativeLayout privacyContainer
            , android.widget.LinearLayout scrollContent
            , android.widget.FrameLayout willGo
            , android.widget.TextView wontGo
    ) {
        // _localFieldCount is the number of observable fields the subclass tracks; the event
        // detail implementation passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.acceptCb = acceptCb;
        this.acceptTv = acceptTv;
        this.address = address;
        this.back = back;
        this.bottomContent = bottomContent;
        this.closeBottomSheet = closeBottomSheet;
        this.contentOverlay = contentOverlay;
        this.description = description;
        this.fragmentContainer = fragmentContainer;
        this.image = image;
        this.navigation = navigation;
        this.navigationContainer = navigationContainer;
        this.notifyMe = notifyMe;
        this.notifyMeContainer = notifyMeContainer;
        this.numberPicker = numberPicker;
        this.poster = poster;
        this.privacyContainer = privacyContainer;
        this.scrollContent = scrollContent;
        this.willGo = willGo;
        this.wontGo = wontGo;
    }

    /**
     * Abstract so that the implementation can set its dirty bit and schedule a rebind as well as
     * store the value.
     */
    public abstract void setEvent(@Nullable Event event);

    @Nullable
    public Event getEvent() {
        // Returns null until setEvent has been called.
        return mEvent;
    }

    public abstract void setProgress(@Nullable Boolean progress);

    @Nullable
    public Boolean getProgress() {
        // Returns the boxed value as set, which can be null.
        return mProgress;
    }

    @NonNull
    public static ActivityEventDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the component currently set as the default on DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityEventDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies the layout params, and becomes the parent when attachToRoot is true.
        return (ActivityEventDetailBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_event_detail, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityEventDetailBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityEventDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the returned root gets no layout
        // params from a container.
        return (ActivityEventDetailBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_event_detail, null, false, component);
    }

    @NonNull
    public static ActivityEventDetailBinding bind(@NonNull View view) {
        // Wraps a view already inflated from activity_event_detail instead of inflating a new one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityEventDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for this layout id through the given component and casts it to this
        // type.
        return (ActivityEventDetailBinding) bind(component, view, R.layout.activity_event_detail);
    }
}
