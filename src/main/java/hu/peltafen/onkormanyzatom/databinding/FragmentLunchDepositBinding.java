/*
 * Abstract binding for fragment_lunch_deposit. It holds three ConstraintLayout sections and the
 * lunch RecyclerView. It also holds two bindable variables, a SpaceItemDecoration and a
 * LunchAdapter. The setters are abstract, so a subclass decides how each value marks the binding
 * dirty and reaches the list; the getters return the protected fields, which are null until set.
 * Every static inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with the
 * fragment_lunch_deposit layout id, and the overloads without a component use DataBindingUtil's
 * default.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

/**
 * Exposes the views of fragment_lunch_deposit and the lunch adapter and spacing variables.
 */
public abstract class FragmentLunchDepositBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout highSchool;
    /**
     * Public here, so callers can reach the list directly as well as through the adapter and
     * spacing variables.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView lunch;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout menus;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout other;
    // variables
    @Bindable
    protected hu.peltafen.onkormanyzatom.view.custom.SpaceItemDecoration mAdapterSpace;
    /**
     * Protected so the subclass setter can store it directly; it stays null until setLunchAdapter
     * runs.
     */
    @Bindable
    protected hu.peltafen.onkormanyzatom.view.lunch_deposit.LunchAdapter mLunchAdapter;

    /**
     * The three ConstraintLayout parameters share a type, so swapping their order still compiles
     * but assigns the wrong sections.
     */
    protected FragmentLunchDepositBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout highSchool
        , androidx.recyclerview.widget.RecyclerView lunch
        , androidx.constraintlayout.widget.ConstraintLayout menus
        , androidx.constraintlayout.widget.ConstraintLayout other
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.highSchool = highSchool;
        this.lunch = lunch;
        this.menus = menus;
        this.other = other;
    }

    /**
     * A decoration, not an adapter, despite its name; null is accepted.
     */
    public abstract void setAdapterSpace(@Nullable hu.peltafen.onkormanyzatom.view.custom.SpaceItemDecoration AdapterSpace);
    @Nullable
    public hu.peltafen.onkormanyzatom.view.custom.SpaceItemDecoration getAdapterSpace() {
        return mAdapterSpace;
    }

    /**
     * Null is accepted; the subclass decides whether null clears the list's adapter.
     */
    public abstract void setLunchAdapter(@Nullable hu.peltafen.onkormanyzatom.view.lunch_deposit.LunchAdapter LunchAdapter);
    @Nullable
    public hu.peltafen.onkormanyzatom.view.lunch_deposit.LunchAdapter getLunchAdapter() {
        return mLunchAdapter;
    }

    /**
     * Uses DataBindingUtil's default component for any binding adapters.
     */
    @NonNull
    public static FragmentLunchDepositBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentLunchDepositBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds because inflateInternal creates the binding registered for the
        // fragment_lunch_deposit layout id.
        return (FragmentLunchDepositBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, hu.peltafen.onkormanyzatom.R.layout.fragment_lunch_deposit, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentLunchDepositBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentLunchDepositBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent and false return a detached root, which the caller must attach itself.
        return (FragmentLunchDepositBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, hu.peltafen.onkormanyzatom.R.layout.fragment_lunch_deposit, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentLunchDepositBinding bind(@NonNull android.view.View view) {
        // For a view already inflated from fragment_lunch_deposit.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentLunchDepositBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Calls ViewDataBinding's static bind with this layout id and casts the result.
        return (FragmentLunchDepositBinding)bind(bindingComponent, view, hu.peltafen.onkormanyzatom.R.layout.fragment_lunch_deposit);
    }
}
