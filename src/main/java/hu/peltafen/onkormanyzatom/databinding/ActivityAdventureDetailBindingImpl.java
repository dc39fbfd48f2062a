/*
 * Builds the activity_adventure_detail binding and pushes the Adventure's headline image string
 * into headlineImage. Calling setAdventure, or setVariable with id 4, stores the value, sets dirty
 * bit 0x1 and requests a rebind; invalidateAll sets bit 0x2 instead. executeBindings takes and
 * clears the flags under a lock. If either bit is set, it then reads getHeadlineImage and passes
 * the result to the load extension.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds an Adventure's headline image into the detail layout. image_container and fragment_container are only looked up by id.
 */
public class ActivityAdventureDetailBindingImpl extends ActivityAdventureDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only image_container and fragment_container are listed here; the constructor also reads
        // slots 1 and 2 as headlineImage and back.
        sViewsWithIds.put(hu.peltafen.onkormanyzatom.R.id.image_container, 3);
        sViewsWithIds.put(hu.peltafen.onkormanyzatom.R.id.fragment_container, 4);
    }

    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityAdventureDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 5 slots: the root, headlineImage, back and the two listed ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityAdventureDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.FrameLayout) bindings[4]
            , (hu.peltafen.onkormanyzatom.view.custom.PlaceholderImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.headlineImage.setTag(null);
        this.back.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the invalidate-all bit and replaces any pending 0x1, since 0x2 alone
                // also passes the 0x3 test in executeBindings.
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
        // 4 is the only variable id this binding accepts; any other id leaves the value unchanged
        // and returns false.
        if (4 == variableId) {
            setAdventure((hu.peltafen.onkormanyzatom.data.model.adventure.Adventure) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdventure(@Nullable hu.peltafen.onkormanyzatom.data.model.adventure.Adventure Adventure) {
        this.mAdventure = Adventure;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The same id 4 is used to notify listeners before the rebind is requested.
        notifyPropertyChanged(4);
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
            mDirtyFlags = 0;
        }
        hu.peltafen.onkormanyzatom.data.model.adventure.Adventure adventure = mAdventure;

        // For example, after setAdventure dirtyFlags is 0x1, and 0x1 & 0x3 is nonzero, so the
        // image reloads. With no bit set, the view is left as it was.
        if ((dirtyFlags & 0x3L) != 0) {
            java.lang.String adventureHeadlineImage = null;
            // A null adventure leaves the string null, and load is still called with null.
            if (adventure != null) {
                adventureHeadlineImage = adventure.getHeadlineImage();
            }
            hu.peltafen.onkormanyzatom.view.custom.PlaceholderImageViewKt.load(this.headlineImage, adventureHeadlineImage);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): adventure
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
