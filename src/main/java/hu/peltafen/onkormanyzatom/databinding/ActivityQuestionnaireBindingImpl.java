/*
 * Connects activity_questionnaire's views to four variables and five observables on the view
 * model. A setter stores its variable, ORs its dirty bit into mDirtyFlags and requests a rebind;
 * onFieldChange sets an observable's bit when it reports a change. executeBindings takes and
 * clears the flags under the lock, re-reads and re-registers only the observables whose masks
 * match, then writes each view whose mask matches. Bit 0x200 comes from invalidateAll and is part
 * of every mask, so a full invalidate refreshes every view.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Exposes the views of activity_questionnaire. Binds the question pager adapter, the questionnaire
 * image and name, the progress indicator and the view model's page indicator and navigation
 * observables.
 */
public class ActivityQuestionnaireBindingImpl extends ActivityQuestionnaireBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 8 to 10 are the three views found only by id. Slots 1 to 7 hold the views that
        // executeBindings writes, and slot 0 is the root.
        sViewsWithIds.put(hu.peltafen.onkormanyzatom.R.id.image_container, 8);
        sViewsWithIds.put(hu.peltafen.onkormanyzatom.R.id.inner_toolbar, 9);
        sViewsWithIds.put(hu.peltafen.onkormanyzatom.R.id.back, 10);
    }

    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.ProgressBar mboundView7;

    public ActivityQuestionnaireBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: the root at 0, the bound views at 1 to 7 and the id-only views at 8 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityQuestionnaireBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 local fields are the updateRegistration slots: 0 indicatorText, 1 indicatorAlpha,
        // 2 nextText, 3 nextIcon, 4 previousVisibility. The view arguments follow the base
        // constructor's order, not slot order; for example, back is bindings[10] and viewPager is
        // bindings[2].
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[10]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (androidx.viewpager2.widget.ViewPager2) bindings[2]
            );
        // Tags are cleared here on every view that executeBindings writes, and on the root before
        // setRootTag stores this binding.
        this.next.setTag(null);
        this.previous.setTag(null);
        this.viewPager.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (android.widget.ProgressBar) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // invalidateAll raises 0x200, which every mask in executeBindings contains, so the first
        // pass reads all variables and observables.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x200 is set and any earlier bits are replaced; the masks still match
                // because each one includes 0x200.
                mDirtyFlags = 0x200L;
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
        // Each id is the one the matching setter passes to notifyPropertyChanged: 58 for
        // setViewModel, 38 for setProgress, 42 for setQuestionnaire and 2 for setAdapter. An
        // unknown id leaves every variable unchanged and returns false.
        if (58 == variableId) {
            // A value of the wrong type throws ClassCastException here, before anything is stored.
            setViewModel((hu.peltafen.onkormanyzatom.view.questionnaire.QuestionnaireViewModel) variable);
        }
        else if (38 == variableId) {
            setProgress((java.lang.Boolean) variable);
        }
        else if (42 == variableId) {
            setQuestionnaire((hu.peltafen.onkormanyzatom.data.model.Questionnaire) variable);
        }
        else if (2 == variableId) {
            setAdapter((hu.peltafen.onkormanyzatom.view.questionnaire.QuestionnaireAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable hu.peltafen.onkormanyzatom.view.questionnaire.QuestionnaireViewModel ViewModel) {
        // The model is stored before bit 0x1 is set. Bit 0x1 is in all five view-model masks, so
        // the next pass re-reads every observable from the new model and moves the registrations
        // onto it.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners on this binding are notified under the same id that setVariable maps to this
        // setter.
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    public void setProgress(@Nullable java.lang.Boolean Progress) {
        this.mProgress = Progress;
        synchronized(this) {
            // Bit 0x2 appears only in mask 0x202, which drives the ProgressBar.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    public void setQuestionnaire(@Nullable hu.peltafen.onkormanyzatom.data.model.Questionnaire Questionnaire) {
        this.mQuestionnaire = Questionnaire;
        synchronized(this) {
            // Bit 0x4 matches only mask 0x204, which covers the image and the name text.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    public void setAdapter(@Nullable hu.peltafen.onkormanyzatom.view.questionnaire.QuestionnaireAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 0x8 matches only mask 0x208, so only the pager's adapter is set again.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings gave to updateRegistration, and each cast
        // relies on that slot holding the type registered there.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelIndicatorText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onChangeViewModelIndicatorAlpha((androidx.databinding.ObservableFloat) object, fieldId);
            case 2:
                return onChangeViewModelNextText((androidx.databinding.ObservableInt) object, fieldId);
            case 3:
                return onChangeViewModelNextIcon((androidx.databinding.ObservableInt) object, fieldId);
            case 4:
                return onChangeViewModelPreviousVisibility((androidx.databinding.ObservableFloat) object, fieldId);
        }
        // An unknown slot reports no change, so no rebind follows.
        return false;
    }

    private boolean onChangeViewModelIndicatorText(androidx.databinding.ObservableField<java.lang.String> ViewModelIndicatorText, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x10; a notification for any other field
        // id is ignored and returns false. Returning true tells the base class that a rebind is
        // needed.
        if (fieldId == hu.peltafen.onkormanyzatom.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIndicatorAlpha(androidx.databinding.ObservableFloat ViewModelIndicatorAlpha, int fieldId) {
        // Same rule for slot 1: bit 0x20 feeds the alpha of mboundView4.
        if (fieldId == hu.peltafen.onkormanyzatom.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelNextText(androidx.databinding.ObservableInt ViewModelNextText, int fieldId) {
        // Bit 0x40 feeds the text of the next button.
        if (fieldId == hu.peltafen.onkormanyzatom.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelNextIcon(androidx.databinding.ObservableInt ViewModelNextIcon, int fieldId) {
        // Bit 0x80 feeds the end icon of the next button.
        if (fieldId == hu.peltafen.onkormanyzatom.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPreviousVisibility(androidx.databinding.ObservableFloat ViewModelPreviousVisibility, int fieldId) {
        // Bit 0x100 feeds the alpha of the previous button.
        if (fieldId == hu.peltafen.onkormanyzatom.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and the reset happen in one locked step, so a bit a setter sets during
            // the pass is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read once into a local, so every view written in this pass sees the
        // same value.
        hu.peltafen.onkormanyzatom.view.questionnaire.QuestionnaireViewModel viewModel = mViewModel;
        java.lang.Boolean progress = mProgress;
        hu.peltafen.onkormanyzatom.data.model.Questionnaire questionnaire = mQuestionnaire;
        hu.peltafen.onkormanyzatom.view.questionnaire.QuestionnaireAdapter adapter = mAdapter;
        // These defaults reach the views when the view model or one of its observables is null:
        // null text, alpha 0f and resource id 0.
        androidx.databinding.ObservableField<java.lang.String> viewModelIndicatorText = null;
        java.lang.String viewModelIndicatorTextGet = null;
        androidx.databinding.ObservableFloat viewModelIndicatorAlpha = null;
        float viewModelIndicatorAlphaGet = 0f;
        androidx.databinding.ObservableInt viewModelNextText = null;
        int viewModelNextTextGet = 0;
        androidx.databinding.ObservableInt viewModelNextIcon = null;
        int viewModelNextIconGet = 0;
        androidx.databinding.ObservableFloat viewModelPreviousVisibility = null;
        float viewModelPreviousVisibilityGet = 0f;

        // Mask 0x211 combines bit 0 (viewModel), bit 4 (indicatorText) and bit 9 (invalidateAll).
        // For example, after only setViewModel, dirtyFlags is 0x1, and 0x1 & 0x211 is nonzero, so
        // the text is re-read.
        if ((dirtyFlags & 0x211L) != 0) {
            if (viewModel != null) {
                // read viewModel.getIndicatorText
                viewModelIndicatorText = viewModel.getIndicatorText();
            }
            // updateRegistration moves slot 0's listener to the current observable, or drops it
            // when that is null, so a replaced model's field no longer marks this binding dirty.
            updateRegistration(0, viewModelIndicatorText);
            if (viewModelIndicatorText != null) {
                viewModelIndicatorTextGet = viewModelIndicatorText.get();
            }
        }

        // Mask 0x221 combines viewModel, indicatorAlpha and the invalidateAll bit; the observable
        // is registered in slot 1.
        if ((dirtyFlags & 0x221L) != 0) {
            if (viewModel != null) {
                // read viewModel.getIndicatorAlpha
                viewModelIndicatorAlpha = viewModel.getIndicatorAlpha();
            }
            updateRegistration(1, viewModelIndicatorAlpha);
            if (viewModelIndicatorAlpha != null) {
                viewModelIndicatorAlphaGet = viewModelIndicatorAlpha.get();
            }
        }

        // Mask 0x241 combines viewModel, nextText and invalidateAll; the observable is registered
        // in slot 2.
        if ((dirtyFlags & 0x241L) != 0) {
            if (viewModel != null) {
                // read viewModel.getNextText
                viewModelNextText = viewModel.getNextText();
            }
            updateRegistration(2, viewModelNextText);
            if (viewModelNextText != null) {
                viewModelNextTextGet = viewModelNextText.get();
            }
        }

        // Mask 0x281 combines viewModel, nextIcon and invalidateAll; the observable is registered
        // in slot 3.
        if ((dirtyFlags & 0x281L) != 0) {
            if (viewModel != null) {
                // read viewModel.getNextIcon
                viewModelNextIcon = viewModel.getNextIcon();
            }
            updateRegistration(3, viewModelNextIcon);
            if (viewModelNextIcon != null) {
                viewModelNextIconGet = viewModelNextIcon.get();
            }
        }

        // Mask 0x301 combines bits 0, 8 and 9; the observable is registered in slot 4.
        if ((dirtyFlags & 0x301L) != 0) {
            if (viewModel != null) {
                // read viewModel.getPreviousVisibility
                viewModelPreviousVisibility = viewModel.getPreviousVisibility();
            }
            updateRegistration(4, viewModelPreviousVisibility);
            if (viewModelPreviousVisibility != null) {
                viewModelPreviousVisibilityGet = viewModelPreviousVisibility.get();
            }
        }
        // Only a progress change or invalidateAll reaches the ProgressBar, and setVisibleBinding
        // receives the Boolean as it is, null included.
        if ((dirtyFlags & 0x202L) != 0) {

            hu.peltafen.onkormanyzatom.util.BindingAdapterKt.setVisibleBinding(this.mboundView7, progress);
        }
        // With a null questionnaire, both the URL and the name stay null and are still passed on,
        // so the image loader and the text both receive null.
        if ((dirtyFlags & 0x204L) != 0) {

            java.lang.String questionnaireImageUrl = null;
            java.lang.String questionnaireName = null;
            if (questionnaire != null) {
                questionnaireImageUrl = questionnaire.getImageUrl();
                questionnaireName = questionnaire.getName();
            }
            hu.peltafen.onkormanyzatom.util.BindingAdapterKt.load(this.mboundView1, questionnaireImageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, questionnaireName);
        }
        if ((dirtyFlags & 0x208L) != 0) {

            // A null adapter is passed to the pager as well.
            this.viewPager.setAdapter(adapter);
        }
        if ((dirtyFlags & 0x211L) != 0) {

            // This mask is the same one that guarded the read above, so the text is written only
            // in a pass where it was re-read.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelIndicatorTextGet);
        }
        if ((dirtyFlags & 0x221L) != 0) {

            // A null view model or observable leaves the alpha at 0f, which makes the indicator
            // fully transparent.
            this.mboundView4.setAlpha(viewModelIndicatorAlphaGet);
        }
        if ((dirtyFlags & 0x241L) != 0) {

            // 0 means the view model is not set yet, and is no string resource.
            if (viewModelNextTextGet != 0) {
                // setText(int) takes the value as a string resource id.
                this.next.setText(viewModelNextTextGet);
            }
        }
        if ((dirtyFlags & 0x281L) != 0) {

            // The icon goes on the end side, relative to layout direction; an id of 0 puts no
            // drawable there.
            this.next.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, viewModelNextIconGet, 0);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            // previousVisibility is applied as alpha, so the button keeps its place in the layout;
            // 0f makes it transparent rather than gone.
            this.previous.setAlpha(viewModelPreviousVisibilityGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): progress
        flag 2 (0x4L): questionnaire
        flag 3 (0x8L): adapter
        flag 4 (0x10L): viewModelIndicatorText
        flag 5 (0x20L): viewModelIndicatorAlpha
        flag 6 (0x40L): viewModelNextText
        flag 7 (0x80L): viewModelNextIcon
        flag 8 (0x100L): viewModelPreviousVisibility
        flag 9 (0x200L): null
    flag mapping end*/
}
