package com.valrabex.cartagena.presentation.adapters;

import com.valrabex.cartagena.data.GooglePlacesServiceProxy;

import dagger.Lazy;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A {@code Binding<PlacesAutoCompleteAdapter>} that injects the fields of
 * {@link PlacesAutoCompleteAdapter}.
 */
public final class PlacesAutoCompleteAdapter$$InjectAdapter extends Binding<PlacesAutoCompleteAdapter> {
  /**
   * Binding for the lazy proxy. It is set in attach and read in injectMembers, so attach must run
   * first.
   */
  private Binding<Lazy<GooglePlacesServiceProxy>> mServiceProxy;

  /**
   * Creates a binding for {@code PlacesAutoCompleteAdapter}.
   */
  public PlacesAutoCompleteAdapter$$InjectAdapter() {
    // The provide key is null, so this binding never constructs the adapter. It only injects
    // fields into an existing instance.
    super(null, "members/com.valrabex.cartagena.presentation.adapters.PlacesAutoCompleteAdapter", false, PlacesAutoCompleteAdapter.class);
  }

  /**
   * Attaches the binding to the given linker.
   * Retrieves Bindings for dependencies.
   */
  @Override
  public void attach(Linker linker) {
    // The key string must match the field type exactly, including the Lazy wrapper, or linking
    // fails.
    mServiceProxy = (Binding<Lazy<GooglePlacesServiceProxy>>) linker.requestBinding("dagger.Lazy<com.valrabex.cartagena.data.GooglePlacesServiceProxy>", PlacesAutoCompleteAdapter.class, getClass().getClassLoader());
  }

  /**
   * Adds the member injection dependencies to injectMembersBindings.
   */
  @Override
  public void getDependencies(
      Set<Binding<?>> getBindings,
      Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(mServiceProxy);
  }

  /**
   * Performs field injection on {@code object}.
   */
  @Override
  public void injectMembers(PlacesAutoCompleteAdapter object) {
    // A Lazy is injected, so the proxy itself is only obtained on the first get().
    object.mServiceProxy = mServiceProxy.get();
  }
}
