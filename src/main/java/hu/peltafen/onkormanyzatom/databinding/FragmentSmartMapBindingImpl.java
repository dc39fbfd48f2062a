/*
 * Concrete smart-map binding that pushes the city card adapter and its item decoration onto the
 * card RecyclerView, the only child view with bound values. The other five children are found by
 * id and passed up for outside code to use. The setters record the value, raise a dirty bit under
 * the instance lock and schedule a rebind. executeBindings then takes a snapshot and clears the
 * bits, and calls the BindingAdapterKt helpers only for values whose bit, or the full-rebind bit,
 * is set. The constructor sets the full-rebind bit, so the first pass applies both values even
 * when they are null.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Puts the city card adapter and its item decoration on the card list. The map and the list share a
 * ViewSwitcher, map first.
 */
public class FragmentSmartMapBindingImpl extends FragmentSmartMapBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The card list is absent here because it carries bindings and is found by its binding
        // marker, as slot 1. The ids below fill slots 2 to 6.
        sViewsWithIds.put(hu.peltafen.onkormanyzatom.R.id.search, 2);
        sViewsWithIds.put(hu.peltafen.onkormanyzatom.R.id.view_switch, 3);
        sViewsWithIds.put(hu.peltafen.onkormanyzatom.R.id.switch_icon, 4);
        sViewsWithIds.put(hu.peltafen.onkormanyzatom.R.id.view_switcher, 5);
        sViewsWithIds.put(hu.peltafen.onkormanyzatom.R.id.map, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentSmartMapBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at 0, the card list at 1, and the id-mapped views at 2 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentSmartMapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.google.android.gms.maps.MapView) bindings[6]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.ViewSwitcher) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The card list is mapped through its marker, so the marker is cleared here as it is for
        // the root.
        this.cardsRecycler.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit so the first pass applies both variables.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 matches both the 0x5 and 0x6 masks in executeBindings, so a full rebind
                // reapplies the adapter and the decoration.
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
        // 2 is the id for adapter and 22 the id for itemDecoration. An unknown id returns false,
        // and a value of the wrong type throws ClassCastException at the cast.
        if (2 == variableId) {
            setAdapter((hu.peltafen.onkormanyzatom.view.smart_map.CityCardAdapter) variable);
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
    public void setAdapter(@Nullable hu.peltafen.onkormanyzatom.view.smart_map.CityCardAdapter adapter) {
        this.mAdapter = adapter;
        synchronized(this) {
            // OR keeps other pending bits. For example, setItemDecoration then setAdapter in the
            // same frame leaves 0x3, which one pass applies together.
            mDirtyFlags |= 0x1L;
        }
        // Property listeners hear of the change at once, but the list is updated only in the
        // scheduled pass.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setItemDecoration(@Nullable hu.peltafen.onkormanyzatom.view.custom.SpaceItemDecoration itemDecoration) {
        this.mItemDecoration = itemDecoration;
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
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock lets a setter that runs during this pass
            // re-raise its bit and get its own pass.
            mDirtyFlags = 0;
        }
        hu.peltafen.onkormanyzatom.view.smart_map.CityCardAdapter adapter = mAdapter;
        hu.peltafen.onkormanyzatom.view.custom.SpaceItemDecoration itemDecoration = mItemDecoration;

        // 0x5 means the adapter bit or the full-rebind bit. Flags of 0x2 alone skip this call and
        // keep the current adapter.
        if ((dirtyFlags & 0x5L) != 0) {
            hu.peltafen.onkormanyzatom.util.BindingAdapterKt.setAdapterBinding(this.cardsRecycler, adapter);
        }

        // 0x6 means the decoration bit or the full-rebind bit, so a setAdapter call alone (0x1)
        // leaves the decoration as it is.
        if ((dirtyFlags & 0x6L) != 0) {
            hu.peltafen.onkormanyzatom.util.BindingAdapterKt.setItemDecorationBinding(this.cardsRecycler, itemDecoration);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): adapter
        flag 1 (0x2L): itemDecoration
        flag 2 (0x4L): null
    flag mapping end*/
}
