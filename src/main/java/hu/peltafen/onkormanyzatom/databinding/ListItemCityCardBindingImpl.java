/*
 * Binds a CityCard and a category Drawable to a card layout's title, category name, distance text
 * and image view. The setters store the value, set a bit in mDirtyFlags under the object lock and
 * request a rebind. executeBindings later takes and clears those bits and pushes only the affected
 * values into the views. Bit 0x4 comes from invalidateAll, which the constructor calls, so the
 * first pass also applies the default elevation. The card drives the text, the distance and the
 * loaded image, while the drawable only sets the image placeholder.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import hu.peltafen.onkormanyzatom.R;

public class ListItemCityCardBindingImpl extends ListItemCityCardBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because every view here is found through its binding tag, not by id; mapBindings
     * collects five of them.
     */
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public ListItemCityCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated root and returns the tagged views in an array indexed by
        // tag number; slot 0 is the CardView root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ListItemCityCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields, which matches onFieldChange ignoring every
        // change; each slot is cast to the view type the layout places at that tag index.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (hu.peltafen.onkormanyzatom.view.custom.PlaceholderImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // The binding tags are cleared once mapping is done, and setRootTag then links the root
        // view to this binding object.
        this.cardView.setTag(null);
        this.categoryName.setTag(null);
        this.distance.setTag(null);
        this.image.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Called last so that the first rebind sees the invalidate bit and fills every view once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: pending bits are replaced by 0x4 alone, which is
                // enough because executeBindings tests masks 0x5 and 0x6, and both contain 0x4.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True whenever any bit is still set, for example after setCard but before the
            // scheduled executeBindings has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // card
        if (8 == variableId) {
            setCard((hu.peltafen.onkormanyzatom.data.model.CityCard) variable);
        }
        // categoryImage
        else if (10 == variableId) {
            setCategoryImage((android.graphics.drawable.Drawable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCard(hu.peltafen.onkormanyzatom.data.model.CityCard Card) {
        // requestRebind only schedules executeBindings, so setting both variables in a row still
        // ends in one binding pass.
        this.mCard = Card;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setCategoryImage(android.graphics.drawable.Drawable CategoryImage) {
        this.mCategoryImage = CategoryImage;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared under the lock, so a setter that runs during the pass
        // sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        hu.peltafen.onkormanyzatom.data.model.CityCard currentVariable = mCard;
        java.lang.String cardThumbnail = null;
        double cardDistance = 0;
        boolean cardThumbnailNull = false;
        java.lang.String cardTitle = null;
        java.lang.String categoryName = null;
        android.graphics.drawable.Drawable categoryImage = mCategoryImage;
        java.lang.String distanceJavaLangObjectDoubleDistanceStringFormatSmartMapDistanceJavaLangObjectDidntable = null;
        float androidxDatabindingViewDataBindingSafeUnboxDistanceEqualsZeroViewAlphaFloat0f1f = 0f;
        boolean distanceEqualsZero = false;
        java.lang.String cardImage = null;
        java.lang.String imageStr = null;

        // 0x5 means the card changed (0x1) or everything was invalidated (0x4); every value
        // derived from the card is computed inside this block.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null card, title, thumbnail and category stay null and distance stays
                // 0.0, so the distance is later hidden and load receives null.
                if (currentVariable != null) {
                    // read card.title
                    cardTitle = currentVariable.getTitle();
                    // read card.thumbnail
                    cardThumbnail = currentVariable.getThumbnail();
                    // read card.categoryName
                    categoryName = currentVariable.getCategoryName();
                    // read card.distance
                    cardDistance = currentVariable.getDistance();
                }


                // read card.thumbnail == null
                cardThumbnailNull = (cardThumbnail) == (null);
                // read card.distance == 0.0
                distanceEqualsZero = (cardDistance) == (0.0);
            // Bits 0x8 to 0x40 record which branch each condition took; only 0x10 is read again,
            // to decide whether card.image must be fetched.
            if((dirtyFlags & 0x5L) != 0) {
                if(cardThumbnailNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(distanceEqualsZero) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

            // the full image is only read when there is no thumbnail
            if ((dirtyFlags & 0x10L) != 0) {
                if (currentVariable != null) {
                    // read card.image
                    cardImage = currentVariable.getImage();
                }
            }

            // read card.thumbnail == null ? card.image : card.thumbnail
            imageStr = ((cardThumbnailNull) ? (cardImage) : (cardThumbnail));
            // read card.distance formatted with smart_map_distance
            distanceJavaLangObjectDoubleDistanceStringFormatSmartMapDistanceJavaLangObjectDidntable = (distance.getResources().getString(R.string.smart_map_distance, cardDistance));
            // hide the distance when it is zero
            androidxDatabindingViewDataBindingSafeUnboxDistanceEqualsZeroViewAlphaFloat0f1f = ((distanceEqualsZero) ? (0f) : (1f));
        }
        // Elevation depends on no variable, so it is applied only on full invalidation, not on
        // every card change.
        if ((dirtyFlags & 0x4L) != 0) {

            hu.peltafen.onkormanyzatom.util.BindingAdapterKt.setElevationDependingBinding(this.cardView, this.cardView.getResources().getDimension(R.dimen.default_elevation));
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.categoryName, categoryName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.distance, distanceJavaLangObjectDoubleDistanceStringFormatSmartMapDistanceJavaLangObjectDidntable);
            // Alpha target is 0f only when distance is exactly 0.0; for example 1.5 gives 1f and a
            // string formatted with 1.5, while 0.0 still sets the text but fades it out.
            hu.peltafen.onkormanyzatom.util.BindingAdapterKt.animateAlphaTo(this.distance, androidxDatabindingViewDataBindingSafeUnboxDistanceEqualsZeroViewAlphaFloat0f1f, (java.lang.Boolean) null);
            // imageStr is the thumbnail when it is non-null, otherwise card.image, which is read
            // only in that case.
            hu.peltafen.onkormanyzatom.view.custom.PlaceholderImageViewKt.load(this.image, imageStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, cardTitle);
        }
        // 0x6 means categoryImage changed (0x2) or everything was invalidated, so the placeholder
        // updates independently of the card.
        if ((dirtyFlags & 0x6L) != 0) {

            hu.peltafen.onkormanyzatom.view.custom.PlaceholderImageViewKt.setPlaceholderDrawable(this.image, categoryImage);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): card
        flag 1 (0x2L): categoryImage
        flag 2 (0x4L): invalidate all
        flag 3 (0x8L): card.thumbnail != null
        flag 4 (0x10L): card.thumbnail == null
        flag 5 (0x20L): card.distance != 0.0
        flag 6 (0x40L): card.distance == 0.0
    flag mapping end*/
}
