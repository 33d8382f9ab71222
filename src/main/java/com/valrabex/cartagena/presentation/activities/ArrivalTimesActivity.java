/*
 * Screen that lists the user's favourite stops, shown inside BaseActivity's drawer frame. The
 * injected presenter pushes favourites back through updateFavoritesList, addToFavorites and
 * removeFavorite, and onResume asks it for a fresh list. Taps on a favourite open the stop details
 * screen, and the add button opens stop selection. getModules supplies the ArrivalTimesModule, and
 * BaseActivity adds its own module to that list before building the object graph that fills
 * presenter.
 */
package com.valrabex.cartagena.presentation.activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.RelativeLayout;

import butterknife.InjectView;
import butterknife.OnClick;

import com.valrabex.cartagena.R;
import com.valrabex.cartagena.domain.entities.Stop;
import com.valrabex.cartagena.presentation.adapters.FavoritesArrayAdapter;
import com.valrabex.cartagena.presentation.modules.ArrivalTimesModule;
import com.valrabex.cartagena.presentation.presenters.ArrivalTimesPresenter;
import com.valrabex.cartagena.presentation.presenters.Presenter;
import com.valrabex.cartagena.presentation.views.DrawerEntry;
import com.valrabex.cartagena.presentation.views.FavoritesListView;

import hugo.weaving.DebugLog;

import java.util.LinkedList;
import java.util.List;

import javax.inject.Inject;

/**
 * Activity for displaying the favorite stops used to check bus arrival times.
 */
public class ArrivalTimesActivity extends BaseActivity
    implements ArrivalTimesPresenter.View, FavoritesArrayAdapter.OnFavoriteClickListener {

  @Inject
  ArrivalTimesPresenter presenter;

  @InjectView(R.id.favorites_list)
  FavoritesListView favoritesList;

  @InjectView(R.id.no_favorites)
  RelativeLayout noFavorites;

  @InjectView(R.id.drawer_arrival_times)
  DrawerEntry drawerEntry;

  @Override
  public void onBackPressed() {
    // Back opens the main screen instead of finishing this activity.
    startActivity(MainActivity.getCallingIntent(this));
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // BaseActivity's setContentView wraps this layout in the drawer and binds the views, so
    // drawerEntry is non-null only after this call.
    setContentView(R.layout.arrival_times_layout);

    // Highlights this screen's own drawer entry: its background uses the screen colour and its
    // icon and text are white.
    drawerEntry.setBackgroundColor(getResources().getColor(R.color.arrival_times));
    drawerEntry.setImageColor(Color.WHITE);
    drawerEntry.setTextColor(Color.WHITE);
  }

  public static Intent getCallingIntent(Context context){
    Intent intent = new Intent(context, ArrivalTimesActivity.class);
    // CLEAR_TOP finishes the activities that sit above an existing instance in the task instead of
    // stacking another copy.
    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    return intent;
  }

  @Override
  public void navigateToArrivalTimes() {
    //Dummy
  }

  @Override
  protected List<Object> getModules() {
    // Must be a mutable list, because BaseActivity.injectDependencies appends ActivityModule to
    // it.
    List<Object> modules = new LinkedList<>();
    modules.add(new ArrivalTimesModule(this));
    return modules;
  }

  @Override
  protected void onResume() {
    super.onResume();
    // super.onResume has already called presenter.resume; the favourites are then reloaded each
    // time the screen returns.
    presenter.updateFavorites();
  }

  @DebugLog
  @Override
  protected void onDestroy() {
    // The presenter is destroyed before the base class emits its DESTROY lifecycle event.
    presenter.destroy();
    super.onDestroy();
  }

  @Override
  public Presenter getPresenter() {
    return presenter;
  }

  @Override
  public void updateFavoritesList(List<Stop> favorites) {

    favoritesList.setFavorites(favorites);

    // Empty list example: size 0 hides the list and shows the noFavorites placeholder; one or more
    // stops does the reverse. The adapter data is set in both cases.
    if(favorites.size() == 0){
      favoritesList.setVisibility(android.view.View.GONE);
      noFavorites.setVisibility(android.view.View.VISIBLE);
    } else {
      favoritesList.setVisibility(android.view.View.VISIBLE);
      noFavorites.setVisibility(android.view.View.GONE);
    }
  }

  @Override
  public void addToFavorites(Stop stop) {

    favoritesList.addFavorite(stop);
  }

  @Override
  public void removeFavorite(Stop stop) {
    favoritesList.removeFavorite(stop);
  }

  /**
   * Bound to the favorites_add button through the view binder's click listener.
   */
  @Override @OnClick(R.id.favorites_add) public void navigateToStopSelection() {startActivity(StopSelectionActivity.getCallingIntent(this));}

  @Override
  public void onItemClick (Stop favorite) {
    // Passes the tapped Stop to the details screen's intent.
    startActivity(StopDetailsActivity.getCallingIntent(favorite, this));
  }
}
