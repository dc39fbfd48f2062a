/*
 * Concrete binding for dialog_benchmark. A static table assigns slots 1 to 5 to the views with
 * ids, and the constructor has mapBindings fill a six-slot array with the root LinearLayout at
 * slot 0. Slots 1 to 5 go to the parent constructor in its parameter order. mDirtyFlags, held
 * under this object's lock, is set to 0x1 by invalidateAll and cleared by executeBindings.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Exposes the views of dialog_benchmark: title, message, the two animations and the next button.
 */
public class DialogBenchmarkBindingImpl extends DialogBenchmarkBinding {

    /**
     * No included layouts, so there is no include table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots by id: title 1, message 2, benchmark_animation 3, premium_animation 4, next 5.
        // Slot 0 is reserved for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(hu.peltafen.onkormanyzatom.R.id.title, 1);
        sViewsWithIds.put(hu.peltafen.onkormanyzatom.R.id.message, 2);
        sViewsWithIds.put(hu.peltafen.onkormanyzatom.R.id.benchmark_animation, 3);
        sViewsWithIds.put(hu.peltafen.onkormanyzatom.R.id.premium_animation, 4);
        sViewsWithIds.put(hu.peltafen.onkormanyzatom.R.id.next, 5);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogBenchmarkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots are the root plus the five table entries. Adding a view with an id means
        // adding a table entry and raising this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogBenchmarkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reorders slots to the parent's alphabetical parameters: 3 (benchmarkAnimation), 2
        // (message), 5 (next), 4 (premiumAnimation), 1 (title).
        super(bindingComponent, root, 0
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (com.airbnb.lottie.LottieAnimationView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the mapping tag on the root LinearLayout.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        variableSet = false;
            // No variables exist, so every id is refused with false.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field count is 0, so no observed object can report a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taken under the lock so that an invalidateAll racing with this pass is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
