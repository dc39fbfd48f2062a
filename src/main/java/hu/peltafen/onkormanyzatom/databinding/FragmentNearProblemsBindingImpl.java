/*
 * Binds the near problems layout: a RecyclerView in slot 1 receives a ProblemsAdapter, while the
 * description and new-problem text views are located by id and handed to the superclass.
 * setAdapter raises bit 0x2 and requests a rebind. executeBindings clears the flags under the lock
 * and sets the adapter on the list when 0x2 or the full-rebind bit 0x4 is present.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import hu.peltafen.onkormanyzatom.R;

public class FragmentNearProblemsBindingImpl extends FragmentNearProblemsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids of the two text views located without a binding tag, mapped to their slots 2 and 3.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.description, 2);
        sViewsWithIds.put(R.id.new_problem, 3);
    }

    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * The list is held here and receives its adapter in executeBindings.
     */
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView1;

    public FragmentNearProblemsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Four slots: the root RelativeLayout at 0, the RecyclerView at 1, the description at 2
        // and the new-problem text at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentNearProblemsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[2], (TextView) bindings[3])
        ;
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The 0x6 mask contains 0x4, so a full pass always hands the list the current
            // mAdapter, which is null if none was set.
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
        // Id 23 goes to the item spacing and 2 to the adapter. Any other id returns false, and a
        // value of the wrong type throws ClassCastException.
        if (23 == variableId) {
            setItemSpace((hu.peltafen.onkormanyzatom.view.custom.SpaceItemDecoration) variable);
        } else if (2 == variableId) {
            setAdapter((hu.peltafen.onkormanyzatom.view.problems.ProblemsAdapter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItemSpace(@Nullable hu.peltafen.onkormanyzatom.view.custom.SpaceItemDecoration ItemSpace) {
        this.mItemSpace = ItemSpace;
    }

    @Override
    public void setAdapter(@Nullable hu.peltafen.onkormanyzatom.view.problems.ProblemsAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized (this) {
            // Bit 0x2 matches the 0x6 mask, so the next pass gives the new adapter to the list.
            mDirtyFlags |= 0x2L;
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The adapter is read once after the flags are taken, so a setter racing with this pass is
        // handled on the next one.
        hu.peltafen.onkormanyzatom.view.problems.ProblemsAdapter adapter = mAdapter;

        if ((dirtyFlags & 0x6L) != 0) {

            hu.peltafen.onkormanyzatom.util.BindingAdapterKt.setAdapterBinding(this.mboundView1, adapter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
