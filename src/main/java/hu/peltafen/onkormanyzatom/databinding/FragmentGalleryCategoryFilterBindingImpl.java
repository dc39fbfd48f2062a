/*
 * Binds the gallery-category filter screen: an adapter and an item decoration set on the binding
 * are applied to the recycler view, and the swipe-refresh layout is set to refreshing. Each setter
 * marks its own bit in mDirtyFlags (0x1 adapter, 0x2 decoration), notifies observers and requests
 * a rebind. executeBindings then takes and clears the flags under the lock and applies each branch
 * whose mask matches; 0x4 stands for a full invalidation. There are no observable slots, so field
 * changes never trigger a rebind.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import hu.peltafen.onkormanyzatom.util.BindingAdapterKt;
import hu.peltafen.onkormanyzatom.view.gallery_category_filter.GalleryCategoryAdapter;

public class FragmentGalleryCategoryFilterBindingImpl extends FragmentGalleryCategoryFilterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id-only views: every view with an id has a binding. The root is at 0, swipeRefresh at
        // 1 and recyclerView at 2.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // Miscellaneous
    private long mDirtyFlags = -1;
	// -------------------
    // DataBound constructor
    // -------------------
    public FragmentGalleryCategoryFilterBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the slot count: the root, swipeRefresh and recyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentGalleryCategoryFilterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[2]
            , (SwipeRefreshLayout) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        this.swipeRefresh.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is kept for full invalidation and appears in all three masks, so every
                // branch runs on the first pass.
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
        // The ids 2 and 22 select the adapter and the item decoration, and match the ids passed to
        // notifyPropertyChanged in the setters. Unknown ids return false.
        if (2 == variableId) {
            setAdapter((GalleryCategoryAdapter) variable);
        }
        else if (22 == variableId) {
            setItemDecoration((RecyclerView.ItemDecoration) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable GalleryCategoryAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 0x1 re-runs only the adapter branch (mask 0x5).
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setItemDecoration(@Nullable RecyclerView.ItemDecoration ItemDecoration) {
        this.mItemDecoration = ItemDecoration;
        synchronized(this) {
            // Bit 0x2 re-runs only the decoration branch (mask 0x6).
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GalleryCategoryAdapter adapter = mAdapter;
        RecyclerView.ItemDecoration itemDecoration = mItemDecoration;
        // 0x5 is 0x1|0x4: the adapter is applied when it changes or on a full pass.
        if ((dirtyFlags & 0x5L) != 0) {

            BindingAdapterKt.setAdapterBinding(this.recyclerView, adapter);
        }
        // 0x6 is 0x2|0x4. On a full pass the adapter is set before the decoration.
        if ((dirtyFlags & 0x6L) != 0) {

            BindingAdapterKt.setItemDecorationBinding(this.recyclerView, itemDecoration);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Refreshing is forced to true only on a full pass, never on adapter or decoration
            // changes.
            BindingAdapterKt.setIsRefreshingBinding(this.swipeRefresh, true);
        }
    }
}
