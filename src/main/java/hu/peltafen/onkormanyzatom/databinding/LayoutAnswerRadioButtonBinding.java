/*
 * Declares the binding for layout_answer_radio_button. It exposes radioButtonContainer as a public
 * LinearLayout and holds a bindable Question. The subclass passes the container to the constructor
 * and implements setQuestion so a change leads to a rebind; getQuestion only returns the stored
 * value. The inflate and bind overloads supply DataBindingUtil's default component and resolve the
 * binding through ViewDataBinding by layout id.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import hu.peltafen.onkormanyzatom.R;

/**
 * Base binding for layout_answer_radio_button. It holds the view references and the bindable
 * values. A subclass implements the setters.
 */
public abstract class LayoutAnswerRadioButtonBinding extends ViewDataBinding {
    /**
     * Final and assigned once from the view the subclass maps for R.id.radio_button_container.
     */
    @NonNull
    public final android.widget.LinearLayout radioButtonContainer;
    @Bindable
    protected hu.peltafen.onkormanyzatom.data.model.Question mQuestion;

    protected LayoutAnswerRadioButtonBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout radioButtonContainer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // Assigned before the subclass's invalidateAll, so the field is set when the first pass
        // runs.
        this.radioButtonContainer = radioButtonContainer;
    }
    /**
     * Must store the value, set a dirty bit and request a rebind, or the displayed text will not
     * change.
     */
    public abstract void setQuestion(@Nullable hu.peltafen.onkormanyzatom.data.model.Question Question);
    @Nullable
    public hu.peltafen.onkormanyzatom.data.model.Question getQuestion() {
        // Returns null until setQuestion stores a non-null value.
        return mQuestion;
    }
    @NonNull
    public static LayoutAnswerRadioButtonBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default component; attachment follows attachToRoot.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutAnswerRadioButtonBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutAnswerRadioButtonBinding>inflateInternal(inflater, R.layout.layout_answer_radio_button, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutAnswerRadioButtonBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutAnswerRadioButtonBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the view comes back detached and without its XML root layout
        // parameters.
        return ViewDataBinding.<LayoutAnswerRadioButtonBinding>inflateInternal(inflater, R.layout.layout_answer_radio_button, null, false, component);
    }
    @NonNull
    public static LayoutAnswerRadioButtonBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutAnswerRadioButtonBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // view must be the root of a layout_answer_radio_button inflation, because the lookup uses
        // that id.
        return (LayoutAnswerRadioButtonBinding)bind(component, view, R.layout.layout_answer_radio_button);
    }
}
