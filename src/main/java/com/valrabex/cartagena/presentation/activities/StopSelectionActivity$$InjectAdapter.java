package com.valrabex.cartagena.presentation.activities;

import com.valrabex.cartagena.presentation.presenters.StopSelectionPresenter;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A binding representing a class that needs injection. This binding
 * injects the concrete type's {@code @Inject} members and schedules
 * injection of its superclass members.
 */
public final class StopSelectionActivity$$InjectAdapter extends Binding<StopSelectionActivity> {
  /**
   * Bindings for the presenter and for BaseActivity's members.
   */
  private Binding<StopSelectionPresenter> mPresenter;
  private Binding<BaseActivity> supertype;

  public StopSelectionActivity$$InjectAdapter() {
    // Provision key and members key, with the binding marked as not a singleton.
    super("com.valrabex.cartagena.presentation.activities.StopSelectionActivity", "members/com.valrabex.cartagena.presentation.activities.StopSelectionActivity", false, StopSelectionActivity.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    mPresenter = (Binding<StopSelectionPresenter>) linker.requestBinding("com.valrabex.cartagena.presentation.presenters.StopSelectionPresenter", StopSelectionActivity.class, getClass().getClassLoader());
    // This is a members-only request, so BaseActivity's own @Inject fields are filled too.
    supertype = (Binding<BaseActivity>) linker.requestBinding("members/com.valrabex.cartagena.presentation.activities.BaseActivity", StopSelectionActivity.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Used internally to obtain dependency information.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(mPresenter);
    injectMembersBindings.add(supertype);
  }

  /**
   * Returns a new, fully injected instance.
   */
  @Override
  public StopSelectionActivity get() {
    // Builds an instance with the no-arg constructor, then injects it.
    StopSelectionActivity result = new StopSelectionActivity();
    injectMembers(result);
    return result;
  }

  /**
   * Injects any {@code @Inject} annotated fields in the given instance.
   */
  @Override
  public void injectMembers(StopSelectionActivity object) {
    // The presenter is set before the superclass's members are injected.
    object.mPresenter = mPresenter.get();
    supertype.injectMembers(object);
  }

}
