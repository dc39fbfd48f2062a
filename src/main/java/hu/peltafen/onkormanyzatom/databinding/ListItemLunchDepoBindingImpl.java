/*
 * Fills the one TextView of list_item_lunch_depo with the current LunchPayment's name. setLunch
 * stores the payment, sets a dirty bit and requests a rebind. executeBindings later takes and
 * clears the bits and, when either bit is set, writes the name or null. mDirtyFlags is the shared
 * state, read and written under synchronized(this) in each method that touches it. The constructor
 * ends with invalidateAll, so a first pass is requested even if setLunch is never called.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Shows the payment's name. Dirty bits: 0x1 lunch, 0x2 full rebind.
 */
public class ListItemLunchDepoBindingImpl extends ListItemLunchDepoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ListItemLunchDepoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 2 views: index 0 is the root LinearLayout and index 1 the TextView,
        // with no includes and no id table because both static fields are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ListItemLunchDepoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            );
        // Once the bound views sit in fields their tags are reset, and setRootTag then ties this
        // binding to root so it can be found again from that view.
        this.lunchRoot.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // The field starts at -1L, every bit set; this call replaces it with 0x2, so a pass is
        // pending from the start.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is left, e.g. 0x1 after setLunch until executeBindings clears it.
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
        // 24 is the same id setLunch passes to notifyPropertyChanged; any other id returns false
        // and changes nothing, and a non-LunchPayment value makes the cast throw
        // ClassCastException.
        if (24 == variableId) {
            setLunch((hu.peltafen.onkormanyzatom.data.model.LunchPayment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLunch(@Nullable hu.peltafen.onkormanyzatom.data.model.LunchPayment lunch) {
        // The value is stored before the bit is set, so a pass that sees bit 0x1 reads the new
        // payment.
        this.mLunch = lunch;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the bits in one locked step means a setLunch arriving during the
        // pass sets its bit again and gets its own rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        hu.peltafen.onkormanyzatom.data.model.LunchPayment lunch = mLunch;

        // 0x3 covers both bits: after setLunch 0x1 & 0x3 = 1, after invalidateAll 0x2 & 0x3 = 2;
        // only 0 skips the update.
        if ((dirtyFlags & 0x3L) != 0) {
            java.lang.String lunchName = null;
            // A null payment leaves lunchName null, and that null is passed on to the TextView.
            if (lunch != null) {
                lunchName = lunch.getName();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, lunchName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): lunch
        flag 1 (0x2L): null
    flag mapping end*/
}
