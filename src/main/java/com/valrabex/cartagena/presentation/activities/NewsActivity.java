package com.valrabex.cartagena.presentation.activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;

import butterknife.InjectView;

import com.valrabex.cartagena.R;
import com.valrabex.cartagena.presentation.views.DrawerEntry;
import com.valrabex.cartagena.utils.AppConfig;

/**
 * This activity displays the news web page.
 */
public class NewsActivity extends WebviewActivity {

    /////////////////
    // - Members - //
    /////////////////

    /** Setting up drawer entry button. */
    @InjectView(R.id.drawer_news)
    DrawerEntry drawerEntry;

    ///////////////////////
    // - Constructor   - //
    ///////////////////////

    /** Creates a new intent to launch the news activity. */
    public static Intent getCallingIntent(Context context) {
        Intent result = new Intent(context, NewsActivity.class);
        // CLEAR_TOP removes activities above an existing news instance instead of stacking a new
        // one.
        result.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return result;
    }

    /////////////////////////
    // - Lifecycle impl  - //
    /////////////////////////
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate, so the base class's creation already sees the news URL.
        super.setUrl(AppConfig.NEWS_URL);
        super.onCreate(savedInstanceState);
        // Highlights this screen's drawer entry with the news colour and white icon and text.
        drawerEntry.setBackgroundColor(getResources().getColor(R.color.news));
        drawerEntry.setImageColor(Color.WHITE);
        drawerEntry.setTextColor(Color.WHITE);
    }

    ////////////////////
    // - Navigation - //
    ////////////////////
    @Override
    public void navigateToNews() {
        // Already on the news view, nothing to do.
    }
}
