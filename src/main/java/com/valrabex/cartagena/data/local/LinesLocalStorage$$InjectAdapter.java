/*
 * Dagger binding that creates LinesLocalStorage and sets its session field. attach looks up the
 * DaoSession binding by class-name key, and get builds the object with the no-argument constructor
 * before injectMembers assigns session from that binding.
 */
package com.valrabex.cartagena.data.local;

import com.valrabex.cartagena.data.local.dao.DaoSession;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class LinesLocalStorage$$InjectAdapter extends Binding<LinesLocalStorage> {
  private Binding<DaoSession> session;

  public LinesLocalStorage$$InjectAdapter() {
    super("com.valrabex.cartagena.data.local.LinesLocalStorage", "members/com.valrabex.cartagena.data.local.LinesLocalStorage", false, LinesLocalStorage.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    session = (Binding<DaoSession>) linker.requestBinding("com.valrabex.cartagena.data.local.dao.DaoSession", LinesLocalStorage.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(session);
  }

  @Override
  public LinesLocalStorage get() {
    LinesLocalStorage result = new LinesLocalStorage();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(LinesLocalStorage object) {
    // Relies on attach having run; before that the session binding is null.
    object.session = session.get();
  }

}
