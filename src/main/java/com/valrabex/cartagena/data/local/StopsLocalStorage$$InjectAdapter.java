/*
 * Supplies StopsLocalStorage objects to the Dagger object graph. attach looks up the DaoSession
 * binding, and getDependencies reports it for members injection. get creates the object and fills
 * its session field through injectMembers. attach has to run first, because before it session is
 * null.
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
public final class StopsLocalStorage$$InjectAdapter extends Binding<StopsLocalStorage> {
  private Binding<DaoSession> session;

  public StopsLocalStorage$$InjectAdapter() {
    // The object is registered under a provide key and a members key. The false flag means this
    // binding does not hold on to instances, so every get call builds a new StopsLocalStorage.
    super("com.valrabex.cartagena.data.local.StopsLocalStorage", "members/com.valrabex.cartagena.data.local.StopsLocalStorage", false, StopsLocalStorage.class);
  }

  @Override public void attach(Linker linker) {
    // The requester argument ties any lookup failure for DaoSession to StopsLocalStorage.
    session = (Binding<DaoSession>) linker.requestBinding("com.valrabex.cartagena.data.local.dao.DaoSession", StopsLocalStorage.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // DaoSession is reported only as a members-injection dependency, because it arrives through a
    // field.
    injectMembersBindings.add(session);
  }

  @Override
  public StopsLocalStorage get() {
    StopsLocalStorage result = new StopsLocalStorage();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(StopsLocalStorage object) {
    // Sets the package-visible session field directly.
    object.session = session.get();
  }

}
