/*
 * Dagger binding that builds UpdateTopologyInfoUseCaseJob objects and fills their twelve @Inject
 * fields. The Linker calls attach first, which resolves one Binding per dependency by its string
 * key; getDependencies then reports those bindings so the graph can be checked and linked. After
 * that, get creates a job with its no-argument constructor and hands it to injectMembers, which
 * copies each binding's current value into the matching package-visible field of the job. The
 * order matters: get and injectMembers read the Binding fields that only attach sets, so before
 * attach they are still null.
 */
package com.valrabex.cartagena.domain.usecases;

import android.content.Context;

import com.valrabex.cartagena.domain.repositories.CartographyRepository;
import com.valrabex.cartagena.domain.repositories.LinesRepository;
import com.valrabex.cartagena.domain.repositories.MunicipalitiesRepository;
import com.valrabex.cartagena.domain.repositories.OperatorsRepository;
import com.valrabex.cartagena.domain.repositories.ProvincesRepository;
import com.valrabex.cartagena.domain.repositories.RouteStopsRepository;
import com.valrabex.cartagena.domain.repositories.RoutesRepository;
import com.valrabex.cartagena.domain.repositories.StopsRepository;
import com.valrabex.cartagena.domain.repositories.TripsRepository;
import com.valrabex.cartagena.domain.repositories.VersionsRepository;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A class used by Dagger to inject the fields into {@code UpdateTopologyInfoUseCaseJob}
 */
public final class UpdateTopologyInfoUseCaseJob$$InjectAdapter extends Binding<UpdateTopologyInfoUseCaseJob> {
  /**
   * One resolved binding per injected field of the job; each stays null until attach assigns it,
   * and each is read on every injectMembers call.
   */
  private Binding<UseCaseExecutor> mExecutor;
  private Binding<VersionsRepository> mVersionsRepository;
  private Binding<LinesRepository> mLinesRepository;
  private Binding<RoutesRepository> mRoutesRepository;
  private Binding<StopsRepository> mStopsRepository;
  private Binding<RouteStopsRepository> mRouteStopsRepository;
  private Binding<TripsRepository> mTripsRepository;
  private Binding<CartographyRepository> mCartographyRepository;
  private Binding<OperatorsRepository> mOperatorsRepository;
  private Binding<ProvincesRepository> mProvincesRepository;
  private Binding<MunicipalitiesRepository> mMunicipalitiesRepository;
  /**
   * Requested under the plain type key with no qualifier, so whatever Context binding the graph
   * supplies is what the job receives.
   */
  private Binding<Context> context;

