/*
 * Copies a Questionnaire's name and description into two TextViews under the root LinearLayout.
 * setQuestionnaire, directly or through setVariable with id 42, stores the value, flags it dirty,
 * notifies property listeners and schedules a rebind. The next executeBindings takes and clears
 * the flags under the lock and reads both getters. The text views are updated together whenever
 * any flag was set.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Shows the questionnaire's name and description. Dirty bits: 0x1 questionnaire, 0x2 full rebind.
 */
public class LayoutAnswerFirstPageBindingImpl extends LayoutAnswerFirstPageBinding {

    /**
     * No included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No view needs an id lookup; the root and both text views are found through their binding
     * tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public LayoutAnswerFirstPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0, the name view at 1 and the description view at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutAnswerFirstPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, matching onFieldChange returning false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        // Each tag is cleared once its view is held in a field.
        this.mboundView2.setTag(null);
        // Registers this binding on the root so DataBindingUtil.getBinding can find it.
        setRootTag(root);
        // Called after all three fields are set. It replaces the initial -1 with 0x2, so both
        // texts are written on the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending 0x1, which is harmless because 0x2 alone satisfies the
                // 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Nonzero after construction or any set, and zero again after a pass.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 42 is accepted. A non-null value of another type throws ClassCastException;
        // other ids give false.
        if (42 == variableId) {
            setQuestionnaire((hu.peltafen.onkormanyzatom.data.model.Questionnaire) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setQuestionnaire(@Nullable hu.peltafen.onkormanyzatom.data.model.Questionnaire questionnaire) {
        this.mQuestionnaire = questionnaire;
        synchronized(this) {
            // The OR happens under the lock, so it cannot fall between executeBindings' read and
            // reset.
            mDirtyFlags |= 0x1L;
        }
        // Listeners on property 42 hear about the change now, while the views wait for the
        // scheduled pass.
        notifyPropertyChanged(42);
        // Defers the work, so two quick sets produce one executeBindings with the latest value.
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
        // The field is read once, so both texts come from the same object even if a new set
        // arrives mid-pass.
        hu.peltafen.onkormanyzatom.data.model.Questionnaire questionnaire = mQuestionnaire;

        // For example, flags of 0x2 after construction and 0x1 after a set give 0x3; masked with
        // 0x3 that is nonzero, so both texts are written.
        if ((dirtyFlags & 0x3L) != 0) {
            java.lang.String questionnaireName = null;
            java.lang.String questionnaireDescription = null;
            // With a null questionnaire both strings stay null and both text views are emptied.
            if (questionnaire != null) {
                questionnaireName = questionnaire.getName();
                questionnaireDescription = questionnaire.getDescription();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, questionnaireName);
            // The description is written even when only the name changed, because one dirty bit
            // covers both getters.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, questionnaireDescription);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): questionnaire
        flag 1 (0x2L): null
    flag mapping end*/
}
