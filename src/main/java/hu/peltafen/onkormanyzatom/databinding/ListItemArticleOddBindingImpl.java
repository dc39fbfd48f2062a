/*
 * Binds an Article to a list row made of cards, guidelines, an image and text views. It shows the
 * title, creation date, category name and colors, an image from the thumbnail or the headline
 * image, and an indicator visible only when viewed is a non-null false. The image is a base-class
 * field here, so only the category label is held privately. setArticle or setVariable sets bit
 * 0x1, and invalidateAll sets 0x2, which also applies elevations. executeBindings snapshots and
 * clears the flags, then marks local bits 0x4 to 0x20 to choose which derived values to compute
 * before writing them.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import hu.peltafen.onkormanyzatom.R;

public class ListItemArticleOddBindingImpl extends ListItemArticleOddBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The four id-only views go into slots 8 to 11 by their ids; the views that take values fill
     * slots 0 to 7.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.image_shadow_guide, 8);
        sViewsWithIds.put(R.id.card_shadow_guide, 9);
        sViewsWithIds.put(R.id.headline_container, 10);
        sViewsWithIds.put(R.id.shadow, 11);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView6;
    /**
     * Only the flag change is synchronized; the new article is read by the pass that requestRebind
     * schedules.
     */
    @Override
    public void setArticle(@Nullable hu.peltafen.onkormanyzatom.data.model.Article article) {
        this.mArticle = article;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    // dirty flag
    private  long mDirtyFlags = -1L;

    public ListItemArticleOddBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 12 slots, matching indices 0 to 11 used in the cast list below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ListItemArticleOddBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class gets 0 observed fields and eleven views, including the image from slot 5;
        // only slot 6 is left for this class to hold.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[10]
            , (hu.peltafen.onkormanyzatom.view.custom.PlaceholderImageView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.view.View) bindings[11]
            , (android.widget.TextView) bindings[2]
            );
        // Tags are cleared on the bound views once located. The id-only views in slots 8 to 11
        // keep theirs.
        this.card.setTag(null);
        this.container.setTag(null);
        this.date.setTag(null);
        this.image.setTag(null);
        this.imageContainer.setTag(null);
        this.indicator.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning 0x2 discards a pending 0x1, but every 0x3 test still passes, so the article is
        // reread.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // This stays true from construction until the first executeBindings clears the flags.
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
        // Only this id reaches setArticle; any other id returns false.
        if (6 == variableId) {
            setArticle((hu.peltafen.onkormanyzatom.data.model.Article) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields registered, field changes never lead to a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // One locked read-and-clear: a setArticle arriving after it sets 0x1 anew and gets
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        hu.peltafen.onkormanyzatom.data.model.Article article = mArticle;
        long articleLongCreated = 0;
        int categoryBackgroundColorInt = 0;
        hu.peltafen.onkormanyzatom.data.model.Article.Category articleCategory = null;
        java.lang.String articleThumbnail = null;
        java.lang.String articleString = null;
        java.lang.Boolean articleViewedJavaLangBooleanFalse = null;
        java.lang.String articleTitle = null;
        int articleTextColorInt = 0;
        boolean articleViewedJavaLangBooleanFalseNot = false;
        boolean articleViewedJavaLangBooleanFalseJavaLangObjectNull = false;
        java.lang.String articleHeadlineImage = null;
        boolean articleThumbnailJavaLangObjectNull = false;
        java.lang.String articleCategoryName = null;
        boolean articleViewedJavaLangBooleanFalseJavaLangObjectNullArticleViewedJavaLangBooleanFalseNot = false;

        if ((dirtyFlags & 0x3L) != 0) {
            // For a null article the date stays 0 and the title, category, thumbnail and viewed
            // all stay null.
            if (article != null) {
                // read article.longCreated
                articleLongCreated = article.getCreated();
                // read article.category
                articleCategory = article.getCategory();
                // read article.thumbnail
                articleThumbnail = article.getThumbnail();
                // read article.viewed
                articleViewedJavaLangBooleanFalse = article.getViewed();
                // read article.title
                articleTitle = article.getTitle();
            }


            // A missing category leaves the name null and the text and background colors at 0.
            if (articleCategory != null) {
                // read article.category.parseBackgroundColor()
                categoryBackgroundColorInt = articleCategory.parseBackgroundColor();
                // read article.category.name
                articleCategoryName = articleCategory.getName();
                // read article.category.parseTextColor()
                articleTextColorInt = articleCategory.parseTextColor();
            }
            // read article.thumbnail == null
            articleThumbnailJavaLangObjectNull = (articleThumbnail) == (null);


            // read article.viewed != null
            articleViewedJavaLangBooleanFalseJavaLangObjectNull = (articleViewedJavaLangBooleanFalse) != (null);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // These local bits pick which side of the image choice applies, so headlineImage is
            // read only for a null thumbnail.
            if (articleThumbnailJavaLangObjectNull) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // 0x8 means viewed is non-null and safe to unbox below; 0x4 means it is null.
            if (articleViewedJavaLangBooleanFalseJavaLangObjectNull) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }

    // Example: viewed = Boolean.FALSE gives true here, so the indicator shows; Boolean.TRUE gives
    // false; null skips this and yields false below.
    if ((dirtyFlags & 0x8L) != 0) {
        // read !safeUnbox(article.viewed)
        articleViewedJavaLangBooleanFalseNot = !ViewDataBinding.safeUnbox(articleViewedJavaLangBooleanFalse);
    }
    // Example: a null thumbnail set 0x20, so headlineImage is fetched. A non-null thumbnail set
    // 0x10 and leaves this as null.
    if ((dirtyFlags & 0x20L) != 0) {
        if (article != null) {
            // read article.headlineImage
            articleHeadlineImage = article.getHeadlineImage();
        }
    }

        if ((dirtyFlags & 0x3L) != 0) {
            // the indicator shows only for articles known to be unviewed
            articleViewedJavaLangBooleanFalseJavaLangObjectNullArticleViewedJavaLangBooleanFalseNot = articleViewedJavaLangBooleanFalseJavaLangObjectNull ? articleViewedJavaLangBooleanFalseNot : false;
            // fall back to the headline image when there is no thumbnail
            articleString = articleThumbnailJavaLangObjectNull ? articleHeadlineImage : articleThumbnail;
        }
        // Fixed elevations from dimension resources are applied only on a full refresh, not when
        // just the article changes.
        if ((dirtyFlags & 0x2L) != 0) {

            hu.peltafen.onkormanyzatom.util.BindingAdapterKt.setElevationDependingBinding(this.card, this.card.getResources().getDimension(R.dimen.default_elevation));
            hu.peltafen.onkormanyzatom.util.BindingAdapterKt.setElevationDependingBinding(this.imageContainer, this.imageContainer.getResources().getDimension(R.dimen.dp_20));
            hu.peltafen.onkormanyzatom.util.BindingAdapterKt.setElevationDependingBinding(this.indicator, this.indicator.getResources().getDimension(R.dimen.dp_20));
            hu.peltafen.onkormanyzatom.util.BindingAdapterKt.setElevationDependingBinding(this.mboundView6, this.mboundView6.getResources().getDimension(R.dimen.default_elevation));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The date adapter receives 0 when the article is null.
            hu.peltafen.onkormanyzatom.util.BindingAdapterKt.setDateText(this.date, articleLongCreated);
            // The image gets the thumbnail, or headlineImage when the thumbnail is null; both are
            // null with a null article.
            hu.peltafen.onkormanyzatom.view.custom.PlaceholderImageViewKt.load(this.image, articleString);
            hu.peltafen.onkormanyzatom.util.BindingAdapterKt.setVisibleBinding(this.indicator, articleViewedJavaLangBooleanFalseJavaLangObjectNullArticleViewedJavaLangBooleanFalseNot);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, articleCategoryName);
            this.mboundView6.setTextColor(articleTextColorInt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, articleTitle);

            // The tint call needs API 21. Older devices still get the label's text and text color,
            // but not its background color.
            if (getBuildSdkInt() >= 21) {
                this.mboundView6.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(categoryBackgroundColorInt));
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): article
        flag 1 (0x2L): null
        flag 2 (0x4L): article.viewed != null ? !safeUnbox(article.viewed) : false
        flag 3 (0x8L): article.viewed != null ? !safeUnbox(article.viewed) : false
        flag 4 (0x10L): article.thumbnail == null ? article.headlineImage : article.thumbnail
        flag 5 (0x20L): article.thumbnail == null ? article.headlineImage : article.thumbnail
    flag mapping end*/
}
