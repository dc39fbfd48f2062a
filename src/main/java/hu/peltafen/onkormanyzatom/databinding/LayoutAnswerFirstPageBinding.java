/*
 * Declares the binding for layout_answer_first_page around one bindable Questionnaire. The
 * subclass must implement setQuestionnaire to store the value and trigger a rebind;
 * getQuestionnaire returns what was stored. The type exposes no public view fields. Callers create
 * instances through the inflate and bind overloads, which supply DataBindingUtil's default
 * component and resolve the binding by layout id.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import hu.peltafen.onkormanyzatom.R;

/**
 * Base binding for layout_answer_first_page. It holds the view references and the bindable values.
 * A subclass implements the setters.
 */
public abstract class LayoutAnswerFirstPageBinding extends ViewDataBinding {
    @Bindable
    protected hu.peltafen.onkormanyzatom.data.model.Questionnaire mQuestionnaire;

    protected LayoutAnswerFirstPageBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        // The subclass passes 0 local fields because the Questionnaire is not observed for field
        // changes.
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * Implementations must mark the binding dirty and request a rebind; storing the field alone
     * would leave the views stale.
     */
    public abstract void setQuestionnaire(@Nullable hu.peltafen.onkormanyzatom.data.model.Questionnaire Questionnaire);
    @Nullable
    public hu.peltafen.onkormanyzatom.data.model.Questionnaire getQuestionnaire() {
        // Null until setQuestionnaire is called, or after null is passed.
        return mQuestionnaire;
    }
    @NonNull
    public static LayoutAnswerFirstPageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Default component; attachment to root is controlled by attachToRoot.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutAnswerFirstPageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // R.layout.layout_answer_first_page is the key that selects this binding's concrete class.
        return ViewDataBinding.<LayoutAnswerFirstPageBinding>inflateInternal(inflater, R.layout.layout_answer_first_page, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutAnswerFirstPageBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutAnswerFirstPageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the caller attaches the returned root and its XML layout
        // parameters are not applied.
        return ViewDataBinding.<LayoutAnswerFirstPageBinding>inflateInternal(inflater, R.layout.layout_answer_first_page, null, false, component);
    }
    @NonNull
    public static LayoutAnswerFirstPageBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutAnswerFirstPageBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Valid only for a view inflated from layout_answer_first_page, because the lookup and
        // cast depend on that id.
        return (LayoutAnswerFirstPageBinding)bind(component, view, R.layout.layout_answer_first_page);
    }
}
