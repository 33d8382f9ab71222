package com.valrabex.cartagena.presentation.activities;

import com.valrabex.cartagena.presentation.presenters.AddressSelectionPresenter;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A {@code Binding<AddressSelectionActivity>} implementation which injects the
 * {@code @Inject} members of {@code AddressSelectionActivity} as well as those
 * inherited from its supertype, {@code BaseActivity}.
 */
public final class AddressSelectionActivity$$InjectAdapter extends Binding<AddressSelectionActivity> {
  private Binding<AddressSelectionPresenter> presenter;
  private Binding<BaseActivity> supertype;

  /** 
   * Creates a new {@code AddressSelectionActivity$$InjectAdapter} and sets basic binding 
   * information, leaving all dependencies unlinked.
   */
  public AddressSelectionActivity$$InjectAdapter() {
    // The first key is for providing instances, the second for member injection. NOT_SINGLETON
    // gives a new instance on each get().
    super("com.valrabex.cartagena.presentation.activities.AddressSelectionActivity", "members/com.valrabex.cartagena.presentation.activities.AddressSelectionActivity", NOT_SINGLETON, AddressSelectionActivity.class);
  }

  /** 
   * {@inheritDoc}
   * <p>
   * This implementation looks up the required {@code Binding<T>}s in the 
   * {@code Linker} and stores them in fields of the binding.
   */
  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    presenter = (Binding<AddressSelectionPresenter>) linker.requestBinding("com.valrabex.cartagena.presentation.presenters.AddressSelectionPresenter", AddressSelectionActivity.class, getClass().getClassLoader());
    // This is BaseActivity's members binding, so the inherited @Inject fields are filled. The
    // flags allow BaseActivity to have no injectable members of its own.
    supertype = (Binding<BaseActivity>) linker.requestBinding("members/com.valrabex.cartagena.presentation.activities.BaseActivity", AddressSelectionActivity.class, getClass().getClassLoader(), false, true);
  }

  /** 
   * {@inheritDoc}
   * <p>
   * This implementation adds an {@code Binding<T>}s for each field with an 
   * {@code @Inject} annotation to the given {@code Set<Binding<?>>}.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Both are members-injection dependencies. Nothing is needed for construction because the
    // default constructor is used.
    injectMembersBindings.add(presenter);
    injectMembersBindings.add(supertype);
  }

  /** 
   * {@inheritDoc}
   * <p>
   * This implementation injects the identified members in dependency 
   * order.
   */
  @Override
  public void injectMembers(AddressSelectionActivity object) {
    // The subclass field is set before the supertype's fields.
    object.presenter = presenter.get();
    supertype.injectMembers(object);
  }

  /** 
   * {@inheritDoc}
   * <p>
   * This implementation constructs a new instance via the default constructor 
   * and injects it as described in {@code injectMembers()}.
   */
  @Override
  public AddressSelectionActivity get() {
    // Android creates activities itself, so activities normally go through injectMembers() rather
    // than this path.
    AddressSelectionActivity result = new AddressSelectionActivity();
    injectMembers(result);
    return result;
  }
}
