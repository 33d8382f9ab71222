/*
 * Registers RepositoryModule's thirteen provide methods with Dagger 1's object graph, so each
 * domain repository interface can be injected by its string key. getBindings adds one
 * ProvidesBinding per interface. When the linker calls attach, each binding looks up the binding
 * of its concrete cache or local-storage class and then reports it as its only dependency. On get,
 * it hands the resolved instance to the matching module.provide overload. Keys are fully qualified
 * class names held as string literals, so renaming or moving an interface or cache class means
 * changing these strings to match.
 */
package com.valrabex.cartagena.data;

import com.valrabex.cartagena.data.cache.ArrivalTimesCache;
import com.valrabex.cartagena.data.cache.CartographyCache;
import com.valrabex.cartagena.data.cache.LinesCache;
import com.valrabex.cartagena.data.cache.MunicipalitiesCache;
import com.valrabex.cartagena.data.cache.OperatorsCache;
import com.valrabex.cartagena.data.cache.PoisCache;
import com.valrabex.cartagena.data.cache.ProvincesCache;
import com.valrabex.cartagena.data.cache.RouteStopsCache;
import com.valrabex.cartagena.data.cache.RoutesCache;
import com.valrabex.cartagena.data.cache.StopsCache;
import com.valrabex.cartagena.data.cache.TripsCache;
import com.valrabex.cartagena.data.cache.VersionsCache;
import com.valrabex.cartagena.data.local.FavoritesLocalStorage;
import com.valrabex.cartagena.domain.repositories.ArrivalTimesRepository;
import com.valrabex.cartagena.domain.repositories.CartographyRepository;
import com.valrabex.cartagena.domain.repositories.FavoritesRepository;
import com.valrabex.cartagena.domain.repositories.LinesRepository;
import com.valrabex.cartagena.domain.repositories.MunicipalitiesRepository;
import com.valrabex.cartagena.domain.repositories.OperatorsRepository;
import com.valrabex.cartagena.domain.repositories.PoisRepository;
import com.valrabex.cartagena.domain.repositories.ProvincesRepository;
import com.valrabex.cartagena.domain.repositories.RouteStopsRepository;
import com.valrabex.cartagena.domain.repositories.RoutesRepository;
import com.valrabex.cartagena.domain.repositories.StopsRepository;
import com.valrabex.cartagena.domain.repositories.TripsRepository;
import com.valrabex.cartagena.domain.repositories.VersionsRepository;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

public final class RepositoryModule$$ModuleAdapter extends ModuleAdapter<RepositoryModule> {
  /**
   * The "members/" prefix marks a key whose fields the graph may inject. This entry mirrors
   * injects = PoiContentProvider.class on the module, so a graph that includes this module can
   * inject PoiContentProvider's members.
   */
  private static final String[] INJECTS = { "members/com.valrabex.cartagena.data.providers.PoiContentProvider", };
  /**
   * Both arrays are empty: the module has no static injections and includes no other modules, so
   * it contributes only its own provide bindings.
   */
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { };

