/*
 * Abstract binding for the problem-location step of adding a problem. It exposes seven views from
 * the layout as final fields and holds the AddProblemViewModel variable that subclasses bind
 * through setViewModel. Subclasses pass the located views into the protected constructor, which
 * stores them unchanged. The static inflate and bind helpers all route to ViewDataBinding with the
 * fragment_identify_problem_location layout; the overloads without a component supply
 * DataBindingUtil's default.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import hu.peltafen.onkormanyzatom.R;
import hu.peltafen.onkormanyzatom.view.add_problem.AddProblemViewModel;

public abstract class FragmentIdentifyProblemLocationBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox acceptCb;

  @NonNull
  public final TextView acceptTv;

  @NonNull
  public final TextView description;

  @NonNull
  public final RelativeLayout image;

  @NonNull
  public final RelativeLayout privacyContainer;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView title;

  /**
   * Set by the subclass's setViewModel; getViewModel returns it, and it stays null until a view
   * model is bound.
   */
  @Bindable
  protected AddProblemViewModel mViewModel;

  protected FragmentIdentifyProblemLocationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox acceptCb, TextView acceptTv, TextView description,
      RelativeLayout image, RelativeLayout privacyContainer, ScrollView scrollView, TextView title) {
    // _localFieldCount tells the base class how many observable slots the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.acceptCb = acceptCb;
    this.acceptTv = acceptTv;
    this.description = description;
    this.image = image;
    this.privacyContainer = privacyContainer;
    this.scrollView = scrollView;
    this.title = title;
  }

  public abstract void setViewModel(@Nullable AddProblemViewModel viewModel);

  @Nullable
  public AddProblemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentIdentifyProblemLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIdentifyProblemLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root. In both cases the type parameter casts the
    // result to this binding.
    return ViewDataBinding.<FragmentIdentifyProblemLocationBinding>inflateInternal(inflater, R.layout.fragment_identify_problem_location, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentIdentifyProblemLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIdentifyProblemLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches, so the layout params on the root tag are not
    // resolved against a parent.
    return ViewDataBinding.<FragmentIdentifyProblemLocationBinding>inflateInternal(inflater, R.layout.fragment_identify_problem_location, null, false, component);
  }

  public static FragmentIdentifyProblemLocationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentIdentifyProblemLocationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // For a view already inflated from this layout; the cast assumes the view belongs to that
    // layout.
    return (FragmentIdentifyProblemLocationBinding)bind(component, view, R.layout.fragment_identify_problem_location);
  }
}
