/*
 * Registers with the Dagger 1 runtime the fourteen provide methods of InteractorsModule, one
 * ProvidesBinding subclass per method, each keyed by the fully qualified name of the use-case
 * interface it supplies. The runtime builds the module with newModule, then calls getBindings to
 * contribute every adapter under its key. For each adapter it then calls attach to resolve the
 * binding of its single dependency, getDependencies to report that dependency for graph checks,
 * and get to produce a value. All adapters share the one module instance passed to getBindings,
 * and each get forwards the resolved dependency to the matching provide overload.
 */
package com.valrabex.cartagena.domain.interactors;

import com.valrabex.cartagena.domain.usecases.ObtainArrivalTimesUseCase;
import com.valrabex.cartagena.domain.usecases.ObtainArrivalTimesUseCaseJob;
import com.valrabex.cartagena.domain.usecases.ObtainCartographyUseCase;
import com.valrabex.cartagena.domain.usecases.ObtainCartographyUseCaseJob;
import com.valrabex.cartagena.domain.usecases.ObtainFavoriteStopsUseCase;
import com.valrabex.cartagena.domain.usecases.ObtainFavoriteStopsUseCaseJob;
import com.valrabex.cartagena.domain.usecases.ObtainLinesUseCase;
import com.valrabex.cartagena.domain.usecases.ObtainLinesUseCaseJob;
import com.valrabex.cartagena.domain.usecases.ObtainMunicipalitiesUseCase;
import com.valrabex.cartagena.domain.usecases.ObtainMunicipalitiesUseCaseJob;
import com.valrabex.cartagena.domain.usecases.ObtainOperatorsUseCase;
import com.valrabex.cartagena.domain.usecases.ObtainOperatorsUseCaseJob;
import com.valrabex.cartagena.domain.usecases.ObtainProvincesUseCase;
import com.valrabex.cartagena.domain.usecases.ObtainProvincesUseCaseJob;
import com.valrabex.cartagena.domain.usecases.ObtainRouteStopsUseCase;
import com.valrabex.cartagena.domain.usecases.ObtainRouteStopsUseCaseJob;
import com.valrabex.cartagena.domain.usecases.ObtainRoutesUseCase;
import com.valrabex.cartagena.domain.usecases.ObtainRoutesUseCaseJob;
import com.valrabex.cartagena.domain.usecases.ObtainStopsUseCase;
import com.valrabex.cartagena.domain.usecases.ObtainStopsUseCaseJob;
import com.valrabex.cartagena.domain.usecases.ObtainTripsUseCase;
import com.valrabex.cartagena.domain.usecases.ObtainTripsUseCaseJob;
import com.valrabex.cartagena.domain.usecases.SetFavoriteStopUseCase;
import com.valrabex.cartagena.domain.usecases.SetFavoriteStopUseCaseJob;
import com.valrabex.cartagena.domain.usecases.UpdateTopologyInfoUseCase;
import com.valrabex.cartagena.domain.usecases.UpdateTopologyInfoUseCaseJob;
import com.valrabex.cartagena.domain.usecases.UseCaseExecutor;
import com.valrabex.cartagena.domain.usecases.UseCaseHandler;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

/**
 * A manifest of {@code @Provides} methods for {@link InteractorsModule}.
 */
public final class InteractorsModule$$ModuleAdapter extends ModuleAdapter<InteractorsModule> {
  /**
   * Members-injection key for UpdateTopologyReceiver, mirroring the injects entry of the module
   * annotation; the "members/" prefix asks for the fields of an existing receiver object to be
   * filled in rather than for one to be constructed.
   */
  private static final String[] INJECTS = { "members/com.valrabex.cartagena.alarms.UpdateTopologyReceiver", };
  /**
   * Empty: the module requests no static field injection.
   */
  private static final Class<?>[] STATIC_INJECTIONS = new Class<?>[] {
  };
  /**
   * Empty: no other modules are included, so every job and handler binding the adapters request
   * has to come from other modules in the same graph.
   */
  private static final Class<?>[] INCLUDES = new Class<?>[] {
  };