  public UpdateTopologyInfoUseCaseJob$$InjectAdapter() {
    // The first key is used when the job itself is requested and the "members/" key when only its
    // fields are injected; NOT_SINGLETON means every get call builds a fresh job rather than
    // reusing one.
    super("com.valrabex.cartagena.domain.usecases.UpdateTopologyInfoUseCaseJob", "members/com.valrabex.cartagena.domain.usecases.UpdateTopologyInfoUseCaseJob", NOT_SINGLETON, UpdateTopologyInfoUseCaseJob.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @SuppressWarnings("unchecked")
  @Override
  public void attach(Linker linker) {
    // Each request names the job class as the one requiring the dependency and passes this class's
    // loader so the linker can load the binding; the keys must match the fully qualified type
    // names of the job's fields exactly or linking fails for that entry.
    mExecutor = (Binding<UseCaseExecutor>) linker.requestBinding("com.valrabex.cartagena.domain.usecases.UseCaseExecutor", UpdateTopologyInfoUseCaseJob.class, getClass().getClassLoader());
    mVersionsRepository = (Binding<VersionsRepository>) linker.requestBinding("com.valrabex.cartagena.domain.repositories.VersionsRepository", UpdateTopologyInfoUseCaseJob.class, getClass().getClassLoader());
    mLinesRepository = (Binding<LinesRepository>) linker.requestBinding("com.valrabex.cartagena.domain.repositories.LinesRepository", UpdateTopologyInfoUseCaseJob.class, getClass().getClassLoader());
    mRoutesRepository = (Binding<RoutesRepository>) linker.requestBinding("com.valrabex.cartagena.domain.repositories.RoutesRepository", UpdateTopologyInfoUseCaseJob.class, getClass().getClassLoader());
    mStopsRepository = (Binding<StopsRepository>) linker.requestBinding("com.valrabex.cartagena.domain.repositories.StopsRepository", UpdateTopologyInfoUseCaseJob.class, getClass().getClassLoader());
    mRouteStopsRepository = (Binding<RouteStopsRepository>) linker.requestBinding("com.valrabex.cartagena.domain.repositories.RouteStopsRepository", UpdateTopologyInfoUseCaseJob.class, getClass().getClassLoader());
    mTripsRepository = (Binding<TripsRepository>) linker.requestBinding("com.valrabex.cartagena.domain.repositories.TripsRepository", UpdateTopologyInfoUseCaseJob.class, getClass().getClassLoader());
    mCartographyRepository = (Binding<CartographyRepository>) linker.requestBinding("com.valrabex.cartagena.domain.repositories.CartographyRepository", UpdateTopologyInfoUseCaseJob.class, getClass().getClassLoader());
    mOperatorsRepository = (Binding<OperatorsRepository>) linker.requestBinding("com.valrabex.cartagena.domain.repositories.OperatorsRepository", UpdateTopologyInfoUseCaseJob.class, getClass().getClassLoader());
    mProvincesRepository = (Binding<ProvincesRepository>) linker.requestBinding("com.valrabex.cartagena.domain.repositories.ProvincesRepository", UpdateTopologyInfoUseCaseJob.class, getClass().getClassLoader());
    mMunicipalitiesRepository = (Binding<MunicipalitiesRepository>) linker.requestBinding("com.valrabex.cartagena.domain.repositories.MunicipalitiesRepository", UpdateTopologyInfoUseCaseJob.class, getClass().getClassLoader());
    context = (Binding<Context>) linker.requestBinding("android.content.Context", UpdateTopologyInfoUseCaseJob.class, getClass().getClassLoader());
  }

  /**
   * Used internally to get a list of transitive dependencies for a binding.
   */
  @Override
  public void getDependencies(Set<Binding<?>> get, Set<Binding<?>> injectMembers) {
    // Every dependency goes into injectMembers and none into get, because all of them are assigned
    // to fields after construction; the job's constructor takes no arguments, so nothing is needed
    // to build it.
    injectMembers.add(mExecutor);
    injectMembers.add(mVersionsRepository);
    injectMembers.add(mLinesRepository);
    injectMembers.add(mRoutesRepository);
    injectMembers.add(mStopsRepository);
    injectMembers.add(mRouteStopsRepository);
    injectMembers.add(mTripsRepository);
    injectMembers.add(mCartographyRepository);
    injectMembers.add(mOperatorsRepository);
    injectMembers.add(mProvincesRepository);
    injectMembers.add(mMunicipalitiesRepository);
    injectMembers.add(context);
  }

  /**
   * Used internally to provide instances of {@code UpdateTopologyInfoUseCaseJob}
   * with their fields injected.
   */
  @Override
  public UpdateTopologyInfoUseCaseJob get() {
    // The object is fully populated before it is returned, so callers of get never see a job with
    // null injected fields once linking is done.
    UpdateTopologyInfoUseCaseJob result = new UpdateTopologyInfoUseCaseJob();
    injectMembers(result);
    return result;
  }

  /**
   * Assigns fields on, and calls the {@code @Inject} methods of {@code object}.
   * This method is useful when an object is constructed outside of Dagger,
   * but still wants to have its members injected.
   */
  @Override
  public void injectMembers(UpdateTopologyInfoUseCaseJob object) {
    // Each get on a binding is made again per call, and since the adapter is not a singleton,
    // whether two jobs share a repository instance depends only on how that repository is bound in
    // the graph.
    object.mExecutor = mExecutor.get();
    object.mVersionsRepository = mVersionsRepository.get();
    object.mLinesRepository = mLinesRepository.get();
    object.mRoutesRepository = mRoutesRepository.get();
    object.mStopsRepository = mStopsRepository.get();
    object.mRouteStopsRepository = mRouteStopsRepository.get();
    object.mTripsRepository = mTripsRepository.get();
    object.mCartographyRepository = mCartographyRepository.get();
    object.mOperatorsRepository = mOperatorsRepository.get();
    object.mProvincesRepository = mProvincesRepository.get();
    object.mMunicipalitiesRepository = mMunicipalitiesRepository.get();
    object.context = context.get();
  }
}
