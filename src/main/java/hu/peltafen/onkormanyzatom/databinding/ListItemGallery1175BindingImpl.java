/*
 * Colors a gallery item's card container from an Image model's parseBgColor and applies the
 * default elevation on full invalidation. The image view is found by id at slot 2 and receives no
 * value here. setImage sets bit 0x1 and invalidateAll sets 0x2. executeBindings sets the
 * background color on either bit and the elevation only on 0x2.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import hu.peltafen.onkormanyzatom.R;

public class ListItemGallery1175BindingImpl extends ListItemGallery1175Binding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The image view is found by id in slot 2, which is why no setTag call is made for it.
        sViewsWithIds.put(hu.peltafen.onkormanyzatom.R.id.image, 2);
    }

    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ListItemGallery1175BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ListItemGallery1175BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (hu.peltafen.onkormanyzatom.view.custom.PlaceholderImageView) bindings[2]
                , (androidx.cardview.widget.CardView) bindings[1]
        );
        this.imageContainer.setTag(null);
        // The root ConstraintLayout at slot 0 is kept only so its binding tag can be cleared.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment leaves just the invalidate bit, which also satisfies the 0x3 mask used
            // for the color.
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // image
        if (18 == variableId) {
            setImage((hu.peltafen.onkormanyzatom.data.model.Image) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setImage(hu.peltafen.onkormanyzatom.data.model.Image Image) {
        this.mImage = Image;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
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
        hu.peltafen.onkormanyzatom.data.model.Image currentVariable = mImage;
        int imageParseBgColor = 0;

        if ((dirtyFlags & 0x3L) != 0) {


            // With a null image the color stays 0, which as an ARGB int is fully transparent.
            if (currentVariable != null) {
                // read image.parseBgColor
                imageParseBgColor = currentVariable.getParseBgColor();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Applied on any change of the image or on invalidation, so clearing the image also
            // resets the color to 0.
            this.imageContainer.setCardBackgroundColor(imageParseBgColor);
        }
        // Elevation depends on no variable and runs only on full invalidation.
        if ((dirtyFlags & 0x2L) != 0) {

            hu.peltafen.onkormanyzatom.util.BindingAdapterKt.setElevationDependingBinding(this.imageContainer, this.imageContainer.getResources().getDimension(R.dimen.default_elevation));
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): image
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
