package com.valrabex.cartagena.presentation.activities;

import com.valrabex.cartagena.presentation.presenters.StopDetailsPresenter;
import com.valrabex.cartagena.presentation.utils.HowToArriveHelper;
import com.valrabex.cartagena.presentation.utils.StreetViewHelper;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A binding representing a class that needs injection. This binding
 * injects the concrete type's {@code @Inject} members and schedules
 * injection of its superclass members.
 */
public final class StopDetailsActivity$$InjectAdapter extends Binding<StopDetailsActivity> {
  /**
   * Bindings for the three injected fields, plus one for BaseActivity's members. All of them are
   * resolved in attach.
   */
  private Binding<StopDetailsPresenter> mPresenter;
  private Binding<StreetViewHelper> streetView;
  private Binding<HowToArriveHelper> howToArrive;
  private Binding<BaseActivity> supertype;

  public StopDetailsActivity$$InjectAdapter() {
    // The first key provides the type and the "members/" key injects fields. The false flag marks
    // this binding as not a singleton.
    super("com.valrabex.cartagena.presentation.activities.StopDetailsActivity", "members/com.valrabex.cartagena.presentation.activities.StopDetailsActivity", false, StopDetailsActivity.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    mPresenter = (Binding<StopDetailsPresenter>) linker.requestBinding("com.valrabex.cartagena.presentation.presenters.StopDetailsPresenter", StopDetailsActivity.class, getClass().getClassLoader());
    streetView = (Binding<StreetViewHelper>) linker.requestBinding("com.valrabex.cartagena.presentation.utils.StreetViewHelper", StopDetailsActivity.class, getClass().getClassLoader());
    howToArrive = (Binding<HowToArriveHelper>) linker.requestBinding("com.valrabex.cartagena.presentation.utils.HowToArriveHelper", StopDetailsActivity.class, getClass().getClassLoader());
    // This is a members-only request, so BaseActivity's own @Inject fields are filled on the same
    // instance.
    supertype = (Binding<BaseActivity>) linker.requestBinding("members/com.valrabex.cartagena.presentation.activities.BaseActivity", StopDetailsActivity.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Used internally to obtain dependency information.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(mPresenter);
    injectMembersBindings.add(streetView);
    injectMembersBindings.add(howToArrive);
    injectMembersBindings.add(supertype);
  }

  /**
   * Returns a new, fully injected instance.
   */
  @Override
  public StopDetailsActivity get() {
    // Builds an instance with the no-arg constructor, then injects it like any existing instance.
    StopDetailsActivity result = new StopDetailsActivity();
    injectMembers(result);
    return result;
  }

  /**
   * Injects any {@code @Inject} annotated fields in the given instance.
   */
  @Override
  public void injectMembers(StopDetailsActivity object) {
    // This class's fields are set before the superclass's members are injected.
    object.mPresenter = mPresenter.get();
    object.streetView = streetView.get();
    object.howToArrive = howToArrive.get();
    supertype.injectMembers(object);
  }

}
