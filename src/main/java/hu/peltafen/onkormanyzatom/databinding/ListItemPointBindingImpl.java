/*
 * Fills a point row from one Point object. setPoint stores the point, sets bit 0x1 in mDirtyFlags
 * and asks for a rebind, while invalidateAll replaces the flags with 0x2. Later, executeBindings
 * takes and clears the flags under the lock. If either bit is set, it copies the point's sequence
 * and name into the two text views. The check image is located and exposed but never written here,
 * and every change to mDirtyFlags happens while synchronized on this.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds a Point's sequence number and name into one list row; the check is set by the adapter.
 */
public class ListItemPointBindingImpl extends ListItemPointBinding {

    /**
     * The row includes no other layouts, so mapBindings has no includes to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Views listed here are found by resource id rather than by binding tag; check lands in
        // slot 3 of the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(hu.peltafen.onkormanyzatom.R.id.check, 3);
    }

    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public ListItemPointBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into a 4-slot array: 0 the root card, 1 sequence, 2
        // name, 3 check.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListItemPointBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable objects are watched, which matches onFieldChange
        // always returning false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // mapBindings found these views by their tags; once the references are held, the tags are
        // cleared. check was found by id and is left alone.
        this.mboundView0.setTag(null);
        this.sequence.setTag(null);
        this.name.setTag(null);
        // Links root to this binding so a later lookup on the same view returns this instance.
        setRootTag(root);
        // Queues the first full bind, so both texts are written, empty while no point is set, even
        // if setPoint is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR. A pending 0x1 bit is dropped, which changes
                // nothing because executeBindings treats both bits alike under the 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock the writers use; a nonzero value means executeBindings has
            // not run since the last change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 35 is accepted and routed to setPoint; any other id returns false and
        // changes nothing. A non-Point object for id 35 throws ClassCastException at the cast.
        if (35 == variableId) {
            setPoint((hu.peltafen.onkormanyzatom.data.model.adventure.Point) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPoint(@Nullable hu.peltafen.onkormanyzatom.data.model.adventure.Point Point) {
        // The field is written outside the lock; executeBindings reads it only after taking the
        // flags, so it sees the newest value.
        this.mPoint = Point;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners for id 35 are told of the change before the rebind is requested.
        notifyPropertyChanged(35);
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
            // Copying and zeroing happen in one locked step. A setPoint that lands after this sets
            // 0x1 again and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        hu.peltafen.onkormanyzatom.data.model.adventure.Point point = mPoint;

        // Example: after setPoint the flags are 0x1, and 0x1 & 0x3 = 0x1 is nonzero, so both texts
        // are rewritten; flags of 0 skip all the work.
        if ((dirtyFlags & 0x3L) != 0) {
            java.lang.String pointSequence = null;
            java.lang.String pointName = null;
            // With a null point both strings stay null, and setting null text clears both views.
            if (point != null) {
                // String.valueOf turns the sequence into text, so a sequence of 3 shows as "3".
                pointSequence = java.lang.String.valueOf(point.getSequence());
                pointName = point.getName();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sequence, pointSequence);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, pointName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): point
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
