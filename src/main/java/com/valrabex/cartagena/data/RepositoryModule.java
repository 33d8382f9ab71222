/*
 * Binds each domain repository interface to the concrete class that implements it, so injection
 * points ask for the interface and receive the cache or local-storage instance. Every provide
 * overload returns its argument unchanged. Dagger picks the overload by return type, and the
 * argument comes from whatever binding the graph holds for the cache class. The module is
 * incomplete and a library: those cache bindings are expected from elsewhere, and unused providers
 * are tolerated. It also names PoiContentProvider as the class whose members it can inject.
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
import com.valrabex.cartagena.data.providers.PoiContentProvider;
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

import dagger.Module;
import dagger.Provides;

@Module(
        complete = false,
        injects = PoiContentProvider.class,
        library = true
)
public class RepositoryModule {

    /**
     * All methods share the name provide. Java tells them apart by parameter type and Dagger by
     * return type, so a new repository needs a new overload whose parameter type differs from
     * every existing one. Each cache class must implement its interface for the return to compile.
     */
    @Provides
    LinesRepository provide(LinesCache repository){
        return repository;
    }

    @Provides
    RoutesRepository provide(RoutesCache repository){
        return repository;
    }

    @Provides
    StopsRepository provide(StopsCache repository){
        return repository;
    }

    @Provides
    RouteStopsRepository provide(RouteStopsCache repository){
        return repository;
    }

    @Provides
    ArrivalTimesRepository provide(ArrivalTimesCache repository){
        return repository;
    }

    /**
     * Favourites are backed by FavoritesLocalStorage rather than a class from the cache package.
     */
    @Provides
    FavoritesRepository provide(FavoritesLocalStorage repository){
        return repository;
    }

    @Provides
    CartographyRepository provide(CartographyCache repository){
        return repository;
    }

    @Provides
    VersionsRepository provide(VersionsCache repository){
        return repository;
    }

    @Provides
    TripsRepository provide(TripsCache repository){
        return repository;
    }

    @Provides
    PoisRepository provide(PoisCache repository){
        return repository;
    }

    @Provides
    OperatorsRepository provide(OperatorsCache repository){
        return repository;
    }

    @Provides
    ProvincesRepository provide(ProvincesCache repository){
        return repository;
    }

    @Provides
    MunicipalitiesRepository provide(MunicipalitiesCache repository){
        return repository;
    }
}
