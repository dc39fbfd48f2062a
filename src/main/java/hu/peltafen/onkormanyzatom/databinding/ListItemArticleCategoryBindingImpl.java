/*
 * Binds one Article.Category to a single TextView. The category's name becomes the text, its
 * parsed text color becomes the text color, and its parsed background color becomes the background
 * tint. setCategory or setVariable stores the value and sets bit 0x1. executeBindings later takes
 * the flags under the lock, clears them and pushes the values into the view. Bit 0x2 marks a full
 * refresh, and only a full refresh also applies the default elevation.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import hu.peltafen.onkormanyzatom.R;

public class ListItemArticleCategoryBindingImpl extends ListItemArticleCategoryBinding {

    /**
     * There are no included layouts or id-only views, so the one-slot bindings array holds just
     * the TextView at index 0.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @Override
    public void setCategory(@Nullable hu.peltafen.onkormanyzatom.data.model.Article.Category category) {
        // Only the flag update is synchronized; the field is written first and is read by the pass
        // that requestRebind schedules.
        this.mCategory = category;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    // dirty flag
    private  long mDirtyFlags = -1L;

    public ListItemArticleCategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ListItemArticleCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[0]
            );
        // The binding tag is cleared once mapBindings has located the view. invalidateAll then
        // queues the first full bind.
        this.category.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is assignment, not OR, so a pending 0x1 is dropped. That is harmless,
                // because 0x2 still passes every 0x3 test and the category is reread.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true from construction, since the flags start at -1L and then 0x2. It is
            // false only after executeBindings has cleared them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only this id reaches setCategory; any other id returns false, so the caller learns the
        // variable is not part of this layout.
        if (9 == variableId) {
            setCategory((hu.peltafen.onkormanyzatom.data.model.Article.Category) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super constructor was given 0 observed fields, so no field change is ever routed
        // here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under one lock: a setCategory arriving after this point sets 0x1
            // again and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int categoryBackgroundColorInt = 0;
        java.lang.String categoryName = null;
        int categoryTextColorInt = 0;
        hu.peltafen.onkormanyzatom.data.model.Article.Category category = mCategory;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null category the name stays null and both colors stay 0 (fully transparent
            // ARGB).
            if (category != null) {
                // read category.parseBackgroundColor()
                categoryBackgroundColorInt = category.parseBackgroundColor();
                // read category.name
                categoryName = category.getName();
                // read category.parseTextColor()
                categoryTextColorInt = category.parseTextColor();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // setBackgroundTintList exists only from API 21; older devices keep the layout's own
            // background but still get text and color.
            if (getBuildSdkInt() >= 21) {
                this.category.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(categoryBackgroundColorInt));
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.category, categoryName);
            this.category.setTextColor(categoryTextColorInt);
        }
        // Example: construction leaves 0x2, so the first pass applies elevation. A later
        // setCategory sets only 0x1, and 0x1 & 0x2 is 0, so the elevation is not reapplied.
        if ((dirtyFlags & 0x2L) != 0) {

            hu.peltafen.onkormanyzatom.util.BindingAdapterKt.setElevationDependingBinding(this.category, this.category.getResources().getDimension(R.dimen.default_elevation));
        }
    }
    /* flag mapping
        flag 0 (0x1L): category
        flag 1 (0x2L): null
    flag mapping end*/
}
