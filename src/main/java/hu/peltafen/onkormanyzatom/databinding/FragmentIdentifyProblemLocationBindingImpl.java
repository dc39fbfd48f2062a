/*
 * Keeps the report form of fragment_identify_problem_location in step with an AddProblemViewModel.
 * One view shows the description, and seven edit texts show and edit city, zip code, street, house
 * number, staircase, floor and door. Each of those eight values is an ObservableField registered
 * under a local id from 0 to 7. A change from the model sets that field's bit in mDirtyFlags and
 * requests a rebind, while setting a new view model sets bit 0x1, which makes every field be
 * fetched again. executeBindings consumes the bits, re-registers and reads only the affected
 * fields and writes their text, while seven inverse listeners copy user edits back into the
 * fields.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds the report description and the address fields of the shared AddProblemViewModel. The
 * address fields are two-way: edits are written back to the view model.
 */
public class FragmentIdentifyProblemLocationBindingImpl extends FragmentIdentifyProblemLocationBinding {

    /**
     * There are no included layouts, so mapBindings has none to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have an id but no binding expression go into slots 9 to 14 of the bindings
        // array. Slots 0 to 8 hold the root and the bound views, which the layout marks with tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(hu.peltafen.onkormanyzatom.R.id.scroll_view, 9);
        sViewsWithIds.put(hu.peltafen.onkormanyzatom.R.id.title, 10);
        sViewsWithIds.put(hu.peltafen.onkormanyzatom.R.id.image, 11);
        sViewsWithIds.put(hu.peltafen.onkormanyzatom.R.id.privacy_container, 12);
        sViewsWithIds.put(hu.peltafen.onkormanyzatom.R.id.accept_cb, 13);
        sViewsWithIds.put(hu.peltafen.onkormanyzatom.R.id.accept_tv, 14);
    }

    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.EditText mboundView2;
    @NonNull
    private final android.widget.EditText mboundView3;
    @NonNull
    private final android.widget.EditText mboundView4;
    @NonNull
    private final android.widget.EditText mboundView5;
    @NonNull
    private final android.widget.EditText mboundView6;
    @NonNull
    private final android.widget.EditText mboundView7;
    @NonNull
    private final android.widget.EditText mboundView8;

    public FragmentIdentifyProblemLocationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the array size: the root and eight bound views in slots 0 to 8, plus the six
        // id-only views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentIdentifyProblemLocationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Eight local fields are reserved, one for each ObservableField registered in
        // executeBindings under ids 0 to 7.
        super(bindingComponent, root, 8
            , (android.widget.CheckBox) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[1]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.ScrollView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        // Clears the tag mapBindings used to find each bound view once mapping is done, so the
        // tags are free again.
        this.description.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.EditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.EditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.EditText) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.EditText) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.EditText) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.EditText) bindings[8];
        this.mboundView8.setTag(null);
        // Records this binding on the root view so the library can look it up from the view later.
        setRootTag(root);
        // Sets the invalidate-all bit. The first pass therefore reads all eight fields and
        // attaches the seven text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask in executeBindings includes 0x200, so this single bit is enough for
                // the next pass to refresh all eight texts and attach the text watchers again.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit is left in mDirtyFlags, which is the time between a
            // change and the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 58 is the same id that setViewModel passes to notifyPropertyChanged. Any other id leaves
        // the binding untouched and returns false.
        if (58 == variableId) {
            setViewModel((hu.peltafen.onkormanyzatom.view.add_problem.AddProblemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable hu.peltafen.onkormanyzatom.view.add_problem.AddProblemViewModel ViewModel) {
        // Every mask in executeBindings includes bit 0x1. So the next pass fetches all eight
        // fields from the new model, moves their listeners to it and rewrites every text.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the viewModel property changed, and then schedules
        // the binding pass.
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 description, 1 city, 2 zip code,
        // 3 street, 4 house number, 5 staircase, 6 floor, 7 door. Unknown slots return false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelDescription((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onChangeViewModelCity((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2:
                return onChangeViewModelZipCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3:
                return onChangeViewModelStreet((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4:
                return onChangeViewModelHouseNumber((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5:
                return onChangeViewModelStaircase((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6:
                return onChangeViewModelFloor((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7:
                return onChangeViewModelDoor((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelDescription(androidx.databinding.ObservableField<java.lang.String> ViewModelDescription, int fieldId) {
        // A whole-value change from ObservableField.set arrives as BR._all. Any other field id is
        // ignored and returns false, which means the caller does not request a rebind.
        if (fieldId == hu.peltafen.onkormanyzatom.BR._all) {
            synchronized(this) {
                    // Bit 0x2 makes dirtyFlags & 0x203 non-zero, so the next pass refreshes only
                    // the description text.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCity(androidx.databinding.ObservableField<java.lang.String> ViewModelCity, int fieldId) {
        if (fieldId == hu.peltafen.onkormanyzatom.BR._all) {
            synchronized(this) {
                    // Example: a city change from the model sets 0x4. Since 0x4 & 0x205 is
                    // non-zero, the city text is rewritten, while 0x4 & 0x203 is zero, so the
                    // description is left as it is.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelZipCode(androidx.databinding.ObservableField<java.lang.String> ViewModelZipCode, int fieldId) {
        if (fieldId == hu.peltafen.onkormanyzatom.BR._all) {
            synchronized(this) {
                    // Bit 0x8 matches only the zip code mask, 0x209.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelStreet(androidx.databinding.ObservableField<java.lang.String> ViewModelStreet, int fieldId) {
        if (fieldId == hu.peltafen.onkormanyzatom.BR._all) {
            synchronized(this) {
                    // Bit 0x10 matches only the street mask, 0x211.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelHouseNumber(androidx.databinding.ObservableField<java.lang.String> ViewModelHouseNumber, int fieldId) {
        if (fieldId == hu.peltafen.onkormanyzatom.BR._all) {
            synchronized(this) {
                    // Bit 0x20 matches only the house number mask, 0x221.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelStaircase(androidx.databinding.ObservableField<java.lang.String> ViewModelStaircase, int fieldId) {
        if (fieldId == hu.peltafen.onkormanyzatom.BR._all) {
            synchronized(this) {
                    // Bit 0x40 matches only the staircase mask, 0x241.
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelFloor(androidx.databinding.ObservableField<java.lang.String> ViewModelFloor, int fieldId) {
        if (fieldId == hu.peltafen.onkormanyzatom.BR._all) {
            synchronized(this) {
                    // Bit 0x80 matches only the floor mask, 0x281.
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelDoor(androidx.databinding.ObservableField<java.lang.String> ViewModelDoor, int fieldId) {
        if (fieldId == hu.peltafen.onkormanyzatom.BR._all) {
            synchronized(this) {
                    // Bit 0x100 matches only the door mask, 0x301, which is 0x100 | 0x200 | 0x1.
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the flags and clears them under the lock. A change that arrives
        // during this pass sets new bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once into a local so the whole pass works against one model even
        // if setViewModel runs meanwhile.
        hu.peltafen.onkormanyzatom.view.add_problem.AddProblemViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelDescription = null;
        java.lang.String viewModelDescriptionGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCity = null;
        java.lang.String viewModelCityGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelZipCode = null;
        java.lang.String viewModelZipCodeGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelStreet = null;
        java.lang.String viewModelStreetGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelHouseNumber = null;
        java.lang.String viewModelHouseNumberGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelStaircase = null;
        java.lang.String viewModelStaircaseGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelFloor = null;
        java.lang.String viewModelFloorGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDoor = null;
        java.lang.String viewModelDoorGet = null;

        // Each field's mask is its own bit plus 0x1 (new view model) and 0x200 (invalidate all).
        // For example, 0x203 is 0x200 | 0x2 | 0x1.
        if ((dirtyFlags & 0x203L) != 0) {
            if (viewModel != null) {
                // read viewModel.getDescription
                viewModelDescription = viewModel.getDescription();
            }
            // Registers a listener on the current description field in slot 0, replacing the one
            // on any earlier field. With a null view model the field stays null and slot 0 is left
            // with no listener.
            updateRegistration(0, viewModelDescription);
            if (viewModelDescription != null) {
                // Only the value is read here. The view is written further down, after all eight
                // values have been gathered.
                viewModelDescriptionGet = viewModelDescription.get();
            }
        }

        if ((dirtyFlags & 0x205L) != 0) {
            if (viewModel != null) {
                // read viewModel.getCity
                viewModelCity = viewModel.getCity();
            }
            // Slot 1 follows the same pattern for city: re-register, then read the value when the
            // field is present.
            updateRegistration(1, viewModelCity);
            if (viewModelCity != null) {
                viewModelCityGet = viewModelCity.get();
            }
        }

        if ((dirtyFlags & 0x209L) != 0) {
            if (viewModel != null) {
                // read viewModel.getZipCode
                viewModelZipCode = viewModel.getZipCode();
            }
            // Slot 2 holds the zip code field.
            updateRegistration(2, viewModelZipCode);
            if (viewModelZipCode != null) {
                viewModelZipCodeGet = viewModelZipCode.get();
            }
        }

        if ((dirtyFlags & 0x211L) != 0) {
            if (viewModel != null) {
                // read viewModel.getStreet
                viewModelStreet = viewModel.getStreet();
            }
            // Slot 3 holds the street field.
            updateRegistration(3, viewModelStreet);
            if (viewModelStreet != null) {
                viewModelStreetGet = viewModelStreet.get();
            }
        }

        if ((dirtyFlags & 0x221L) != 0) {
            if (viewModel != null) {
                // read viewModel.getHouseNumber
                viewModelHouseNumber = viewModel.getHouseNumber();
            }
            // Slot 4 holds the house number field.
            updateRegistration(4, viewModelHouseNumber);
            if (viewModelHouseNumber != null) {
                viewModelHouseNumberGet = viewModelHouseNumber.get();
            }
        }

        if ((dirtyFlags & 0x241L) != 0) {
            if (viewModel != null) {
                // read viewModel.getStaircase
                viewModelStaircase = viewModel.getStaircase();
            }
            // Slot 5 holds the staircase field.
            updateRegistration(5, viewModelStaircase);
            if (viewModelStaircase != null) {
                viewModelStaircaseGet = viewModelStaircase.get();
            }
        }

        if ((dirtyFlags & 0x281L) != 0) {
            if (viewModel != null) {
                // read viewModel.getFloor
                viewModelFloor = viewModel.getFloor();
            }
            // Slot 6 holds the floor field.
            updateRegistration(6, viewModelFloor);
            if (viewModelFloor != null) {
                viewModelFloorGet = viewModelFloor.get();
            }
        }

        if ((dirtyFlags & 0x301L) != 0) {
            if (viewModel != null) {
                // read viewModel.getDoor
                viewModelDoor = viewModel.getDoor();
            }
            // Slot 7 holds the door field.
            updateRegistration(7, viewModelDoor);
            if (viewModelDoor != null) {
                viewModelDoorGet = viewModelDoor.get();
            }
        }
        // The writes use the same masks as the reads, so a view is written only when its value was
        // read in this pass. If the model or field is null, the text is set to null.
        if ((dirtyFlags & 0x203L) != 0) {

            // TextViewBindingAdapter.setText leaves the view unchanged when the text equals what
            // is already shown. Text that came from the user's own edit and returns through the
            // model is therefore not set again.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, viewModelDescriptionGet);
        }
        if ((dirtyFlags & 0x205L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelCityGet);
        }
        if ((dirtyFlags & 0x209L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelZipCodeGet);
        }
        if ((dirtyFlags & 0x211L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelStreetGet);
        }
        if ((dirtyFlags & 0x221L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelHouseNumberGet);
        }
        if ((dirtyFlags & 0x241L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelStaircaseGet);
        }
        if ((dirtyFlags & 0x281L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelFloorGet);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelDoorGet);
        }
        // The text watchers are attached only when the invalidate-all bit is set, so only on the
        // first pass and after invalidateAll, not on ordinary field changes. The description view
        // gets no watcher, so its text flows one way only.
        if ((dirtyFlags & 0x200L) != 0) {

            // The last argument is the listener called after each text change. The three null
            // callbacks mean no other handlers are installed on the view.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, cityandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, zipCodeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, streetandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView5, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, houseNumberandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView6, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, staircaseandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView7, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, floorandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView8, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, doorandroidTextAttrChanged);
        }
    }
    /**
     * Runs after each edit of mboundView2: it reads the view's text and sets it on
     * viewModel.getCity(). That set fires onChangeViewModelCity and a rebind follows, and setText
     * then finds the same text and leaves the view alone.
     */
    private androidx.databinding.InverseBindingListener cityandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited text back to viewModel.getCity().
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(FragmentIdentifyProblemLocationBindingImpl.this.mboundView2);
            hu.peltafen.onkormanyzatom.view.add_problem.AddProblemViewModel viewModel = mViewModel;
            // With no view model, or with a null city field, the edit is not stored anywhere.
            if (viewModel != null) {
                androidx.databinding.ObservableField<java.lang.String> viewModelCity = viewModel.getCity();
                if (viewModelCity != null) {
                    viewModelCity.set(callbackArg0);
                }
            }
        }
    };
    /**
     * Works like the city listener, but reads mboundView3 and writes to the zip code field.
     */
    private androidx.databinding.InverseBindingListener zipCodeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited text back to viewModel.getZipCode().
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(FragmentIdentifyProblemLocationBindingImpl.this.mboundView3);
            hu.peltafen.onkormanyzatom.view.add_problem.AddProblemViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.databinding.ObservableField<java.lang.String> viewModelZipCode = viewModel.getZipCode();
                if (viewModelZipCode != null) {
                    viewModelZipCode.set(callbackArg0);
                }
            }
        }
    };
    /**
     * Works like the city listener, but reads mboundView4 and writes to the street field.
     */
    private androidx.databinding.InverseBindingListener streetandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited text back to viewModel.getStreet().
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(FragmentIdentifyProblemLocationBindingImpl.this.mboundView4);
            hu.peltafen.onkormanyzatom.view.add_problem.AddProblemViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.databinding.ObservableField<java.lang.String> viewModelStreet = viewModel.getStreet();
                if (viewModelStreet != null) {
                    viewModelStreet.set(callbackArg0);
                }
            }
        }
    };
    /**
     * Works like the city listener, but reads mboundView5 and writes to the house number field.
     */
    private androidx.databinding.InverseBindingListener houseNumberandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited text back to viewModel.getHouseNumber().
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(FragmentIdentifyProblemLocationBindingImpl.this.mboundView5);
            hu.peltafen.onkormanyzatom.view.add_problem.AddProblemViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.databinding.ObservableField<java.lang.String> viewModelHouseNumber = viewModel.getHouseNumber();
                if (viewModelHouseNumber != null) {
                    viewModelHouseNumber.set(callbackArg0);
                }
            }
        }
    };
    /**
     * Works like the city listener, but reads mboundView6 and writes to the staircase field.
     */
    private androidx.databinding.InverseBindingListener staircaseandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited text back to viewModel.getStaircase().
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(FragmentIdentifyProblemLocationBindingImpl.this.mboundView6);
            hu.peltafen.onkormanyzatom.view.add_problem.AddProblemViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.databinding.ObservableField<java.lang.String> viewModelStaircase = viewModel.getStaircase();
                if (viewModelStaircase != null) {
                    viewModelStaircase.set(callbackArg0);
                }
            }
        }
    };
    /**
     * Works like the city listener, but reads mboundView7 and writes to the floor field.
     */
    private androidx.databinding.InverseBindingListener floorandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited text back to viewModel.getFloor().
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(FragmentIdentifyProblemLocationBindingImpl.this.mboundView7);
            hu.peltafen.onkormanyzatom.view.add_problem.AddProblemViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.databinding.ObservableField<java.lang.String> viewModelFloor = viewModel.getFloor();
                if (viewModelFloor != null) {
                    viewModelFloor.set(callbackArg0);
                }
            }
        }
    };
    /**
     * Works like the city listener, but reads mboundView8 and writes to the door field.
     */
    private androidx.databinding.InverseBindingListener doorandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited text back to viewModel.getDoor().
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(FragmentIdentifyProblemLocationBindingImpl.this.mboundView8);
            hu.peltafen.onkormanyzatom.view.add_problem.AddProblemViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.databinding.ObservableField<java.lang.String> viewModelDoor = viewModel.getDoor();
                if (viewModelDoor != null) {
                    viewModelDoor.set(callbackArg0);
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModelDescription
        flag 2 (0x4L): viewModelCity
        flag 3 (0x8L): viewModelZipCode
        flag 4 (0x10L): viewModelStreet
        flag 5 (0x20L): viewModelHouseNumber
        flag 6 (0x40L): viewModelStaircase
        flag 7 (0x80L): viewModelFloor
        flag 8 (0x100L): viewModelDoor
        flag 9 (0x200L): null
    flag mapping end*/
}
