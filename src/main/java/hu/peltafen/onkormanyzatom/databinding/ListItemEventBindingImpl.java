/*
 * Binds an Event to a card showing its image, its title and its address in the place view. The
 * date and start_time views are found by id but receive no value here. setEvent sets bit 0x1 and
 * invalidateAll sets 0x2. executeBindings reads all three event fields on either bit and applies
 * the default elevation only on 0x2.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import hu.peltafen.onkormanyzatom.R;

public class ListItemEventBindingImpl extends ListItemEventBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // date and start_time go to slots 4 and 5 by id because they carry no binding tag.
        sViewsWithIds.put(hu.peltafen.onkormanyzatom.R.id.date, 4);
        sViewsWithIds.put(hu.peltafen.onkormanyzatom.R.id.start_time, 5);
    }

    public ListItemEventBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ListItemEventBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.cardview.widget.CardView) bindings[0]
                , (android.widget.TextView) bindings[4]
                , (hu.peltafen.onkormanyzatom.view.custom.PlaceholderImageView) bindings[1]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[2]
        );
        // Only the four tagged views have their tags cleared; the two views found by id have none
        // to clear.
        this.card.setTag(null);
        this.image.setTag(null);
        this.place.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replacing the bits with 0x2 covers both groups in executeBindings, since 0x3 also
            // contains 0x2.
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
        // event
        if (15 == variableId) {
            setEvent((hu.peltafen.onkormanyzatom.data.model.Event) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setEvent(hu.peltafen.onkormanyzatom.data.model.Event Event) {
        this.mEvent = Event;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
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
        hu.peltafen.onkormanyzatom.data.model.Event currentVariable = mEvent;
        java.lang.String eventAddress = null;
        java.lang.String eventTitle = null;
        java.lang.String eventImage = null;

        if ((dirtyFlags & 0x3L) != 0) {


            // With a null event, title, address and image stay null, so both texts are cleared and
            // load is called with null.
            if (currentVariable != null) {
                // read event.title
                eventTitle = currentVariable.getTitle();
                // read event.address
                eventAddress = currentVariable.getAddress();
                // read event.image
                eventImage = currentVariable.getImage();
            }
        }
        // Elevation is set only on invalidation, so setting a new event does not reapply it.
        if ((dirtyFlags & 0x2L) != 0) {

            hu.peltafen.onkormanyzatom.util.BindingAdapterKt.setElevationDependingBinding(this.card, this.card.getResources().getDimension(R.dimen.default_elevation));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Image, place and title refresh together whenever the event changed or everything was
            // invalidated.
            hu.peltafen.onkormanyzatom.view.custom.PlaceholderImageViewKt.load(this.image, eventImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.place, eventAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, eventTitle);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): event
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
