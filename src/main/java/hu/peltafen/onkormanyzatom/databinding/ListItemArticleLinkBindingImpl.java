/*
 * Binds an Article.Link to a row with an image and a title: the link's imageUrl is loaded into the
 * image and its title is set as text. setArticleLink or setVariable stores the link and sets bit
 * 0x1, and invalidateAll sets 0x2. executeBindings takes and clears the flags, then reads and
 * applies both values when either bit is set. There is no elevation step, so 0x2 acts only as a
 * full refresh.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ListItemArticleLinkBindingImpl extends ListItemArticleLinkBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @Override
    public void setArticleLink(@Nullable hu.peltafen.onkormanyzatom.data.model.Article.Link articleLink) {
        // The link is stored unlocked; only the flag update is synchronized before the rebind is
        // requested.
        this.mArticleLink = articleLink;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    // dirty flag
    private  long mDirtyFlags = -1L;

    public ListItemArticleLinkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root RelativeLayout at 0, the image at 1 and the title at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ListItemArticleLinkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.linkImage.setTag(null);
        // The root sits in slot 0, but the base class receives only slots 1 and 2, so the root is
        // cast and kept here.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwriting with 0x2 still satisfies the 0x3 tests, so the link is reread and
                // reapplied.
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
        // Only this id reaches setArticleLink; any other id returns false.
        if (7 == variableId) {
            setArticleLink((hu.peltafen.onkormanyzatom.data.model.Article.Link) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base class was told of 0 observed fields, so there is never a change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock lets a concurrent setArticleLink set 0x1 again for a further
            // pass.
            mDirtyFlags = 0;
        }
        hu.peltafen.onkormanyzatom.data.model.Article.Link articleLink = mArticleLink;
        java.lang.String articleLinkImageUrl = null;
        java.lang.String articleLinkTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null link passes a null URL to the image loader and null text to the title.
            if (articleLink != null) {
                // read articleLink.title
                articleLinkTitle = articleLink.getTitle();
                // read articleLink.imageUrl
                articleLinkImageUrl = articleLink.getImageUrl();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The plain ImageView loader from BindingAdapterKt is used here, because linkImage is
            // an ImageView rather than a PlaceholderImageView.
            hu.peltafen.onkormanyzatom.util.BindingAdapterKt.load(this.linkImage, articleLinkImageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, articleLinkTitle);
        }
    }
    /* flag mapping
        flag 0 (0x1L): articleLink
        flag 1 (0x2L): null
    flag mapping end*/
}
