/*
 * Turns an inflated fragment_start tree into a live binding. The public constructor collects eight
 * views into slots; six go to the base, while the root and the ProgressBar stay here. Each setter
 * stores its value, ORs its bit into mDirtyFlags, notifies listeners and asks for a rebind.
 * executeBindings takes and clears the bits under the lock. When the progress bit or the
 * full-rebind bit is present, it passes progressVisible to setVisibleBinding for the ProgressBar.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Shows the progress bar while progressVisible is true. The view model is stored only.
 * Dirty bits: 0x1 viewModel, 0x2 progressVisible, 0x4 full rebind.
 */
public class FragmentStartBindingImpl extends FragmentStartBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2 to 7 come from ids; the ProgressBar in slot 1 has no entry in this table.
        sViewsWithIds.put(hu.peltafen.onkormanyzatom.R.id.top_container, 2);
        sViewsWithIds.put(hu.peltafen.onkormanyzatom.R.id.login, 3);
        sViewsWithIds.put(hu.peltafen.onkormanyzatom.R.id.registration, 4);
        sViewsWithIds.put(hu.peltafen.onkormanyzatom.R.id.login_with_facebook, 5);
        sViewsWithIds.put(hu.peltafen.onkormanyzatom.R.id.login_with_google, 6);
        sViewsWithIds.put(hu.peltafen.onkormanyzatom.R.id.login_anonymous, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ProgressBar mboundView1;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentStartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentStartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, so the slot indices run 3, 7,
        // 5, 6, 4, 2. Changing one side alone hands the wrong view to a field.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Only the full-rebind bit is set. Since 0x4 falls inside the 0x6 mask, the first pass
        // applies progressVisible, still null, to the ProgressBar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x4, so the next pass updates the ProgressBar
                // whatever was dirty before.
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
        // Any other id leaves state untouched and returns false; a value of the wrong type makes
        // the cast throw ClassCastException.
        if (58 == variableId) {
            setViewModel((hu.peltafen.onkormanyzatom.view.start.StartViewModel) variable);
        }
        else if (39 == variableId) {
            setProgressVisible((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable hu.peltafen.onkormanyzatom.view.start.StartViewModel viewModel) {
        // Stored before the bit is raised, so the rebind that follows reads the new value.
        this.mViewModel = viewModel;
        synchronized(this) {
            // OR keeps the bits from other setters that have not been bound yet.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }
    @Override
    public void setProgressVisible(@Nullable java.lang.Boolean progressVisible) {
        this.mProgressVisible = progressVisible;
        synchronized(this) {
            // Example: setViewModel followed by setProgressVisible before any rebind leaves 0x1 |
            // 0x2 = 0x3 pending.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(39);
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
            // Read and reset in one locked step. A setter running meanwhile sets its bit on the
            // cleared field and gets another pass rather than being lost.
            mDirtyFlags = 0;
        }
        hu.peltafen.onkormanyzatom.view.start.StartViewModel viewModel = mViewModel;
        java.lang.Boolean progressVisible = mProgressVisible;

        // Setting only the view model leaves 0x1, and 0x1 & 0x6 = 0, so the ProgressBar is
        // skipped. With 0x3, 0x3 & 0x6 = 0x2, so it is updated.
        if ((dirtyFlags & 0x6L) != 0) {
            // progressVisible is passed unchanged, including null when no value has been set.
            hu.peltafen.onkormanyzatom.util.BindingAdapterKt.setVisibleBinding(this.mboundView1, progressVisible);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): progressVisible
        flag 2 (0x4L): null
    flag mapping end*/
}
