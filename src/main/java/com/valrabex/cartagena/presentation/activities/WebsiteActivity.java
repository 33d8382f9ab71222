/*
 * Shows the configured web address in the shared web-view screen and highlights this screen's own
 * drawer entry.
 */
package com.valrabex.cartagena.presentation.activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;

import butterknife.InjectView;

import com.valrabex.cartagena.R;
import com.valrabex.cartagena.presentation.views.DrawerEntry;
import com.valrabex.cartagena.utils.AppConfig;

public class WebsiteActivity extends WebviewActivity{

    @InjectView(R.id.drawer_option6)
    DrawerEntry drawerEntry;

    /**
     * With FLAG_ACTIVITY_CLEAR_TOP, if this activity is already in the task, the activities above
     * it are finished and it is brought to the front instead of a second copy being stacked.
     */
    public static Intent getCallingIntent(Context context) {
        Intent callingIntent = new Intent(context, WebsiteActivity.class);
        callingIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return callingIntent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The URL must be set before super.onCreate, because the parent loads its stored url
        // during its own onCreate.
        super.setUrl(AppConfig.WEB_URL);
        super.onCreate(savedInstanceState);
        //highlight the selected option
        drawerEntry.setBackgroundColor(getResources().getColor(R.color.web));
        drawerEntry.setImageColor(Color.WHITE);
        drawerEntry.setTextColor(Color.WHITE);
    }

    /**
     * Left with an empty body, so a request to open this web screen does nothing while it is
     * already showing.
     */
    @Override
    public void navigateToCartagenaWeb(){
    }
}
