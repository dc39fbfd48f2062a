/*
 * Builds the activity_add_problem binding from a view tree. The static table gives each view id a
 * slot, and mapBindings fills a 12-slot array. The private constructor passes slots 1 to 11 to the
 * parent's fields and keeps slot 0 as the root. With no layout variables, setVariable accepts no
 * id, onFieldChange reports no change, and executeBindings only clears the dirty flag.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Exposes the views of activity_add_problem: the step container, the camera area, the location bar
 * and the navigation.
 */
public class ActivityAddProblemBindingImpl extends ActivityAddProblemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers start at 1 because slot 0 is the root. For example, R.id.back gets slot 7,
        // which the constructor casts to ImageView and passes as the back argument.
        sViewsWithIds.put(hu.peltafen.onkormanyzatom.R.id.fragment_container, 1);
        sViewsWithIds.put(hu.peltafen.onkormanyzatom.R.id.camera_container, 2);
        sViewsWithIds.put(hu.peltafen.onkormanyzatom.R.id.location_container, 3);
        sViewsWithIds.put(hu.peltafen.onkormanyzatom.R.id.latitude, 4);
        sViewsWithIds.put(hu.peltafen.onkormanyzatom.R.id.longitude, 5);
        sViewsWithIds.put(hu.peltafen.onkormanyzatom.R.id.signal_strength, 6);
        sViewsWithIds.put(hu.peltafen.onkormanyzatom.R.id.back, 7);
        sViewsWithIds.put(hu.peltafen.onkormanyzatom.R.id.navigation_container, 8);
        sViewsWithIds.put(hu.peltafen.onkormanyzatom.R.id.previous, 9);
        sViewsWithIds.put(hu.peltafen.onkormanyzatom.R.id.next, 10);
        sViewsWithIds.put(hu.peltafen.onkormanyzatom.R.id.progress, 11);
    }

    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivityAddProblemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the root slot plus the 11 id slots in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityAddProblemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ProgressBar) bindings[11]
            , (android.widget.ImageView) bindings[6]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root's view tag, and setRootTag then associates this binding with the root
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag, so a pending rebind always shows as mDirtyFlags == 1.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag, including the 0x1 set by invalidateAll, counts as pending until
            // executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // No variable id is recognized, so every call returns false.
        variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and resets the flags under the same lock as invalidateAll; there are no
            // expressions to evaluate afterwards.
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
