/*
 * Declares the activity_pdf binding type: a back ImageView, a pages LinearLayout and a progress
 * ProgressBar, all fixed at construction, plus static entry points that inflate or bind the
 * layout. Every entry point ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_pdf, which yields the concrete subclass. The overloads without a component
 * fill in DataBindingUtil.getDefaultComponent().
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import hu.peltafen.onkormanyzatom.R;

/**
 * Base binding for activity_pdf. It holds the view references. A subclass implements the binding.
 */
public abstract class ActivityPdfBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView back;
    @NonNull
    public final android.widget.LinearLayout pages;
    @NonNull
    public final android.widget.ProgressBar progress;

    protected ActivityPdfBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView back
        , android.widget.LinearLayout pages
        , android.widget.ProgressBar progress
    ) {
        // _localFieldCount is the number of observable slots the subclass registers;
        // ActivityPdfBindingImpl passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.pages = pages;
        this.progress = progress;
    }
    @NonNull
    public static ActivityPdfBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // root supplies the layout params for the new view, and with attachToRoot true the view is
        // also added to root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPdfBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The type argument gives the result its type, so unlike bind no cast is needed here.
        return ViewDataBinding.<ActivityPdfBinding>inflateInternal(inflater, R.layout.activity_pdf, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityPdfBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPdfBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the new view is not attached and gets no
        // layout params from a parent.
        return ViewDataBinding.<ActivityPdfBinding>inflateInternal(inflater, R.layout.activity_pdf, null, false, component);
    }
    @NonNull
    public static ActivityPdfBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPdfBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast holds only when view is the root of an inflated activity_pdf layout.
        return (ActivityPdfBinding)bind(component, view, R.layout.activity_pdf);
    }
}
