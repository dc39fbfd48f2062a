/*
 * Binds an InformationDetail to activity_information_detail: the headline image URL goes through
 * load into an image view, title and headline go into text views, and the article goes through
 * loadHtmlBinding into a WebView. setDetail sets bit 0x1 and invalidateAll sets bit 0x2, and
 * executeBindings reads and clears both under the object lock. Either bit refreshes the detail
 * views, but only 0x2 also makes the WebView background transparent. That step therefore runs on
 * full invalidation, such as at construction, and not after a plain setDetail. The views come from
 * a nine-slot array.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Exposes the views of activity_information_detail and the detail variable, whose image, title,
 * headline and article it shows.
 */
public class ActivityInformationDetailBindingImpl extends ActivityInformationDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(hu.peltafen.onkormanyzatom.R.id.scroll_content, 5);
        sViewsWithIds.put(hu.peltafen.onkormanyzatom.R.id.links_container, 6);
        sViewsWithIds.put(hu.peltafen.onkormanyzatom.R.id.links_item_container, 7);
        // Ids fill slots 5 to 8; slots 0 to 4 are the root and the four views with bound values.
        sViewsWithIds.put(hu.peltafen.onkormanyzatom.R.id.back, 8);
    }

    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.webkit.WebView mboundView4;

    public ActivityInformationDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root, four bound views and four views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityInformationDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.webkit.WebView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // The first pass, with flags 0x2, clears the texts, gives null to load and
        // loadHtmlBinding, and applies the transparent background.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning drops a pending 0x1, but 0x2 already runs the same detail branch, so
                // no update is lost.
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
        // Id 12 matches the id setDetail passes to notifyPropertyChanged; other ids return false,
        // and a value of the wrong type throws ClassCastException.
        if (12 == variableId) {
            setDetail((hu.peltafen.onkormanyzatom.data.model.InformationDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDetail(@Nullable hu.peltafen.onkormanyzatom.data.model.InformationDetail Detail) {
        // Written outside the lock; only the flag update is synchronized.
        this.mDetail = Detail;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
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
            // Snapshots and zeroes the flags under the lock, so a change made during binding
            // schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        hu.peltafen.onkormanyzatom.data.model.InformationDetail detail = mDetail;
        // Example: setDetail alone gives 0x1, which passes here (0x1 & 0x3 = 0x1) but fails the
        // 0x2 test below.
        if ((dirtyFlags & 0x3L) != 0) {

            java.lang.String detailHeadlineImageUrl = null;
            java.lang.String detailTitle = null;
            java.lang.String detailHeadline = null;
            java.lang.String detailArticle = null;
            // A null detail leaves all four values null, so the texts blank and both helpers
            // receive null.
            if (detail != null) {
                detailHeadlineImageUrl = detail.getHeadlineImageUrl();
                detailTitle = detail.getTitle();
                detailHeadline = detail.getHeadline();
                detailArticle = detail.getArticle();
            }
            hu.peltafen.onkormanyzatom.util.BindingAdapterKt.load(this.mboundView1, detailHeadlineImageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, detailTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, detailHeadline);
            hu.peltafen.onkormanyzatom.util.BindingAdapterKt.loadHtmlBinding(this.mboundView4, detailArticle);
        }
        // Only invalidateAll sets this bit, so the background is set at construction and on each
        // full invalidation.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView4.setBackgroundColor(this.mboundView4.getResources().getColor(hu.peltafen.onkormanyzatom.R.color.transparent));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): detail
        flag 1 (0x2L): null
    flag mapping end*/
}
