package com.valrabex.cartagena.alarms;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.valrabex.cartagena.CartagenaApplication;
import com.valrabex.cartagena.domain.usecases.UpdateTopologyInfoUseCase;

import javax.inject.Inject;

/**
 * Target of the daily alarm that UpdateTopologyInfoUseCaseJob schedules after the server restart.
 */
public class UpdateTopologyReceiver extends BroadcastReceiver {

    @Inject UpdateTopologyInfoUseCase mUpdateTopologyInfoUseCase;

    @Override
    public void onReceive(Context context, Intent intent) {
        CartagenaApplication.get(context).inject(this);
        // Only enqueues the job; it re-arms the alarm when it has run.
        mUpdateTopologyInfoUseCase.update();
    }
}
