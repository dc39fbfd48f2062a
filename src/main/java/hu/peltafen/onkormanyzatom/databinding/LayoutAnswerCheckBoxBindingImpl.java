/*
 * Writes a Question's display text into the TextView under the root LinearLayout and hands the
 * check_box_container view to the base class. setVariable or setQuestion stores the question, sets
 * dirty bit 0x1, notifies listeners and schedules a rebind. executeBindings later takes and clears
 * the bits under the lock, then pushes getDisplayQuestion into the text. Bit 0x2, set by
 * invalidateAll, forces the text to be written even when no question was set. The container is
 * never written here.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Shows the question text (setVariable(41, question) from QuestionViewHolder); the holder fills the
 * answers.
 */
public class LayoutAnswerCheckBoxBindingImpl extends LayoutAnswerCheckBoxBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Puts check_box_container in slot 2 of the bindings array, after the root at 0 and the
        // text view at 1.
        sViewsWithIds.put(hu.peltafen.onkormanyzatom.R.id.check_box_container, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public LayoutAnswerCheckBoxBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root, the text view and the container found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutAnswerCheckBoxBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields; the slot-2 container goes to the base-class field.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        // Clears the tag used to find the text view; mboundView1 now holds it.
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Runs last so the first pass sees every field set. It sets 0x2, so the text is written
        // even if no question ever arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, which drops a pending 0x1. The 0x2 bit alone still
                // passes the 0x3 test in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 41 is handled, and a non-null value that is not a Question throws
        // ClassCastException at the cast. Other ids return false and leave state alone.
        if (41 == variableId) {
            setQuestion((hu.peltafen.onkormanyzatom.data.model.Question) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setQuestion(@Nullable hu.peltafen.onkormanyzatom.data.model.Question question) {
        this.mQuestion = question;
        synchronized(this) {
            // ORed under the lock, so a concurrent executeBindings cannot lose the bit between its
            // read and its reset.
            mDirtyFlags |= 0x1L;
        }
        // Notifies callbacks registered on this binding for property 41; the view update waits for
        // the rebind.
        notifyPropertyChanged(41);
        // Schedules a pass rather than running one, so several sets made close together collapse
        // into one update.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read after the lock is released; a setQuestion landing now sets 0x1 again and gets its
        // own pass.
        hu.peltafen.onkormanyzatom.data.model.Question question = mQuestion;

        // Both bits count. Flags of 0x1 after setQuestion, 0x2 after invalidateAll, or 0x3 after
        // both all give a nonzero mask; 0 skips the write.
        if ((dirtyFlags & 0x3L) != 0) {
            java.lang.String questionDisplayQuestion = null;
            // A null question leaves the string null, which empties the TextView.
            if (question != null) {
                questionDisplayQuestion = question.getDisplayQuestion();
            }
            // TextViewBindingAdapter skips the write when the text is unchanged, which avoids
            // extra layout passes.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, questionDisplayQuestion);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): question
        flag 1 (0x2L): null
    flag mapping end*/
}
