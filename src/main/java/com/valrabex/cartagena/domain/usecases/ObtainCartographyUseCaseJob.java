/*
 * Cartography request as a queueable job: getCartography hands this object to the injected
 * executor; it needs no network and a failed run is not retried.
 */
package com.valrabex.cartagena.domain.usecases;

import javax.inject.Inject;

public class ObtainCartographyUseCaseJob implements ObtainCartographyUseCase, UseCaseJob {

	@Inject
	transient UseCaseExecutor mExecutor;

	@Override
	public boolean requiresNetwork(){
		return false;
	}

	@Override
	public void getCartography() {
		mExecutor.execute(this);
	}

	@Override
	public void onAdded() {

	}

	@Override
	public void onRun() {

	}

	@Override
	public boolean shouldReRunOnThrowable(Throwable throwable) {
		return false;
	}

	@Override
	public void onCancel() {

	}
}
