package com.valrabex.cartagena.presentation.activities;

import com.valrabex.cartagena.presentation.presenters.LinesFilterPresenter;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * Dagger Adapter for LinesBaseFilterActivity
 */
public final class LinesBaseFilterActivity$$InjectAdapter extends Binding<LinesBaseFilterActivity>  {
  /**
   * Description nominated for the binding of injected objects.
   */
  private Binding<LinesFilterPresenter> mPresenter;

  /**
   * Description of {@link BaseActivity} binding super type that  takes care of loading the necessary
   * elements prior to the operation of the app.
   */
  private Binding<BaseActivity> supertype;

  public LinesBaseFilterActivity$$InjectAdapter() {
      // The "members/" key is for field injection, and the false marks the binding as not a
      // singleton.
      super("com.valrabex.cartagena.presentation.activities.LinesBaseFilterActivity", "members/com.valrabex.cartagena.presentation.activities.LinesBaseFilterActivity", false, LinesBaseFilterActivity.class);
  }

  /**
   * Retrieves a reference to the JIT binding from the given linker, so it can be injected
   * into other objects.
   * @param linker linker to be use.
   */
  @Override public void attach(Linker linker) {
    // The key is LinesFilterPresenter's fully qualified name as a string, so moving or renaming
    // that class means updating it here.
    mPresenter = (Binding<LinesFilterPresenter>) linker.requestBinding("com.valrabex.cartagena.presentation.presenters.LinesFilterPresenter", LinesBaseFilterActivity.class, getClass().getClassLoader());
    // Only BaseActivity's field injection is requested, not a new BaseActivity instance.
    supertype = (Binding<BaseActivity>) linker.requestBinding("members/com.valrabex.cartagena.presentation.activities.BaseActivity", LinesBaseFilterActivity.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Adds the bindings needed to inject the members of LinesBaseFilterActivity.
   * @param getBindings bindings needed by get()
   * @param injectMembersBindings bindings needed by injectMembers()
   */
  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Both go to injectMembersBindings, since get() only constructs and then calls injectMembers.
    injectMembersBindings.add(mPresenter);
    injectMembersBindings.add(supertype);
  }

  /**
   * Returns a fully injected instance of LinesBaseFilterActivity
   * @return fully injected instance of LinesBaseFilterActivity
   */
  @Override public LinesBaseFilterActivity get() {
    LinesBaseFilterActivity result = new LinesBaseFilterActivity();
    injectMembers(result);
    return result;
  }

  /**
   * Inject members to the object passed.
   * @param object object to inject.
   */
  @Override public void injectMembers(LinesBaseFilterActivity object) {
    object.mPresenter = mPresenter.get();
    // The presenter is set first, then BaseActivity's fields.
    supertype.injectMembers(object);
  }
}
