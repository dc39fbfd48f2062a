/*
 * Turns a CompletableTask into the row's check image and uses a dirty-flag bitmask, so views are
 * touched only in a binding pass after something changed. setTask stores the task, sets bit 0x1
 * and requests a rebind; invalidateAll sets bit 0x2 instead. executeBindings later copies and
 * clears the flags under the lock. If either bit was set, it shows the selected check for a
 * completed task and the plain check otherwise, and the plain check is also what a null task gets.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds a task's completed state into the check mark of one row; the title is set by the adapter.
 */
public class ListItemAdventurePointTaskBindingImpl extends ListItemAdventurePointTaskBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // title is found by its id and placed at index 2 of the bindings array, while the root and
        // check fill indices 0 and 1.
        sViewsWithIds.put(hu.peltafen.onkormanyzatom.R.id.title, 2);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ListItemAdventurePointTaskBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the size of the array that mapBindings fills: root, check and title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ListItemAdventurePointTaskBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags on the two views that were located by tag once mapping is done.
        this.mboundView0.setTag(null);
        this.check.setTag(null);
        setRootTag(root);
        // Forces a first pass even though no task is set yet, so check starts out with the plain
        // image.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites instead of ORing, because 0x2 on its own already makes
                // executeBindings refresh every bound view.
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
        // 48 is the only id accepted; any other id returns false, so the caller learns that the
        // variable is not part of this layout.
        if (48 == variableId) {
            setTask((hu.peltafen.onkormanyzatom.data.model.adventure.CompletableTask) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTask(@Nullable hu.peltafen.onkormanyzatom.data.model.adventure.CompletableTask Task) {
        this.mTask = Task;
        synchronized(this) {
            // Pairs with the lock in executeBindings: a task set while a pass is running keeps its
            // bit, and the next pass picks it up.
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id 48 that setVariable accepts, so observers of this binding see the task
        // property change.
        notifyPropertyChanged(48);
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
        // mTask is read after the flags are cleared, so a setTask that lands later marks the flag
        // again and causes another pass.
        hu.peltafen.onkormanyzatom.data.model.adventure.CompletableTask task = mTask;

        // The mask 0x3 covers both bits. After only setTask the flags are 0x1, and 0x1 & 0x3 = 0x1
        // is nonzero, so check is rebound.
        if ((dirtyFlags & 0x3L) != 0) {
            boolean taskCompleted = false;
            if (task != null) {
                taskCompleted = task.isCompleted();
            }
            this.check.setImageResource(taskCompleted ? hu.peltafen.onkormanyzatom.R.drawable.ic_check_selected : hu.peltafen.onkormanyzatom.R.drawable.ic_check);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): task
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
