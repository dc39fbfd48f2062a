/*
 * Writes the name of the bound Gallery into the category TextView. setCategory stores the value,
 * sets dirty bit 0x1 and requests a rebind; executeBindings later takes and clears the dirty bits
 * under the lock and, if either bit is set, copies the name to the view. invalidateAll sets bit
 * 0x2 so the first pass after construction runs even before a gallery is set.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Shows the gallery's name. The view field category and the variable category coexist.
 * Dirty bits: 0x1 category, 0x2 full rebind.
 */
public class ListItemGalleryCategoryBindingImpl extends ListItemGalleryCategoryBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ListItemGalleryCategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects two views: index 0 the root FrameLayout, index 1 the category
        // TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ListItemGalleryCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tags mapBindings used to locate these views.
        this.mboundView0.setTag(null);
        this.category.setTag(null);
        setRootTag(root);
        // Schedules the first bind; with no gallery yet the TextView gets null text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, which drops a pending 0x1; 0x2 alone still passes the
                // 0x3 mask in executeBindings, so the name is rebound anyway.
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
        // 9 is the id also passed to notifyPropertyChanged in setCategory; any other id returns
        // false and leaves the binding untouched.
        if (9 == variableId) {
            setCategory((hu.peltafen.onkormanyzatom.data.model.Gallery) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCategory(@Nullable hu.peltafen.onkormanyzatom.data.model.Gallery category) {
        this.mCategory = category;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The view changes later, when the requested rebind runs, not inside this call.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is tracked (local field count 0), so no field change ever triggers a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy-and-clear under the lock means a setCategory arriving during binding sets a fresh
        // bit and is bound on the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        hu.peltafen.onkormanyzatom.data.model.Gallery category = mCategory;

        if ((dirtyFlags & 0x3L) != 0) {
            java.lang.String categoryName = null;
            // A null gallery leaves categoryName null, clearing the TextView;
            // TextViewBindingAdapter.setText skips the write when the text is unchanged.
            if (category != null) {
                categoryName = category.getName();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.category, categoryName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): category
        flag 1 (0x2L): null
    flag mapping end*/
}
