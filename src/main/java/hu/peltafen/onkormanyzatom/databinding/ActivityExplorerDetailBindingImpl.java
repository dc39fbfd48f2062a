/*
 * Binds an EducationTrail to the activity_explorer_detail views: its image string goes through
 * load into the image view, and its name, place and description go into three text views.
 * setTrail, reached directly or through setVariable, records the change in mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears the flags under the object lock and
 * pushes values to the views when the trail bit or the full-refresh bit is set. All views land in
 * fixed slots of one seven-slot array that the constructor casts one by one.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Exposes the views of activity_explorer_detail and the trail variable, whose image, name, place
 * and description it shows.
 */
public class ActivityExplorerDetailBindingImpl extends ActivityExplorerDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with ids take slots 5 and 6; slots 0 to 4 are the root and the views that receive
        // bound values.
        sViewsWithIds.put(hu.peltafen.onkormanyzatom.R.id.scroll_content, 5);
        sViewsWithIds.put(hu.peltafen.onkormanyzatom.R.id.back, 6);
    }

    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ActivityExplorerDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a seven-slot array, which the private constructor then
        // casts slot by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityExplorerDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            );
        this.image.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        // Ends with invalidateAll, so the first executeBindings runs even before a trail is set
        // and passes null to every bound view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, which also clears the all-ones start value; no pending
                // trail bit is lost, because 0x2 alone reaches the same branch in executeBindings.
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
        // Id 54 is the one setTrail reports through notifyPropertyChanged; any other id returns
        // false and changes nothing. An object of another type under id 54 throws
        // ClassCastException.
        if (54 == variableId) {
            setTrail((hu.peltafen.onkormanyzatom.data.model.EducationTrail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTrail(@Nullable hu.peltafen.onkormanyzatom.data.model.EducationTrail Trail) {
        // The field is written outside the lock; only the flag update is synchronized.
        this.mTrail = Trail;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(54);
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
            // Snapshots and zeroes the flags under the lock, so a setTrail that arrives during
            // binding sets a fresh bit and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        hu.peltafen.onkormanyzatom.data.model.EducationTrail trail = mTrail;
        // Example: construction leaves 0x2, and a later setTrail makes it 0x3; either value passes
        // this mask, so every pass refreshes all four views together.
        if ((dirtyFlags & 0x3L) != 0) {

            java.lang.String trailImage = null;
            java.lang.String trailName = null;
            java.lang.String trailPlace = null;
            java.lang.String trailDescription = null;
            // A null trail leaves all four strings null, which blanks the texts and hands null to
            // load for the image.
            if (trail != null) {
                trailImage = trail.getImage();
                trailName = trail.getName();
                trailPlace = trail.getPlace();
                trailDescription = trail.getDescription();
            }
            hu.peltafen.onkormanyzatom.util.BindingAdapterKt.load(this.image, trailImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, trailName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, trailPlace);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, trailDescription);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): trail
        flag 1 (0x2L): null
    flag mapping end*/
}
