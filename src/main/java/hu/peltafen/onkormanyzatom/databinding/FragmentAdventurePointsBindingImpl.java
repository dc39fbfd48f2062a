/*
 * Supplies the points screen's views from a mapped array and pushes the bound adapter into the
 * RecyclerView. setAdapter stores the value, sets bit 0x1 and requests a rebind. executeBindings
 * reads and clears the flags under the object lock. It calls BindingAdapterKt.setAdapterBinding
 * when either the adapter bit or the full-refresh bit 0x2 is set.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Exposes the views of fragment_adventure_points: the list/map switcher and its toggle. Binds the
 * adapter to the point list.
 */
public class FragmentAdventurePointsBindingImpl extends FragmentAdventurePointsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the RecyclerView at slot 1 is a bound view. The switcher, map, toggle container,
        // thumb and two toggle icons have ids only and take slots 2 to 7.
        sViewsWithIds.put(hu.peltafen.onkormanyzatom.R.id.view_switcher, 2);
        sViewsWithIds.put(hu.peltafen.onkormanyzatom.R.id.map, 3);
        sViewsWithIds.put(hu.peltafen.onkormanyzatom.R.id.switch_container, 4);
        sViewsWithIds.put(hu.peltafen.onkormanyzatom.R.id.thumb, 5);
        sViewsWithIds.put(hu.peltafen.onkormanyzatom.R.id.switch_list, 6);
        sViewsWithIds.put(hu.peltafen.onkormanyzatom.R.id.switch_map, 7);
    }

    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentAdventurePointsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots cover the root at 0 plus indices 1 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentAdventurePointsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.gms.maps.MapView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ViewAnimator) bindings[2]
            );
        // Only recyclerView and the root were located by tag, so only their tags are cleared.
        this.recyclerView.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves bit 0x2 pending, so the first pass applies the adapter, which is null if none has
        // been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites instead of ORing, because 0x2 alone already satisfies the 0x3 mask in
                // executeBindings.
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
        // Id 2 is the value setAdapter sends to notifyPropertyChanged. Any other id is rejected
        // with false.
        if (2 == variableId) {
            setAdapter((hu.peltafen.onkormanyzatom.view.adventure.adventure_detail.AdventurePointsAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable hu.peltafen.onkormanyzatom.view.adventure.adventure_detail.AdventurePointsAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // The bit is set inside the lock, so it cannot be lost between executeBindings reading
            // the flags and clearing them.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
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
        hu.peltafen.onkormanyzatom.view.adventure.adventure_detail.AdventurePointsAdapter adapter = mAdapter;
        // 0x3 is the adapter bit 0x1 plus the full-refresh bit 0x2. For example, flags of 0x1
        // after setAdapter give 0x1 & 0x3 = 1, so the adapter is applied; flags of 0 skip this
        // call.
        if ((dirtyFlags & 0x3L) != 0) {

            hu.peltafen.onkormanyzatom.util.BindingAdapterKt.setAdapterBinding(this.recyclerView, adapter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): adapter
        flag 1 (0x2L): null
    flag mapping end*/
}
