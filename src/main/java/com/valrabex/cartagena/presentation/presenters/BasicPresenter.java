package com.valrabex.cartagena.presentation.presenters;

import android.content.Context;
import android.content.SharedPreferences;

import javax.inject.Inject;

/**
 * Presenter of the screens with nothing of their own to present (news, website, directions
 * result); it serves the base behaviour.
 */
public class BasicPresenter extends Presenter {

    public interface View extends Presenter.ViewBase {
    }

    @Inject
    public BasicPresenter(View view, Context context, SharedPreferences preferences) {
        super(view, context, preferences);
    }
}
