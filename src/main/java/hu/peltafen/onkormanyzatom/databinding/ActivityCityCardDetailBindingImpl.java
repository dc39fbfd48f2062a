/*
 * Binds a city card and a placeholder drawable onto the views of the city card detail screen. Each
 * setter stores its value, sets a bit in mDirtyFlags, announces the change and asks for a rebind.
 * executeBindings then takes and clears those bits under the object's lock and refreshes only the
 * groups of views whose inputs changed. Bit 0x1 drives the card's texts, image, opening hours HTML
 * and button alpha, and 0x2 drives the placeholder. Bit 0x4, set by invalidateAll, runs every
 * group, including the one-time elevation and WebView background setup. The constructor maps the
 * inflated layout into fields and then calls invalidateAll, so the first pass binds everything.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import hu.peltafen.onkormanyzatom.R;

/**
 * Concrete binding for the city card detail layout. The public view fields and the mCityCard and
 * mPlaceholder values it writes are inherited from the parent class.
 */
public class ActivityCityCardDetailBindingImpl extends ActivityCityCardDetailBinding {

    /**
     * There are no included layouts, so mapBindings has none to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array for views that are reached only by id. Slots 16
     * to 20 sit above those of the bound views, and the size 21 given to mapBindings must stay one
     * more than the highest slot.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scroll_content, 16);
        sViewsWithIds.put(R.id.discount, 17);
        sViewsWithIds.put(R.id.favorite_share_container, 18);
        sViewsWithIds.put(R.id.favorite_text, 19);
        sViewsWithIds.put(R.id.contact_container, 20);
    }

    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * Image view that receives both the card image and the placeholder drawable. Each comes from a
     * different dirty bit, so either can change without touching the other.
     */
    @NonNull
    private final hu.peltafen.onkormanyzatom.view.custom.PlaceholderImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView6;
    /**
     * WebView that renders the card's opening hours HTML. Its background is made transparent once,
     * on the invalidate-all pass.
     */
    @NonNull
    private final android.webkit.WebView mboundView7;

