/*
 * Pushes a Question and an Answer into the answer slider layout. Setting either one stores it,
 * marks a bit in mDirtyFlags and asks for a rebind; executeBindings later copies the values into
 * the views. The constructor maps nine views by index, passes the five exposed ones up to the base
 * class, clears the tags on the bound ones and calls invalidateAll, so the first pass writes every
 * view. Each set reruns only the block its bit selects, so setting the question alone leaves the
 * slider range and labels untouched.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Shows the question text and the answer's range: the slider runs from 0 to maxValue - minValue,
 * and
 * the labels show minValue and maxValue. Dirty bits: 0x1 question, 0x2 answer, 0x4 full rebind.
 */
public class LayoutAnswerSliderBindingImpl extends LayoutAnswerSliderBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views that have an id but no expression get indices 5 to 8. They come after the root and
        // the four bound views, which hold 0 to 4.
        sViewsWithIds.put(hu.peltafen.onkormanyzatom.R.id.value, 5);
        sViewsWithIds.put(hu.peltafen.onkormanyzatom.R.id.display_value, 6);
        sViewsWithIds.put(hu.peltafen.onkormanyzatom.R.id.display_average_value_label, 7);
        sViewsWithIds.put(hu.peltafen.onkormanyzatom.R.id.display_average_value, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public LayoutAnswerSliderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root at 0, the views with expressions at 1 to 4, and the ids listed in
        // sViewsWithIds at 5 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LayoutAnswerSliderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.SeekBar) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        // The slider is cleared like the text views because executeBindings also writes to it,
        // setting its max.
        this.slider.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 with only the full-rebind bit, which both blocks in
        // executeBindings accept.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses assignment, not OR, so pending question or answer bits are dropped. Nothing
                // is lost, because the full-rebind bit reruns both blocks.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the full-rebind bit, means the views lag behind the stored
            // values.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id returns false and leaves the binding unchanged. A value of the wrong type
        // for a known id throws ClassCastException at the cast.
        if (41 == variableId) {
            setQuestion((hu.peltafen.onkormanyzatom.data.model.Question) variable);
        }
        else if (5 == variableId) {
            setAnswer((hu.peltafen.onkormanyzatom.data.model.Answer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setQuestion(@Nullable hu.peltafen.onkormanyzatom.data.model.Question question) {
        // Stored before the bit is set and the rebind requested, so the pass that the request
        // schedules reads this value.
        this.mQuestion = question;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Announces the change under the same id that setVariable accepts for the question.
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    @Override
    public void setAnswer(@Nullable hu.peltafen.onkormanyzatom.data.model.Answer answer) {
        this.mAnswer = answer;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing in one locked step means a set that arrives during this pass raises
        // a new bit and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        hu.peltafen.onkormanyzatom.data.model.Question question = mQuestion;
        hu.peltafen.onkormanyzatom.data.model.Answer answer = mAnswer;

        // 0x5 is the question bit or the full-rebind bit.
        if ((dirtyFlags & 0x5L) != 0) {
            java.lang.String questionDisplayQuestion = null;
            if (question != null) {
                // A null question leaves the string null, so the text view is cleared rather than
                // keeping the previous question.
                questionDisplayQuestion = question.getDisplayQuestion();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, questionDisplayQuestion);
        }

        // 0x6 is the answer bit or the full-rebind bit.
        if ((dirtyFlags & 0x6L) != 0) {
            java.lang.String answerDisplayMinValue = null;
            java.lang.String answerDisplayMaxValue = null;
            if (answer != null) {
                answerDisplayMinValue = answer.getDisplayMinValue();
                answerDisplayMaxValue = answer.getDisplayMaxValue();
                // If the answer or either bound is null, the slider keeps its previous max.
                // Example: minValue 3 and maxValue 10 give max 7, so progress 0 to 7 covers 3 to
                // 10.
                if (answer.getMinValue() != null && answer.getMaxValue() != null) {
                    // The slider's progress is an offset from minValue.
                    this.slider.setMax(answer.getMaxValue() - answer.getMinValue());
                }
            }
            // The labels come from the display getters, separately from the numeric bounds that
            // set the slider max.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, answerDisplayMinValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, answerDisplayMaxValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): question
        flag 1 (0x2L): answer
        flag 2 (0x4L): null
    flag mapping end*/
}
