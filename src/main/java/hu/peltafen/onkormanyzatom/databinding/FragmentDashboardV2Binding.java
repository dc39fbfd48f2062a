/*
 * Declares the binding for the dashboard v2 layout: public final references to its views,
 * protected bindable variable fields with getters, and abstract setters that a subclass must
 * supply. The inflate and bind overloads that take no component pass DataBindingUtil's default
 * component to the deprecated overloads. Those overloads inflate or bind
 * R.layout.fragment_dashboard_v2 through ViewDataBinding, and bind casts the result to this type.
 * View references are assigned once in the constructor and cannot change. The getters simply
 * return what the subclass setters last stored.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import hu.peltafen.onkormanyzatom.R;

/**
 * A subclass implements each abstract setter. It decides how storing a value leads to a view
 * refresh, and the getters here then return that value.
 */
public abstract class FragmentDashboardV2Binding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout detailHolder;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView menu;
    @NonNull
    public final RelativeLayout menuContainer;
    @NonNull
    public final android.widget.ImageView notificationMore;
    @NonNull
    public final android.widget.Space offsetView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView pinnedModules;
    @NonNull
    public final android.widget.TextView realFeelText;
    @NonNull
    public final android.widget.RelativeLayout root;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout scrollContent;
    @NonNull
    public final androidx.core.widget.NestedScrollView scrollView;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh;
    @NonNull
    public final android.widget.TextView temperature;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout temperatureContainer;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout weatherContainer;
    @NonNull
    public final android.widget.TextView weatherDescription;
    @NonNull
    public final android.widget.TextView weatherHumidity;
    @NonNull
    public final android.widget.ImageView weatherIcon;
    @NonNull
    public final android.widget.TextView weatherWindSpeed;
    @Bindable
    protected hu.peltafen.onkormanyzatom.view.custom.SpaceItemDecoration mMenuItemDecoration;
    @Bindable
    protected hu.peltafen.onkormanyzatom.data.model.Weather mWeather;
    @Bindable
    protected android.text.Spanned mRealFeel;
    @Bindable
    protected android.text.Spanned mHumidity;
    @Bindable
    protected android.text.Spanned mWindSpeed;
    @Bindable
    protected hu.peltafen.onkormanyzatom.view.dashboard.DashboardNotificationAdapter mNotiAdapter;
    @Bindable
    protected hu.peltafen.onkormanyzatom.view.dashboard.ModulesAdapter mModulesAdapter;
    @Bindable
    protected hu.peltafen.onkormanyzatom.view.custom.SpaceItemDecoration mPinnedModulesSpace;

    /**
     * _localFieldCount goes to ViewDataBinding, which sizes its table of observed fields with it.
     * The views arrive already located by the subclass, in the order of the parameters.
     */
    protected FragmentDashboardV2Binding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout detailHolder
        , androidx.recyclerview.widget.RecyclerView menu
        , RelativeLayout menuContainer
        , android.widget.ImageView notificationMore
        , android.widget.Space offsetView
        , androidx.recyclerview.widget.RecyclerView pinnedModules
        , android.widget.TextView realFeelText
        , android.widget.RelativeLayout root
        , androidx.constraintlayout.widget.ConstraintLayout scrollContent
        , androidx.core.widget.NestedScrollView scrollView
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh
        , android.widget.TextView temperature
        , androidx.constraintlayout.widget.ConstraintLayout temperatureContainer
        , androidx.constraintlayout.widget.ConstraintLayout weatherContainer
        , android.widget.TextView weatherDescription
        , android.widget.TextView weatherHumidity
        , android.widget.ImageView weatherIcon
        , android.widget.TextView weatherWindSpeed
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // Each view is assigned exactly once here; being final, the references stay fixed for the
        // life of the binding.
        this.detailHolder = detailHolder;
        this.menu = menu;
        this.menuContainer = menuContainer;
        this.notificationMore = notificationMore;
        this.offsetView = offsetView;
        this.pinnedModules = pinnedModules;
        this.realFeelText = realFeelText;
        this.root = root;
        this.scrollContent = scrollContent;
        this.scrollView = scrollView;
        this.swipeRefresh = swipeRefresh;
        this.temperature = temperature;
        this.temperatureContainer = temperatureContainer;
        this.weatherContainer = weatherContainer;
        this.weatherDescription = weatherDescription;
        this.weatherHumidity = weatherHumidity;
        this.weatherIcon = weatherIcon;
        this.weatherWindSpeed = weatherWindSpeed;
    }
    /**
     * The setter is abstract, so storing the decoration and refreshing the view depend on the
     * subclass. The getter returns the stored value, which is null until it is set.
     */
    public abstract void setMenuItemDecoration(@Nullable hu.peltafen.onkormanyzatom.view.custom.SpaceItemDecoration MenuItemDecoration);
    @Nullable
    public hu.peltafen.onkormanyzatom.view.custom.SpaceItemDecoration getMenuItemDecoration() {
        return mMenuItemDecoration;
    }
    /**
     * The getter returns the same object the setter received; nothing is copied here.
     */
    public abstract void setWeather(@Nullable hu.peltafen.onkormanyzatom.data.model.Weather Weather);
    @Nullable
    public hu.peltafen.onkormanyzatom.data.model.Weather getWeather() {
        return mWeather;
    }
    public abstract void setRealFeel(@Nullable android.text.Spanned RealFeel);
    @Nullable
    public android.text.Spanned getRealFeel() {
        return mRealFeel;
    }
    public abstract void setHumidity(@Nullable android.text.Spanned Humidity);
    @Nullable
    public android.text.Spanned getHumidity() {
        return mHumidity;
    }
    public abstract void setWindSpeed(@Nullable android.text.Spanned WindSpeed);
    @Nullable
    public android.text.Spanned getWindSpeed() {
        return mWindSpeed;
    }
    /**
     * The notification adapter follows the same pattern, with its value in mNotiAdapter.
     */
    public abstract void setNotiAdapter(@Nullable hu.peltafen.onkormanyzatom.view.dashboard.DashboardNotificationAdapter NotiAdapter);
    @Nullable
    public hu.peltafen.onkormanyzatom.view.dashboard.DashboardNotificationAdapter getNotiAdapter() {
        return mNotiAdapter;
    }
    public abstract void setModulesAdapter(@Nullable hu.peltafen.onkormanyzatom.view.dashboard.ModulesAdapter ModulesAdapter);
    @Nullable
    public hu.peltafen.onkormanyzatom.view.dashboard.ModulesAdapter getModulesAdapter() {
        return mModulesAdapter;
    }
    public abstract void setPinnedModulesSpace(@Nullable hu.peltafen.onkormanyzatom.view.custom.SpaceItemDecoration PinnedModulesSpace);
    @Nullable
    public hu.peltafen.onkormanyzatom.view.custom.SpaceItemDecoration getPinnedModulesSpace() {
        return mPinnedModulesSpace;
    }
    /**
     * Inflates into the given parent. The parent may be null, and attachToRoot decides whether the
     * new view is added to it.
     */
    @NonNull
    public static FragmentDashboardV2Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default component so that callers do not need the deprecated overload.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentDashboardV2Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the fixed layout id and returns its binding typed as this
        // class.
        return ViewDataBinding.<FragmentDashboardV2Binding>inflateInternal(inflater, R.layout.fragment_dashboard_v2, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentDashboardV2Binding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentDashboardV2Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentDashboardV2Binding>inflateInternal(inflater, R.layout.fragment_dashboard_v2, null, false, component);
    }
    /**
     * Binds a view that is already inflated from fragment_dashboard_v2, using the default
     * component.
     */
    @NonNull
    public static FragmentDashboardV2Binding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentDashboardV2Binding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast assumes that the view's layout is fragment_dashboard_v2, since that layout id
        // is what the lookup is given.
        return (FragmentDashboardV2Binding)bind(component, view, R.layout.fragment_dashboard_v2);
    }
}