    public ActivityCityCardDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects 21 slots from the root, then hands the array to the private constructor, which
        // casts each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    private ActivityCityCardDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order here must match the parent constructor's parameter order. A slot passed
        // to the wrong parameter either throws ClassCastException or binds the wrong view.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[11]
                , (android.widget.ImageView) bindings[15]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[17]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
                , (hu.peltafen.onkormanyzatom.view.custom.check_view.CheckView) bindings[8]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
                , (android.widget.LinearLayout) bindings[16]
                , (android.widget.TextView) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
        );
        // Each bound view's tag is reset to null once its slot has been read. Views in the id-only
        // slots are not touched.
        this.address.setTag(null);
        this.back.setTag(null);
        this.description.setTag(null);
        this.email.setTag(null);
        this.favorite.setTag(null);
        this.mainTitle.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (hu.peltafen.onkormanyzatom.view.custom.PlaceholderImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.webkit.WebView) bindings[7];
        this.mboundView7.setTag(null);
        this.navigation.setTag(null);
        this.phone.setTag(null);
        this.secondaryTitle.setTag(null);
        this.share.setTag(null);
        this.web.setTag(null);
        // setRootTag stores this binding on the root view so it can be found from that view later.
        // invalidateAll then replaces the initial all-ones flag value with 0x4 and schedules the
        // first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs the flags. 0x4 alone is enough, because each group test in
        // executeBindings (0x5, 0x4 and 0x6) includes that bit.
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending work, and executeBindings clears all of them at once.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Dispatches on the same ids the setters pass to notifyPropertyChanged. An unknown id
        // returns false and changes nothing, and a non-null value of the wrong type makes the cast
        // throw ClassCastException.
        boolean variableSet = true;
        if (11 == variableId) {
            setCityCard((hu.peltafen.onkormanyzatom.data.model.CityCard) variable);
        } else if (34 == variableId) {
            setPlaceholder((android.graphics.drawable.Drawable) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCityCard(@Nullable hu.peltafen.onkormanyzatom.data.model.CityCard cityCard) {
        // The field is written outside the lock, while the bit is set inside it. executeBindings
        // reads the field after taking the bits, so a card set during a pass raises a fresh bit
        // and is bound again on the next pass.
        this.mCityCard = cityCard;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        // Asks for executeBindings to run, usually on a later frame rather than immediately, so
        // back-to-back setter calls can share one pass.
        super.requestRebind();
    }

    @Override
    public void setPlaceholder(@Nullable android.graphics.drawable.Drawable placeholder) {
        // Uses bit 0x2, which only the placeholder group tests (0x2 & 0x5 = 0). Changing the
        // placeholder therefore never re-reads the card or reloads its image.
        this.mPlaceholder = placeholder;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the local field count passed to the parent is 0), so
        // there is nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshots the flags and clears them in one locked step, so a setter running
            // meanwhile sets a new bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads both variables into locals once, so every view in this pass sees the same card and
        // placeholder.
        hu.peltafen.onkormanyzatom.data.model.CityCard cityCard = mCityCard;
        android.graphics.drawable.Drawable placeholder = mPlaceholder;

        String cityCardWebPage = null;
        float webPageAlpha = 0.0f;
        String cityCardMainTitle = null;
        java.lang.String cityCardDescription = null;
        boolean openHoursHtmlEmpty = false;
        boolean openHoursHtmlVisible = false;
        java.lang.String cityCardCardOwnerName = null;
        boolean phoneNumberEmpty = false;
        float emailAlpha = 0.0f;
        boolean webPageEmpty = false;
        boolean emailEmpty = false;
        boolean mainTitleNull = false;
        java.lang.String cityCardOpenHoursHtml = null;
        java.lang.String cityCardPhoneNumber = null;
        java.lang.String cityCardImage = null;
        java.lang.String cityCardAddress = null;
        boolean addressEmpty = false;
        java.lang.String cityCardSecondaryTitle = null;
        java.lang.String cityCardEmail = null;
        float phoneNumberAlpha = 0.0f;
        float addressAlpha = 0.0f;

        // This card group runs for 0x1 or 0x4. For example, invalidateAll leaves 0x4, and 0x4 &
        // 0x5 = 0x4, so the card is read. After only setPlaceholder the flags are 0x2, and 0x2 &
        // 0x5 = 0, so this block is skipped.
        if ((dirtyFlags & 0x5L) != 0) {


            // With a null card every string stays null. TextUtils.isEmpty then reports each field
            // as empty, mainTitleNull is true, and all buttons end up at alpha 0.4.
            if (cityCard != null) {
                // read cityCard.cardOwnerName
                cityCardCardOwnerName = cityCard.getCardOwnerName();
                // read cityCard.webPage
                cityCardWebPage = cityCard.getWebPage();
                // read cityCard.description
                cityCardDescription = cityCard.getDescription();
                // read cityCard.mainTitle
                cityCardMainTitle = cityCard.getMainTitle();
                // read cityCard.openHoursHtml
                cityCardOpenHoursHtml = cityCard.getOpenHoursHtml();
                // read cityCard.phoneNumber
                cityCardPhoneNumber = cityCard.getPhoneNumber();
                // read cityCard.image
                cityCardImage = cityCard.getImage();
                // read cityCard.address
                cityCardAddress = cityCard.getAddress();
                // read cityCard.secondaryTitle
                cityCardSecondaryTitle = cityCard.getSecondaryTitle();
                // read cityCard.email
                cityCardEmail = cityCard.getEmail();
            }


            // read TextUtils.isEmpty(cityCard.webPage)
            webPageEmpty = android.text.TextUtils.isEmpty(cityCardWebPage);
            // read cityCard.mainTitle == null
            mainTitleNull = (cityCardMainTitle) == (null);
            // read TextUtils.isEmpty(cityCard.openHoursHtml)
            openHoursHtmlEmpty = android.text.TextUtils.isEmpty(cityCardOpenHoursHtml);
            // read TextUtils.isEmpty(cityCard.phoneNumber)
            phoneNumberEmpty = android.text.TextUtils.isEmpty(cityCardPhoneNumber);
            // read TextUtils.isEmpty(cityCard.address)
            addressEmpty = android.text.TextUtils.isEmpty(cityCardAddress);
            // read TextUtils.isEmpty(cityCard.email)
            emailEmpty = android.text.TextUtils.isEmpty(cityCardEmail);
            if ((dirtyFlags & 0x5) != 0) {
                if (webPageEmpty) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
            if (((dirtyFlags & 0x5) != 0)) {
                if (mainTitleNull) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
            if (((dirtyFlags & 0x5) != 0)) {
                if (phoneNumberEmpty) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
            if (((dirtyFlags & 0x5) != 0)) {
                if (addressEmpty) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
            if (((dirtyFlags & 0x5) != 0)) {
                if (emailEmpty) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }

            // read ! TextUtils.isEmpty(cityCard.openHoursHtml)
            openHoursHtmlVisible = (openHoursHtmlEmpty) ? (false) : (true);


            // read TextUtils.isEmpty(cityCard.address) ? 0.4f:1.0f
            addressAlpha = (addressEmpty) ? 0.4f : 1.0f;
            // read TextUtils.isEmpty(cityCard.webPage) ? 0.4f:1.0f
            webPageAlpha = (webPageEmpty) ? 0.4f : 1.0f;
            // read TextUtils.isEmpty(cityCard.phoneNumber) ? 0.4f:1.0f
            phoneNumberAlpha = (phoneNumberEmpty) ? 0.4f : 1.0f;
            // read TextUtils.isEmpty(cityCard.email) ? 0.4f : 1.0f
            emailAlpha = (emailEmpty) ? 0.4f : 1.0f;
        }
        // The second title is mainTitle, or cardOwnerName when mainTitle is null. This test checks
        // only for null, unlike the isEmpty tests above, so an empty but non-null mainTitle is
        // shown as is. For example, a null mainTitle with cardOwnerName "X" gives "X".
        java.lang.String cityCardMainTitleJavaLangObjectNull = null;

        if ((dirtyFlags & 0x5l) != 0) {

            // read cityCard.mainTitle == null ? cityCard.cardOwnerName : cityCard.mainTitle
            cityCardMainTitleJavaLangObjectNull = mainTitleNull ? cityCardCardOwnerName : cityCardMainTitle;
        }
        // One-time setup that runs only on the invalidate-all pass. It applies
        // R.dimen.default_elevation to seven action views and gives the opening hours WebView a
        // transparent background.
        if ((dirtyFlags & 0x4l) != 0) {

            hu.peltafen.onkormanyzatom.util.BindingAdapterKt.setElevationDependingBinding(this.back, this.back.getResources().getDimension(R.dimen.default_elevation));
            hu.peltafen.onkormanyzatom.util.BindingAdapterKt.setElevationDependingBinding(this.email, this.email.getResources().getDimension(R.dimen.default_elevation));
            hu.peltafen.onkormanyzatom.util.BindingAdapterKt.setElevationDependingBinding(this.favorite, this.favorite.getResources().getDimension(R.dimen.default_elevation));
            this.mboundView7.setBackgroundColor(getColorFromResource(this.mboundView7, R.color.transparent));
            hu.peltafen.onkormanyzatom.util.BindingAdapterKt.setElevationDependingBinding(this.navigation, this.navigation.getResources().getDimension(R.dimen.default_elevation));
            hu.peltafen.onkormanyzatom.util.BindingAdapterKt.setElevationDependingBinding(this.phone, this.phone.getResources().getDimension(R.dimen.default_elevation));
            hu.peltafen.onkormanyzatom.util.BindingAdapterKt.setElevationDependingBinding(this.share, this.share.getResources().getDimension(R.dimen.default_elevation));
            hu.peltafen.onkormanyzatom.util.BindingAdapterKt.setElevationDependingBinding(this.web, this.web.getResources().getDimension(R.dimen.default_elevation));
        }
        if ((dirtyFlags & 0x5l) != 0) {

            // The mainTitle view receives cardOwnerName, while mboundView2 receives the title
            // chosen above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.address, cityCardAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, cityCardDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mainTitle, cityCardCardOwnerName);
            // The image is loaded here, and the placeholder is set in a separate group. A new card
            // therefore does not reset the placeholder, and a new placeholder does not reload the
            // image.
            hu.peltafen.onkormanyzatom.view.custom.PlaceholderImageViewKt.load(this.mboundView1, cityCardImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, cityCardMainTitleJavaLangObjectNull);
            // The opening hours label is marked visible only when openHoursHtml is non-empty. The
            // HTML itself is passed to the WebView even when it is empty or null.
            hu.peltafen.onkormanyzatom.util.BindingAdapterKt.setVisibleBinding(this.mboundView6, openHoursHtmlVisible);
            hu.peltafen.onkormanyzatom.util.BindingAdapterKt.loadHtmlBinding(this.mboundView7, cityCardOpenHoursHtml);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondaryTitle, cityCardSecondaryTitle);
            // Alpha is applied only on API 11 and above. Each button is dimmed to 0.4 when its
            // field is empty and is 1.0 otherwise. navigation follows address, and both share and
            // web follow webPage; for example, an email of "" gives the email button alpha 0.4.
            if (getBuildSdkInt() >= 11) {

                this.email.setAlpha(emailAlpha);
                this.navigation.setAlpha(addressAlpha);
                this.phone.setAlpha(phoneNumberAlpha);
                this.share.setAlpha(webPageAlpha);
                this.web.setAlpha(webPageAlpha);
            }
        }
        // This placeholder group runs for 0x2 or 0x4; for example, 0x2 & 0x6 = 0x2.
        if ((dirtyFlags & 0x6l) != 0) {

            hu.peltafen.onkormanyzatom.view.custom.PlaceholderImageViewKt.setPlaceholderDrawable(this.mboundView1, placeholder);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: cityCard
        0x2L: placeholder
        0x4L: invalidate all
        0x8L / 0x10L: webPage not empty / empty
        0x20L / 0x40L: phoneNumber not empty / empty
        0x80L / 0x100L: address not empty / empty
        0x200L / 0x400L: mainTitle not null / null
        0x800L / 0x1000L: email not empty / empty
    flag mapping end*/
}
