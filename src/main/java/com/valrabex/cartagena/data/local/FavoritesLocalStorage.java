/*
 * Keeps favourite stops as rows pairing a stop id with a line id, one row per chosen line. Writers
 * replace a stop's rows and then ask StopsLocalStorage to refresh the stop's filter. The reader
 * collects distinct stop ids and resolves each one through StopsLocalStorage.
 */
package com.valrabex.cartagena.data.local;

import android.database.Cursor;
import android.util.Log;

import com.valrabex.cartagena.data.local.dao.DaoSession;
import com.valrabex.cartagena.data.local.dao.FavoriteStopEntityDao;
import com.valrabex.cartagena.data.local.entities.FavoriteStopEntity;
import com.valrabex.cartagena.domain.entities.BusLine;
import com.valrabex.cartagena.domain.entities.Stop;
import com.valrabex.cartagena.domain.repositories.FavoritesRepository;
import com.valrabex.cartagena.utils.LogTags;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class FavoritesLocalStorage implements FavoritesRepository {

	/**
	 * DISTINCT collapses the several line rows of one stop to a single id. The table name is
	 * written out here, so it must match the DAO's table.
	 */
	private static final String SQL_DISTINCT_STOPS = String.format("SELECT DISTINCT %s FROM %s",
			FavoriteStopEntityDao.Properties.StopId.columnName,
			"FAVORITE_STOP_ENTITY");

	@Override public List<Stop> retrieveFavorites() {

		List<Long> favoriteIds = new ArrayList<>();

		Cursor c = session.getDatabase().rawQuery(SQL_DISTINCT_STOPS, null);
		if (c.moveToFirst()) {
			do {
				favoriteIds.add(c.getLong(0));
			} while (c.moveToNext());
		}
		c.close();

		List<Stop> favorites = new ArrayList<>();
		// Ids whose stop no longer resolves are purged from the favourites table instead of being
		// returned.
		for (Long favoriteId : favoriteIds) {
			Stop favStop = stopsStorage.getStop(favoriteId);
			if (favStop != null) {
				favorites.add(stopsStorage.getStop(favoriteId));
			} else {
				removeStopFromFavoriteStops(favoriteId);
			}
		}

		return favorites;
	}

	/**
	 * With an empty filter, every row for the stop is deleted and none is inserted, so
	 * retrieveFavorites will not list it even though the stop object is flagged favourite. The
	 * method always returns true.
	 */
	@Override public boolean makeFavorite(final Stop stop, final List<BusLine> filter) {
		session.runInTx(new Runnable() {
			@Override public void run() {
				session.getFavoriteStopEntityDao().queryBuilder()
						.where(FavoriteStopEntityDao.Properties.StopId.eq(stop.getId()))
						.buildDelete().executeDeleteWithoutDetachingEntities();


				// Insert new lines for this stops
				for (BusLine line : filter) {
					FavoriteStopEntity entity = new FavoriteStopEntity();
					entity.setStopId(stop.getId());
					entity.setLineId(line.getId());
					session.getFavoriteStopEntityDao().insert(entity);
					Log.d(LogTags.LOCAL_STORAGE,
							String.format("makeFavorite: inserted %d for %d", line.getId(),
									stop.getId()));
				}

				// The filter refresh runs after the new rows are inserted and inside the same
				// transaction.
				stopsStorage.updateStopFilter(stop);
				stop.setFavorite(true);
			}
		});
		return true;
	}

	/**
	 * Unlike makeFavorite, this runs without a transaction; it always returns true.
	 */
	@Override public boolean unmakeFavorite(Stop stop) {
		session.getFavoriteStopEntityDao().queryBuilder()
				.where(FavoriteStopEntityDao.Properties.StopId.eq(stop.getId()))
				.buildDelete().executeDeleteWithoutDetachingEntities();

		stopsStorage.updateStopFilter(stop);
		stop.setFavorite(false);
		return true;
	}

	@Inject DaoSession session;

	@Inject StopsLocalStorage stopsStorage;

	private void removeStopFromFavoriteStops(long stopId) {
		session.getFavoriteStopEntityDao().queryBuilder()
				.where(FavoriteStopEntityDao.Properties.StopId.eq(stopId))
				.buildDelete().executeDeleteWithoutDetachingEntities();
	}
}
