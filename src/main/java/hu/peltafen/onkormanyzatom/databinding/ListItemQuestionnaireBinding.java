/*
 * Gives list_item_questionnaire a typed binding that holds the Questionnaire to show and exposes a
 * public endDate TextView. The static inflate and bind methods create an instance, or attach one
 * to an inflated view, through ViewDataBinding using R.layout.list_item_questionnaire. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent() to the
 * deprecated ones that do the work. The subclass supplies endDate to the constructor and
 * implements setQuestionnaire, which stores the value and schedules the update.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import hu.peltafen.onkormanyzatom.R;

/**
 * Base binding for list_item_questionnaire. It holds the view references and the bindable values. A
 * subclass implements the setters.
 */
public abstract class ListItemQuestionnaireBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView endDate;
    @Bindable
    protected hu.peltafen.onkormanyzatom.data.model.Questionnaire mQuestionnaire;

    protected ListItemQuestionnaireBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView endDate
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.endDate = endDate;
    }
    /**
     * Writing mQuestionnaire directly skips the dirty bit, so use this setter to get the views
     * refreshed.
     */
    public abstract void setQuestionnaire(@Nullable hu.peltafen.onkormanyzatom.data.model.Questionnaire Questionnaire);
    @Nullable
    public hu.peltafen.onkormanyzatom.data.model.Questionnaire getQuestionnaire() {
        return mQuestionnaire;
    }
    @NonNull
    public static ListItemQuestionnaireBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemQuestionnaireBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Hands the layout id, parent and attach flag to the library, which inflates the row and
        // returns its binding.
        return ViewDataBinding.<ListItemQuestionnaireBinding>inflateInternal(inflater, R.layout.list_item_questionnaire, root, attachToRoot, component);
    }
    @NonNull
    public static ListItemQuestionnaireBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemQuestionnaireBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false for attaching, so the row is returned detached.
        return ViewDataBinding.<ListItemQuestionnaireBinding>inflateInternal(inflater, R.layout.list_item_questionnaire, null, false, component);
    }
    @NonNull
    public static ListItemQuestionnaireBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemQuestionnaireBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast assumes the view belongs to list_item_questionnaire.
        return (ListItemQuestionnaireBinding)bind(component, view, R.layout.list_item_questionnaire);
    }
}
