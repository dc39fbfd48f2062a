/*
 * Shows the bound InformationLink's image and title: the image URL goes to an ImageView through
 * the app's load binding adapter and the title to a TextView. setInformationLink stores the link,
 * sets dirty bit 0x1 and requests a rebind; executeBindings takes and clears the bits under the
 * lock and, when bit 0x1 or 0x2 is set, pushes both values in one pass. invalidateAll sets 0x2
 * during construction so the views are filled once before any link arrives.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Shows a link's image and title. Dirty bits: 0x1 informationLink, 0x2 full rebind.
 */
public class ListItemInformationLinkBindingImpl extends ListItemInformationLinkBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ListItemInformationLinkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three bound views: index 0 the root LinearLayout, 1 the ImageView and 2 the TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ListItemInformationLinkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        // Each setTag(null) removes the tag mapBindings matched on.
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs; 0x2 alone still satisfies the 0x3 mask, so a pending
                // link update is not lost.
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
        // 21 is the id setInformationLink passes to notifyPropertyChanged; other ids return false
        // without touching the binding.
        if (21 == variableId) {
            setInformationLink((hu.peltafen.onkormanyzatom.data.model.InformationLink) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInformationLink(@Nullable hu.peltafen.onkormanyzatom.data.model.InformationLink informationLink) {
        this.mInformationLink = informationLink;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        // The views update when the scheduled rebind runs, not during this call.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (count 0), so this never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        hu.peltafen.onkormanyzatom.data.model.InformationLink informationLink = mInformationLink;

        if ((dirtyFlags & 0x3L) != 0) {
            java.lang.String informationLinkImageUrl = null;
            java.lang.String informationLinkTitle = null;
            // A null link leaves both values null, and those nulls are still passed to the load
            // adapter and the TextView.
            if (informationLink != null) {
                informationLinkImageUrl = informationLink.getImageUrl();
                informationLinkTitle = informationLink.getTitle();
            }
            // Image and title are always written together, even if only one changed, since a
            // single dirty bit covers the whole link.
            hu.peltafen.onkormanyzatom.util.BindingAdapterKt.load(this.mboundView1, informationLinkImageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, informationLinkTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): informationLink
        flag 1 (0x2L): null
    flag mapping end*/
}
