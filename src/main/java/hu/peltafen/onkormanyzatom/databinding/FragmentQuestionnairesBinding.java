/*
 * Defines the typed binding for fragment_questionnaires: final fields for the empty-state text and
 * the pull-to-refresh container, and two bindable values, a QuestionnairesAdapter and a
 * SpaceItemDecoration. The component-free factories fetch DataBindingUtil's default and forward to
 * the deprecated overloads. Those overloads inflate R.layout.fragment_questionnaires via
 * ViewDataBinding.inflateInternal or cast the result of ViewDataBinding.bind. Unlike the
 * publications binding, it exposes no list view as a field.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import hu.peltafen.onkormanyzatom.R;

/**
 * Base binding for fragment_questionnaires. It holds the view references and the bindable values. A
 * subclass implements the setters.
 */
public abstract class FragmentQuestionnairesBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView emptyText;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh;
    @Bindable
    protected hu.peltafen.onkormanyzatom.view.questionnaires.QuestionnairesAdapter mAdapter;
    @Bindable
    protected hu.peltafen.onkormanyzatom.view.custom.SpaceItemDecoration mItemDecoration;

    /**
     * Only the two id'd views are passed in and stored; the subclass casts them from its bindings
     * array.
     */
    protected FragmentQuestionnairesBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView emptyText
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyText = emptyText;
        this.swipeRefresh = swipeRefresh;
    }
    public abstract void setAdapter(@Nullable hu.peltafen.onkormanyzatom.view.questionnaires.QuestionnairesAdapter Adapter);
    @Nullable
    public hu.peltafen.onkormanyzatom.view.questionnaires.QuestionnairesAdapter getAdapter() {
        // Returns the stored adapter, or null if none was set.
        return mAdapter;
    }
    public abstract void setItemDecoration(@Nullable hu.peltafen.onkormanyzatom.view.custom.SpaceItemDecoration ItemDecoration);
    @Nullable
    public hu.peltafen.onkormanyzatom.view.custom.SpaceItemDecoration getItemDecoration() {
        // Returns the stored decoration, or null if none was set.
        return mItemDecoration;
    }
    @NonNull
    public static FragmentQuestionnairesBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentQuestionnairesBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentQuestionnairesBinding>inflateInternal(inflater, R.layout.fragment_questionnaires, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentQuestionnairesBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentQuestionnairesBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false leaves the root unattached for the caller.
        return ViewDataBinding.<FragmentQuestionnairesBinding>inflateInternal(inflater, R.layout.fragment_questionnaires, null, false, component);
    }
    @NonNull
    public static FragmentQuestionnairesBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentQuestionnairesBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Casts the library's generic binding to this layout's type.
        return (FragmentQuestionnairesBinding)bind(component, view, R.layout.fragment_questionnaires);
    }
}
