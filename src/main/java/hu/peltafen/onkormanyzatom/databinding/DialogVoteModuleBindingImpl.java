/*
 * Binds the dialog_vote_module layout to a MenuModule variable. The constructor has mapBindings
 * fill a ten-slot array, hands nine slots to the base class and keeps the root FrameLayout itself.
 * One long, mDirtyFlags, guarded by the instance lock, records pending work: setModule and
 * invalidateAll set bits and request a rebind, and executeBindings takes and clears them.
 * executeBindings reads the module but writes nothing from it to any view.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Exposes the views of dialog_vote_module and the module variable.
 */
public class DialogVoteModuleBindingImpl extends DialogVoteModuleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array; slot 0 is the root, so the nine ids
        // fill slots 1 to 9 and mapBindings is asked for 10.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(hu.peltafen.onkormanyzatom.R.id.image, 1);
        sViewsWithIds.put(hu.peltafen.onkormanyzatom.R.id.title, 2);
        sViewsWithIds.put(hu.peltafen.onkormanyzatom.R.id.info, 3);
        sViewsWithIds.put(hu.peltafen.onkormanyzatom.R.id.vote_action_container, 4);
        sViewsWithIds.put(hu.peltafen.onkormanyzatom.R.id.negative, 5);
        sViewsWithIds.put(hu.peltafen.onkormanyzatom.R.id.positive, 6);
        sViewsWithIds.put(hu.peltafen.onkormanyzatom.R.id.progress_bar, 7);
        sViewsWithIds.put(hu.peltafen.onkormanyzatom.R.id.feedback_container, 8);
        sViewsWithIds.put(hu.peltafen.onkormanyzatom.R.id.feedback, 9);
    }

    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public DialogVoteModuleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DialogVoteModuleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order: bindings[9] comes first
        // and bindings[1] third. The 0 means no observed fields, so onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[9]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ProgressBar) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets a dirty bit so a first pass runs even if no module is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, so any pending module bit is replaced by bit 1 alone;
                // the value stays nonzero, which is what hasPendingBindings checks.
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
        // 28 matches the id that setModule announces; any other id returns false and leaves the
        // module untouched, and a value that is not a MenuModule fails at the cast.
        if (28 == variableId) {
            setModule((hu.peltafen.onkormanyzatom.data.model.MenuModule) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModule(@Nullable hu.peltafen.onkormanyzatom.data.model.MenuModule Module) {
        this.mModule = Module;
        synchronized(this) {
            // OR keeps bits already pending: after invalidateAll, 0x2 | 0x1 gives 0x3.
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
        synchronized(this) {
            // Taking and zeroing the bits in one locked block means a setter that runs afterwards
            // sets a fresh bit and requests another pass rather than being wiped by this one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        hu.peltafen.onkormanyzatom.data.model.MenuModule module = mModule;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): module
        flag 1 (0x2L): null
    flag mapping end*/
}
