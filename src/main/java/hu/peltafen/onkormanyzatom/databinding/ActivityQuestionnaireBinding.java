/*
 * Declares the activity_questionnaire binding: six view references set once in the constructor,
 * four @Bindable variables (view model, progress flag, questionnaire, adapter) and static inflate
 * and bind entry points for the layout. The getters are implemented here; the setters are
 * abstract. Callers change the variables only through the setters, and the subclass records each
 * change and rebinds the affected views. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

/**
 * Exposes the views of activity_questionnaire. Binds the question pager adapter, the questionnaire
 * image and name, the progress indicator and the view model's page indicator and navigation
 * observables.
 */
public abstract class ActivityQuestionnaireBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.ImageView back;
    @NonNull
    public final android.widget.FrameLayout imageContainer;
    @NonNull
    public final android.widget.RelativeLayout innerToolbar;
    @NonNull
    public final android.widget.TextView next;
    @NonNull
    public final android.widget.TextView previous;
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 viewPager;
    // variables
    @Bindable
    protected hu.peltafen.onkormanyzatom.view.questionnaire.QuestionnaireViewModel mViewModel;
    /**
     * mProgress is a boxed Boolean, so null is possible besides true and false; the subclass
     * passes it unchanged to setVisibleBinding.
     */
    @Bindable
    protected java.lang.Boolean mProgress;
    @Bindable
    protected hu.peltafen.onkormanyzatom.data.model.Questionnaire mQuestionnaire;
    @Bindable
    protected hu.peltafen.onkormanyzatom.view.questionnaire.QuestionnaireAdapter mAdapter;

    protected ActivityQuestionnaireBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView back
        , android.widget.FrameLayout imageContainer
        , android.widget.RelativeLayout innerToolbar
        , android.widget.TextView next
        , android.widget.TextView previous
        , androidx.viewpager2.widget.ViewPager2 viewPager
    ) {
        // ActivityQuestionnaireBindingImpl passes 5 here, one slot for each view-model observable
        // it watches.
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.imageContainer = imageContainer;
        this.innerToolbar = innerToolbar;
        this.next = next;
        this.previous = previous;
        this.viewPager = viewPager;
    }

    /**
     * Implementations store the model, mark it dirty and request a rebind.
     * ActivityQuestionnaireBindingImpl uses flag 0x1 for this, and that flag makes every
     * view-model observable be read again.
     */
    public abstract void setViewModel(@Nullable hu.peltafen.onkormanyzatom.view.questionnaire.QuestionnaireViewModel ViewModel);
    @Nullable
    public hu.peltafen.onkormanyzatom.view.questionnaire.QuestionnaireViewModel getViewModel() {
        // Returns the last value given to setViewModel, or null before any call.
        return mViewModel;
    }

    /**
     * Drives the ProgressBar that the subclass binds; null is passed through unchanged.
     */
    public abstract void setProgress(@Nullable java.lang.Boolean Progress);
    @Nullable
    public java.lang.Boolean getProgress() {
        return mProgress;
    }

    /**
     * The subclass reads the image URL and the name from it; a null questionnaire makes both null.
     */
    public abstract void setQuestionnaire(@Nullable hu.peltafen.onkormanyzatom.data.model.Questionnaire Questionnaire);
    @Nullable
    public hu.peltafen.onkormanyzatom.data.model.Questionnaire getQuestionnaire() {
        return mQuestionnaire;
    }

    /**
     * The subclass installs this adapter on viewPager.
     */
    public abstract void setAdapter(@Nullable hu.peltafen.onkormanyzatom.view.questionnaire.QuestionnaireAdapter Adapter);
    @Nullable
    public hu.peltafen.onkormanyzatom.view.questionnaire.QuestionnaireAdapter getAdapter() {
        return mAdapter;
    }

    @NonNull
    public static ActivityQuestionnaireBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityQuestionnaireBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The layout id selects activity_questionnaire, and the cast returns the result as the
        // abstract type.
        return (ActivityQuestionnaireBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, hu.peltafen.onkormanyzatom.R.layout.activity_questionnaire, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityQuestionnaireBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityQuestionnaireBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflated without a parent and not attached, so the view gets no parent layout params.
        return (ActivityQuestionnaireBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, hu.peltafen.onkormanyzatom.R.layout.activity_questionnaire, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityQuestionnaireBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityQuestionnaireBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // view must be the root of an inflated activity_questionnaire layout.
        return (ActivityQuestionnaireBinding)bind(bindingComponent, view, hu.peltafen.onkormanyzatom.R.layout.activity_questionnaire);
    }
}
