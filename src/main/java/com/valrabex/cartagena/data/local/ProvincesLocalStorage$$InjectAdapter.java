/*
 * Produces ProvincesLocalStorage for Dagger by calling the no-argument constructor and then
 * setting the session field from the DaoSession binding. attach must be called by the linker
 * before get or injectMembers, since the session binding is null until it runs.
 */
package com.valrabex.cartagena.data.local;

import com.valrabex.cartagena.data.local.dao.DaoSession;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class ProvincesLocalStorage$$InjectAdapter extends Binding<ProvincesLocalStorage> {

  private Binding<DaoSession> session;

  public ProvincesLocalStorage$$InjectAdapter() {
    super("com.valrabex.cartagena.data.local.ProvincesLocalStorage", "members/com.valrabex.cartagena.data.local.ProvincesLocalStorage", false, ProvincesLocalStorage.class);
  }

  @Override
  public void attach(Linker linker) {
    // The DaoSession is looked up by its class-name key, with ProvincesLocalStorage recorded as
    // the class that needs it.
    session = (Binding<DaoSession>) linker.requestBinding("com.valrabex.cartagena.data.local.dao.DaoSession", ProvincesLocalStorage.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(session);
  }

  @Override
  public ProvincesLocalStorage get() {
    // A new storage object is built on each call; the false constructor flag marks the binding as
    // not a singleton.
    ProvincesLocalStorage result = new ProvincesLocalStorage();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(ProvincesLocalStorage object) {
    object.session = session.get();
  }

}
