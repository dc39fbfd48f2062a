/*
 * Binds one ProblemStatus to a LinearLayout row with three TextViews and an ImageView. Calling
 * setStatus, directly or through setVariable, sets bit 0x1 and requests a rebind, and
 * invalidateAll sets 0x2. executeBindings takes and clears the bits under synchronized(this). If
 * either bit was set, it writes the display status, date text and description as text, and passes
 * the image string to BindingAdapterKt.load for the ImageView.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Shows one status log entry: status, date and description and its image. StatusLogAdapter sets it
 * with
 * setVariable(47, status). Dirty bits: 0x1 status, 0x2 full rebind.
 */
public class ListItemStatusLogImageBindingImpl extends ListItemStatusLogImageBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ListItemStatusLogImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five views are mapped: the root at index 0, the texts at 1 to 3 and the image at 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ListItemStatusLogImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // The mDirtyFlags initializer runs right after super, so this call turns -1 into 0x2 and
        // the first pass fills all four views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, so a pending 0x1 is dropped. The 0x2 that remains
                // still rebinds every view.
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
        // Only id 47 is handled. Any other id returns false and changes nothing, and a value of
        // the wrong type with id 47 throws ClassCastException at the cast.
        if (47 == variableId) {
            setStatus((hu.peltafen.onkormanyzatom.data.model.ProblemStatus) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStatus(@Nullable hu.peltafen.onkormanyzatom.data.model.ProblemStatus status) {
        this.mStatus = status;
        synchronized(this) {
            // The OR keeps any pending 0x2 alongside the new bit.
            mDirtyFlags |= 0x1L;
        }
        // Listeners of property 47 are notified before the rebind is requested.
        notifyPropertyChanged(47);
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
            // Clearing inside the lock means a status set while the views are being written marks
            // a new bit and causes another pass.
            mDirtyFlags = 0;
        }
        hu.peltafen.onkormanyzatom.data.model.ProblemStatus status = mStatus;

        // The mask covers both bits. For example, flags 0x3 give 0x3 & 0x3 = 3, so all four views
        // are written once.
        if ((dirtyFlags & 0x3L) != 0) {
            java.lang.String statusDisplayStatus = null;
            java.lang.String statusDateText = null;
            java.lang.String statusDescription = null;
            java.lang.String statusImage = null;
            // With a null status, all four strings stay null and are still written, so the texts
            // are cleared and load receives null.
            if (status != null) {
                statusDisplayStatus = status.getDisplayStatus();
                statusDateText = status.getDateText();
                statusDescription = status.getDescription();
                statusImage = status.getImage();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, statusDisplayStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, statusDateText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, statusDescription);
            // The image goes through the app's own load adapter rather than a library adapter.
            hu.peltafen.onkormanyzatom.util.BindingAdapterKt.load(this.mboundView4, statusImage);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): status
        flag 1 (0x2L): null
    flag mapping end*/
}
