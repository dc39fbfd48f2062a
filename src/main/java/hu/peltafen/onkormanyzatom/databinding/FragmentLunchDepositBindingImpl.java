/*
 * Binds the lunch deposit layout: a RecyclerView gets a LunchAdapter and a SpaceItemDecoration,
 * and three ConstraintLayouts get the default elevation. Each setter records its own bit in
 * mDirtyFlags and requests a rebind. executeBindings then applies only the parts whose bits are
 * set. The elevations are applied only on a full rebind from invalidateAll. Nothing is observed,
 * so no field callback ever starts a rebind.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import hu.peltafen.onkormanyzatom.R;

public class FragmentLunchDepositBindingImpl extends FragmentLunchDepositBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no id map, every view is located through its binding tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentLunchDepositBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Five slots: the root RelativeLayout at 0 and the four views passed to the superclass at
        // 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentLunchDepositBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are watched, which is why onFieldChange returns false.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[2], (RecyclerView) bindings[1],
              (ConstraintLayout) bindings[4], (ConstraintLayout) bindings[3])
        ;
        this.highSchool.setTag(null);
        this.lunch.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.menus.setTag(null);
        this.other.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the full-rebind bit, contained in all three masks of executeBindings (0x4,
            // 0x6, 0x5).
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 3 maps to the item decoration and 25 to the adapter. Any other id returns false, and
        // a value of the wrong type throws ClassCastException.
        if (3 == variableId) {
            setAdapterSpace((hu.peltafen.onkormanyzatom.view.custom.SpaceItemDecoration) variable);
        } else if (25 == variableId) {
            setLunchAdapter((hu.peltafen.onkormanyzatom.view.lunch_deposit.LunchAdapter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAdapterSpace(@Nullable hu.peltafen.onkormanyzatom.view.custom.SpaceItemDecoration AdapterSpace) {
        this.mAdapterSpace = AdapterSpace;
        synchronized (this) {
            // Bit 0x1 is tested only by the 0x5 mask, so a new decoration is applied without
            // resetting the adapter.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLunchAdapter(@Nullable hu.peltafen.onkormanyzatom.view.lunch_deposit.LunchAdapter LunchAdapter) {
        this.mLunchAdapter = LunchAdapter;
        synchronized (this) {
            // Bit 0x2 is tested only by the 0x6 mask, so the adapter is set again without touching
            // the decoration or the elevations.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        hu.peltafen.onkormanyzatom.view.custom.SpaceItemDecoration adapterSpace = mAdapterSpace;
        hu.peltafen.onkormanyzatom.view.lunch_deposit.LunchAdapter lunchAdapter = mLunchAdapter;

        // The elevation comes from the same dimension resource each time, so it is applied only on
        // a full rebind.
        if ((dirtyFlags & 0x4L) != 0) {

            hu.peltafen.onkormanyzatom.util.BindingAdapterKt.setElevationDependingBinding(this.highSchool, this.highSchool.getResources().getDimension(R.dimen.default_elevation));
            hu.peltafen.onkormanyzatom.util.BindingAdapterKt.setElevationDependingBinding(this.menus, this.menus.getResources().getDimension(R.dimen.default_elevation));
            hu.peltafen.onkormanyzatom.util.BindingAdapterKt.setElevationDependingBinding(this.other, this.other.getResources().getDimension(R.dimen.default_elevation));
        }
        // Example: after setLunchAdapter alone the flags are 0x2. 0x2 & 0x6 is non-zero, while 0x2
        // & 0x5 and 0x2 & 0x4 are zero, so only this call runs.
        if ((dirtyFlags & 0x6L) != 0) {

            hu.peltafen.onkormanyzatom.util.BindingAdapterKt.setAdapterBinding(this.lunch, lunchAdapter);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            hu.peltafen.onkormanyzatom.util.BindingAdapterKt.setItemDecorationBinding(this.lunch, adapterSpace);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
