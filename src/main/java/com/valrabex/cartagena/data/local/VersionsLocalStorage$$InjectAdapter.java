/*
 * Supplies VersionsLocalStorage instances to Dagger's runtime linker. attach asks the linker for
 * the DaoSession binding, getDependencies reports that binding as a member-injection dependency,
 * and get builds the object and then fills its session field through injectMembers. attach must
 * run before get or injectMembers, because session stays null until then.
 */
package com.valrabex.cartagena.data.local;

import com.valrabex.cartagena.data.local.dao.DaoSession;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class VersionsLocalStorage$$InjectAdapter extends Binding<VersionsLocalStorage> {
  private Binding<DaoSession> session;

  public VersionsLocalStorage$$InjectAdapter() {
    // The false argument marks this binding as not a singleton, so each get call builds a new
    // VersionsLocalStorage.
    super("com.valrabex.cartagena.data.local.VersionsLocalStorage", "members/com.valrabex.cartagena.data.local.VersionsLocalStorage", false, VersionsLocalStorage.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    session = (Binding<DaoSession>) linker.requestBinding("com.valrabex.cartagena.data.local.dao.DaoSession", VersionsLocalStorage.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(session);
  }

  @Override
  public VersionsLocalStorage get() {
    VersionsLocalStorage result = new VersionsLocalStorage();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(VersionsLocalStorage object) {
    object.session = session.get();
  }

}
