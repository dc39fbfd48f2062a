/*
 * Fills a dashboard screen: weather texts and icon, three module tiles, two lists with adapters
 * and spacing, a refresh indicator, and an included article row held as firstArticle. Each setter
 * stores its value, sets one bit in mDirtyFlags, announces its id and requests a rebind.
 * executeBindings copies and clears the flags, computes derived strings and elevations only for
 * the groups whose bits are set, writes them to the views, and then runs the nested article
 * binding. The constructor ends with invalidateAll, which sets bit 0x1000; every mask includes
 * that bit, so the first pass writes all bound views. The nested binding is kept in step: it is
 * invalidated with this one, checked for pending work, and given the same lifecycle owner.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import hu.peltafen.onkormanyzatom.R;

public class FragmentDashboardBindingImpl extends FragmentDashboardBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The bindings array has 22 slots. The article layout is included into the container at
        // slot 8, and its own binding object is stored at slot 14.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(8, 
            new String[] {"list_item_article_odd"},
            new int[] {14},
            new int[] {hu.peltafen.onkormanyzatom.R.layout.list_item_article_odd});
        // Views that have ids but no bound values are listed here, taking slots 15 to 21.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(hu.peltafen.onkormanyzatom.R.id.scroll_view, 15);
        sViewsWithIds.put(hu.peltafen.onkormanyzatom.R.id.scroll_content, 16);
        sViewsWithIds.put(hu.peltafen.onkormanyzatom.R.id.offset_view, 17);
        sViewsWithIds.put(hu.peltafen.onkormanyzatom.R.id.weather_container, 18);
        sViewsWithIds.put(hu.peltafen.onkormanyzatom.R.id.temperature_container, 19);
        sViewsWithIds.put(hu.peltafen.onkormanyzatom.R.id.detail_holder, 20);
        sViewsWithIds.put(hu.peltafen.onkormanyzatom.R.id.top_modules_container, 21);
    }

    public FragmentDashboardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentDashboardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields. Field 0 is firstArticle, which
        // onFieldChange handles.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (hu.peltafen.onkormanyzatom.databinding.ListItemArticleOddBinding) bindings[14]
            , (android.widget.FrameLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.Space) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.core.widget.NestedScrollView) bindings[15]
            , (hu.peltafen.onkormanyzatom.view.custom.ModuleView) bindings[11]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (hu.peltafen.onkormanyzatom.view.custom.ModuleView) bindings[9]
            , (android.widget.LinearLayout) bindings[21]
            , (hu.peltafen.onkormanyzatom.view.custom.ModuleView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[7]
            );
        // Registers the included row as a child binding of this one, so its changes are reported
        // through onFieldChange.
        setContainedBinding(this.firstArticle);
        this.firstArticleContainer.setTag(null);
        this.menu.setTag(null);
        this.pinnedModules.setTag(null);
        this.realFeelText.setTag(null);
        this.root.setTag(null);
        this.settings.setTag(null);
        this.swipeRefresh.setTag(null);
        this.temperature.setTag(null);
        this.topLeftModule.setTag(null);
        this.topRightModule.setTag(null);
        this.weatherDescription.setTag(null);
        this.weatherHumidity.setTag(null);
        this.weatherIcon.setTag(null);
        this.weatherWindSpeed.setTag(null);
        // Each setTag(null) above clears the tag that mapBindings used to find that view, before
        // the root gets this binding's tag.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x1000 replaces whatever bits were pending; every branch in
                // executeBindings tests this bit.
                mDirtyFlags = 0x1000L;
        }
        // The included row is invalidated as well, because executeBindings only executes the row's
        // own pending bindings and does not set its values.
        firstArticle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included row also counts, so callers waiting on this binding also
        // wait for the row.
        if (firstArticle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Each id below is the same one that its setter passes to notifyPropertyChanged. An
        // unknown id returns false, so a shared variable set across several bindings is ignored
        // here.
        boolean variableSet = true;
        if (43 == variableId) {
            setRealFeel((android.text.Spanned) variable);
        }
        else if (26 == variableId) {
            setMenuAdapter((hu.peltafen.onkormanyzatom.view.dashboard.MenuAdapter) variable);
        }
        else if (27 == variableId) {
            setMenuItemDecoration((hu.peltafen.onkormanyzatom.view.custom.SpaceItemDecoration) variable);
        }
        else if (59 == variableId) {
            setWeather((hu.peltafen.onkormanyzatom.data.model.Weather) variable);
        }
        else if (53 == variableId) {
            setTopRightModule((hu.peltafen.onkormanyzatom.data.model.MenuModule) variable);
        }
        else if (17 == variableId) {
            setHumidity((android.text.Spanned) variable);
        }
        else if (60 == variableId) {
            setWindSpeed((android.text.Spanned) variable);
        }
        else if (33 == variableId) {
            setPinnedModulesSpace((hu.peltafen.onkormanyzatom.view.custom.SpaceItemDecoration) variable);
        }
        else if (52 == variableId) {
            setTopLeftModule((hu.peltafen.onkormanyzatom.data.model.MenuModule) variable);
        }
        else if (29 == variableId) {
            setModulesAdapter((hu.peltafen.onkormanyzatom.view.dashboard.ModulesAdapter) variable);
        }
        else if (32 == variableId) {
            setPinnedModulesAdapter((hu.peltafen.onkormanyzatom.view.dashboard.PinnedModulesAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRealFeel(@Nullable android.text.Spanned RealFeel) {
        this.mRealFeel = RealFeel;
        synchronized(this) {
            // realFeel uses bit 0x2. Only the real-feel text tests it, through mask 0x1002.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }
    @Override
    public void setMenuAdapter(@Nullable hu.peltafen.onkormanyzatom.view.dashboard.MenuAdapter MenuAdapter) {
        this.mMenuAdapter = MenuAdapter;
        synchronized(this) {
            // menuAdapter uses bit 0x4. Only the menu list's adapter binding tests it, through
            // mask 0x1004.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Override
    public void setMenuItemDecoration(@Nullable hu.peltafen.onkormanyzatom.view.custom.SpaceItemDecoration MenuItemDecoration) {
        this.mMenuItemDecoration = MenuItemDecoration;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void setWeather(@Nullable hu.peltafen.onkormanyzatom.data.model.Weather Weather) {
        this.mWeather = Weather;
        synchronized(this) {
            // weather uses bit 0x10. It drives the temperature, the description and the icon
            // together, so one setWeather call refreshes all three.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    @Override
    public void setTopRightModule(@Nullable hu.peltafen.onkormanyzatom.data.model.MenuModule TopRightModule) {
        this.mTopRightModule = TopRightModule;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }
    @Override
    public void setHumidity(@Nullable android.text.Spanned Humidity) {
        this.mHumidity = Humidity;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setWindSpeed(@Nullable android.text.Spanned WindSpeed) {
        this.mWindSpeed = WindSpeed;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }
    @Override
    public void setPinnedModulesSpace(@Nullable hu.peltafen.onkormanyzatom.view.custom.SpaceItemDecoration PinnedModulesSpace) {
        this.mPinnedModulesSpace = PinnedModulesSpace;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    @Override
    public void setTopLeftModule(@Nullable hu.peltafen.onkormanyzatom.data.model.MenuModule TopLeftModule) {
        this.mTopLeftModule = TopLeftModule;
        synchronized(this) {
            // topLeftModule uses bit 0x200. With mask 0x1200 it refreshes only the left tile's
            // module, not its elevation.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }
    @Override
    public void setModulesAdapter(@Nullable hu.peltafen.onkormanyzatom.view.dashboard.ModulesAdapter ModulesAdapter) {
        this.mModulesAdapter = ModulesAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    @Override
    public void setPinnedModulesAdapter(@Nullable hu.peltafen.onkormanyzatom.view.dashboard.PinnedModulesAdapter PinnedModulesAdapter) {
        this.mPinnedModulesAdapter = PinnedModulesAdapter;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included row gets the same owner, so any lifecycle-bound values inside it follow
        // this screen.
        this.firstArticle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists, and it is firstArticle. Any other id returns false and leaves
        // the flags untouched.
        switch (localFieldId) {
            case 0 :
                return onChangeFirstArticle((hu.peltafen.onkormanyzatom.databinding.ListItemArticleOddBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFirstArticle(hu.peltafen.onkormanyzatom.databinding.ListItemArticleOddBinding FirstArticle, int fieldId) {
        // Only a field id of 0 from the row sets bit 0x1 and reports the change as relevant. Other
        // field ids return false and need no rebind here.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs during this pass sets
            // its bit again, so a later pass picks up its change.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.text.Spanned realFeel = mRealFeel;
        hu.peltafen.onkormanyzatom.view.dashboard.MenuAdapter menuAdapter = mMenuAdapter;
        hu.peltafen.onkormanyzatom.view.custom.SpaceItemDecoration menuItemDecoration = mMenuItemDecoration;
        hu.peltafen.onkormanyzatom.data.model.Weather weather = mWeather;
        hu.peltafen.onkormanyzatom.data.model.MenuModule topRightModule = mTopRightModule;
        android.text.Spanned humidity = mHumidity;
        android.text.Spanned windSpeed = mWindSpeed;
        hu.peltafen.onkormanyzatom.view.custom.SpaceItemDecoration pinnedModulesSpace = mPinnedModulesSpace;
        hu.peltafen.onkormanyzatom.data.model.MenuModule topLeftModule = mTopLeftModule;
        // The derived values start as null or 0 and are only written to views inside the branch
        // whose mask computed them.
        java.lang.String weatherTemperatureGetResourcesGetStringDashboardTemperatureTemperature = null;
        hu.peltafen.onkormanyzatom.view.dashboard.ModulesAdapter modulesAdapter = mModulesAdapter;
        java.lang.String weatherDisplayDesciption = null;
        java.lang.String weatherIcon = null;
        float settingsGetResourcesGetDimensionDefaultElevationElevation = 0;
        float topLeftModuleGetResourcesGetDimensionDefaultElevationElevation = 0;
        float topRightModuleGetResourcesGetDimensionDefaultElevationElevation = 0;

        // 0x1010 is weather (0x10) or invalidateAll (0x1000). With a null weather, the icon and
        // description stay null and the temperature stays 0, so the formatted temperature string
        // is still built, from 0.
        if ((dirtyFlags & 0x1010L) != 0) {
                int weatherTemperature = 0;

                if (weather != null) {
                    // read weather.getIcon()
                    weatherIcon = weather.getIcon();
                    // read weather.getDisplayDesciption()
                    weatherDisplayDesciption = weather.getDisplayDesciption();
                    // read weather.getTemperature()
                    weatherTemperature = weather.getTemperature();
                }


                // read @string/dashboard_temperature
                weatherTemperatureGetResourcesGetStringDashboardTemperatureTemperature = this.temperature.getResources().getString(R.string.dashboard_temperature, weatherTemperature);
        }
        // The three elevations come from one fixed dimension resource, so they are read only on a
        // full invalidate, never when a single variable changes.
        if ((dirtyFlags & 0x1000L) != 0) {

                // read @dimen/default_elevation for settings.elevation
                settingsGetResourcesGetDimensionDefaultElevationElevation = this.settings.getResources().getDimension(R.dimen.default_elevation);
                // read @dimen/default_elevation for topLeftModule.elevation
                topLeftModuleGetResourcesGetDimensionDefaultElevationElevation = this.topLeftModule.getResources().getDimension(R.dimen.default_elevation);
                // read @dimen/default_elevation for topRightModule.elevation
                topRightModuleGetResourcesGetDimensionDefaultElevationElevation = this.topRightModule.getResources().getDimension(R.dimen.default_elevation);
        }
        // Mask 0x1004 is menuAdapter or invalidateAll. For example, after only setMenuAdapter the
        // flags are 0x4, and 0x4 & 0x1004 is non-zero, so only this branch runs.
        if ((dirtyFlags & 0x1004L) != 0) {
                hu.peltafen.onkormanyzatom.util.BindingAdapterKt.setAdapterBinding(this.menu, menuAdapter);
        }
        // Mask 0x1008 reapplies the menu spacing when menuItemDecoration changes or on a full
        // pass.
        if ((dirtyFlags & 0x1008L) != 0) {
                hu.peltafen.onkormanyzatom.util.BindingAdapterKt.setItemDecorationBinding(this.menu, menuItemDecoration);
        }
        if ((dirtyFlags & 0x1400L) != 0) {
                hu.peltafen.onkormanyzatom.util.BindingAdapterKt.setAdapterBinding(this.pinnedModules, modulesAdapter);
        }
        // Mask 0x1100 is pinnedModulesSpace or invalidateAll.
        if ((dirtyFlags & 0x1100L) != 0) {
                hu.peltafen.onkormanyzatom.util.BindingAdapterKt.setItemDecorationBinding(this.pinnedModules, pinnedModulesSpace);
        }
        // Mask 0x1002 is realFeel or invalidateAll. A null Spanned is passed through to
        // TextViewBindingAdapter.setText as it is.
        if ((dirtyFlags & 0x1002L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.realFeelText, realFeel);
        }
        // These values are constant: the settings tile shows MenuModule.SETTINGS with selection
        // turned off, and swipeRefresh is set to refreshing. Because only bit 0x1000 reaches this
        // branch, later setter calls never reapply them.
        if ((dirtyFlags & 0x1000L) != 0) {
                hu.peltafen.onkormanyzatom.util.BindingAdapterKt.setElevationDependingBinding(this.settings, settingsGetResourcesGetDimensionDefaultElevationElevation);
                hu.peltafen.onkormanyzatom.view.custom.ModuleViewKt.setMenuItemBinding(this.settings, hu.peltafen.onkormanyzatom.data.model.MenuModule.SETTINGS);
                this.settings.setSelectionEnabled(false);
                hu.peltafen.onkormanyzatom.util.BindingAdapterKt.setIsRefreshingBinding(this.swipeRefresh, true);
                hu.peltafen.onkormanyzatom.util.BindingAdapterKt.setElevationDependingBinding(this.topLeftModule, topLeftModuleGetResourcesGetDimensionDefaultElevationElevation);
                hu.peltafen.onkormanyzatom.util.BindingAdapterKt.setElevationDependingBinding(this.topRightModule, topRightModuleGetResourcesGetDimensionDefaultElevationElevation);
        }
        // The same 0x1010 mask that computed the weather values above writes them, so the texts
        // and icon always come from a single weather snapshot.
        if ((dirtyFlags & 0x1010L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.temperature, weatherTemperatureGetResourcesGetStringDashboardTemperatureTemperature);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.weatherDescription, weatherDisplayDesciption);
                hu.peltafen.onkormanyzatom.util.BindingAdapterKt.setWeatherSourceBinding(this.weatherIcon, weatherIcon);
        }
        // Mask 0x1200 is topLeftModule or invalidateAll; a null module is handed to
        // setMenuItemBinding unchanged.
        if ((dirtyFlags & 0x1200L) != 0) {
                hu.peltafen.onkormanyzatom.view.custom.ModuleViewKt.setMenuItemBinding(this.topLeftModule, topLeftModule);
        }
        // Mask 0x1020 is topRightModule or invalidateAll.
        if ((dirtyFlags & 0x1020L) != 0) {
                hu.peltafen.onkormanyzatom.view.custom.ModuleViewKt.setMenuItemBinding(this.topRightModule, topRightModule);
        }
        // Masks 0x1040 and 0x1080 refresh humidity and wind speed separately, each only on its own
        // bit or a full pass.
        if ((dirtyFlags & 0x1040L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.weatherHumidity, humidity);
        }
        if ((dirtyFlags & 0x1080L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.weatherWindSpeed, windSpeed);
        }
        // Runs on every pass, after this layout's views, so pending changes in the included row
        // are applied even when no bit of this binding was set.
        executeBindingsOn(firstArticle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): firstArticle
        flag 1 (0x2L): realFeel
        flag 2 (0x4L): menuAdapter
        flag 3 (0x8L): menuItemDecoration
        flag 4 (0x10L): weather
        flag 5 (0x20L): topRightModule
        flag 6 (0x40L): humidity
        flag 7 (0x80L): windSpeed
        flag 8 (0x100L): pinnedModulesSpace
        flag 9 (0x200L): topLeftModule
        flag 10 (0x400L): modulesAdapter
        flag 12 (0x1000L): invalidateAll
    flag mapping end*/
}
