/*
 * Mirrors the municipality table between server data and the app. storeMunicipalities replaces all
 * rows in one transaction, retrieveMunicipalities maps every row to a domain Municipality, and the
 * other methods turn names into ids or an id into a name. Id lookups run raw SQL against the
 * session's database and read the first column of each row. The other methods go through the
 * entity DAO, and every method depends on the injected session.
 */
package com.valrabex.cartagena.data.local;

import android.database.Cursor;
import android.util.Log;

import com.valrabex.cartagena.data.entities.SaeMunicipality;
import com.valrabex.cartagena.data.local.dao.DaoSession;
import com.valrabex.cartagena.data.local.dao.MunicipalityEntityDao;
import com.valrabex.cartagena.data.local.entities.MunicipalityEntity;
import com.valrabex.cartagena.data.mappers.MunicipalityMapper;
import com.valrabex.cartagena.domain.entities.Municipality;
import com.valrabex.cartagena.utils.LogTags;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class MunicipalitiesLocalStorage {

	@Inject
	DaoSession session;

	public List<Municipality> retrieveMunicipalities() {
		List<MunicipalityEntity> entities = session.getMunicipalityEntityDao().loadAll();
		List<Municipality> municipalities = new ArrayList<>(entities.size());
		MunicipalityMapper municipalityMapper = new MunicipalityMapper();
		for (MunicipalityEntity entity : entities) {
			municipalities.add(municipalityMapper.transform(entity));
		}
		return municipalities;
	}

	public List<Number> getMunicipalityIds(List<String> municipalityNames) {
		// One bound parameter per name
		StringBuilder placeholders = new StringBuilder();
		// Each name gets its own ? placeholder and bound argument, so ["A", "B"] gives "IN (?,?)"
		// with args A and B; String.valueOf turns a null name into the text "null".
		String[] args = new String[municipalityNames.size()];
		for (int i = 0; i < municipalityNames.size(); i++) {
			if (i > 0) placeholders.append(",");
			placeholders.append("?");
			args[i] = String.valueOf(municipalityNames.get(i));
		}
		String SQL_MUNICIPALITY_IDS_FROM_NAMES = String.format("SELECT %s FROM %s WHERE %s IN (%s)",
				MunicipalityEntityDao.Properties.Id.columnName, "MUNICIPALITY_ENTITY",
				MunicipalityEntityDao.Properties.Name.columnName, placeholders.toString());
		ArrayList<Number> result = new ArrayList<>();
		// Rows come back in SQLite's order, not in input order. Names without a match add nothing,
		// and repeated names add no extra rows, so the result can be shorter than the input.
		Cursor c = session.getDatabase().rawQuery(SQL_MUNICIPALITY_IDS_FROM_NAMES, args);
		try {
			if (c.moveToFirst()) {
				do {
					result.add(c.getInt(0));
				} while (c.moveToNext());
			}
		} finally {
			// The cursor is closed in finally, so it is released even when reading a row throws.
			c.close();
		}
		return result;
	}

	public List<Number> getMunicipalityIds() {
		// The format has only two %s slots, so the third argument is ignored and the query selects
		// every row's id.
		String SQL_MUNICIPALITY_IDS = String.format("SELECT %s FROM %s",
				MunicipalityEntityDao.Properties.Id.columnName, "MUNICIPALITY_ENTITY",
				MunicipalityEntityDao.Properties.Name.columnName);
		ArrayList<Number> result = new ArrayList<>();
		Cursor c = session.getDatabase().rawQuery(SQL_MUNICIPALITY_IDS, null);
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
	 * Method to get the name of a municipality in the database
	 *
	 * @param municipalityId Municipality id
	 * @return Name of the Municipality
	 */
	public String getMunicipalityName(long municipalityId) {
		// load searches by primary key and returns null when no row has that id.
		MunicipalityEntity municipalityEntity = session.getMunicipalityEntityDao().load(municipalityId);
		MunicipalityMapper municipalityMapper = new MunicipalityMapper();
		Municipality mun = municipalityMapper.transform(municipalityEntity);
		return mun.getName();
	}

	public void storeMunicipalities(final List<SaeMunicipality> municipalities) {
		long initial = System.currentTimeMillis();
		session.runInTx(new Runnable() {
			@Override
			public void run() {
				// Delete the table contents
				session.getMunicipalityEntityDao().queryBuilder().
						buildDelete().executeDeleteWithoutDetachingEntities();
				// With insertOrReplace, a later record with the same key overwrites an earlier one
				// from the same list instead of failing the transaction.
				for (SaeMunicipality municipality : municipalities) {
					session.getMunicipalityEntityDao().insertOrReplace(MunicipalityMapper.transform(municipality));
				}
			}
		});
		long done = System.currentTimeMillis();
		Log.d(LogTags.LOCAL_STORAGE, String.format("storeMunicipalities: %.3f seconds", (done - initial) / 1000f));
	}
}
