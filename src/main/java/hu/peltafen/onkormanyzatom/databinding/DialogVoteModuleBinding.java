/*
 * Gives typed access to the nine views of dialog_vote_module and to one bindable variable, a
 * MenuModule held in mModule. The views are fixed at construction. The module is written through
 * the abstract setModule, which the concrete subclass implements, and read back through getModule.
 * As with the other layouts, default-component overloads delegate to component-taking ones, which
 * pass the dialog_vote_module layout id to ViewDataBinding and cast the result.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

/**
 * Exposes the views of dialog_vote_module and the module variable.
 */
public abstract class DialogVoteModuleBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.TextView feedback;
    /**
     * A FrameLayout around the feedback text, so the text and its container can be shown or hidden
     * separately.
     */
    @NonNull
    public final android.widget.FrameLayout feedbackContainer;
    @NonNull
    public final android.widget.ImageView image;
    @NonNull
    public final android.widget.ImageView info;
    @NonNull
    public final android.widget.TextView negative;
    @NonNull
    public final android.widget.TextView positive;
    /**
     * Together with the two answer TextViews, lets the dialog show progress while a vote is in
     * flight; this binding itself sets none of their state.
     */
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final android.widget.TextView title;
    /**
     * A LinearLayout for the vote actions, distinct from the positive and negative views it may
     * hold; the nesting is defined in the XML, not here.
     */
    @NonNull
    public final android.widget.LinearLayout voteActionContainer;
    // variables
    @Bindable
    protected hu.peltafen.onkormanyzatom.data.model.MenuModule mModule;

    /**
     * The nine views arrive in alphabetical field order, and each is stored once in the matching
     * final field.
     */
    protected DialogVoteModuleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView feedback
        , android.widget.FrameLayout feedbackContainer
        , android.widget.ImageView image
        , android.widget.ImageView info
        , android.widget.TextView negative
        , android.widget.TextView positive
        , android.widget.ProgressBar progressBar
        , android.widget.TextView title
        , android.widget.LinearLayout voteActionContainer
    ) {
        // The local field count is forwarded so ViewDataBinding can size its tracking of observed
        // fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.feedback = feedback;
        this.feedbackContainer = feedbackContainer;
        this.image = image;
        this.info = info;
        this.negative = negative;
        this.positive = positive;
        this.progressBar = progressBar;
        this.title = title;
        this.voteActionContainer = voteActionContainer;
    }

    public abstract void setModule(@Nullable hu.peltafen.onkormanyzatom.data.model.MenuModule Module);
    /**
     * Returns whatever mModule holds, which is null until a module has been set.
     */
    @Nullable
    public hu.peltafen.onkormanyzatom.data.model.MenuModule getModule() {
        return mModule;
    }

    @NonNull
    public static DialogVoteModuleBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Adds the default component; root receives the inflated view only if attachToRoot is
        // true.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogVoteModuleBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (DialogVoteModuleBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, hu.peltafen.onkormanyzatom.R.layout.dialog_vote_module, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DialogVoteModuleBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogVoteModuleBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent, so the dialog code decides where the root view is placed.
        return (DialogVoteModuleBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, hu.peltafen.onkormanyzatom.R.layout.dialog_vote_module, null, false, bindingComponent);
    }
    @NonNull
    public static DialogVoteModuleBinding bind(@NonNull android.view.View view) {
        // Wraps an existing dialog_vote_module view tree; the module still has to be supplied
        // through setModule.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogVoteModuleBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (DialogVoteModuleBinding)bind(bindingComponent, view, hu.peltafen.onkormanyzatom.R.layout.dialog_vote_module);
    }
}
