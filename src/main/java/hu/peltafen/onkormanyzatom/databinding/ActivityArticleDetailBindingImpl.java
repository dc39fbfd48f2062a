/*
 * Fills the article layout from four bindable variables. These are an article (category, title,
 * lead, HTML body and headline image), an adapter for the image list, an item decoration, and a
 * title-shown flag that fades the toolbar title. Every setter except setItemDecoration stores its
 * value, ORs one dirty bit (adapter 0x2, article 0x4, title flag 0x8), reports the change and
 * requests a rebind, while invalidateAll sets bit 0x10 for a full pass. executeBindings takes and
 * clears the bits under the object lock, derives values from the article, and then updates only
 * the views whose mask hits a set bit; 0x10 is part of every mask.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import hu.peltafen.onkormanyzatom.R;
import hu.peltafen.onkormanyzatom.data.model.Article;
import hu.peltafen.onkormanyzatom.view.article_detail.ArticleImagesAdapter;
import hu.peltafen.onkormanyzatom.view.custom.SpaceItemDecoration;

public class ActivityArticleDetailBindingImpl extends ActivityArticleDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Views that only need an id take slots 11 to 26; slots 0 to 10 hold the views with
        // bindings, such as the root at 0, the headline image at 1 and the toolbar title at 2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(hu.peltafen.onkormanyzatom.R.id.app_bar, 11);
        sViewsWithIds.put(hu.peltafen.onkormanyzatom.R.id.toolbar_layout, 12);
        sViewsWithIds.put(hu.peltafen.onkormanyzatom.R.id.toolbar, 13);
        sViewsWithIds.put(hu.peltafen.onkormanyzatom.R.id.scroll_content, 14);
        sViewsWithIds.put(hu.peltafen.onkormanyzatom.R.id.date, 15);
        sViewsWithIds.put(hu.peltafen.onkormanyzatom.R.id.images_container, 16);
        sViewsWithIds.put(hu.peltafen.onkormanyzatom.R.id.youtube_container, 17);
        sViewsWithIds.put(hu.peltafen.onkormanyzatom.R.id.youtube_warning_text, 18);
        sViewsWithIds.put(hu.peltafen.onkormanyzatom.R.id.youtube_player, 19);
        sViewsWithIds.put(hu.peltafen.onkormanyzatom.R.id.stream_container, 20);
        sViewsWithIds.put(hu.peltafen.onkormanyzatom.R.id.stream_warning_text, 21);
        sViewsWithIds.put(hu.peltafen.onkormanyzatom.R.id.stream_player, 22);
        sViewsWithIds.put(hu.peltafen.onkormanyzatom.R.id.fake_stream_view, 23);
        sViewsWithIds.put(hu.peltafen.onkormanyzatom.R.id.links_container, 24);
        sViewsWithIds.put(hu.peltafen.onkormanyzatom.R.id.links_label, 25);
        sViewsWithIds.put(hu.peltafen.onkormanyzatom.R.id.links_item_container, 26);
    }

    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * The card views at slots 9 and 10 and the text views at slots 4 and 5 receive bindings but
     * are not exposed as public fields.
     */
    @NonNull
    private final androidx.cardview.widget.CardView mboundView10;
    /**
     * Shows the category name, with its text colour and background tint taken from the category.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Shows the article title, the same text that goes to the toolbar title.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView9;

    public ActivityArticleDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 is the array size, covering slots 0 to 26.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ActivityArticleDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast index must match the slot the view was given; for example the WebView is read
        // from slot 8, the back button from slot 3 and the lead text from slot 6.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[11]
            , (android.webkit.WebView) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[15]
            , (android.view.View) bindings[23]
            , (hu.peltafen.onkormanyzatom.view.custom.PlaceholderImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.TextView) bindings[25]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (com.google.android.exoplayer2.ui.PlayerView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (androidx.appcompat.widget.Toolbar) bindings[13]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView) bindings[19]
            , (android.widget.TextView) bindings[18]
            );
        // Tags on the bound views are cleared once the views have been collected into the array.
        this.article.setTag(null);
        this.back.setTag(null);
        this.image.setTag(null);
        this.images.setTag(null);
        this.lead.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (androidx.cardview.widget.CardView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView9 = (androidx.cardview.widget.CardView) bindings[9];
        this.mboundView9.setTag(null);
        this.toolbarTitle.setTag(null);
        setRootTag(root);
        // Schedules a first full pass, so fixed styling and the null-article defaults are applied
        // before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x10 and drops any other bits; that is enough, because every update
                // mask in executeBindings includes 0x10.
                mDirtyFlags = 0x10L;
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
        // Ids 19, 6 and 51 are the ones their setters pass to notifyPropertyChanged, while 22 maps
        // to setItemDecoration, which reports nothing. A value of the wrong type throws
        // ClassCastException, and an unknown id returns false.
        if (22 == variableId) {
            setItemDecoration((SpaceItemDecoration) variable);
        }
        else if (19 == variableId) {
            setImagesAdapter((ArticleImagesAdapter) variable);
        }
        else if (6 == variableId) {
            setArticle((Article) variable);
        }
        else if (51 == variableId) {
            setTitleShown((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemDecoration(@Nullable SpaceItemDecoration ItemDecoration) {
        // Only stores the decoration: no dirty bit, change notice or rebind follows, and
        // executeBindings does not read it.
        this.mItemDecoration = ItemDecoration;
    }
    @Override
    public void setImagesAdapter(@Nullable ArticleImagesAdapter ImagesAdapter) {
        this.mImagesAdapter = ImagesAdapter;
        synchronized(this) {
            // Bit 0x2 reruns only the adapter step, whose mask is 0x12.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setArticle(@Nullable Article Article) {
        this.mArticle = Article;
        synchronized(this) {
            // Bit 0x4 reruns the article step (mask 0x14) but not the elevations or the title
            // fade.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setTitleShown(@Nullable java.lang.Boolean TitleShown) {
        this.mTitleShown = TitleShown;
        synchronized(this) {
            // Bit 0x8 reruns only the fade step (mask 0x18); for example, setTitleShown(true)
            // leaves 0x8, and the next pass animates the toolbar title to alpha 1f.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(51);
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
        // Reading and zeroing the bits in one locked step means a setter called during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        hu.peltafen.onkormanyzatom.view.article_detail.ArticleImagesAdapter mImagesAdapter = this.mImagesAdapter;
        java.lang.String articleHtml = null;
        java.lang.String lead = null;
        // Stays 0 when the article or its category is null, so the label gets colour 0, which as
        // an ARGB int is fully transparent; the tint colour below defaults the same way.
        int colorValue = 0;
        hu.peltafen.onkormanyzatom.data.model.Article mArticle = this.mArticle;
        float articleTitleFaded = 0f;
        java.lang.Boolean mTitleShown = this.mTitleShown;
        int androidBaseBindingAdapterSetBackgroundTintColor = 0;
        java.lang.String articleTitle = null;
        java.lang.String articleCategoryNameString = null;
        java.lang.String articleImage = null;

        if ((dirtyFlags & 0x14L) != 0) {



                // A null article leaves every derived value at its null or zero default, so the
                // text views get null text and the HTML and image loaders get null.
                if (mArticle != null) {
                    // read Article.category
                    final hu.peltafen.onkormanyzatom.data.model.Article.Category articleCategory = mArticle.getCategory();
                    // read Article.title
                    articleTitle = mArticle.getTitle();
                    // read Article.article
                    articleHtml = mArticle.getArticle();
                    // read Article.lead
                    lead = mArticle.getLead();
                    // read Article.headlineImage
                    articleImage = mArticle.getHeadlineImage();


                    // Without a category, the label text and both colours keep their defaults,
                    // while the title, lead, body and image still come from the article.
                    if (articleCategory != null) {
                        // read Article.category.name
                        articleCategoryNameString = articleCategory.getName();
                        // read Article.category.parseTextColor()
                        colorValue = articleCategory.parseTextColor();


                        // read Article.category.parseBackgroundColor()
                        androidBaseBindingAdapterSetBackgroundTintColor = articleCategory.parseBackgroundColor();
                    }
                }
        }
        if ((dirtyFlags & 0x18L) != 0) {



                // read titleShown ? 1f : 0f
                articleTitleFaded = ViewDataBinding.safeUnbox(mTitleShown) ? 1f : 0f;
                if((dirtyFlags & 0x18L) != 0) {
                    if(ViewDataBinding.safeUnbox(mTitleShown)) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x10L) != 0) {

                // Runs on the full pass only: it makes the WebView background transparent and
                // gives the back button, the two cards and the category label the default
                // elevation.
                this.article.setBackgroundColor(androidx.databinding.ViewDataBinding.getColorFromResource(article, R.color.transparent));
                hu.peltafen.onkormanyzatom.util.BindingAdapterKt.setElevationDependingBinding(this.back, this.back.getResources().getDimension(hu.peltafen.onkormanyzatom.R.dimen.default_elevation));
                hu.peltafen.onkormanyzatom.util.BindingAdapterKt.setElevationDependingBinding(this.mboundView10, this.mboundView10.getResources().getDimension(hu.peltafen.onkormanyzatom.R.dimen.default_elevation));
                hu.peltafen.onkormanyzatom.util.BindingAdapterKt.setElevationDependingBinding(this.mboundView4, this.mboundView4.getResources().getDimension(hu.peltafen.onkormanyzatom.R.dimen.default_elevation));
                hu.peltafen.onkormanyzatom.util.BindingAdapterKt.setElevationDependingBinding(this.mboundView9, this.mboundView9.getResources().getDimension(hu.peltafen.onkormanyzatom.R.dimen.default_elevation));
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // The article-driven views update together on bit 0x4 or 0x10; for example, after
            // invalidateAll, 0x10 & 0x14 = 0x10, so this block runs even with a null article.
            hu.peltafen.onkormanyzatom.util.BindingAdapterKt.loadHtmlBinding(this.article, articleHtml);
            hu.peltafen.onkormanyzatom.view.custom.PlaceholderImageViewKt.load(this.image, articleImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lead, lead);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, articleCategoryNameString);
            this.mboundView4.setTextColor(colorValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, articleTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.toolbarTitle, articleTitle);
            // setBackgroundTintList exists on View only from API 21, so on older builds the
            // category tint is not applied to the label.
            if(getBuildSdkInt() >= 21) {
                this.mboundView4.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(androidBaseBindingAdapterSetBackgroundTintColor));
            }
        }
        if ((dirtyFlags & 0x12L) != 0) {

            // Runs on bit 0x2 or 0x10, so a new adapter is applied without rebinding the article
            // views.
            hu.peltafen.onkormanyzatom.util.BindingAdapterKt.setAdapterBinding(this.images, mImagesAdapter);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Also runs on the full pass, so before any flag is set the title is animated to alpha
            // 0f.
            hu.peltafen.onkormanyzatom.util.BindingAdapterKt.animateAlphaTo(this.toolbarTitle, articleTitleFaded, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemDecoration
        flag 1 (0x2L): imagesAdapter
        flag 2 (0x4L): article
        flag 3 (0x8L): titleShown
        flag 4 (0x10L): null
        flag 5 (0x20L): titleShown ? 1f : 0f
        flag 6 (0x40L): titleShown ? 1f : 0f
    flag mapping end*/
}
