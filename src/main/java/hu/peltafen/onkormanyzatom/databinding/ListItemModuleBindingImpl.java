/*
 * Pushes the current MenuModule into the layout's ModuleView through
 * ModuleViewKt.setMenuItemBinding. setModule and setEnabled each store a value, set their own
 * dirty bit and request a rebind. executeBindings takes and clears the bits, and it calls
 * setMenuItemBinding when the module bit or the full-rebind bit is set. mDirtyFlags is shared
 * state guarded by synchronized(this) in each method that uses it. The constructor ends with
 * invalidateAll, so a first pass is requested.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Puts the menu module on the module view. enabled is stored only: MenuAdapter sets the view's
 * enabled flag itself. Dirty bits: 0x1 module, 0x2 enabled, 0x4 full rebind.
 */
public class ListItemModuleBindingImpl extends ListItemModuleBinding {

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

    public ListItemModuleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 views are mapped: the root FrameLayout at index 0 and the ModuleView at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ListItemModuleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (hu.peltafen.onkormanyzatom.view.custom.ModuleView) bindings[1]
            );
        // super has already stored the ModuleView, so moduleView is usable when its tag is reset
        // just below.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.moduleView.setTag(null);
        setRootTag(root);
        // Replaces the initial -1L with 0x4, the full-rebind bit, and schedules the first pass.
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
            // Any leftover bit counts, including 0x2 left by setEnabled alone.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only ids 28 and 13 are accepted, the ones setModule and setEnabled pass to
        // notifyPropertyChanged; any other id returns false.
        if (28 == variableId) {
            setModule((hu.peltafen.onkormanyzatom.data.model.MenuModule) variable);
        }
        else if (13 == variableId) {
            setEnabled((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModule(@Nullable hu.peltafen.onkormanyzatom.data.model.MenuModule module) {
        // The value is stored before bit 0x1 is set, so a pass that sees the bit reads this
        // module.
        this.mModule = module;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    @Override
    public void setEnabled(@Nullable java.lang.Boolean enabled) {
        // A null Boolean is stored as given; bit 0x2 and id 13 mark the change.
        this.mEnabled = enabled;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are read and zeroed in one locked step, so a setter landing during the pass
        // leaves its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        hu.peltafen.onkormanyzatom.data.model.MenuModule module = mModule;
        java.lang.Boolean enabled = mEnabled;

        // 0x5 joins bit 0x1 (module) and bit 0x4 (full rebind): after setModule, 0x1 & 0x5 = 1 and
        // the call runs, but a pending 0x2 alone gives 0x2 & 0x5 = 0 and the call is skipped. A
        // null module is passed on as is.
        if ((dirtyFlags & 0x5L) != 0) {
            hu.peltafen.onkormanyzatom.view.custom.ModuleViewKt.setMenuItemBinding(this.moduleView, module);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): module
        flag 1 (0x2L): enabled
        flag 2 (0x4L): null
    flag mapping end*/
}
