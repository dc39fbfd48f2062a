/*
 * Writes the current Notification's title and message into the title and message TextViews of
 * list_item_noti. setNotification stores the value, sets dirty bit 0x1 and requests a rebind.
 * executeBindings takes and clears the bits and, when any bit is set, writes both texts together.
 * The close view is located through sViewsWithIds and receives no value. mDirtyFlags is guarded by
 * synchronized(this) in each method that touches it, and invalidateAll at the end of the
 * constructor requests the first pass.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Shows the notification's title and message. Dirty bits: 0x1 notification, 0x2 full rebind.
 */
public class ListItemNotiBindingImpl extends ListItemNotiBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps R.id.close to slot 3 of the bindings array, the slot the constructor reads the
        // close ImageView from.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(hu.peltafen.onkormanyzatom.R.id.close, 3);
    }
    // views
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ListItemNotiBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots are mapped: 0 the root LinearLayout, 1 title, 2 message and 3 close.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListItemNotiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The indexes 3, 2, 0, 1 follow the base constructor's order close, message,
        // notificationRoot, title.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        // Only the three bound views get their tags reset; close comes from the id table and is
        // left as it is.
        this.notificationRoot.setTag(null);
        this.title.setTag(null);
        this.message.setTag(null);
        setRootTag(root);
        // Overwrites the -1L start value with 0x2 and schedules the first pass.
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
        synchronized(this) {
            // True while any bit is left, e.g. 0x1 after setNotification until executeBindings
            // clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 31 matches the id setNotification passes to notifyPropertyChanged; any other id returns
        // false.
        if (31 == variableId) {
            setNotification((hu.peltafen.onkormanyzatom.data.model.Notification) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNotification(@Nullable hu.peltafen.onkormanyzatom.data.model.Notification notification) {
        // The value is stored before the bit is set, so a pass that sees 0x1 reads this
        // notification.
        this.mNotification = notification;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing in one locked step means a setter arriving during the pass keeps its
        // bit for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        hu.peltafen.onkormanyzatom.data.model.Notification notification = mNotification;

        // 0x3 covers the notification bit and the full-rebind bit, so both texts are rewritten
        // after either setNotification or invalidateAll.
        if ((dirtyFlags & 0x3L) != 0) {
            java.lang.String notificationTitle = null;
            java.lang.String notificationMessage = null;
            // With a null notification both strings stay null and both TextViews receive null.
            if (notification != null) {
                notificationTitle = notification.getTitle();
                notificationMessage = notification.getMessage();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, notificationTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.message, notificationMessage);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): notification
        flag 1 (0x2L): null
    flag mapping end*/
}
