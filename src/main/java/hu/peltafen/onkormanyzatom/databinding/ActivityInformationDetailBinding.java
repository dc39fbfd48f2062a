/*
 * Gives typed access to activity_information_detail. It exposes a back button, two link containers
 * and the scroll content container, plus one bindable detail variable of type InformationDetail.
 * The subclass fills the header image, title, headline and article view from that detail. The link
 * containers are only exposed, so whatever goes into them is added by callers. Instances come from
 * the static inflate and bind factories, all tied to the same layout resource.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

/**
 * Exposes the views of activity_information_detail and the detail variable, whose image, title,
 * headline and article it shows.
 */
public abstract class ActivityInformationDetailBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.ImageView back;
    /**
     * Outer link container; no binding fills or hides it.
     */
    @NonNull
    public final android.widget.LinearLayout linksContainer;
    /**
     * Second link container; like linksContainer, no binding touches it.
     */
    @NonNull
    public final android.widget.LinearLayout linksItemContainer;
    @NonNull
    public final android.widget.LinearLayout scrollContent;
    // variables
    @Bindable
    protected hu.peltafen.onkormanyzatom.data.model.InformationDetail mDetail;

    /**
     * Takes the four id-bearing views from slots 8, 6, 7 and 5 of the subclass's bindings array,
     * in that order.
     */
    protected ActivityInformationDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView back
        , android.widget.LinearLayout linksContainer
        , android.widget.LinearLayout linksItemContainer
        , android.widget.LinearLayout scrollContent
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.linksContainer = linksContainer;
        this.linksItemContainer = linksItemContainer;
        this.scrollContent = scrollContent;
    }

    /**
     * The shown subclass stores the detail and schedules a rebind; null blanks the header image,
     * texts and article.
     */
    public abstract void setDetail(@Nullable hu.peltafen.onkormanyzatom.data.model.InformationDetail Detail);
    @Nullable
    public hu.peltafen.onkormanyzatom.data.model.InformationDetail getDetail() {
        // Returns the last detail set, or null before any setDetail.
        return mDetail;
    }

    @NonNull
    public static ActivityInformationDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil's default component to the four-argument overload.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityInformationDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityInformationDetailBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, hu.peltafen.onkormanyzatom.R.layout.activity_information_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityInformationDetailBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates detached and with no parent; the caller attaches getRoot().
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityInformationDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityInformationDetailBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, hu.peltafen.onkormanyzatom.R.layout.activity_information_detail, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityInformationDetailBinding bind(@NonNull android.view.View view) {
        // Binds an already inflated activity_information_detail view tree.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityInformationDetailBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (ActivityInformationDetailBinding)bind(bindingComponent, view, hu.peltafen.onkormanyzatom.R.layout.activity_information_detail);
    }
}
