package com.valrabex.cartagena.domain.usecases;

import com.path.android.jobqueue.JobManager;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A class used by Dagger to inject the fields into {@code UseCaseHandler}
 */
public final class UseCaseHandler$$InjectAdapter extends Binding<UseCaseHandler> {
  /**
   * The field name differs from the constructor parameter; only the key string passed in attach
   * decides what is bound.
   */
  private Binding<JobManager> manager;

  public UseCaseHandler$$InjectAdapter() {
    super("com.valrabex.cartagena.domain.usecases.UseCaseHandler", "members/com.valrabex.cartagena.domain.usecases.UseCaseHandler", NOT_SINGLETON, UseCaseHandler.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @SuppressWarnings("unchecked")
  @Override
  public void attach(Linker linker) {
    manager = (Binding<JobManager>) linker.requestBinding("com.path.android.jobqueue.JobManager", UseCaseHandler.class, getClass().getClassLoader());
  }

  /**
   * Used internally to get a list of transitive dependencies for a binding.
   */
  @Override
  public void getDependencies(Set<Binding<?>> get, Set<Binding<?>> injectMembers) {
    // Added to get, not injectMembers, because JobManager is a constructor argument and
    // UseCaseHandler has no injected fields.
    get.add(manager);
  }

  /**
   * Used internally to provide instances of {@code UseCaseHandler}.
   */
  @Override
  public UseCaseHandler get() {
    // NOT_SINGLETON means each call wraps a newly built handler around whatever JobManager the
    // binding returns.
    UseCaseHandler result = new UseCaseHandler(manager.get());
    return result;
  }
}
