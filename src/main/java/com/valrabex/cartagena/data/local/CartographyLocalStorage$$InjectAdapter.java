/*
 * Dagger binding that builds CartographyLocalStorage and fills its session field. attach must run
 * first: it looks up the DaoSession binding by its class-name key. get then calls the no-argument
 * constructor and injectMembers, which copies session.get() into the field. Without attach the
 * stored binding is still null and injection fails.
 */
package com.valrabex.cartagena.data.local;

import com.valrabex.cartagena.data.local.dao.DaoSession;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class CartographyLocalStorage$$InjectAdapter extends Binding<CartographyLocalStorage> {
  private Binding<DaoSession> session;

  public CartographyLocalStorage$$InjectAdapter() {
    super("com.valrabex.cartagena.data.local.CartographyLocalStorage", "members/com.valrabex.cartagena.data.local.CartographyLocalStorage", false, CartographyLocalStorage.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    session = (Binding<DaoSession>) linker.requestBinding("com.valrabex.cartagena.data.local.dao.DaoSession", CartographyLocalStorage.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // The session goes in the members-injection set because it is a field, not a constructor
    // argument.
    injectMembersBindings.add(session);
  }

  @Override
  public CartographyLocalStorage get() {
    CartographyLocalStorage result = new CartographyLocalStorage();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(CartographyLocalStorage object) {
    object.session = session.get();
  }

}
