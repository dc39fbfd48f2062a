/*
 * Binds a Point's headline image into a placeholder image view and gives the back button the
 * default elevation. The two views under image_container and fragment_container are only looked up
 * by id. setPoint marks dirty bit 0x1 and invalidateAll marks bit 0x2, and each then requests a
 * rebind. executeBindings later takes and clears the bits under the object lock and refreshes only
 * what they cover: the elevation on bit 0x2 alone, the image on either bit.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityAdventurePointDetailBindingImpl extends ActivityAdventurePointDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Views with an id but no binding expression take slots 3 and 4 of the array built by
        // mapBindings; slots 0 to 2 hold the root, the headline image and the back button.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(hu.peltafen.onkormanyzatom.R.id.image_container, 3);
        sViewsWithIds.put(hu.peltafen.onkormanyzatom.R.id.fragment_container, 4);
    }

    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final hu.peltafen.onkormanyzatom.view.custom.PlaceholderImageView mboundView1;

    public ActivityAdventurePointDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the array size, one slot for each view from index 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityAdventurePointDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.FrameLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            );
        // Tags on the bound views are cleared once the views have been collected into the array.
        this.back.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (hu.peltafen.onkormanyzatom.view.custom.PlaceholderImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Schedules a first full pass, so the image and the elevation are set even if no point is
        // ever given.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so earlier bits are dropped; 0x2 still reloads the
                // image, because the image step tests 0x3.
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
        // Only id 35, the id setPoint reports, is accepted; a non-Point value throws
        // ClassCastException, and any other id returns false.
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
        this.mPoint = Point;
        synchronized(this) {
            // Bit 0x1 alone reloads the image on the next pass but skips the elevation step, which
            // tests 0x2.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call passes 0 local fields, so no observable field is tracked and field
        // callbacks never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the bits in one locked step means a setPoint during this pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String pointHeadlineImage = null;
        hu.peltafen.onkormanyzatom.data.model.adventure.Point mPoint = this.mPoint;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null point the image value stays null and load is still called with it.
                if (mPoint != null) {
                    // read Point.headlineImage
                    pointHeadlineImage = mPoint.getHeadlineImage();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {

                hu.peltafen.onkormanyzatom.util.BindingAdapterKt.setElevationDependingBinding(this.back, this.back.getResources().getDimension(hu.peltafen.onkormanyzatom.R.dimen.default_elevation));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            hu.peltafen.onkormanyzatom.view.custom.PlaceholderImageViewKt.load(this.mboundView1, pointHeadlineImage);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Point
        flag 1 (0x2L): null
    flag mapping end*/
}
