/*
 * Gives Dagger a way to produce OperatorsLocalStorage: it constructs the object with no arguments
 * and then assigns its session field from the resolved DaoSession binding. The linker must call
 * attach first; calling get or injectMembers before that dereferences a null binding.
 */
package com.valrabex.cartagena.data.local;

import com.valrabex.cartagena.data.local.dao.DaoSession;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class OperatorsLocalStorage$$InjectAdapter extends Binding<OperatorsLocalStorage> {

  private Binding<DaoSession> session;

  public OperatorsLocalStorage$$InjectAdapter() {
    super("com.valrabex.cartagena.data.local.OperatorsLocalStorage", "members/com.valrabex.cartagena.data.local.OperatorsLocalStorage", false, OperatorsLocalStorage.class);
  }

  @Override
  public void attach(Linker linker) {
    // The DaoSession binding is requested by its class-name key, with OperatorsLocalStorage
    // recorded as the class that requires it.
    session = (Binding<DaoSession>) linker.requestBinding("com.valrabex.cartagena.data.local.dao.DaoSession", OperatorsLocalStorage.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(session);
  }

  @Override
  public OperatorsLocalStorage get() {
    // Each call gives a new instance; the false flag in the constructor leaves this binding
    // unscoped.
    OperatorsLocalStorage result = new OperatorsLocalStorage();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(OperatorsLocalStorage object) {
    object.session = session.get();
  }

}
