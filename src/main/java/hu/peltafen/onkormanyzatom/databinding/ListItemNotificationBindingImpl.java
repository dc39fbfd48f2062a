/*
 * Writes the current Notification's title and message, plus the value of getGetSent, into three
 * private TextViews of list_item_notification. setNotification stores the value, sets dirty bit
 * 0x1 and requests a rebind. executeBindings takes and clears the bits and, when any bit is set,
 * rewrites all three texts at once. mDirtyFlags is guarded by synchronized(this) in each method
 * that uses it. The constructor ends with invalidateAll, so a first pass is requested before any
 * notification is set, and that pass passes null to all three views.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Shows the notification's title, message and sending time. Dirty bits: 0x1 notification, 0x2 full
 * rebind.
 */
public class ListItemNotificationBindingImpl extends ListItemNotificationBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ListItemNotificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots are mapped: 0 the root LinearLayout and 1 to 3 the TextViews.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListItemNotificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            );
        this.notificationRoot.setTag(null);
        // executeBindings writes the title to index 1, the message to index 2 and the getGetSent
        // value to index 3, so this order decides which text lands where.
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // setRootTag ties this binding to root so it can be found again from that view.
        setRootTag(root);
        // Replaces the -1L start value with 0x2 and requests the first pass.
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
        // 31 is the id setNotification reports to notifyPropertyChanged; any other id returns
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

        // 0x3 covers bit 0x1 from setNotification and bit 0x2 from invalidateAll; e.g. 0x1 & 0x3 =
        // 1, so all three texts are rewritten together, never just one.
        if ((dirtyFlags & 0x3L) != 0) {
            java.lang.String notificationTitle = null;
            java.lang.String notificationMessage = null;
            java.lang.String notificationSent = null;
            // A null notification leaves all three strings null, and each view receives null.
            if (notification != null) {
                notificationTitle = notification.getTitle();
                notificationMessage = notification.getMessage();
                // getGetSent supplies the String shown in the third view.
                notificationSent = notification.getGetSent();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, notificationTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, notificationMessage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, notificationSent);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): notification
        flag 1 (0x2L): null
    flag mapping end*/
}
