/*
 * Gives callers two ways to get a binding for the answer slider layout: inflate a new view tree
 * from R.layout.layout_answer_slider, or bind to a view that already exists. The overloads without
 * a component pass DataBindingUtil.getDefaultComponent() on to the deprecated ones, which do the
 * work through ViewDataBinding. The public view fields are fixed at construction. mQuestion and
 * mAnswer change only through the abstract setters, so the getters return whatever was last set,
 * or null before any set.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import hu.peltafen.onkormanyzatom.R;

/**
 * Base binding for layout_answer_slider. It holds the view references and the bindable values. A
 * subclass implements the setters.
 */
public abstract class LayoutAnswerSliderBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView displayAverageValue;
    @NonNull
    public final android.widget.TextView displayAverageValueLabel;
    @NonNull
    public final android.widget.TextView displayValue;
    @NonNull
    public final android.widget.SeekBar slider;
    @NonNull
    public final android.widget.TextView value;
    /**
     * Written by the subclass's setQuestion and read back by getQuestion and by the subclass when
     * it writes the question text.
     */
    @Bindable
    protected hu.peltafen.onkormanyzatom.data.model.Question mQuestion;
    /**
     * Null until setAnswer runs; the subclass reads it to fill the range labels and the slider
     * maximum.
     */
    @Bindable
    protected hu.peltafen.onkormanyzatom.data.model.Answer mAnswer;

    /**
     * The subclass locates the views in the inflated tree and passes them in. Four of the five are
     * TextViews, so swapped arguments would still compile; the order must match the subclass's
     * call.
     */
    protected LayoutAnswerSliderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView displayAverageValue
        , android.widget.TextView displayAverageValueLabel
        , android.widget.TextView displayValue
        , android.widget.SeekBar slider
        , android.widget.TextView value
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.displayAverageValue = displayAverageValue;
        this.displayAverageValueLabel = displayAverageValueLabel;
        this.displayValue = displayValue;
        this.slider = slider;
        this.value = value;
    }
    public abstract void setQuestion(@Nullable hu.peltafen.onkormanyzatom.data.model.Question Question);
    @Nullable
    public hu.peltafen.onkormanyzatom.data.model.Question getQuestion() {
        return mQuestion;
    }
    public abstract void setAnswer(@Nullable hu.peltafen.onkormanyzatom.data.model.Answer Answer);
    @Nullable
    public hu.peltafen.onkormanyzatom.data.model.Answer getAnswer() {
        return mAnswer;
    }
    @NonNull
    public static LayoutAnswerSliderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Supplies the default component so callers need not pass one.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutAnswerSliderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot go through unchanged to the inflation.
        return ViewDataBinding.<LayoutAnswerSliderBinding>inflateInternal(inflater, R.layout.layout_answer_slider, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutAnswerSliderBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutAnswerSliderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attach, so the caller must add the returned root to a
        // hierarchy itself.
        return ViewDataBinding.<LayoutAnswerSliderBinding>inflateInternal(inflater, R.layout.layout_answer_slider, null, false, component);
    }
    @NonNull
    public static LayoutAnswerSliderBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutAnswerSliderBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The layout id decides which binding type is built for the view, and the cast relies on
        // it being this class.
        return (LayoutAnswerSliderBinding)bind(component, view, R.layout.layout_answer_slider);
    }
}
