/*
 * Connects the detail activity to the Dagger 1 object graph. The linker first calls attach to
 * resolve the bindings for the presenter, both helpers and the BaseActivity members.
 * getDependencies then reports those bindings as member-injection dependencies. injectMembers
 * fills the three fields from the bindings and then runs the base-class injection, so attach must
 * run before get or injectMembers.
 */
package com.valrabex.cartagena.presentation.activities;

import com.valrabex.cartagena.presentation.presenters.TouristPlaceDetailsPresenter;
import com.valrabex.cartagena.presentation.utils.HowToArriveHelper;
import com.valrabex.cartagena.presentation.utils.StreetViewHelper;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class TouristPlaceDetailsActivity$$InjectAdapter extends Binding<TouristPlaceDetailsActivity> {
  private Binding<TouristPlaceDetailsPresenter> presenter;
  private Binding<StreetViewHelper> streetView;
  private Binding<HowToArriveHelper> howToArrive;
  private Binding<BaseActivity> supertype;

  /**
   * The first key is the provide key and the "members/" key is the members-injection key; false
   * marks the binding as not a singleton.
   */
  public TouristPlaceDetailsActivity$$InjectAdapter() {
    super("com.valrabex.cartagena.presentation.activities.TouristPlaceDetailsActivity", "members/com.valrabex.cartagena.presentation.activities.TouristPlaceDetailsActivity", false, TouristPlaceDetailsActivity.class);
  }

  @Override
  public void attach(Linker linker) {
    presenter = (Binding<TouristPlaceDetailsPresenter>) linker.requestBinding("com.valrabex.cartagena.presentation.presenters.TouristPlaceDetailsPresenter", TouristPlaceDetailsActivity.class, getClass().getClassLoader());
    streetView = (Binding<StreetViewHelper>) linker.requestBinding("com.valrabex.cartagena.presentation.utils.StreetViewHelper", TouristPlaceDetailsActivity.class, getClass().getClassLoader());
    howToArrive = (Binding<HowToArriveHelper>) linker.requestBinding("com.valrabex.cartagena.presentation.utils.HowToArriveHelper", TouristPlaceDetailsActivity.class, getClass().getClassLoader());
    // The two trailing flags relax the lookup for the base-class members binding, so a
    // BaseActivity with no injectable members of its own still links.
    supertype = (Binding<BaseActivity>) linker.requestBinding("members/com.valrabex.cartagena.presentation.activities.BaseActivity", TouristPlaceDetailsActivity.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Only the members set is filled, because the activity is built with a plain constructor call
    // and needs nothing for construction.
    injectMembersBindings.add(presenter);
    injectMembersBindings.add(streetView);
    injectMembersBindings.add(howToArrive);
    injectMembersBindings.add(supertype);
  }

  @Override
  public TouristPlaceDetailsActivity get() {
    TouristPlaceDetailsActivity result = new TouristPlaceDetailsActivity();
    // get builds a fresh activity on each call and injects it at once, so callers never see an
    // instance with unset fields.
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(TouristPlaceDetailsActivity object) {
    object.presenter = presenter.get();
    object.streetView = streetView.get();
    object.howToArrive = howToArrive.get();
    // Base-class members are injected after this class's own fields; both sets are filled by the
    // time the method returns.
    supertype.injectMembers(object);
  }

}
