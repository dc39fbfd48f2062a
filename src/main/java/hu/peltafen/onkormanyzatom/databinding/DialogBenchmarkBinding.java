/*
 * Exposes five views of dialog_benchmark as final fields: a title and a message text, a progress
 * bar, a Lottie animation view and a next text view. A subclass supplies the views to the
 * protected constructor after locating them in the inflated tree. The layout declares no
 * variables, so the dialog's code writes to these views itself. Each inflate or bind overload ends
 * in a deprecated overload that passes the dialog_benchmark layout id to ViewDataBinding and casts
 * the result.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Exposes the views of dialog_benchmark: title, message, the two animations and the next button.
 */
public abstract class DialogBenchmarkBinding extends androidx.databinding.ViewDataBinding {
    /**
     * A ProgressBar, so its appearance and animation come from ProgressBar settings, not from
     * Lottie.
     */
    @NonNull
    public final android.widget.ProgressBar benchmarkAnimation;
    @NonNull
    public final android.widget.TextView message;
    /**
     * next is a TextView with no listener declared here, so any click handling must be attached by
     * the caller.
     */
    @NonNull
    public final android.widget.TextView next;
    /**
     * Lottie's animation view, so inflating the layout needs the Lottie library on the classpath.
     */
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView premiumAnimation;
    @NonNull
    public final android.widget.TextView title;

    /**
     * Parameters follow alphabetical field order, which differs from the slot order in the mapped
     * array.
     */
    protected DialogBenchmarkBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ProgressBar benchmarkAnimation
        , android.widget.TextView message
        , android.widget.TextView next
        , com.airbnb.lottie.LottieAnimationView premiumAnimation
        , android.widget.TextView title
    ) {
        // All five fields are final and assigned only here, so the view references never change
        // for the life of the binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.benchmarkAnimation = benchmarkAnimation;
        this.message = message;
        this.next = next;
        this.premiumAnimation = premiumAnimation;
        this.title = title;
    }

    @NonNull
    public static DialogBenchmarkBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component; root receives the view only when attachToRoot is
        // true.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogBenchmarkBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (DialogBenchmarkBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, hu.peltafen.onkormanyzatom.R.layout.dialog_benchmark, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DialogBenchmarkBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogBenchmarkBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The view is inflated without a parent, which suits a dialog that sets its own content
        // view.
        return (DialogBenchmarkBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, hu.peltafen.onkormanyzatom.R.layout.dialog_benchmark, null, false, bindingComponent);
    }
    @NonNull
    public static DialogBenchmarkBinding bind(@NonNull android.view.View view) {
        // Wraps an existing dialog_benchmark view tree rather than inflating one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogBenchmarkBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (DialogBenchmarkBinding)bind(bindingComponent, view, hu.peltafen.onkormanyzatom.R.layout.dialog_benchmark);
    }
}
