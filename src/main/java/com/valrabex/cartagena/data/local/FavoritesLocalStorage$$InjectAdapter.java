/*
 * Dagger binding that builds FavoritesLocalStorage and injects its two fields. attach resolves the
 * DaoSession and StopsLocalStorage bindings by class-name key. get calls the no-argument
 * constructor and then injectMembers, which assigns each field from its binding. attach must run
 * before either of them, or the bindings are still null.
 */
package com.valrabex.cartagena.data.local;

import com.valrabex.cartagena.data.local.dao.DaoSession;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class FavoritesLocalStorage$$InjectAdapter extends Binding<FavoritesLocalStorage> {
  private Binding<DaoSession> session;
  private Binding<StopsLocalStorage> stopsStorage;

  public FavoritesLocalStorage$$InjectAdapter() {
    super("com.valrabex.cartagena.data.local.FavoritesLocalStorage", "members/com.valrabex.cartagena.data.local.FavoritesLocalStorage", false, FavoritesLocalStorage.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    session = (Binding<DaoSession>) linker.requestBinding("com.valrabex.cartagena.data.local.dao.DaoSession", FavoritesLocalStorage.class, getClass().getClassLoader());
    stopsStorage = (Binding<StopsLocalStorage>) linker.requestBinding("com.valrabex.cartagena.data.local.StopsLocalStorage", FavoritesLocalStorage.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(session);
    // Both dependencies are field injections, so both go in the members-injection set rather than
    // in getBindings.
    injectMembersBindings.add(stopsStorage);
  }

  @Override
  public FavoritesLocalStorage get() {
    FavoritesLocalStorage result = new FavoritesLocalStorage();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(FavoritesLocalStorage object) {
    object.session = session.get();
    object.stopsStorage = stopsStorage.get();
  }

}
