/*
 * Passes one Module to a ModuleView placed inside a ConstraintLayout root. setModule sets bit 0x1
 * and invalidateAll sets 0x2. executeBindings forwards the current module to setMenuItemBinding
 * when either bit is set, including a null module.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class ListItemDashboardBindingImpl extends ListItemDashboardBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // No views are found by id; both come from binding tags, which matches the count of 2
        // given to mapBindings.
        sViewsWithIds = null;
    }

    /**
     * Root layout at slot 0, kept so its binding tag can be cleared.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ListItemDashboardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ListItemDashboardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (hu.peltafen.onkormanyzatom.view.custom.ModuleView) bindings[1]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.moduleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment leaves only the invalidate bit, which the 0x3 mask in executeBindings
            // accepts.
            mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // module
        if (28 == variableId) {
            setModule((hu.peltafen.onkormanyzatom.data.model.Module) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModule(hu.peltafen.onkormanyzatom.data.model.Module Module) {
        this.mModule = Module;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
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
            // Clearing under the lock means a setModule during this pass schedules a further pass.
            mDirtyFlags = 0;
        }
        hu.peltafen.onkormanyzatom.data.model.Module currentVariable = mModule;

        // No null check is made here, so a null module reaches setMenuItemBinding unchanged.
        if ((dirtyFlags & 0x3L) != 0) {

            hu.peltafen.onkormanyzatom.view.custom.ModuleViewKt.setMenuItemBinding(this.moduleView, currentVariable);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): module
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
