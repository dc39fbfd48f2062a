/*
 * Declares the binding for layout_answer_image_check_box, with two public LinearLayout fields,
 * leftContainer and rightContainer, and a bindable Question. The subclass supplies both containers
 * to the constructor and implements setQuestion to store the value and schedule a rebind.
 * getQuestion returns the stored value. The static overloads create or look up the binding through
 * ViewDataBinding using the default DataBindingUtil component and the layout id.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import hu.peltafen.onkormanyzatom.R;

/**
 * Base binding for layout_answer_image_check_box. It holds the view references and the bindable
 * values. A subclass implements the setters.
 */
public abstract class LayoutAnswerImageCheckBoxBinding extends ViewDataBinding {
    /**
     * Final and assigned once from the view mapped for R.id.left_container.
     */
    @NonNull
    public final android.widget.LinearLayout leftContainer;
    /**
     * Final and assigned once from the view mapped for R.id.right_container.
     */
    @NonNull
    public final android.widget.LinearLayout rightContainer;
    @Bindable
    protected hu.peltafen.onkormanyzatom.data.model.Question mQuestion;

    protected LayoutAnswerImageCheckBoxBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout leftContainer
        , android.widget.LinearLayout rightContainer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftContainer = leftContainer;
        // Both containers are set before the subclass calls invalidateAll, so the first rebind
        // sees them.
        this.rightContainer = rightContainer;
    }
    /**
     * Implementations must flag the binding dirty and request a rebind for the shown text to
     * follow.
     */
    public abstract void setQuestion(@Nullable hu.peltafen.onkormanyzatom.data.model.Question Question);
    @Nullable
    public hu.peltafen.onkormanyzatom.data.model.Question getQuestion() {
        // Null before the first setQuestion, or after null is passed.
        return mQuestion;
    }
    @NonNull
    public static LayoutAnswerImageCheckBoxBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Default component; the view joins root only if attachToRoot is true.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutAnswerImageCheckBoxBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutAnswerImageCheckBoxBinding>inflateInternal(inflater, R.layout.layout_answer_image_check_box, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutAnswerImageCheckBoxBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutAnswerImageCheckBoxBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Returns a detached view whose XML root layout parameters are not applied.
        return ViewDataBinding.<LayoutAnswerImageCheckBoxBinding>inflateInternal(inflater, R.layout.layout_answer_image_check_box, null, false, component);
    }
    @NonNull
    public static LayoutAnswerImageCheckBoxBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutAnswerImageCheckBoxBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast depends on view coming from layout_answer_image_check_box, since lookup is by
        // that id.
        return (LayoutAnswerImageCheckBoxBinding)bind(component, view, R.layout.layout_answer_image_check_box);
    }
}
