/*
 * Supplies RouteStopsLocalStorage objects to the Dagger object graph. attach asks the linker for
 * the DaoSession binding, and getDependencies reports that binding as a members-injection
 * dependency. get builds the object with its no-argument constructor and then fills its session
 * field. attach must run before get or injectMembers, because session stays null until it does.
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
public final class RouteStopsLocalStorage$$InjectAdapter extends Binding<RouteStopsLocalStorage> {
  private Binding<DaoSession> session;

  public RouteStopsLocalStorage$$InjectAdapter() {
    // The first key is the provide key and the second is the members key under which this adapter
    // can be found. The false flag means this binding does not cache, so each get call builds a
    // new RouteStopsLocalStorage.
    super("com.valrabex.cartagena.data.local.RouteStopsLocalStorage", "members/com.valrabex.cartagena.data.local.RouteStopsLocalStorage", false, RouteStopsLocalStorage.class);
  }

  @Override public void attach(Linker linker) {
    // The binding is found by the fully qualified DaoSession key. The storage class is passed as
    // the requester, so a missing binding can be reported against it.
    session = (Binding<DaoSession>) linker.requestBinding("com.valrabex.cartagena.data.local.dao.DaoSession", RouteStopsLocalStorage.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // session is listed only among the members bindings, because the constructor takes no
    // arguments and the DaoSession reaches the object through its field.
    injectMembersBindings.add(session);
  }

  @Override
  public RouteStopsLocalStorage get() {
    RouteStopsLocalStorage result = new RouteStopsLocalStorage();
    // Injection happens after construction, so session is null while the constructor runs.
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(RouteStopsLocalStorage object) {
    object.session = session.get();
  }

}