  public InteractorsModule$$ModuleAdapter() {
    // Arguments in order are module class, injects keys, static injections, overrides false,
    // includes, complete false and library true, matching the module annotation; complete false
    // allows dependencies bound outside this module, and library true keeps unused bindings here
    // from failing validation.
    super(InteractorsModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }

  @Override 
  public InteractorsModule newModule() {
    // InteractorsModule has no fields, so any fresh instance behaves the same as one supplied by a
    // caller.
    return new InteractorsModule();
  }

  /**
   * Each key must be spelled exactly as the fully qualified type name consumers inject; renaming
   * or moving a use-case interface means changing both the key here and the key passed to that
   * adapter's constructor.
   */
  @Override 
  public void getBindings(BindingsGroup bindings, InteractorsModule module) {
    // The only entry whose dependency is not a Job class: this adapter requests UseCaseHandler
    // instead.
    bindings.contributeProvidesBinding("com.valrabex.cartagena.domain.usecases.UseCaseExecutor", new ProvideProvidesAdapter(module));
    bindings.contributeProvidesBinding("com.valrabex.cartagena.domain.usecases.ObtainLinesUseCase", new ProvideProvidesAdapter2(module));
    bindings.contributeProvidesBinding("com.valrabex.cartagena.domain.usecases.ObtainOperatorsUseCase", new ProvideProvidesAdapter3(module));
    bindings.contributeProvidesBinding("com.valrabex.cartagena.domain.usecases.ObtainProvincesUseCase", new ProvideProvidesAdapter4(module));
    bindings.contributeProvidesBinding("com.valrabex.cartagena.domain.usecases.ObtainMunicipalitiesUseCase", new ProvideProvidesAdapter5(module));
    bindings.contributeProvidesBinding("com.valrabex.cartagena.domain.usecases.ObtainRoutesUseCase", new ProvideProvidesAdapter6(module));
    bindings.contributeProvidesBinding("com.valrabex.cartagena.domain.usecases.ObtainRouteStopsUseCase", new ProvideProvidesAdapter7(module));
    bindings.contributeProvidesBinding("com.valrabex.cartagena.domain.usecases.ObtainArrivalTimesUseCase", new ProvideProvidesAdapter8(module));
    bindings.contributeProvidesBinding("com.valrabex.cartagena.domain.usecases.ObtainTripsUseCase", new ProvideProvidesAdapter9(module));
    bindings.contributeProvidesBinding("com.valrabex.cartagena.domain.usecases.ObtainCartographyUseCase", new ProvideProvidesAdapter10(module));
    // Example of the unscoped group: a request for UpdateTopologyInfoUseCase reaches
    // ProvideProvidesAdapter11, which asks its UpdateTopologyInfoUseCaseJob binding for an
    // instance on every call; this entry and the three after it pass false as the singleton flag.
    bindings.contributeProvidesBinding("com.valrabex.cartagena.domain.usecases.UpdateTopologyInfoUseCase", new ProvideProvidesAdapter11(module));
    bindings.contributeProvidesBinding("com.valrabex.cartagena.domain.usecases.ObtainStopsUseCase", new ProvideProvidesAdapter12(module));
    bindings.contributeProvidesBinding("com.valrabex.cartagena.domain.usecases.ObtainFavoriteStopsUseCase", new ProvideProvidesAdapter13(module));
    bindings.contributeProvidesBinding("com.valrabex.cartagena.domain.usecases.SetFavoriteStopUseCase", new ProvideProvidesAdapter14(module));
  }

  /**
   * A {@code Provides} method binding for
   * {@link InteractorsModule#provide(SetFavoriteStopUseCaseJob)}.
   */
  public static final class ProvideProvidesAdapter14 extends ProvidesBinding<SetFavoriteStopUseCase>  {
    /**
     * Module instance shared by all fourteen adapters; get calls its provide overload for
     * SetFavoriteStopUseCaseJob.
     */
    private final InteractorsModule module;
    /**
     * Binding for the job dependency; it stays null until attach runs, so get must not be called
     * before linking or it throws a NullPointerException.
     */
    private Binding<SetFavoriteStopUseCaseJob> job;

    public ProvideProvidesAdapter14(InteractorsModule module) {
      // Key, singleton flag false to match the unscoped provide method, then the module class and
      // method names that identify this provider when the runtime reports errors.
      super("com.valrabex.cartagena.domain.usecases.SetFavoriteStopUseCase", false, "com.valrabex.cartagena.domain.interactors.InteractorsModule", "provide");
      this.module = module;
      // Marks the binding as library, as the module's library setting requires, so a graph where
      // nobody injects SetFavoriteStopUseCase still validates.
      setLibrary(true);
    }

    @Override 
    public void attach(Linker linker) {
      // Looks the job up by key, recording InteractorsModule as the requester and handing over
      // this class's loader so the linker can load the job type; the cast is unchecked and relies
      // on the key naming exactly that type.
      job = (Binding<SetFavoriteStopUseCaseJob>) linker.requestBinding("com.valrabex.cartagena.domain.usecases.SetFavoriteStopUseCaseJob", InteractorsModule.class, getClass().getClassLoader());
    }

    @Override 
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // Reports the job as a get-time dependency so linking and cycle checks see it;
      // injectMembersBindings is left untouched because this provider injects no fields.
      getBindings.add(job);
    }

    @Override 
    public SetFavoriteStopUseCase get() {
      // Fetches the job through its binding and returns the same object typed as
      // SetFavoriteStopUseCase; with the singleton flag false, every request repeats this lookup.
      return module.provide(job.get());
    }
  }

