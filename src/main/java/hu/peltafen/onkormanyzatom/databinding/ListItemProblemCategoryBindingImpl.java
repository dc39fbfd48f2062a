/*
 * Puts one ProblemCategory's name into the row's name text. setProblemCategory stores the
 * category, sets its bit and requests a rebind. executeBindings later takes and clears the flags
 * under the lock and writes the name when any tracked bit is set. The container view is found by
 * id and handed to the base class, but nothing here changes it.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Shows the category's name. Dirty bits: 0x1 problemCategory, 0x2 full rebind.
 */
public class ListItemProblemCategoryBindingImpl extends ListItemProblemCategoryBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // main_container has no binding tag, so it is found by resource id and placed in slot 2.
        sViewsWithIds.put(hu.peltafen.onkormanyzatom.R.id.main_container, 2);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ListItemProblemCategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 3 slots: 0 the root FrameLayout, 1 the name text, 2 the container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ListItemProblemCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing observable is watched, so onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the views located by tag get their tags cleared; the container was found by id and
        // is not touched.
        this.categoryName.setTag(null);
        setRootTag(root);
        // Runs the first bind so the name is written even before a category is set, empty in that
        // case.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x2. Dropping 0x1 is harmless because both bits
                // trigger the same write.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero flags mean a bind is still owed; the field starts at -1 with every bit set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 37 is accepted and handed to setProblemCategory; any other id returns false. A
        // non-ProblemCategory value throws ClassCastException.
        if (37 == variableId) {
            setProblemCategory((hu.peltafen.onkormanyzatom.data.model.ProblemCategory) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProblemCategory(@Nullable hu.peltafen.onkormanyzatom.data.model.ProblemCategory problemCategory) {
        // Stored outside the lock; the next executeBindings reads the latest value.
        this.mProblemCategory = problemCategory;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners for id 37 are told before the rebind is requested.
        notifyPropertyChanged(37);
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
            // Reading and zeroing in one locked step means a change that lands later sets its bit
            // anew and is bound on the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        hu.peltafen.onkormanyzatom.data.model.ProblemCategory problemCategory = mProblemCategory;

        // Example: after setProblemCategory the flags are 0x1, and 0x1 & 0x3 = 0x1, so the name is
        // rewritten.
        if ((dirtyFlags & 0x3L) != 0) {
            java.lang.String problemCategoryName = null;
            // A null category leaves the name null, which clears the text.
            if (problemCategory != null) {
                problemCategoryName = problemCategory.getName();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.categoryName, problemCategoryName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): problemCategory
        flag 1 (0x2L): null
    flag mapping end*/
}