  public RepositoryModule$$ModuleAdapter() {
    // The arguments are, in order: module class, injectable keys, static injections, and
    // overrides=false, so these bindings do not replace others with the same key. Then come
    // includes, and complete=false, so dependencies such as the cache classes need not be
    // satisfied by this module alone. Last is library=true, so bindings nobody uses do not fail
    // validation. These values match the @Module attributes on RepositoryModule.
    super(RepositoryModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }

  @Override
  public RepositoryModule newModule() {
    // RepositoryModule has only the implicit no-argument constructor and no fields, so any fresh
    // instance behaves the same as any other.
    return new RepositoryModule();
  }

  @Override
  public void getBindings(BindingsGroup bindings, RepositoryModule module) {
    // Each call maps one repository interface key to its adapter, and all thirteen adapters share
    // the one module instance passed in. Adapter numbering follows the order of provide methods in
    // RepositoryModule, from Lines (no suffix) to Municipalities (13). The classes below are
    // declared in the reverse order. Each key must match exactly the string other bindings pass to
    // requestBinding for that interface.
    bindings.contributeProvidesBinding("com.valrabex.cartagena.domain.repositories.LinesRepository", new ProvideProvidesAdapter(module));
    bindings.contributeProvidesBinding("com.valrabex.cartagena.domain.repositories.RoutesRepository", new ProvideProvidesAdapter2(module));
    bindings.contributeProvidesBinding("com.valrabex.cartagena.domain.repositories.StopsRepository", new ProvideProvidesAdapter3(module));
    bindings.contributeProvidesBinding("com.valrabex.cartagena.domain.repositories.RouteStopsRepository", new ProvideProvidesAdapter4(module));
    bindings.contributeProvidesBinding("com.valrabex.cartagena.domain.repositories.ArrivalTimesRepository", new ProvideProvidesAdapter5(module));
    bindings.contributeProvidesBinding("com.valrabex.cartagena.domain.repositories.FavoritesRepository", new ProvideProvidesAdapter6(module));
    bindings.contributeProvidesBinding("com.valrabex.cartagena.domain.repositories.CartographyRepository", new ProvideProvidesAdapter7(module));
    bindings.contributeProvidesBinding("com.valrabex.cartagena.domain.repositories.VersionsRepository", new ProvideProvidesAdapter8(module));
    bindings.contributeProvidesBinding("com.valrabex.cartagena.domain.repositories.TripsRepository", new ProvideProvidesAdapter9(module));
    bindings.contributeProvidesBinding("com.valrabex.cartagena.domain.repositories.PoisRepository", new ProvideProvidesAdapter10(module));
    bindings.contributeProvidesBinding("com.valrabex.cartagena.domain.repositories.OperatorsRepository", new ProvideProvidesAdapter11(module));
    bindings.contributeProvidesBinding("com.valrabex.cartagena.domain.repositories.ProvincesRepository", new ProvideProvidesAdapter12(module));
    bindings.contributeProvidesBinding("com.valrabex.cartagena.domain.repositories.MunicipalitiesRepository", new ProvideProvidesAdapter13(module));
  }

  /**
   * Binding for MunicipalitiesRepository, backed by MunicipalitiesCache. The false passed to super
   * marks it non-singleton, so each get() calls module.provide again. Because provide returns its
   * argument, whether callers share one instance depends on how MunicipalitiesCache itself is
   * bound. setLibrary(true) keeps this binding from failing validation when nothing requests it.
   */
  public static final class ProvideProvidesAdapter13 extends ProvidesBinding<MunicipalitiesRepository> {
    private final RepositoryModule module;
    /**
     * Stays null until attach runs. get() dereferences it, so calling get before the linker
     * attaches this binding throws a NullPointerException.
     */
    private Binding<MunicipalitiesCache> repository;

    public ProvideProvidesAdapter13(RepositoryModule module) {
      super("com.valrabex.cartagena.domain.repositories.MunicipalitiesRepository", false, "com.valrabex.cartagena.data.RepositoryModule", "provide");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // Asks the linker for the MunicipalitiesCache binding by key, recording RepositoryModule as
      // the requester and using this class's loader to find the class. The cast is unchecked
      // because requestBinding returns a Binding of unknown type.
      repository = (Binding<MunicipalitiesCache>) linker.requestBinding("com.valrabex.cartagena.data.cache.MunicipalitiesCache", RepositoryModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // The cache binding is the only dependency. Nothing is added to injectMembersBindings
      // because the provide method takes just the cache and this binding injects no fields. The
      // linker relies on this set to check and order the graph.
      getBindings.add(repository);
    }

    @Override
    public MunicipalitiesRepository get() {
      // Resolves the cache instance first, then passes it through provide, which returns the same
      // object typed as the interface.
      return module.provide(repository.get());
    }
  }

  /**
   * Same pattern as the Municipalities adapter: serves ProvincesRepository by passing through the
   * ProvincesCache instance obtained from the binding requested in attach.
   */
  public static final class ProvideProvidesAdapter12 extends ProvidesBinding<ProvincesRepository> {
    private final RepositoryModule module;
    private Binding<ProvincesCache> repository;

    public ProvideProvidesAdapter12(RepositoryModule module) {
      super("com.valrabex.cartagena.domain.repositories.ProvincesRepository", false, "com.valrabex.cartagena.data.RepositoryModule", "provide");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      repository = (Binding<ProvincesCache>) linker.requestBinding("com.valrabex.cartagena.data.cache.ProvincesCache", RepositoryModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(repository);
    }

    @Override
    public ProvincesRepository get() {
      return module.provide(repository.get());
    }
  }

  /**
   * Serves OperatorsRepository from the OperatorsCache binding. get() must run only after attach,
   * because the field starts out null.
   */
  public static final class ProvideProvidesAdapter11 extends ProvidesBinding<OperatorsRepository> {
    private final RepositoryModule module;
    private Binding<OperatorsCache> repository;

    public ProvideProvidesAdapter11(RepositoryModule module) {
      super("com.valrabex.cartagena.domain.repositories.OperatorsRepository", false, "com.valrabex.cartagena.data.RepositoryModule", "provide");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      repository = (Binding<OperatorsCache>) linker.requestBinding("com.valrabex.cartagena.data.cache.OperatorsCache", RepositoryModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(repository);
    }

    @Override
    public OperatorsRepository get() {
      return module.provide(repository.get());
    }
  }

  /**
   * Serves PoisRepository from PoisCache. The graph must hold a binding for PoisCache, from
   * another module or an injectable constructor, or linking fails.
   */
  public static final class ProvideProvidesAdapter10 extends ProvidesBinding<PoisRepository> {
    private final RepositoryModule module;
    private Binding<PoisCache> repository;

    public ProvideProvidesAdapter10(RepositoryModule module) {
      super("com.valrabex.cartagena.domain.repositories.PoisRepository", false, "com.valrabex.cartagena.data.RepositoryModule", "provide");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      repository = (Binding<PoisCache>) linker.requestBinding("com.valrabex.cartagena.data.cache.PoisCache", RepositoryModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(repository);
    }

    @Override
    public PoisRepository get() {
      return module.provide(repository.get());
    }
  }

  /**
   * Serves TripsRepository from TripsCache, and like every adapter here it is non-singleton at
   * this level.
   */
  public static final class ProvideProvidesAdapter9 extends ProvidesBinding<TripsRepository> {
    private final RepositoryModule module;
    private Binding<TripsCache> repository;

    public ProvideProvidesAdapter9(RepositoryModule module) {
      super("com.valrabex.cartagena.domain.repositories.TripsRepository", false, "com.valrabex.cartagena.data.RepositoryModule", "provide");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      repository = (Binding<TripsCache>) linker.requestBinding("com.valrabex.cartagena.data.cache.TripsCache", RepositoryModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(repository);
    }

    @Override
    public TripsRepository get() {
      return module.provide(repository.get());
    }
  }

  /**
   * Serves VersionsRepository by passing through the instance resolved for VersionsCache.
   */
  public static final class ProvideProvidesAdapter8 extends ProvidesBinding<VersionsRepository> {
    private final RepositoryModule module;
    private Binding<VersionsCache> repository;

    public ProvideProvidesAdapter8(RepositoryModule module) {
      super("com.valrabex.cartagena.domain.repositories.VersionsRepository", false, "com.valrabex.cartagena.data.RepositoryModule", "provide");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      repository = (Binding<VersionsCache>) linker.requestBinding("com.valrabex.cartagena.data.cache.VersionsCache", RepositoryModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(repository);
    }

    @Override
    public VersionsRepository get() {
      return module.provide(repository.get());
    }
  }

  /**
   * Serves CartographyRepository by passing through the instance resolved for CartographyCache.
   */
  public static final class ProvideProvidesAdapter7 extends ProvidesBinding<CartographyRepository> {
    private final RepositoryModule module;
    private Binding<CartographyCache> repository;

    public ProvideProvidesAdapter7(RepositoryModule module) {
      super("com.valrabex.cartagena.domain.repositories.CartographyRepository", false, "com.valrabex.cartagena.data.RepositoryModule", "provide");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      repository = (Binding<CartographyCache>) linker.requestBinding("com.valrabex.cartagena.data.cache.CartographyCache", RepositoryModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(repository);
    }

    @Override
    public CartographyRepository get() {
      return module.provide(repository.get());
    }
  }

  /**
   * Unlike the others, FavoritesRepository is backed by FavoritesLocalStorage from the data.local
   * package, not a cache class. The key in attach therefore names that package.
   */
  public static final class ProvideProvidesAdapter6 extends ProvidesBinding<FavoritesRepository> {
    private final RepositoryModule module;
    private Binding<FavoritesLocalStorage> repository;

    public ProvideProvidesAdapter6(RepositoryModule module) {
      super("com.valrabex.cartagena.domain.repositories.FavoritesRepository", false, "com.valrabex.cartagena.data.RepositoryModule", "provide");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      repository = (Binding<FavoritesLocalStorage>) linker.requestBinding("com.valrabex.cartagena.data.local.FavoritesLocalStorage", RepositoryModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(repository);
    }

    @Override
    public FavoritesRepository get() {
      return module.provide(repository.get());
    }
  }

  /**
   * Serves ArrivalTimesRepository by passing through the instance resolved for ArrivalTimesCache.
   */
  public static final class ProvideProvidesAdapter5 extends ProvidesBinding<ArrivalTimesRepository> {
    private final RepositoryModule module;
    private Binding<ArrivalTimesCache> repository;

    public ProvideProvidesAdapter5(RepositoryModule module) {
      super("com.valrabex.cartagena.domain.repositories.ArrivalTimesRepository", false, "com.valrabex.cartagena.data.RepositoryModule", "provide");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      repository = (Binding<ArrivalTimesCache>) linker.requestBinding("com.valrabex.cartagena.data.cache.ArrivalTimesCache", RepositoryModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(repository);
    }

    @Override
    public ArrivalTimesRepository get() {
      return module.provide(repository.get());
    }
  }

  /**
   * Serves RouteStopsRepository by passing through the instance resolved for RouteStopsCache.
   */
  public static final class ProvideProvidesAdapter4 extends ProvidesBinding<RouteStopsRepository> {
    private final RepositoryModule module;
    private Binding<RouteStopsCache> repository;

    public ProvideProvidesAdapter4(RepositoryModule module) {
      super("com.valrabex.cartagena.domain.repositories.RouteStopsRepository", false, "com.valrabex.cartagena.data.RepositoryModule", "provide");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      repository = (Binding<RouteStopsCache>) linker.requestBinding("com.valrabex.cartagena.data.cache.RouteStopsCache", RepositoryModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(repository);
    }

    @Override
    public RouteStopsRepository get() {
      return module.provide(repository.get());
    }
  }

  /**
   * Serves StopsRepository by passing through the instance resolved for StopsCache.
   */
  public static final class ProvideProvidesAdapter3 extends ProvidesBinding<StopsRepository> {
    private final RepositoryModule module;
    private Binding<StopsCache> repository;

    public ProvideProvidesAdapter3(RepositoryModule module) {
      super("com.valrabex.cartagena.domain.repositories.StopsRepository", false, "com.valrabex.cartagena.data.RepositoryModule", "provide");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      repository = (Binding<StopsCache>) linker.requestBinding("com.valrabex.cartagena.data.cache.StopsCache", RepositoryModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(repository);
    }

    @Override
    public StopsRepository get() {
      return module.provide(repository.get());
    }
  }

  /**
   * Serves RoutesRepository by passing through the instance resolved for RoutesCache.
   */
  public static final class ProvideProvidesAdapter2 extends ProvidesBinding<RoutesRepository> {
    private final RepositoryModule module;
    private Binding<RoutesCache> repository;

    public ProvideProvidesAdapter2(RepositoryModule module) {
      super("com.valrabex.cartagena.domain.repositories.RoutesRepository", false, "com.valrabex.cartagena.data.RepositoryModule", "provide");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      repository = (Binding<RoutesCache>) linker.requestBinding("com.valrabex.cartagena.data.cache.RoutesCache", RepositoryModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(repository);
    }

    @Override
    public RoutesRepository get() {
      return module.provide(repository.get());
    }
  }

  /**
   * Adapter for the first provide method, serving LinesRepository from LinesCache. Its name has no
   * numeric suffix, and the other adapters count up from 2.
   */
  public static final class ProvideProvidesAdapter extends ProvidesBinding<LinesRepository> {
    private final RepositoryModule module;
    private Binding<LinesCache> repository;

    public ProvideProvidesAdapter(RepositoryModule module) {
      super("com.valrabex.cartagena.domain.repositories.LinesRepository", false, "com.valrabex.cartagena.data.RepositoryModule", "provide");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      repository = (Binding<LinesCache>) linker.requestBinding("com.valrabex.cartagena.data.cache.LinesCache", RepositoryModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(repository);
    }

    @Override
    public LinesRepository get() {
      return module.provide(repository.get());
    }
  }
}
