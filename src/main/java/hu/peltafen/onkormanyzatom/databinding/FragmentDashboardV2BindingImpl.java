/*
 * Connects a dashboard fragment's layout to eight bindable values: weather data, three
 * preformatted Spanned texts, two RecyclerView adapters and two item decorations. Each setter
 * stores its value, sets its own bit in mDirtyFlags and requests a rebind. executeBindings later
 * takes a snapshot of those bits, clears them and pushes only the affected values into the views.
 * Bit 0x100 stands for a full refresh and is part of every mask, so invalidateAll, which the
 * constructor runs once, updates every view and turns on the swipe-to-refresh indicator.
 * mDirtyFlags is read and written under the instance lock, but the value fields themselves are
 * written outside it.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import hu.peltafen.onkormanyzatom.R;
import hu.peltafen.onkormanyzatom.data.model.Weather;
import hu.peltafen.onkormanyzatom.view.custom.SpaceItemDecoration;
import hu.peltafen.onkormanyzatom.view.dashboard.DashboardNotificationAdapter;
import hu.peltafen.onkormanyzatom.view.dashboard.ModulesAdapter;

public class FragmentDashboardV2BindingImpl extends FragmentDashboardV2Binding  {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views located by id to their slots 10–17 in the bindings array; slots 0–9
     * are the views whose tags the constructor clears.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.scroll_view, 10);
        sViewsWithIds.put(R.id.scroll_content, 11);
        sViewsWithIds.put(R.id.offset_view, 12);
        sViewsWithIds.put(R.id.weather_container, 13);
        sViewsWithIds.put(R.id.temperature_container, 14);
        sViewsWithIds.put(R.id.detail_holder, 15);
        sViewsWithIds.put(R.id.menu_container, 16);
        sViewsWithIds.put(R.id.notification_more, 17);
    }

    /**
     * mapBindings walks the view tree under root into an 18-slot array (indices 0–17, up to the
     * highest slot above) and hands it to the private constructor.
     */
    public FragmentDashboardV2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentDashboardV2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields. None are tracked, which is why
        // onFieldChange has nothing to handle. Each slot is cast to the view type the superclass
        // expects, so these slot numbers must agree with sViewsWithIds and the layout.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.Space) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.core.widget.NestedScrollView) bindings[10]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[7]
            );
        // Resets to null the tags of the ten views held in slots 0–9 once they have been located.
        this.menu.setTag(null);
        this.pinnedModules.setTag(null);
        this.realFeelText.setTag(null);
        this.root.setTag(null);
        this.swipeRefresh.setTag(null);
        this.temperature.setTag(null);
        this.weatherDescription.setTag(null);
        this.weatherHumidity.setTag(null);
        this.weatherIcon.setTag(null);
        this.weatherWindSpeed.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, replacing the all-ones initial value of mDirtyFlags with
        // just the 0x100 bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-refresh bit is needed, because every branch in executeBindings
                // tests a mask that contains 0x100.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means work is pending, including a variable bit set after the last
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (43 == variableId) {
            setRealFeel((Spanned) variable);
        }
        else if (27 == variableId) {
            setMenuItemDecoration((SpaceItemDecoration) variable);
        }
        else if (30 == variableId) {
            setNotiAdapter((DashboardNotificationAdapter) variable);
        }
        else if (59 == variableId) {
            setWeather((Weather) variable);
        }
        else if (17 == variableId) {
            setHumidity((Spanned) variable);
        }
        else if (60 == variableId) {
            setWindSpeed((Spanned) variable);
        }
        else if (33 == variableId) {
            setPinnedModulesSpace((SpaceItemDecoration) variable);
        }
        else if (29 == variableId) {
            setModulesAdapter((ModulesAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter follows the same pattern. It stores the value, sets its own bit (realFeel 0x1
     * up to modulesAdapter 0x80) and notifies listeners under the same id that setVariable uses.
     * It then requests a rebind, so the view itself is updated later in executeBindings rather
     * than here.
     */
    @Override
    public void setRealFeel(@Nullable Spanned RealFeel) {
        this.mRealFeel = RealFeel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }
    @Override
    public void setMenuItemDecoration(@Nullable SpaceItemDecoration MenuItemDecoration) {
        this.mMenuItemDecoration = MenuItemDecoration;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void setNotiAdapter(@Nullable DashboardNotificationAdapter NotiAdapter) {
        this.mNotiAdapter = NotiAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    /**
     * The weather bit 0x8 drives three views at once: temperature, description and icon.
     */
    @Override
    public void setWeather(@Nullable Weather Weather) {
        this.mWeather = Weather;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    @Override
    public void setHumidity(@Nullable Spanned Humidity) {
        this.mHumidity = Humidity;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setWindSpeed(@Nullable Spanned WindSpeed) {
        this.mWindSpeed = WindSpeed;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }
    @Override
    public void setPinnedModulesSpace(@Nullable SpaceItemDecoration PinnedModulesSpace) {
        this.mPinnedModulesSpace = PinnedModulesSpace;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    @Override
    public void setModulesAdapter(@Nullable ModulesAdapter ModulesAdapter) {
        this.mModulesAdapter = ModulesAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    /**
     * Copies and zeroes the dirty bits under the lock, so a setter called while binding runs sets
     * a fresh bit and triggers another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String weatherGetResourcesGetStringDashboardTemperatureTemperatureJavaLangObjectCast = null;
        java.lang.String weatherGetIcon = null;
        int weatherTemperatureJavaLangObject = 0;
        // Each member value is read once into a local, so every view updated in this pass sees the
        // same reference.
        hu.peltafen.onkormanyzatom.data.model.Weather weather = mWeather;
        android.text.Spanned realFeel = mRealFeel;
        android.text.Spanned humidity = mHumidity;
        hu.peltafen.onkormanyzatom.view.custom.SpaceItemDecoration menuItemDecoration = mMenuItemDecoration;
        hu.peltafen.onkormanyzatom.view.dashboard.DashboardNotificationAdapter notiAdapter = mNotiAdapter;
        android.text.Spanned windSpeed = mWindSpeed;
        java.lang.String weatherGetDisplayDesciption = null;
        hu.peltafen.onkormanyzatom.view.custom.SpaceItemDecoration pinnedModulesSpace = mPinnedModulesSpace;
        hu.peltafen.onkormanyzatom.view.dashboard.ModulesAdapter modulesAdapter = mModulesAdapter;

        // Example: after setWeather alone the flags are 0x8. 0x8 & 0x108 is non-zero, so this
        // block runs and the weather views update. The 0x104 and 0x102 tests yield zero, so the
        // notification list is left alone.
        if ((dirtyFlags & 0x108L) != 0) {



                // With a null weather the temperature stays 0, and the description and icon stay
                // null.
                if (weather != null) {
                    // read weather.icon
                    weatherGetIcon = weather.getIcon();
                    // read weather.displayDesciption
                    weatherGetDisplayDesciption = weather.getDisplayDesciption();
                    // read weather.temperature
                    weatherTemperatureJavaLangObject = weather.getTemperature();
                }
            // dashboard_temperature is formatted even when weather is null, so the view then shows
            // the format with 0 as its argument.
            weatherGetResourcesGetStringDashboardTemperatureTemperatureJavaLangObjectCast = this.temperature
                .getResources()
                .getString(
                    hu.peltafen.onkormanyzatom.R.string.dashboard_temperature,
                    (java.lang.Object) weatherTemperatureJavaLangObject);
        }

        // The notification adapter and its decoration go to menu; the module adapter and its
        // spacing go to pinnedModules.
        if ((dirtyFlags & 0x104L) != 0) {

            hu.peltafen.onkormanyzatom.util.BindingAdapterKt.setAdapterBinding(this.menu, notiAdapter);
        }
        if ((dirtyFlags & 0x102L) != 0) {

            hu.peltafen.onkormanyzatom.util.BindingAdapterKt.setItemDecorationBinding(this.menu, menuItemDecoration);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            hu.peltafen.onkormanyzatom.util.BindingAdapterKt.setAdapterBinding(this.pinnedModules, modulesAdapter);
        }
        if ((dirtyFlags & 0x140L) != 0) {

            hu.peltafen.onkormanyzatom.util.BindingAdapterKt.setItemDecorationBinding(this.pinnedModules, pinnedModulesSpace);
        }
        if ((dirtyFlags & 0x101L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.realFeelText, realFeel);
        }
        // Only the full-refresh bit reaches this branch, so the refresh spinner is switched on at
        // the first bind and on each invalidateAll, never by a setter.
        if ((dirtyFlags & 0x100L) != 0) {

            hu.peltafen.onkormanyzatom.util.BindingAdapterKt.setIsRefreshingBinding(this.swipeRefresh, true);
        }
        // Uses the three values read from weather above, or their defaults when weather is null.
        if ((dirtyFlags & 0x108L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.temperature, weatherGetResourcesGetStringDashboardTemperatureTemperatureJavaLangObjectCast);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.weatherDescription, weatherGetDisplayDesciption);
            hu.peltafen.onkormanyzatom.util.BindingAdapterKt.setWeatherSourceBinding(this.weatherIcon, weatherGetIcon);
        }
        if ((dirtyFlags & 0x110L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.weatherHumidity, humidity);
        }
        if ((dirtyFlags & 0x120L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.weatherWindSpeed, windSpeed);
        }
    }

    /**
     * No observable fields are registered (the count is 0 in the constructor), so there are no
     * field changes to react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): realFeel
        flag 1 (0x2L): menuItemDecoration
        flag 2 (0x4L): notiAdapter
        flag 3 (0x8L): weather
        flag 4 (0x10L): humidity
        flag 5 (0x20L): windSpeed
        flag 6 (0x40L): pinnedModulesSpace
        flag 7 (0x80L): modulesAdapter
        flag 8 (0x100L): null
    flag mapping end*/
}
