package com.valrabex.cartagena.presentation.presenters;

import android.content.Context;
import android.content.SharedPreferences;

import javax.inject.Inject;

/**
 * The address selection screen geocodes and picks its location itself; this presenter only
 * serves the base behaviour.
 */
public class AddressSelectionPresenter extends Presenter {

    public interface View extends Presenter.ViewBase {
    }

    @Inject
    public AddressSelectionPresenter(View view, Context context, SharedPreferences preferences) {
        super(view, context, preferences);
    }
}
