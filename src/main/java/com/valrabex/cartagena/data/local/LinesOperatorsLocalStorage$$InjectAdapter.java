/*
 * Supplies LinesOperatorsLocalStorage objects to Dagger by building each one with its no-argument
 * constructor and then filling its session field from a DaoSession binding. The linker must call
 * attach before get or injectMembers; until then the session binding is null and injecting would
 * throw a NullPointerException.
 */
package com.valrabex.cartagena.data.local;

import com.valrabex.cartagena.data.local.dao.DaoSession;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class LinesOperatorsLocalStorage$$InjectAdapter extends Binding<LinesOperatorsLocalStorage> {

  private Binding<DaoSession> session;

  public LinesOperatorsLocalStorage$$InjectAdapter() {
    super("com.valrabex.cartagena.data.local.LinesOperatorsLocalStorage", "members/com.valrabex.cartagena.data.local.LinesOperatorsLocalStorage", false, LinesOperatorsLocalStorage.class);
  }

  @Override
  public void attach(Linker linker) {
    // The DaoSession is looked up by its class-name key, and this storage class is recorded as the
    // one that needs it.
    session = (Binding<DaoSession>) linker.requestBinding("com.valrabex.cartagena.data.local.dao.DaoSession", LinesOperatorsLocalStorage.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(session);
  }

  @Override
  public LinesOperatorsLocalStorage get() {
    // Each call returns a new object; the false flag passed to the constructor keeps the binding
    // out of singleton scope.
    LinesOperatorsLocalStorage result = new LinesOperatorsLocalStorage();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(LinesOperatorsLocalStorage object) {
    object.session = session.get();
  }

}
