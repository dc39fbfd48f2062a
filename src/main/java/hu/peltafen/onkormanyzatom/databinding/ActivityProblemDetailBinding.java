/*
 * Holds the view references of activity_problem_detail: back and image ImageViews, the title,
 * status, address, date and description TextViews, and the status_log RecyclerView. All of them
 * are set once in the constructor. Every static inflate and bind overload routes to
 * ViewDataBinding with R.layout.activity_problem_detail. The shorter forms fill in
 * DataBindingUtil.getDefaultComponent(), and inflate without a parent also passes root null and
 * attachToRoot false.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import hu.peltafen.onkormanyzatom.R;

/**
 * Base binding for activity_problem_detail. It holds the view references. A subclass implements the binding.
 */
public abstract class ActivityProblemDetailBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView back;
    @NonNull
    public final android.widget.ImageView image;
    @NonNull
    public final android.widget.TextView title;
    @NonNull
    public final android.widget.TextView status;
    @NonNull
    public final android.widget.TextView address;
    @NonNull
    public final android.widget.TextView date;
    @NonNull
    public final android.widget.TextView description;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView statusLog;

    protected ActivityProblemDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView back
        , android.widget.ImageView image
        , android.widget.TextView title
        , android.widget.TextView status
        , android.widget.TextView address
        , android.widget.TextView date
        , android.widget.TextView description
        , androidx.recyclerview.widget.RecyclerView statusLog
    ) {
        // The fields are final and assigned only here, so each reference stays fixed for the life
        // of the binding. The subclass supplies the views from its mapped array.
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.image = image;
        this.title = title;
        this.status = status;
        this.address = address;
        this.date = date;
        this.description = description;
        // Nothing in this binding sets an adapter or a layout manager on statusLog; code that uses
        // the binding must do that.
        this.statusLog = statusLog;
    }
    @NonNull
    public static ActivityProblemDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Adds the default component; the four-argument overload does the inflation.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityProblemDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The type argument gives the result its type, so no cast is needed, unlike in bind.
        return ViewDataBinding.<ActivityProblemDetailBinding>inflateInternal(inflater, R.layout.activity_problem_detail, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityProblemDetailBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityProblemDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // The view is inflated without a parent and without attaching, so it gets no parent layout
        // params.
        return ViewDataBinding.<ActivityProblemDetailBinding>inflateInternal(inflater, R.layout.activity_problem_detail, null, false, component);
    }
    @NonNull
    public static ActivityProblemDetailBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityProblemDetailBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // view must be the root of an inflated activity_problem_detail layout for this cast to
        // hold.
        return (ActivityProblemDetailBinding)bind(component, view, R.layout.activity_problem_detail);
    }
}
