package com.valrabex.cartagena.data.cache;

import com.valrabex.cartagena.data.SaeDatosServiceProxy;
import com.valrabex.cartagena.data.entities.SaeOperator;
import com.valrabex.cartagena.data.local.OperatorsLocalStorage;
import com.valrabex.cartagena.domain.entities.Operator;
import com.valrabex.cartagena.domain.repositories.OperatorsRepository;

import dagger.Lazy;

import java.util.List;

import javax.inject.Inject;

/**
 * Operators cache (implements repository). Reads go to local storage only; refresh()
 * contacts the server.
 */
public class OperatorsCache implements OperatorsRepository {

    @Inject
    transient OperatorsLocalStorage mLocalStorage;

    @Inject
    transient Lazy<SaeDatosServiceProxy> mServiceProxy;

    /**
     * Blocking: replaces the stored operators with the server's list.
     */
    @Override
    public void refresh() {
        List<SaeOperator> operators = mServiceProxy.get().getOperators();
        mLocalStorage.storeOperators(operators);
    }

    @Override
    public List<Operator> retrieveOperators() {
        return mLocalStorage.retrieveOperators();
    }

    @Override
    public List<Number> getOperatorIds(List<String> operatorNames) {
        return mLocalStorage.getOperatorIds(operatorNames);
    }

    @Override
    public List<Number> getOperatorIds() {
        return mLocalStorage.getOperatorIds();
    }

    @Override
    public String getOperatorName(long operatorId) {
        return mLocalStorage.getOperatorName(operatorId);
    }

}
