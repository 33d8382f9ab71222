/*
 * Binds each use-case interface to its concrete class: every provide method receives a job
 * instance, or a UseCaseHandler for UseCaseExecutor, and returns that same object typed as the
 * interface, which compiles because each argument type is assignable to its return type. The
 * arguments are not built here; complete = false lets them come from elsewhere in the graph, and
 * library = true tolerates methods no consumer uses. Ten methods are @Singleton and four are not,
 * which decides whether consumers share one instance.
 */
package com.valrabex.cartagena.domain.interactors;

import com.valrabex.cartagena.alarms.UpdateTopologyReceiver;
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

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

/**
 * The module that provides the business logic classes.
 */
@Module(
        injects = {UpdateTopologyReceiver.class},
        complete = false, library = true
)
public class InteractorsModule {

    // The handler is exposed as UseCaseExecutor; with @Singleton, every consumer of
    // UseCaseExecutor receives the same handler object for the life of the graph.
    @Provides
    @Singleton
    UseCaseExecutor provide(UseCaseHandler executor) {
        return executor;
    }

    // The scope belongs to the interface key, so all ObtainLinesUseCase consumers share one job
    // even if the job type itself is bound unscoped.
    @Provides @Singleton
    ObtainLinesUseCase provide(ObtainLinesUseCaseJob job) {
        return job;
    }

    @Provides @Singleton
    ObtainOperatorsUseCase provide(ObtainOperatorsUseCaseJob job) {
        return job;
    }

    @Provides @Singleton
    ObtainProvincesUseCase provide(ObtainProvincesUseCaseJob job) {
        return job;
    }

    @Provides @Singleton
    ObtainMunicipalitiesUseCase provide(ObtainMunicipalitiesUseCaseJob job) {
        return job;
    }

    @Provides @Singleton
    ObtainRoutesUseCase provide(ObtainRoutesUseCaseJob job) {
        return job;
    }

    @Provides @Singleton
    ObtainRouteStopsUseCase provide(ObtainRouteStopsUseCaseJob job) {
        return job;
    }

    @Provides @Singleton
    ObtainArrivalTimesUseCase provide(ObtainArrivalTimesUseCaseJob job) {
        return job;
    }

    @Provides @Singleton
    ObtainTripsUseCase provide(ObtainTripsUseCaseJob job) {
        return job;
    }

    @Provides @Singleton
    ObtainCartographyUseCase provide(ObtainCartographyUseCaseJob job) {
        return job;
    }

    // No @Singleton from here down, so each request calls this again, and whether a new job comes
    // back depends on how UpdateTopologyInfoUseCaseJob is itself bound.
    @Provides UpdateTopologyInfoUseCase provide(UpdateTopologyInfoUseCaseJob job) {
        return job;
    }

    @Provides ObtainStopsUseCase provide(ObtainStopsUseCaseJob job) {
        return job;
    }

    @Provides ObtainFavoriteStopsUseCase provide(ObtainFavoriteStopsUseCaseJob job) {
        return job;
    }

    // Unscoped like the three methods above it, so favourite reading and setting use separately
    // resolved jobs.
    @Provides SetFavoriteStopUseCase provide(SetFavoriteStopUseCaseJob job) {
        return job;
    }
}
