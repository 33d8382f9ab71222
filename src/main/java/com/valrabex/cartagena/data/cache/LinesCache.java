/*
 * Reads bus lines from local storage and refreshes them from the Datos service. Retrieval and
 * filtering never touch the network; only refresh does.
 */
package com.valrabex.cartagena.data.cache;

import com.valrabex.cartagena.data.SaeDatosServiceProxy;
import com.valrabex.cartagena.data.entities.SaeLine;
import com.valrabex.cartagena.data.local.LinesLocalStorage;
import com.valrabex.cartagena.data.local.LinesOperatorsLocalStorage;
import com.valrabex.cartagena.domain.entities.BusLine;
import com.valrabex.cartagena.domain.entities.Operator;
import com.valrabex.cartagena.domain.repositories.LinesRepository;

import dagger.Lazy;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class LinesCache implements LinesRepository {
    @Inject
    transient LinesLocalStorage mLocalStorage;
    @Inject
    transient Lazy<SaeDatosServiceProxy> mServiceProxy;
    @Inject
    transient LinesOperatorsLocalStorage mLocalLinesAndOperatorsStorage;

    @Override
    public List<BusLine> retrieveLines() {
        return mLocalStorage.retrieveLines();
    }

    @Override
    public void refresh(int newVersion) {
        // One download feeds both stores, so lines and lines-by-operator come from the same
        // snapshot; a RetrofitError here propagates before anything is stored.
        List<SaeLine> saeLines = mServiceProxy.get().getLines();
        // Stored with the caller's newVersion rather than one read from the service, so the caller
        // decides which version this data is recorded under.
        mLocalStorage.storeLines(newVersion, saeLines);
        mLocalLinesAndOperatorsStorage.storeLinesOperators(saeLines);
    }

    @Override
    public List<BusLine> retrieveFilteredLines(List<Number> operatorsIds,
                                               List<Number> provincesIds,
                                               List<Number> municipalitiesIds) {

        return mLocalStorage.retrieveFilteredLines(operatorsIds, provincesIds, municipalitiesIds);
    }

    @Override
    public List<Map<Operator, List<BusLine>>> retrieveBusLinesByOperatorsList(List<BusLine> busLines) {
        return mLocalLinesAndOperatorsStorage.retrieveBusLinesByOperatorsList(busLines);
    }
}
