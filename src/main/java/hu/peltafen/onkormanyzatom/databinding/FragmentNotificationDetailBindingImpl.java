/*
 * Binds a notification detail layout: an ImageView loads the notification's image, the place
 * TextView shows its message, and the image gets the default elevation. setNotification records
 * bit 0x1 and requests a rebind. executeBindings reads the image and message, or uses null for
 * both when there is no notification, and writes them to the two views. The elevation is set only
 * when the full-rebind bit 0x2 is present.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import hu.peltafen.onkormanyzatom.R;

public class FragmentNotificationDetailBindingImpl extends FragmentNotificationDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No id map: all three views are located through their binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;

    public FragmentNotificationDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Three slots: the root LinearLayout at 0, the image at 1 and the message text at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FragmentNotificationDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[2])
        ;
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.place.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The 0x3 mask contains this 0x2 bit, so the first pass loads the image and text as
            // well as setting the elevation.
            mDirtyFlags = 0x2L;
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
        // Only id 31 is accepted, as the notification. Any other id returns false.
        if (31 == variableId) {
            setNotification((hu.peltafen.onkormanyzatom.data.model.Notification) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setNotification(@Nullable hu.peltafen.onkormanyzatom.data.model.Notification Notification) {
        this.mNotification = Notification;
        synchronized (this) {
            // Bit 0x1 matches only the 0x3 mask, so replacing the notification reloads the image
            // and message without setting the elevation again.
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        hu.peltafen.onkormanyzatom.data.model.Notification notification = mNotification;
        java.lang.String notificationImage = null;
        java.lang.String notificationMessage = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null notification both values stay null, so load receives a null image
                // and the place text is set to null.
                if (notification != null) {
                    // read notification.image
                    notificationImage = notification.getImage();
                    // read notification.message
                    notificationMessage = notification.getMessage();
                }

                if ((dirtyFlags & 0x3L) != 0) {

                        hu.peltafen.onkormanyzatom.util.BindingAdapterKt.load(this.mboundView1, notificationImage);
                        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.place, notificationMessage);
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // The dimension is read from the image's own resources on each full rebind.
            hu.peltafen.onkormanyzatom.util.BindingAdapterKt.setElevationDependingBinding(this.mboundView1, this.mboundView1.getResources().getDimension(R.dimen.default_elevation));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
