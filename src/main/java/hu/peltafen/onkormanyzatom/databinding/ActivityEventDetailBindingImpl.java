/*
 * Binds an event and a progress flag onto the event detail screen. setEvent and setProgress store
 * a value, set bit 0x1 or 0x2 in mDirtyFlags and request a rebind. executeBindings then takes and
 * clears the bits under the lock and updates only the affected groups. The event group fills the
 * texts, dates, times, the header and poster images and the HTML description. The progress group
 * flips the spinner and the number picker and disables and dims willGo and wontGo while progress
 * is true. Bit 0x4, set by invalidateAll from the constructor, runs both groups plus a one-time
 * elevation and background setup.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import hu.peltafen.onkormanyzatom.R;

/**
 * Holds nine bound views that have no public field in the parent, in slots 0, 1, 3 to 7, 11 and
 * 16.
 */
public class ActivityEventDetailBindingImpl extends ActivityEventDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slots 19 to 28 hold views reached by id only. The size 29 passed to mapBindings must
        // stay one above the highest slot.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scroll_content, 19);
        sViewsWithIds.put(R.id.navigation_container, 20);
        sViewsWithIds.put(R.id.privacy_container, 21);
        sViewsWithIds.put(R.id.accept_tv, 22);
        sViewsWithIds.put(R.id.accept_cb, 23);
        sViewsWithIds.put(R.id.notify_me, 24);
        sViewsWithIds.put(R.id.back, 25);
        sViewsWithIds.put(R.id.content_overlay, 26);
        sViewsWithIds.put(R.id.fragment_container, 27);
        sViewsWithIds.put(R.id.bottom_content, 28);
    }

    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final hu.peltafen.onkormanyzatom.view.custom.MaskableLayout mboundView1;
    @NonNull
    private final hu.peltafen.onkormanyzatom.view.custom.PlaceholderImageView mboundView11;
    @NonNull
    private final android.widget.ProgressBar mboundView16;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;

    public ActivityEventDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects 29 slots from the root before the private constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }

    private ActivityEventDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order must line up with the parent constructor's parameters; for example, slot
        // 23 is the CheckBox acceptCb and slot 17 is wontGo.
        super(bindingComponent, root, 0
                , (android.widget.CheckBox) bindings[23]
                , (android.widget.TextView) bindings[22]
                , (android.widget.TextView) bindings[9]
                , (android.widget.ImageView) bindings[25]
                , (android.widget.LinearLayout) bindings[28]
                , (android.widget.ImageView) bindings[14]
                , (android.view.View) bindings[26]
                , (android.webkit.WebView) bindings[12]
                , (android.widget.FrameLayout) bindings[27]
                , (hu.peltafen.onkormanyzatom.view.custom.PlaceholderImageView) bindings[2]
                , (android.widget.FrameLayout) bindings[8]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
                , (android.widget.TextView) bindings[24]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
                , (com.shawnlin.numberpicker.NumberPicker) bindings[15]
                , (androidx.cardview.widget.CardView) bindings[10]
                , (android.widget.RelativeLayout) bindings[21]
                , (android.widget.LinearLayout) bindings[19]
                , (android.widget.FrameLayout) bindings[18]
                , (android.widget.TextView) bindings[17]
        );
        // Resets tags on the bound views. Views in id-only slots, such as acceptCb, are not reset
        // here.
        this.address.setTag(null);
        this.closeBottomSheet.setTag(null);
        this.description.setTag(null);
        this.image.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (hu.peltafen.onkormanyzatom.view.custom.MaskableLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (hu.peltafen.onkormanyzatom.view.custom.PlaceholderImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView16 = (android.widget.ProgressBar) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.navigation.setTag(null);
        this.notifyMeContainer.setTag(null);
        this.numberPicker.setTag(null);
        this.poster.setTag(null);
        this.willGo.setTag(null);
        this.wontGo.setTag(null);
        // Registers this binding on the root, then replaces the all-ones initial flags with 0x4
        // and schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 alone is enough, because the 0x5, 0x6 and 0x4 tests in executeBindings all
            // include it.
            mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Unknown ids return false. progress accepts null, which the binding later reads as false.
        boolean variableSet = true;
        if (15 == variableId) {
            setEvent((hu.peltafen.onkormanyzatom.data.model.Event) variable);
        } else if (38 == variableId) {
            setProgress((java.lang.Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setEvent(@Nullable hu.peltafen.onkormanyzatom.data.model.Event event) {
        // Bit 0x1 is tested only by the event group and the 0x5 mask (0x1 & 0x6 = 0), so a new
        // event leaves the progress views untouched.
        this.mEvent = event;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void setProgress(@Nullable java.lang.Boolean progress) {
        // Bit 0x2 is tested only by the progress group and the 0x6 mask (0x2 & 0x5 = 0), so
        // toggling progress never re-reads the event.
        this.mProgress = progress;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(38);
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
            // Snapshots and clears the flags in one locked step, so a setter that runs during the
            // pass sets a fresh bit and gets its own pass.
            mDirtyFlags = 0;
        }
        hu.peltafen.onkormanyzatom.data.model.Event event = mEvent;
        java.lang.Boolean progress = mProgress;

        java.lang.String eventAddress = null;
        float progressAlpha = 0.0f;
        java.util.Date eventDateFrom = null;
        java.lang.String eventDescription = null;
        hu.peltafen.onkormanyzatom.data.model.Event.Poster eventPoster = null;
        java.util.Date eventDateTo = null;
        boolean progressInverse = false;
        boolean progressUnboxed = false;
        boolean notProgressUnboxed = false;
        java.lang.String stringEventPosterUrl = null;
        java.lang.String eventImage = null;
        java.lang.String eventTitle = null;

        // This event group runs for 0x1 or 0x4. With a null event every value stays null, and null
        // is passed to each event adapter below.
        if ((dirtyFlags & 0x5L) != 0) {

            if (event != null) {
                // read event.dateFrom
                eventDateFrom = event.getDateFrom();
                // read event.poster
                eventPoster = event.getPoster();
                // read event.image
                eventImage = event.getImage();
                // read event.description
                eventDescription = event.getDescription();
                // read event.dateTo
                eventDateTo = event.getDateTo();
                // read event.address
                eventAddress = event.getAddress();
                // read event.title
                eventTitle = event.getTitle();
            }
            // read event.poster != null ? event.poster.url : null
            if (eventPoster != null) {
                // The poster URL is read only when a poster exists, so a null poster gives a null
                // URL for the poster image.
                stringEventPosterUrl = eventPoster.getUrl();
            }

        }
        // safeUnbox turns a null Boolean into false, so null progress behaves like false. The
        // spinner then gets false, the picker gets true, and both buttons are enabled at alpha
        // 1.0.
        if ((dirtyFlags & 0x6L) != 0) {

            // read android.databinding.safeUnbox(progress)
            progressUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(progress);
            if ((dirtyFlags & 0x6) != 0) {
                if (progressUnboxed) {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                }
            }
            if (((dirtyFlags & 0x6) != 0)) {
                if (progressUnboxed) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }

            // read progressUnboxed ? 0.4f:1.0f
            progressAlpha = (progressUnboxed) ? (float) 0.4f : (float) 1.0f;
            // read !progressUnboxed
            progressInverse = !(progressUnboxed);
            // read android.databinding.safeUnbox(!progressUnboxed)
            notProgressUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(!(progressUnboxed));
        }
        // The start and end dates are each split across two views, one passed to setDateText and
        // one to setTimeText, both from the same Date.
        if ((dirtyFlags & 0x5l) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.address, eventAddress);
            hu.peltafen.onkormanyzatom.util.BindingAdapterKt.loadHtmlBinding(this.description, eventDescription);
            hu.peltafen.onkormanyzatom.view.custom.PlaceholderImageViewKt.load(this.image, eventImage);
            hu.peltafen.onkormanyzatom.view.custom.PlaceholderImageViewKt.load(this.mboundView11, stringEventPosterUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, eventTitle);
            hu.peltafen.onkormanyzatom.util.BindingAdapterKt.setDateText(this.mboundView4, eventDateFrom);
            hu.peltafen.onkormanyzatom.util.BindingAdapterKt.setTimeText(this.mboundView5, eventDateFrom);
            hu.peltafen.onkormanyzatom.util.BindingAdapterKt.setDateText(this.mboundView6, eventDateTo);
            hu.peltafen.onkormanyzatom.util.BindingAdapterKt.setTimeText(this.mboundView7, eventDateTo);
        }
        if ((dirtyFlags & 0x6l) != 0) {

            // The spinner and the number picker always receive opposite flags.
            hu.peltafen.onkormanyzatom.util.BindingAdapterKt.setVisibleBinding(this.mboundView16, progressUnboxed);
            hu.peltafen.onkormanyzatom.util.BindingAdapterKt.setVisibleBinding(this.numberPicker, progressInverse);
            // notProgressUnboxed equals progressInverse. For example, progress TRUE gives false,
            // so both views are disabled and, on API 11 and above, dimmed to alpha 0.4.
            this.willGo.setEnabled(notProgressUnboxed);
            this.wontGo.setEnabled(notProgressUnboxed);
            if (getBuildSdkInt() >= 11) {

                this.willGo.setAlpha(progressAlpha);
                this.wontGo.setAlpha(progressAlpha);
            }
        }
        // One-time setup on the invalidate-all pass. It applies R.dimen.default_elevation to six
        // views, willGo among them but not wontGo, and gives the description WebView a transparent
        // background.
        if ((dirtyFlags & 0x4l) != 0) {

            hu.peltafen.onkormanyzatom.util.BindingAdapterKt.setElevationDependingBinding(this.closeBottomSheet, this.closeBottomSheet.getResources().getDimension(R.dimen.default_elevation));
            this.description.setBackgroundColor(getColorFromResource(this.description, R.color.transparent));
            hu.peltafen.onkormanyzatom.util.BindingAdapterKt.setElevationDependingBinding(this.mboundView1, this.mboundView1.getResources().getDimension(R.dimen.default_elevation));
            hu.peltafen.onkormanyzatom.util.BindingAdapterKt.setElevationDependingBinding(this.navigation, this.navigation.getResources().getDimension(R.dimen.default_elevation));
            hu.peltafen.onkormanyzatom.util.BindingAdapterKt.setElevationDependingBinding(this.notifyMeContainer, this.notifyMeContainer.getResources().getDimension(R.dimen.default_elevation));
            hu.peltafen.onkormanyzatom.util.BindingAdapterKt.setElevationDependingBinding(this.poster, this.poster.getResources().getDimension(R.dimen.default_elevation));
            hu.peltafen.onkormanyzatom.util.BindingAdapterKt.setElevationDependingBinding(this.willGo, this.willGo.getResources().getDimension(R.dimen.default_elevation));
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: event
        0x2L: progress
        0x4L: invalidate all
        0x8L, 0x20L, 0x80L: progress is false
        0x10L, 0x40L, 0x100L: progress is true
    flag mapping end*/
}
