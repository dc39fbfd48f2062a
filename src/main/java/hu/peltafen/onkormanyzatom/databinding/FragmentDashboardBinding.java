/*
 * Public face of fragment_dashboard: twenty-one views, the binding of the included first article,
 * and eleven bindable variables. The variables cover the weather text, two top modules, three
 * adapters and two spacing decorations. Views are fixed once in the constructor. Variables change
 * only through the abstract setters, which a concrete subclass must implement to store the value
 * and schedule a rebind. The getters return whatever was last set, or null before that. The
 * inflate and bind overloads use DataBindingUtil's default component, call inflateInternal or bind
 * with this layout's id and cast the result.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

/**
 * Exposes the views of fragment_dashboard, its included first article and the dashboard variables.
 */
public abstract class FragmentDashboardBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout detailHolder;
    /**
     * A binding rather than a view: the included article's views are reached through its fields or
     * its getRoot(), and its variables are set on this object.
     */
    @NonNull
    public final hu.peltafen.onkormanyzatom.databinding.ListItemArticleOddBinding firstArticle;
    /**
     * The container that holds the first article is a separate FrameLayout; firstArticle's root is
     * a different object.
     */
    @NonNull
    public final android.widget.FrameLayout firstArticleContainer;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView menu;
    /**
     * A Space view, so it draws nothing and only occupies room in the layout.
     */
    @NonNull
    public final android.widget.Space offsetView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView pinnedModules;
    @NonNull
    public final android.widget.TextView realFeelText;
    /**
     * A RelativeLayout held as its own field; ViewDataBinding.getRoot() is a separate accessor and
     * is not replaced by this field.
     */
    @NonNull
    public final android.widget.RelativeLayout root;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout scrollContent;
    @NonNull
    public final androidx.core.widget.NestedScrollView scrollView;
    /**
     * settings, topLeftModule and topRightModule are ModuleView instances; the two top ones pair
     * with the mTopLeftModule and mTopRightModule variables.
     */
    @NonNull
    public final hu.peltafen.onkormanyzatom.view.custom.ModuleView settings;
    /**
     * The refresh gesture view is exposed so callers can attach a listener and reset its
     * refreshing state.
     */
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh;
    @NonNull
    public final android.widget.TextView temperature;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout temperatureContainer;
    @NonNull
    public final hu.peltafen.onkormanyzatom.view.custom.ModuleView topLeftModule;
    @NonNull
    public final android.widget.LinearLayout topModulesContainer;
    @NonNull
    public final hu.peltafen.onkormanyzatom.view.custom.ModuleView topRightModule;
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
    // variables
    @Bindable
    protected android.text.Spanned mRealFeel;
    @Bindable
    protected hu.peltafen.onkormanyzatom.view.dashboard.MenuAdapter mMenuAdapter;
    /**
     * Spacing for the menu list; mPinnedModulesSpace is the matching decoration for pinnedModules.
     */
    @Bindable
    protected hu.peltafen.onkormanyzatom.view.custom.SpaceItemDecoration mMenuItemDecoration;
    /**
     * The Weather model; the humidity, wind speed and real-feel text arrive separately as Spanned
     * values and are not derived from it here.
     */
    @Bindable
    protected hu.peltafen.onkormanyzatom.data.model.Weather mWeather;
    /**
     * Module shown in the top right; null until setTopRightModule is called.
     */
    @Bindable
    protected hu.peltafen.onkormanyzatom.data.model.MenuModule mTopRightModule;
    @Bindable
    protected android.text.Spanned mHumidity;
    @Bindable
    protected android.text.Spanned mWindSpeed;
    @Bindable
    protected hu.peltafen.onkormanyzatom.view.custom.SpaceItemDecoration mPinnedModulesSpace;
    @Bindable
    protected hu.peltafen.onkormanyzatom.data.model.MenuModule mTopLeftModule;
    /**
     * Three adapters share this binding: mMenuAdapter, mModulesAdapter and mPinnedModulesAdapter,
     * and each must be set through its own setter.
     */
    @Bindable
    protected hu.peltafen.onkormanyzatom.view.dashboard.ModulesAdapter mModulesAdapter;
    @Bindable
    protected hu.peltafen.onkormanyzatom.view.dashboard.PinnedModulesAdapter mPinnedModulesAdapter;

    protected FragmentDashboardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout detailHolder
        , hu.peltafen.onkormanyzatom.databinding.ListItemArticleOddBinding firstArticle
        , android.widget.FrameLayout firstArticleContainer
        , androidx.recyclerview.widget.RecyclerView menu
        , android.widget.Space offsetView
        , androidx.recyclerview.widget.RecyclerView pinnedModules
        , android.widget.TextView realFeelText
        , android.widget.RelativeLayout root
        , androidx.constraintlayout.widget.ConstraintLayout scrollContent
        , androidx.core.widget.NestedScrollView scrollView
        , hu.peltafen.onkormanyzatom.view.custom.ModuleView settings
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh
        , android.widget.TextView temperature
        , androidx.constraintlayout.widget.ConstraintLayout temperatureContainer
        , hu.peltafen.onkormanyzatom.view.custom.ModuleView topLeftModule
        , android.widget.LinearLayout topModulesContainer
        , hu.peltafen.onkormanyzatom.view.custom.ModuleView topRightModule
        , androidx.constraintlayout.widget.ConstraintLayout weatherContainer
        , android.widget.TextView weatherDescription
        , android.widget.TextView weatherHumidity
        , android.widget.ImageView weatherIcon
        , android.widget.TextView weatherWindSpeed
    ) {
        // The local field count passed up is the number of observable fields tracked by the
        // concrete binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.detailHolder = detailHolder;
        // Stored as given; the concrete binding is expected to pass a firstArticle binding already
        // created for the included layout.
        this.firstArticle = firstArticle;
        this.firstArticleContainer = firstArticleContainer;
        this.menu = menu;
        this.offsetView = offsetView;
        this.pinnedModules = pinnedModules;
        this.realFeelText = realFeelText;
        // Assigns the RelativeLayout field with id-based name root; this does not change what
        // getRoot() returns.
        this.root = root;
        this.scrollContent = scrollContent;
        this.scrollView = scrollView;
        this.settings = settings;
        this.swipeRefresh = swipeRefresh;
        this.temperature = temperature;
        this.temperatureContainer = temperatureContainer;
        this.topLeftModule = topLeftModule;
        this.topModulesContainer = topModulesContainer;
        this.topRightModule = topRightModule;
        this.weatherContainer = weatherContainer;
        this.weatherDescription = weatherDescription;
        this.weatherHumidity = weatherHumidity;
        this.weatherIcon = weatherIcon;
        this.weatherWindSpeed = weatherWindSpeed;
    }

    /**
     * Each abstract setter must store its argument in the matching protected field and request a
     * rebind; the getter after it only reads that field.
     */
    public abstract void setRealFeel(@Nullable android.text.Spanned RealFeel);
    @Nullable
    public android.text.Spanned getRealFeel() {
        return mRealFeel;
    }

    public abstract void setMenuAdapter(@Nullable hu.peltafen.onkormanyzatom.view.dashboard.MenuAdapter MenuAdapter);
    @Nullable
    public hu.peltafen.onkormanyzatom.view.dashboard.MenuAdapter getMenuAdapter() {
        return mMenuAdapter;
    }

    public abstract void setMenuItemDecoration(@Nullable hu.peltafen.onkormanyzatom.view.custom.SpaceItemDecoration MenuItemDecoration);
    @Nullable
    public hu.peltafen.onkormanyzatom.view.custom.SpaceItemDecoration getMenuItemDecoration() {
        return mMenuItemDecoration;
    }

    /**
     * Same contract as the other setters; null is allowed by the annotation and is stored as is.
     */
    public abstract void setWeather(@Nullable hu.peltafen.onkormanyzatom.data.model.Weather Weather);
    @Nullable
    public hu.peltafen.onkormanyzatom.data.model.Weather getWeather() {
        return mWeather;
    }

    public abstract void setTopRightModule(@Nullable hu.peltafen.onkormanyzatom.data.model.MenuModule TopRightModule);
    @Nullable
    public hu.peltafen.onkormanyzatom.data.model.MenuModule getTopRightModule() {
        return mTopRightModule;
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

    public abstract void setPinnedModulesSpace(@Nullable hu.peltafen.onkormanyzatom.view.custom.SpaceItemDecoration PinnedModulesSpace);
    @Nullable
    public hu.peltafen.onkormanyzatom.view.custom.SpaceItemDecoration getPinnedModulesSpace() {
        return mPinnedModulesSpace;
    }

    /**
     * Same contract as setTopRightModule, for the top-left ModuleView.
     */
    public abstract void setTopLeftModule(@Nullable hu.peltafen.onkormanyzatom.data.model.MenuModule TopLeftModule);
    @Nullable
    public hu.peltafen.onkormanyzatom.data.model.MenuModule getTopLeftModule() {
        return mTopLeftModule;
    }

    public abstract void setModulesAdapter(@Nullable hu.peltafen.onkormanyzatom.view.dashboard.ModulesAdapter ModulesAdapter);
    @Nullable
    public hu.peltafen.onkormanyzatom.view.dashboard.ModulesAdapter getModulesAdapter() {
        return mModulesAdapter;
    }

    /**
     * Same contract as the other adapter setters, for the pinnedModules list.
     */
    public abstract void setPinnedModulesAdapter(@Nullable hu.peltafen.onkormanyzatom.view.dashboard.PinnedModulesAdapter PinnedModulesAdapter);
    @Nullable
    public hu.peltafen.onkormanyzatom.view.dashboard.PinnedModulesAdapter getPinnedModulesAdapter() {
        return mPinnedModulesAdapter;
    }

    @NonNull
    public static FragmentDashboardBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentDashboardBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true the new view is added to root; with false, root only supplies
        // layout params.
        return (FragmentDashboardBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, hu.peltafen.onkormanyzatom.R.layout.fragment_dashboard, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentDashboardBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentDashboardBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // to a container.
        return (FragmentDashboardBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, hu.peltafen.onkormanyzatom.R.layout.fragment_dashboard, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentDashboardBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentDashboardBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Casts the binding found or created for a view inflated from fragment_dashboard.
        return (FragmentDashboardBinding)bind(bindingComponent, view, hu.peltafen.onkormanyzatom.R.layout.fragment_dashboard);
    }
}
