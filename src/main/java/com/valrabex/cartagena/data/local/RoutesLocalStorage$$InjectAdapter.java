/*
 * Supplies RoutesLocalStorage objects to the Dagger object graph. attach asks the linker for the
 * DaoSession binding. get creates the object with its no-argument constructor and then sets its
 * session field through injectMembers. attach must run before get, or session.get() has no binding
 * to call.
 */
package com.valrabex.cartagena.data.local;

import com.valrabex.cartagena.data.local.dao.DaoSession;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A Binding for a class's {@code @Inject} constructor, fields, and methods.
 */
@SuppressWarnings("ArraysContainsUnnecessaryArraySizeZero")
public final class RoutesLocalStorage$$InjectAdapter extends Binding<RoutesLocalStorage> {
  private Binding<DaoSession> session;

  public RoutesLocalStorage$$InjectAdapter() {
    // The object is registered under both a provide key and a members key. The false flag means
    // this binding keeps no instance, so every get call builds a new RoutesLocalStorage.
    super("com.valrabex.cartagena.data.local.RoutesLocalStorage", "members/com.valrabex.cartagena.data.local.RoutesLocalStorage", false, RoutesLocalStorage.class);
  }

  @Override public void attach(Linker linker) {
    // RoutesLocalStorage.class is passed as the requester of the DaoSession binding, so a lookup
    // failure names this class.
    session = (Binding<DaoSession>) linker.requestBinding("com.valrabex.cartagena.data.local.dao.DaoSession", RoutesLocalStorage.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // The DaoSession is a members dependency only, because it is set on a field rather than passed
    // to the constructor.
    injectMembersBindings.add(session);
  }

  @Override
  public RoutesLocalStorage get() {
    RoutesLocalStorage result = new RoutesLocalStorage();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(RoutesLocalStorage object) {
    // Assigns straight to the package-visible field, which is why the field cannot be private.
    object.session = session.get();
  }

}
