/*
 * Supplies TripsLocalStorage objects to the Dagger object graph along with their two field
 * dependencies, a DaoSession and a RoutesRepository. attach looks up both bindings through the
 * linker, and getDependencies reports both for members injection. get creates the object with its
 * no-argument constructor and then sets both fields in injectMembers. attach must run before get,
 * because the two binding fields stay null until then.
 */
package com.valrabex.cartagena.data.local;

import com.valrabex.cartagena.data.local.dao.DaoSession;
import com.valrabex.cartagena.domain.repositories.RoutesRepository;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A Binding for a class's {@code @Inject} constructor, fields, and methods.
 */
@SuppressWarnings("ArraysContainsUnnecessaryArraySizeZero")
public final class TripsLocalStorage$$InjectAdapter extends Binding<TripsLocalStorage> {
  private Binding<DaoSession> session;
  private Binding<RoutesRepository> mRoutesCache;

  public TripsLocalStorage$$InjectAdapter() {
    // The object is registered under a provide key and a members key. The false flag means no
    // instance is kept, so each get call returns a new TripsLocalStorage.
    super("com.valrabex.cartagena.data.local.TripsLocalStorage", "members/com.valrabex.cartagena.data.local.TripsLocalStorage", false, TripsLocalStorage.class);
  }

  @Override public void attach(Linker linker) {
    session = (Binding<DaoSession>) linker.requestBinding("com.valrabex.cartagena.data.local.dao.DaoSession", TripsLocalStorage.class, getClass().getClassLoader());
    // The repository is requested by its interface key, so the object injected is whatever the
    // graph binds to RoutesRepository.
    mRoutesCache = (Binding<RoutesRepository>) linker.requestBinding("com.valrabex.cartagena.domain.repositories.RoutesRepository", TripsLocalStorage.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(session);
    // Both dependencies are fields, so both go into the members set and none into the get set.
    injectMembersBindings.add(mRoutesCache);
  }

  @Override
  public TripsLocalStorage get() {
    TripsLocalStorage result = new TripsLocalStorage();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(TripsLocalStorage object) {
    object.session = session.get();
    // Both fields are set in the same call, just after construction.
    object.mRoutesCache = mRoutesCache.get();
  }

}
