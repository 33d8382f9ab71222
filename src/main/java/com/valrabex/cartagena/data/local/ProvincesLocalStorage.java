/*
 * Keeps the province table in step with server data. storeProvinces clears the table and reinserts
 * the given list within one transaction, retrieveProvinces maps every row to a domain Province,
 * and the lookups convert names to ids or an id to a name. The id lookups send raw SQL to the
 * session's database and read column 0 of each row; the others go through the entity DAO. All of
 * them need the injected session.
 */
package com.valrabex.cartagena.data.local;

import android.database.Cursor;
import android.util.Log;

import com.valrabex.cartagena.data.entities.SaeProvince;
import com.valrabex.cartagena.data.local.dao.DaoSession;
import com.valrabex.cartagena.data.local.dao.ProvinceEntityDao;
import com.valrabex.cartagena.data.local.entities.ProvinceEntity;
import com.valrabex.cartagena.data.mappers.ProvinceMapper;
import com.valrabex.cartagena.domain.entities.Province;
import com.valrabex.cartagena.utils.LogTags;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ProvincesLocalStorage {

	@Inject
	DaoSession session;

	public List<Province> retrieveProvinces() {
		// Every row is loaded, and the output list is sized to the row count before mapping.
		List<ProvinceEntity> entities = session.getProvinceEntityDao().loadAll();
		List<Province> provinces = new ArrayList<>(entities.size());
		ProvinceMapper provinceMapper = new ProvinceMapper();
		for (ProvinceEntity entity : entities) {
			provinces.add(provinceMapper.transform(entity));
		}
		return provinces;
	}

	/**
	 * Returns the list of IDs of the province names provided.
	 *
	 * @return {@link List} of {@link Number} with IDs.
	 */
	public List<Number> getProvinceIds(List<String> provinceNames) {
		// One bound parameter per name
		StringBuilder placeholders = new StringBuilder();
		// Each name becomes its own bound argument behind a ? placeholder, so two names give "IN
		// (?,?)"; String.valueOf binds a null name as the text "null".
		String[] args = new String[provinceNames.size()];
		for (int i = 0; i < provinceNames.size(); i++) {
			if (i > 0) placeholders.append(",");
			placeholders.append("?");
			args[i] = String.valueOf(provinceNames.get(i));
		}
		String SQL_PROVINCE_IDS_FROM_NAMES = String.format("SELECT %s FROM %s WHERE %s IN (%s)",
				ProvinceEntityDao.Properties.Id.columnName, "PROVINCE_ENTITY",
				ProvinceEntityDao.Properties.Name.columnName, placeholders.toString());
		ArrayList<Number> result = new ArrayList<>();
		// The returned ids follow SQLite's order, not the input order, and names without a match
		// are dropped, so the result size can differ from provinceNames.
		Cursor c = session.getDatabase().rawQuery(SQL_PROVINCE_IDS_FROM_NAMES, args);
		try {
			if (c.moveToFirst()) {
				do {
					result.add(c.getInt(0));
				} while (c.moveToNext());
			}
		} finally {
			// The cursor is closed in finally, so it is released even on a read failure.
			c.close();
		}
		return result;
	}

	/**
	 * Returns the list of ALL IDs of the provinces.
	 *
	 * @return {@link List} of {@link Number} with IDs.
	 */
	public List<Number> getProvinceIds() {
		// With two %s slots, the Name column argument is ignored, and the statement returns the id
		// of every province.
		String SQL_PROVINCE_IDS = String.format("SELECT %s FROM %s",
				ProvinceEntityDao.Properties.Id.columnName, "PROVINCE_ENTITY",
				ProvinceEntityDao.Properties.Name.columnName);
		ArrayList<Number> result = new ArrayList<>();
		Cursor c = session.getDatabase().rawQuery(SQL_PROVINCE_IDS, null);
		try {
			if (c.moveToFirst()) {
				do {
					result.add(c.getInt(0));
				} while (c.moveToNext());
			}
		} finally {
			c.close();
		}
		return result;
	}

	/**
	 * Method to get the name of a province in the database
	 *
	 * @param provinceId Province id
	 * @return Name of the Province
	 */
	public String getProvinceName(long provinceId) {
		// load uses the primary key and returns null when no province has that id.
		ProvinceEntity provinceEntity = session.getProvinceEntityDao().load(provinceId);
		ProvinceMapper provinceMapper = new ProvinceMapper();
		Province pro = provinceMapper.transform(provinceEntity);
		return pro.getName();
	}

	public void storeProvinces(final List<SaeProvince> provinces) {
		long initial = System.currentTimeMillis();
		// If any insert throws, the transaction rolls back and the earlier provinces remain in the
		// table.
		session.runInTx(new Runnable() {
			@Override
			public void run() {
				// Delete the table contents
				session.getProvinceEntityDao().queryBuilder().
						buildDelete().executeDeleteWithoutDetachingEntities();
				for (SaeProvince province : provinces) {
					// insertOrReplace lets a later province with the same key overwrite an earlier
					// one from this list.
					session.getProvinceEntityDao().insertOrReplace(ProvinceMapper.transform(province));
				}
			}
		});
		long done = System.currentTimeMillis();
		Log.d(LogTags.LOCAL_STORAGE, String.format("storeProvinces: %.3f seconds", (done - initial) / 1000f));
	}
}
