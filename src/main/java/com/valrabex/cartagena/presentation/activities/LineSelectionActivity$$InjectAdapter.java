package com.valrabex.cartagena.presentation.activities;

import com.valrabex.cartagena.presentation.presenters.LineSelectionPresenter;
import com.valrabex.cartagena.presentation.utils.FilterPreference;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * Dagger Adapter for LineSelectionActivity
 */
public final class LineSelectionActivity$$InjectAdapter extends Binding<LineSelectionActivity>  {
  /**
   * Description nominated for the binding of injected objects.
   */
  private Binding<LineSelectionPresenter> mPresenter;

  /**
   * Description nominated for the binding of FilterPreference injected object.
   */
  private Binding<FilterPreference> mFilterPreference;

  /**
   * Description of {@link BaseActivity} binding super type that  takes care of loading the necessary
   * elements prior to the operation of the app.
   */
  private Binding<BaseActivity> supertype;

  public LineSelectionActivity$$InjectAdapter() {
    // The plain key is for provision and the "members/" key for field injection. The false marks
    // the binding as not a singleton.
    super("com.valrabex.cartagena.presentation.activities.LineSelectionActivity", "members/com.valrabex.cartagena.presentation.activities.LineSelectionActivity", false, LineSelectionActivity.class);
  }

  /**
   * Retrieves a reference to the JIT binding from the given linker, so it can be injected
   * into other objects.
   * @param linker linker to be use.
   */
  @Override public void attach(Linker linker) {
    // Keys are fully qualified class names as strings, so moving or renaming
    // LineSelectionPresenter or FilterPreference means updating them here.
    mPresenter = (Binding<LineSelectionPresenter>) linker.requestBinding("com.valrabex.cartagena.presentation.presenters.LineSelectionPresenter", LineSelectionActivity.class, getClass().getClassLoader());
    mFilterPreference = (Binding<FilterPreference>) linker.requestBinding("com.valrabex.cartagena.presentation.utils.FilterPreference", LineSelectionActivity.class, getClass().getClassLoader());
    // The "members/" key asks only for BaseActivity's field injection, not for a new BaseActivity.
    supertype = (Binding<BaseActivity>) linker.requestBinding("members/com.valrabex.cartagena.presentation.activities.BaseActivity", LineSelectionActivity.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Adds the bindings needed to inject the members of LineSelectionActivity.
   * @param getBindings bindings needed by get()
   * @param injectMembersBindings bindings needed by injectMembers()
   */
  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // All three go to injectMembersBindings, since get() just calls the no-arg constructor and
    // then injectMembers.
    injectMembersBindings.add(mPresenter);
    injectMembersBindings.add(mFilterPreference);
    injectMembersBindings.add(supertype);
  }

  /**
   *  Returns a fully injected instance of LineSelectionActivity
   * @return fully injected instance of LineSelectionActivity
   */
  @Override public LineSelectionActivity get() {
    LineSelectionActivity result = new LineSelectionActivity();
    injectMembers(result);
    return result;
  }

  /**
   * Inject members to the object passed.
   * @param object object to inject.
   */
  @Override public void injectMembers(LineSelectionActivity object) {
    object.mPresenter = mPresenter.get();
    object.mFilterPreference = mFilterPreference.get();
    // This class's own fields are set first, then BaseActivity's fields through the supertype
    // binding.
    supertype.injectMembers(object);
  }
}
