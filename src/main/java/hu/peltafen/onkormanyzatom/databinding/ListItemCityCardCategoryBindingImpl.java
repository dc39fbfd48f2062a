/*
 * Binds a CityCardCategory and a selected Boolean to a category card. The category id picks the
 * image. The selection picks the name's text color and whether the inner container gets a gradient
 * background. Setters set bit 0x1 for category and 0x2 for selected, invalidateAll sets 0x4, and
 * executeBindings applies only the groups whose bits are present.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import hu.peltafen.onkormanyzatom.R;

public class ListItemCityCardCategoryBindingImpl extends ListItemCityCardCategoryBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // content_container is looked up by id into slot 4 and is handed to the superclass without
        // any bound value.
        sViewsWithIds.put(hu.peltafen.onkormanyzatom.R.id.content_container, 4);
    }
    /**
     * Inner container at tag slot 1, held here because executeBindings sets its background.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public ListItemCityCardCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ListItemCityCardCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.card.setTag(null);
        this.image.setTag(null);
        // Slot 1 is not passed to the superclass, so it is cast and kept in mboundView1 before its
        // tag is cleared.
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.name.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces any pending bits with 0x4, which executeBindings accepts
                // through both its 0x5 and its 0x6 masks.
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // category
        if (9 == variableId) {
            setCategory((hu.peltafen.onkormanyzatom.data.model.CityCardCategory) variable);
        }
        // selected
        else if (44 == variableId) {
            setSelected((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCategory(hu.peltafen.onkormanyzatom.data.model.CityCardCategory Category) {
        this.mCategory = Category;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setSelected(java.lang.Boolean Selected) {
        this.mSelected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(44);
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
        hu.peltafen.onkormanyzatom.data.model.CityCardCategory currentVariable = mCategory;
        long categoryId = 0;
        boolean booleanSelected = false;
        java.lang.Boolean selected = mSelected;
        int colorSelectedColorPrimaryDarkColorWhite = 0;
        android.graphics.drawable.Drawable categoryBackground = null;

        // 0x5 covers a category change or invalidation; a null category gives id 0L.
        if ((dirtyFlags & 0x5L) != 0) {


                // read category.id
                categoryId = ((currentVariable != null) ? (currentVariable.getId()) : 0L);
        }
        if ((dirtyFlags & 0x6L) != 0) {


            // read androidx.databinding.ViewDataBinding.safeUnbox(selected)
            booleanSelected = androidx.databinding.ViewDataBinding.safeUnbox(selected);
            // These bits only record the branch taken and are not read again in this method.
            if((dirtyFlags & 0x6L) != 0) {
                if(booleanSelected) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(booleanSelected) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                // The color is resolved against the name view: colorPrimaryDark when selected,
                // white otherwise.
                if (booleanSelected) {
                    // read @color/colorPrimaryDark
                    colorSelectedColorPrimaryDarkColorWhite = getColorFromResource(name, R.color.colorPrimaryDark);
                } else {
                    // read @color/white
                    colorSelectedColorPrimaryDarkColorWhite = getColorFromResource(name, R.color.white);
                }


                // only unselected categories get the gradient background
                if (!booleanSelected) {
                    // When selected, categoryBackground stays null, so the setBackground call
                    // below clears the container background.
                    categoryBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.gradient_main_bg_reverse);
                }
        }
        // Elevation is applied only on full invalidation, since no variable affects it.
        if ((dirtyFlags & 0x4L) != 0) {

            hu.peltafen.onkormanyzatom.util.BindingAdapterKt.setElevationDependingBinding(this.card, this.card.getResources().getDimension(R.dimen.default_elevation));
        }
        // The card type image is reloaded whenever the category or everything changed, using id 0L
        // for a null category.
        if ((dirtyFlags & 0x5L) != 0) {

            hu.peltafen.onkormanyzatom.util.BindingAdapterKt.loadCityCardTypeImage(this.image, categoryId);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, categoryBackground);
            this.name.setTextColor(colorSelectedColorPrimaryDarkColorWhite);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): category
        flag 1 (0x2L): selected
        flag 2 (0x4L): invalidate all
        flag 3 (0x8L): selected is false (text color)
        flag 4 (0x10L): selected is true (text color)
        flag 5 (0x20L): selected is false (background)
        flag 6 (0x40L): selected is true (background)
    flag mapping end*/
}
