/*
 * Lets Dagger create MunicipalitiesLocalStorage objects: each one is built with its no-argument
 * constructor, and its session field is then set from the DaoSession binding. attach has to run
 * before get or injectMembers, because the session binding stays null until then.
 */
package com.valrabex.cartagena.data.local;

import com.valrabex.cartagena.data.local.dao.DaoSession;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class MunicipalitiesLocalStorage$$InjectAdapter extends Binding<MunicipalitiesLocalStorage> {

  private Binding<DaoSession> session;

  public MunicipalitiesLocalStorage$$InjectAdapter() {
    super("com.valrabex.cartagena.data.local.MunicipalitiesLocalStorage", "members/com.valrabex.cartagena.data.local.MunicipalitiesLocalStorage", false, MunicipalitiesLocalStorage.class);
  }

  @Override
  public void attach(Linker linker) {
    session = (Binding<DaoSession>) linker.requestBinding("com.valrabex.cartagena.data.local.dao.DaoSession", MunicipalitiesLocalStorage.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // The session is reported as a members-injection dependency, not as a constructor dependency,
    // which matches how injectMembers sets it.
    injectMembersBindings.add(session);
  }

  @Override
  public MunicipalitiesLocalStorage get() {
    // Every call builds a fresh object, and the false constructor flag keeps this binding from
    // being treated as a singleton.
    MunicipalitiesLocalStorage result = new MunicipalitiesLocalStorage();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(MunicipalitiesLocalStorage object) {
    object.session = session.get();
  }

}