  /**
   * A {@code Provides} method binding for
   * {@link InteractorsModule#provide(ObtainFavoriteStopsUseCaseJob)}.
   */
  public static final class ProvideProvidesAdapter13 extends ProvidesBinding<ObtainFavoriteStopsUseCase>  {
    private final InteractorsModule module;
    private Binding<ObtainFavoriteStopsUseCaseJob> job;

    public ProvideProvidesAdapter13(InteractorsModule module) {
      // Unscoped like its neighbours: the flag is false, so each request for
      // ObtainFavoriteStopsUseCase goes back through the job binding.
      super("com.valrabex.cartagena.domain.usecases.ObtainFavoriteStopsUseCase", false, "com.valrabex.cartagena.domain.interactors.InteractorsModule", "provide");
      this.module = module;
      setLibrary(true);
    }

    @Override 
    public void attach(Linker linker) {
      // Resolves the ObtainFavoriteStopsUseCaseJob binding; this must happen before get is used.
      job = (Binding<ObtainFavoriteStopsUseCaseJob>) linker.requestBinding("com.valrabex.cartagena.domain.usecases.ObtainFavoriteStopsUseCaseJob", InteractorsModule.class, getClass().getClassLoader());
    }

    @Override 
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(job);
    }

    @Override 
    public ObtainFavoriteStopsUseCase get() {
      // The provide overload returns its argument unchanged, so the value is whatever the job
      // binding yields.
      return module.provide(job.get());
    }
  }

  /**
   * A {@code Provides} method binding for
   * {@link InteractorsModule#provide(ObtainStopsUseCaseJob)}.
   */
  public static final class ProvideProvidesAdapter12 extends ProvidesBinding<ObtainStopsUseCase>  {
    private final InteractorsModule module;
    private Binding<ObtainStopsUseCaseJob> job;

    public ProvideProvidesAdapter12(InteractorsModule module) {
      // Flag false, matching the provide method for ObtainStopsUseCase, which carries no
      // @Singleton.
      super("com.valrabex.cartagena.domain.usecases.ObtainStopsUseCase", false, "com.valrabex.cartagena.domain.interactors.InteractorsModule", "provide");
      this.module = module;
      setLibrary(true);
    }

    @Override 
    public void attach(Linker linker) {
      // The key string has to name ObtainStopsUseCaseJob exactly, or the linker will not find the
      // binding the cast assumes.
      job = (Binding<ObtainStopsUseCaseJob>) linker.requestBinding("com.valrabex.cartagena.domain.usecases.ObtainStopsUseCaseJob", InteractorsModule.class, getClass().getClassLoader());
    }

    @Override 
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(job);
    }

    @Override 
    public ObtainStopsUseCase get() {
      // No caching happens here; repeated calls each ask the job binding again.
      return module.provide(job.get());
    }
  }

  /**
   * A {@code Provides} method binding for
   * {@link InteractorsModule#provide(UpdateTopologyInfoUseCaseJob)}.
   */
  public static final class ProvideProvidesAdapter11 extends ProvidesBinding<UpdateTopologyInfoUseCase>  {
    private final InteractorsModule module;
    private Binding<UpdateTopologyInfoUseCaseJob> job;

    public ProvideProvidesAdapter11(InteractorsModule module) {
      // Flag false, the last of the four unscoped adapters in the order they are contributed.
      super("com.valrabex.cartagena.domain.usecases.UpdateTopologyInfoUseCase", false, "com.valrabex.cartagena.domain.interactors.InteractorsModule", "provide");
      this.module = module;
      setLibrary(true);
    }

    @Override 
    public void attach(Linker linker) {
      // Links the job that UpdateTopologyReceiver ultimately depends on when it asks for
      // UpdateTopologyInfoUseCase.
      job = (Binding<UpdateTopologyInfoUseCaseJob>) linker.requestBinding("com.valrabex.cartagena.domain.usecases.UpdateTopologyInfoUseCaseJob", InteractorsModule.class, getClass().getClassLoader());
    }

    @Override 
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(job);
    }

    @Override 
    public UpdateTopologyInfoUseCase get() {
      // Each call delegates to the job binding, so a new job is returned exactly when that binding
      // builds one.
      return module.provide(job.get());
    }
  }

  /**
   * A {@code Provides} method binding for
   * {@link InteractorsModule#provide(ObtainCartographyUseCaseJob)}.
   */
  public static final class ProvideProvidesAdapter10 extends ProvidesBinding<ObtainCartographyUseCase>  {
    private final InteractorsModule module;
    private Binding<ObtainCartographyUseCaseJob> job;

    public ProvideProvidesAdapter10(InteractorsModule module) {
      // Singleton flag true here and in every adapter that follows, matching @Singleton on the
      // provide methods; the runtime then calls get once per graph and hands every consumer that
      // first value.
      super("com.valrabex.cartagena.domain.usecases.ObtainCartographyUseCase", true, "com.valrabex.cartagena.domain.interactors.InteractorsModule", "provide");
      this.module = module;
      setLibrary(true);
    }

    @Override 
    public void attach(Linker linker) {
      // Requests ObtainCartographyUseCaseJob under InteractorsModule as requester, like all
      // adapters in this class.
      job = (Binding<ObtainCartographyUseCaseJob>) linker.requestBinding("com.valrabex.cartagena.domain.usecases.ObtainCartographyUseCaseJob", InteractorsModule.class, getClass().getClassLoader());
    }

    @Override 
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(job);
    }

    @Override 
    public ObtainCartographyUseCase get() {
      // Runs only on the first request because of the singleton flag; later consumers reuse the
      // cached cartography use case.
      return module.provide(job.get());
    }
  }

  /**
   * A {@code Provides} method binding for
   * {@link InteractorsModule#provide(ObtainTripsUseCaseJob)}.
   */
  public static final class ProvideProvidesAdapter9 extends ProvidesBinding<ObtainTripsUseCase>  {
    private final InteractorsModule module;
    private Binding<ObtainTripsUseCaseJob> job;

    public ProvideProvidesAdapter9(InteractorsModule module) {
      // Singleton key for ObtainTripsUseCase; provider names as in the other adapters.
      super("com.valrabex.cartagena.domain.usecases.ObtainTripsUseCase", true, "com.valrabex.cartagena.domain.interactors.InteractorsModule", "provide");
      this.module = module;
      setLibrary(true);
    }

    @Override 
    public void attach(Linker linker) {
      // Linking the trips job here is what lets the module be declared incomplete: the job's own
      // binding lives outside this module.
      job = (Binding<ObtainTripsUseCaseJob>) linker.requestBinding("com.valrabex.cartagena.domain.usecases.ObtainTripsUseCaseJob", InteractorsModule.class, getClass().getClassLoader());
    }

    @Override 
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(job);
    }

    @Override 
    public ObtainTripsUseCase get() {
      // Returns the job cast to its interface, cached after the first call.
      return module.provide(job.get());
    }
  }

  /**
   * A {@code Provides} method binding for
   * {@link InteractorsModule#provide(ObtainArrivalTimesUseCaseJob)}.
   */
  public static final class ProvideProvidesAdapter8 extends ProvidesBinding<ObtainArrivalTimesUseCase>  {
    private final InteractorsModule module;
    private Binding<ObtainArrivalTimesUseCaseJob> job;

    public ProvideProvidesAdapter8(InteractorsModule module) {
      // Singleton flag true, so all consumers of ObtainArrivalTimesUseCase share one job.
      super("com.valrabex.cartagena.domain.usecases.ObtainArrivalTimesUseCase", true, "com.valrabex.cartagena.domain.interactors.InteractorsModule", "provide");
      this.module = module;
      setLibrary(true);
    }

    @Override 
    public void attach(Linker linker) {
      // Resolves the arrival-times job binding; a missing binding surfaces during linking, not
      // here.
      job = (Binding<ObtainArrivalTimesUseCaseJob>) linker.requestBinding("com.valrabex.cartagena.domain.usecases.ObtainArrivalTimesUseCaseJob", InteractorsModule.class, getClass().getClassLoader());
    }

    @Override 
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(job);
    }

    @Override 
    public ObtainArrivalTimesUseCase get() {
      // Same forwarding as the other adapters: job binding first, then the provide overload.
      return module.provide(job.get());
    }
  }

  /**
   * A {@code Provides} method binding for
   * {@link InteractorsModule#provide(ObtainRouteStopsUseCaseJob)}.
   */
  public static final class ProvideProvidesAdapter7 extends ProvidesBinding<ObtainRouteStopsUseCase>  {
    private final InteractorsModule module;
    private Binding<ObtainRouteStopsUseCaseJob> job;

    public ProvideProvidesAdapter7(InteractorsModule module) {
      // Singleton key for ObtainRouteStopsUseCase.
      super("com.valrabex.cartagena.domain.usecases.ObtainRouteStopsUseCase", true, "com.valrabex.cartagena.domain.interactors.InteractorsModule", "provide");
      this.module = module;
      setLibrary(true);
    }

    @Override 
    public void attach(Linker linker) {
      // The route-stops job binding is requested by key like the rest.
      job = (Binding<ObtainRouteStopsUseCaseJob>) linker.requestBinding("com.valrabex.cartagena.domain.usecases.ObtainRouteStopsUseCaseJob", InteractorsModule.class, getClass().getClassLoader());
    }

    @Override 
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(job);
    }

    @Override 
    public ObtainRouteStopsUseCase get() {
      // Cached after the first call, like every singleton adapter.
      return module.provide(job.get());
    }
  }

  /**
   * A {@code Provides} method binding for
   * {@link InteractorsModule#provide(ObtainRoutesUseCaseJob)}.
   */
  public static final class ProvideProvidesAdapter6 extends ProvidesBinding<ObtainRoutesUseCase>  {
    private final InteractorsModule module;
    private Binding<ObtainRoutesUseCaseJob> job;

    public ProvideProvidesAdapter6(InteractorsModule module) {
      // Singleton key for ObtainRoutesUseCase.
      super("com.valrabex.cartagena.domain.usecases.ObtainRoutesUseCase", true, "com.valrabex.cartagena.domain.interactors.InteractorsModule", "provide");
      this.module = module;
      setLibrary(true);
    }

    @Override 
    public void attach(Linker linker) {
      // Resolves the routes job binding.
      job = (Binding<ObtainRoutesUseCaseJob>) linker.requestBinding("com.valrabex.cartagena.domain.usecases.ObtainRoutesUseCaseJob", InteractorsModule.class, getClass().getClassLoader());
    }

    @Override 
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(job);
    }

    @Override 
    public ObtainRoutesUseCase get() {
      // Forwards the routes job unchanged.
      return module.provide(job.get());
    }
  }

  /**
   * A {@code Provides} method binding for
   * {@link InteractorsModule#provide(ObtainMunicipalitiesUseCaseJob)}.
   */
  public static final class ProvideProvidesAdapter5 extends ProvidesBinding<ObtainMunicipalitiesUseCase>  {
    private final InteractorsModule module;
    private Binding<ObtainMunicipalitiesUseCaseJob> job;

    public ProvideProvidesAdapter5(InteractorsModule module) {
      // Singleton key for ObtainMunicipalitiesUseCase.
      super("com.valrabex.cartagena.domain.usecases.ObtainMunicipalitiesUseCase", true, "com.valrabex.cartagena.domain.interactors.InteractorsModule", "provide");
      this.module = module;
      setLibrary(true);
    }

    @Override 
    public void attach(Linker linker) {
      // Resolves the municipalities job binding.
      job = (Binding<ObtainMunicipalitiesUseCaseJob>) linker.requestBinding("com.valrabex.cartagena.domain.usecases.ObtainMunicipalitiesUseCaseJob", InteractorsModule.class, getClass().getClassLoader());
    }

    @Override 
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(job);
    }

    @Override 
    public ObtainMunicipalitiesUseCase get() {
      // Forwards the municipalities job unchanged.
      return module.provide(job.get());
    }
  }

  /**
   * A {@code Provides} method binding for
   * {@link InteractorsModule#provide(ObtainProvincesUseCaseJob)}.
   */
  public static final class ProvideProvidesAdapter4 extends ProvidesBinding<ObtainProvincesUseCase>  {
    private final InteractorsModule module;
    private Binding<ObtainProvincesUseCaseJob> job;

    public ProvideProvidesAdapter4(InteractorsModule module) {
      // Singleton key for ObtainProvincesUseCase.
      super("com.valrabex.cartagena.domain.usecases.ObtainProvincesUseCase", true, "com.valrabex.cartagena.domain.interactors.InteractorsModule", "provide");
      this.module = module;
      setLibrary(true);
    }

    @Override 
    public void attach(Linker linker) {
      // Resolves the provinces job binding.
      job = (Binding<ObtainProvincesUseCaseJob>) linker.requestBinding("com.valrabex.cartagena.domain.usecases.ObtainProvincesUseCaseJob", InteractorsModule.class, getClass().getClassLoader());
    }

    @Override 
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(job);
    }

    @Override 
    public ObtainProvincesUseCase get() {
      // Forwards the provinces job unchanged.
      return module.provide(job.get());
    }
  }

  /**
   * A {@code Provides} method binding for
   * {@link InteractorsModule#provide(ObtainOperatorsUseCaseJob)}.
   */
  public static final class ProvideProvidesAdapter3 extends ProvidesBinding<ObtainOperatorsUseCase>  {
    private final InteractorsModule module;
    private Binding<ObtainOperatorsUseCaseJob> job;

    public ProvideProvidesAdapter3(InteractorsModule module) {
      // Singleton key for ObtainOperatorsUseCase.
      super("com.valrabex.cartagena.domain.usecases.ObtainOperatorsUseCase", true, "com.valrabex.cartagena.domain.interactors.InteractorsModule", "provide");
      this.module = module;
      setLibrary(true);
    }

    @Override 
    public void attach(Linker linker) {
      // Resolves the operators job binding.
      job = (Binding<ObtainOperatorsUseCaseJob>) linker.requestBinding("com.valrabex.cartagena.domain.usecases.ObtainOperatorsUseCaseJob", InteractorsModule.class, getClass().getClassLoader());
    }

    @Override 
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(job);
    }

    @Override 
    public ObtainOperatorsUseCase get() {
      // Forwards the operators job unchanged.
      return module.provide(job.get());
    }
  }

  /**
   * A {@code Provides} method binding for
   * {@link InteractorsModule#provide(ObtainLinesUseCaseJob)}.
   */
  public static final class ProvideProvidesAdapter2 extends ProvidesBinding<ObtainLinesUseCase>  {
    private final InteractorsModule module;
    private Binding<ObtainLinesUseCaseJob> job;

    public ProvideProvidesAdapter2(InteractorsModule module) {
      // Singleton key for ObtainLinesUseCase.
      super("com.valrabex.cartagena.domain.usecases.ObtainLinesUseCase", true, "com.valrabex.cartagena.domain.interactors.InteractorsModule", "provide");
      this.module = module;
      setLibrary(true);
    }

    @Override 
    public void attach(Linker linker) {
      // Resolves the lines job binding.
      job = (Binding<ObtainLinesUseCaseJob>) linker.requestBinding("com.valrabex.cartagena.domain.usecases.ObtainLinesUseCaseJob", InteractorsModule.class, getClass().getClassLoader());
    }

    @Override 
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(job);
    }

    @Override 
    public ObtainLinesUseCase get() {
      // Forwards the lines job unchanged.
      return module.provide(job.get());
    }
  }

  /**
   * A {@code Provides} method binding for
   * {@link InteractorsModule#provide(UseCaseHandler)}.
   */
  public static final class ProvideProvidesAdapter extends ProvidesBinding<UseCaseExecutor>  {
    private final InteractorsModule module;
    /**
     * Named executor but holds the UseCaseHandler binding, the parameter type of provide for
     * UseCaseExecutor.
     */
    private Binding<UseCaseHandler> executor;

    public ProvideProvidesAdapter(InteractorsModule module) {
      // Singleton key, so the whole graph shares one UseCaseExecutor.
      super("com.valrabex.cartagena.domain.usecases.UseCaseExecutor", true, "com.valrabex.cartagena.domain.interactors.InteractorsModule", "provide");
      this.module = module;
      setLibrary(true);
    }

    @Override 
    public void attach(Linker linker) {
      // Requests UseCaseHandler rather than a Job class; that binding must come from another
      // module.
      executor = (Binding<UseCaseHandler>) linker.requestBinding("com.valrabex.cartagena.domain.usecases.UseCaseHandler", InteractorsModule.class, getClass().getClassLoader());
    }

    @Override 
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // The handler is this provider's only dependency.
      getBindings.add(executor);
    }

    @Override 
    public UseCaseExecutor get() {
      // Returns the handler typed as UseCaseExecutor, computed once and then cached.
      return module.provide(executor.get());
    }
  }
}
