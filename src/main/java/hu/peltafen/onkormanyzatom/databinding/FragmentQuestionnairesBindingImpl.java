/*
 * Binds the questionnaires layout: a FrameLayout root, a RecyclerView whose adapter and item
 * decoration come from two bindable variables, and the swipe-refresh and empty-text views handed
 * to the superclass. Each setter stores its value in the inherited field, raises a dirty bit under
 * the instance lock and schedules a rebind. executeBindings later takes a snapshot of the bits,
 * clears them, and pushes only the changed values onto the list through BindingAdapterKt. The
 * constructor marks everything dirty, so the first pass applies both values even while they are
 * still null.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Puts the adapter and its item decoration on the list. Dirty bits: one per variable, the highest
 * for a full rebind.
 */
public class FragmentQuestionnairesBindingImpl extends FragmentQuestionnairesBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // These views are found by id rather than by a binding marker; each value is that view's
        // slot in the array that mapBindings fills.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(hu.peltafen.onkormanyzatom.R.id.swipe_refresh, 2);
        sViewsWithIds.put(hu.peltafen.onkormanyzatom.R.id.empty_text, 3);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView1;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentQuestionnairesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into a four-slot array: slot 0 is the root, slot 1
        // the list, and slots 2 and 3 the id-mapped views above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentQuestionnairesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields this binding watches, which is why
        // onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit so that the first pass pushes both variables.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because 0x4 alone matches both masks in
                // executeBindings (0x4 & 0x5 and 0x4 & 0x6 are both nonzero), so both list
                // properties are reapplied.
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
        // 2 and 22 are the variable ids for adapter and itemDecoration. Any other id returns false
        // so the caller knows the variable was not taken, and a value of the wrong type fails the
        // cast with ClassCastException.
        if (2 == variableId) {
            setAdapter((hu.peltafen.onkormanyzatom.view.questionnaires.QuestionnairesAdapter) variable);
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
    public void setAdapter(@Nullable hu.peltafen.onkormanyzatom.view.questionnaires.QuestionnairesAdapter adapter) {
        this.mAdapter = adapter;
        synchronized(this) {
            // OR keeps any other pending bits. For example, setItemDecoration followed by
            // setAdapter before a frame leaves 0x3, and one pass then applies both.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners at once; the view change itself waits for the scheduled
        // binding pass.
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
            // Reading and clearing under the same lock means a setter that runs during this pass
            // re-raises its bit and gets another pass, so the change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        hu.peltafen.onkormanyzatom.view.questionnaires.QuestionnairesAdapter adapter = mAdapter;
        hu.peltafen.onkormanyzatom.view.custom.SpaceItemDecoration itemDecoration = mItemDecoration;

        // 0x5 is the adapter bit or the full-rebind bit. Flags of 0x2 from setItemDecoration alone
        // skip this call and leave the adapter untouched.
        if ((dirtyFlags & 0x5L) != 0) {
            hu.peltafen.onkormanyzatom.util.BindingAdapterKt.setAdapterBinding(this.mboundView1, adapter);
        }

        if ((dirtyFlags & 0x6L) != 0) {
            hu.peltafen.onkormanyzatom.util.BindingAdapterKt.setItemDecorationBinding(this.mboundView1, itemDecoration);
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
