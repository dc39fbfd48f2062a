/*
 * Binds the adventures list screen. It maps the root FrameLayout, a RecyclerView not exposed by
 * the base class and the SwipeRefreshLayout, then feeds that RecyclerView both the adapter and the
 * item decoration. Each setter sets its own bit in mDirtyFlags, 0x1 for the adapter and 0x2 for
 * the decoration, and requests a rebind. executeBindings reads and clears the flags under the lock
 * and reapplies each value whose bit, or the full-refresh bit 0x4, is set.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Exposes the views of fragment_adventures and binds the adapter and item decoration to its list.
 */
public class FragmentAdventuresBindingImpl extends FragmentAdventuresBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The SwipeRefreshLayout has an id but no binding expression, so it takes slot 2, after
        // the root at 0 and the bound list at 1.
        sViewsWithIds.put(hu.peltafen.onkormanyzatom.R.id.swipe_refresh, 2);
    }

    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * The list is held privately because only the two binding adapters in executeBindings act on
     * it.
     */
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView1;

    public FragmentAdventuresBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots cover the root, the list and the SwipeRefreshLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentAdventuresBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        // The root and the list were located by tag, so both tags are cleared once the views are
        // captured.
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Marks bit 0x4 so the first pass applies both the adapter and the decoration, even if
        // either one is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Ids 2 and 22 match what setAdapter and setItemDecoration pass to notifyPropertyChanged.
        // Any other id returns false.
        if (2 == variableId) {
            setAdapter((hu.peltafen.onkormanyzatom.view.adventure.adventures.AdventuresAdapter) variable);
        }
        else if (22 == variableId) {
            setItemDecoration((hu.peltafen.onkormanyzatom.view.custom.SpaceItemDecoration) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable hu.peltafen.onkormanyzatom.view.adventure.adventures.AdventuresAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // The bit is set under the lock so that an executeBindings pass running concurrently
            // cannot drop it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setItemDecoration(@Nullable hu.peltafen.onkormanyzatom.view.custom.SpaceItemDecoration ItemDecoration) {
        this.mItemDecoration = ItemDecoration;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(22);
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
            // Reading and clearing the flags together under the lock leaves any later setter's bit
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        hu.peltafen.onkormanyzatom.view.adventure.adventures.AdventuresAdapter adapter = mAdapter;
        hu.peltafen.onkormanyzatom.view.custom.SpaceItemDecoration itemDecoration = mItemDecoration;
        // 0x5 is the adapter bit 0x1 plus 0x4, and 0x6 is the decoration bit 0x2 plus 0x4. For
        // example, after only setItemDecoration the flags are 0x2: 0x2 & 0x5 = 0, so the adapter
        // is left alone, while 0x2 & 0x6 = 2, so the decoration is reapplied.
        if ((dirtyFlags & 0x5L) != 0) {

            hu.peltafen.onkormanyzatom.util.BindingAdapterKt.setAdapterBinding(this.mboundView1, adapter);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // On the first pass this receives null if setItemDecoration was never called.
            hu.peltafen.onkormanyzatom.util.BindingAdapterKt.setItemDecorationBinding(this.mboundView1, itemDecoration);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): adapter
        flag 1 (0x2L): itemDecoration
        flag 2 (0x4L): null
    flag mapping end*/
}
