/*
 * Binds a layout whose root LinearLayout holds four RelativeLayout containers, each paired with a
 * SwitchCompat, and has no bindable variables. The public constructor has mapBindings fill a
 * nine-slot array, hands the eight views to the base constructor, tags the root and calls
 * invalidateAll. With nothing to bind, executeBindings only clears the single full-rebind flag,
 * and setVariable rejects every id.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Has no variables: the switches are set and read by NotificationSettingsFragment.
 */
public class FragmentNotificationSettingsBindingImpl extends FragmentNotificationSettingsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each id gets the slot it fills in the bindings array. Slot 0 is the root, so each
        // container takes an odd slot and its switch the next even slot.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(hu.peltafen.onkormanyzatom.R.id.articles_container, 1);
        sViewsWithIds.put(hu.peltafen.onkormanyzatom.R.id.articles_switch, 2);
        sViewsWithIds.put(hu.peltafen.onkormanyzatom.R.id.problems_container, 3);
        sViewsWithIds.put(hu.peltafen.onkormanyzatom.R.id.problems_switch, 4);
        sViewsWithIds.put(hu.peltafen.onkormanyzatom.R.id.events_container, 5);
        sViewsWithIds.put(hu.peltafen.onkormanyzatom.R.id.events_switch, 6);
        sViewsWithIds.put(hu.peltafen.onkormanyzatom.R.id.questionnaires_container, 7);
        sViewsWithIds.put(hu.peltafen.onkormanyzatom.R.id.questionnaires_switch, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentNotificationSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root plus the eight id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentNotificationSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots follow the id order above (articles, problems, events, questionnaires) but the
        // arguments do not, so slots 5 and 6 go before 3 and 4. Swapping them would hand a
        // container or switch to the wrong field.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.appcompat.widget.SwitchCompat) bindings[2]
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.appcompat.widget.SwitchCompat) bindings[6]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.appcompat.widget.SwitchCompat) bindings[4]
            , (android.widget.RelativeLayout) bindings[7]
            , (androidx.appcompat.widget.SwitchCompat) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only one flag exists, so it is assigned rather than ORed.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings first runs, because the field starts at
            // -1 and invalidateAll leaves 0x1.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
