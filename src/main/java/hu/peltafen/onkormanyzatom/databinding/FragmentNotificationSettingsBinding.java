/*
 * Declares the views of the notification settings layout as public fields: four RelativeLayout
 * containers, each with a SwitchCompat. It also gives the static ways to get a binding for that
 * layout. The inflate overloads inflate and bind R.layout.fragment_notification_settings through
 * ViewDataBinding.inflateInternal, while the bind overloads wrap a view that already exists.
 * Overloads without a component pass DataBindingUtil.getDefaultComponent(). Each one casts the
 * result to this abstract type.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import hu.peltafen.onkormanyzatom.R;

public abstract class FragmentNotificationSettingsBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.RelativeLayout articlesContainer;
    @NonNull
    public final androidx.appcompat.widget.SwitchCompat articlesSwitch;
    @NonNull
    public final android.widget.RelativeLayout eventsContainer;
    @NonNull
    public final androidx.appcompat.widget.SwitchCompat eventsSwitch;
    @NonNull
    public final android.widget.RelativeLayout problemsContainer;
    @NonNull
    public final androidx.appcompat.widget.SwitchCompat problemsSwitch;
    @NonNull
    public final android.widget.RelativeLayout questionnairesContainer;
    @NonNull
    public final androidx.appcompat.widget.SwitchCompat questionnairesSwitch;

    /**
     * A subclass passes the views it located, and they are stored unchanged. localFieldCount goes
     * to ViewDataBinding as the number of observable fields the subclass watches.
     */
    protected FragmentNotificationSettingsBinding(@Nullable Object bindingComponent,
                                                  @NonNull View root,
                                                  int localFieldCount,
                                                  android.widget.RelativeLayout ArticlesContainer,
                                                  androidx.appcompat.widget.SwitchCompat ArticlesSwitch,
                                                  android.widget.RelativeLayout EventsContainer,
                                                  androidx.appcompat.widget.SwitchCompat EventsSwitch,
                                                  android.widget.RelativeLayout ProblemsContainer,
                                                  androidx.appcompat.widget.SwitchCompat ProblemsSwitch,
                                                  android.widget.RelativeLayout QuestionnairesContainer,
                                                  androidx.appcompat.widget.SwitchCompat QuestionnairesSwitch) {
        super(bindingComponent, root, localFieldCount);
        this.articlesContainer = ArticlesContainer;
        this.articlesSwitch = ArticlesSwitch;
        this.eventsContainer = EventsContainer;
        this.eventsSwitch = EventsSwitch;
        this.problemsContainer = ProblemsContainer;
        this.problemsSwitch = ProblemsSwitch;
        this.questionnairesContainer = QuestionnairesContainer;
        this.questionnairesSwitch = QuestionnairesSwitch;
    }

    /**
     * With attachToRoot true the inflated layout is added to root; with false and a non-null root,
     * root only supplies the layout parameters.
     */
    public static FragmentNotificationSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentNotificationSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal returns a ViewDataBinding, so the cast is needed; it throws
        // ClassCastException if the binding it returns is not of this type.
        return (FragmentNotificationSettingsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_notification_settings, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so the layout's root gets no parent layout
     * parameters until it is added to a container.
     */
    public static FragmentNotificationSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentNotificationSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentNotificationSettingsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_notification_settings, null, false, component);
    }

    /**
     * For a view already inflated from this layout, using the default component; the cast below
     * throws ClassCastException if a binding of another type comes back.
     */
    public static FragmentNotificationSettingsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @Nullable
    public static FragmentNotificationSettingsBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentNotificationSettingsBinding)bind(component, view, R.layout.fragment_notification_settings);
    }
}
