/*
 * Stores and queries the operator table. storeOperators swaps the entire table for a fresh server
 * list inside one transaction, retrieveOperators maps all rows to domain Operator objects, and the
 * lookups turn operator names into ids or an id into a name. The id queries use raw SQL on the
 * session's database and collect column 0 of each row; the rest go through the entity DAO. All of
 * them read the injected session field.
 */
package com.valrabex.cartagena.data.local;

import android.database.Cursor;
import android.util.Log;

import com.valrabex.cartagena.data.entities.SaeOperator;
import com.valrabex.cartagena.data.local.dao.DaoSession;
import com.valrabex.cartagena.data.local.dao.OperatorEntityDao;
import com.valrabex.cartagena.data.local.entities.OperatorEntity;
import com.valrabex.cartagena.data.mappers.OperatorMapper;
import com.valrabex.cartagena.domain.entities.Operator;
import com.valrabex.cartagena.utils.LogTags;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class OperatorsLocalStorage {

	@Inject
	DaoSession session;

	public List<Operator> retrieveOperators() {
		// loadAll reads every row, and the list is presized to that count before each entity is
		// mapped.
		List<OperatorEntity> entities = session.getOperatorEntityDao().loadAll();
		List<Operator> operators = new ArrayList<>(entities.size());
		OperatorMapper operatorMapper = new OperatorMapper();
		for (OperatorEntity entity : entities) {
			operators.add(operatorMapper.transform(entity));
		}
		return operators;
	}

	/**
	 * Method to get the name of an operator in the database
	 *
	 * @param operatorId Operator id
	 * @return Name of the Operator
	 */
	public String getOperatorName(long operatorId) {
		// A missing id makes load return null rather than throw.
		OperatorEntity operatorEntity = session.getOperatorEntityDao().load(operatorId);
		OperatorMapper operatorMapper = new OperatorMapper();
		Operator op = operatorMapper.transform(operatorEntity);
		return op.getName();
	}

	/**
	 * Returns the list of IDs of the operator names provided.
	 *
	 * @return {@link List} of {@link Number} with IDs.
	 */
	public List<Number> getOperatorIds(List<String> operatorNames) {
		// One bound parameter per name
		StringBuilder placeholders = new StringBuilder();
		String[] args = new String[operatorNames.size()];
		// Builds one ? placeholder and one bound argument per name; three names give "IN (?,?,?)".
		// A null entry is bound as the text "null" by String.valueOf.
		for (int i = 0; i < operatorNames.size(); i++) {
			if (i > 0) placeholders.append(",");
			placeholders.append("?");
			args[i] = String.valueOf(operatorNames.get(i));
		}
		String SQL_OPERATOR_IDS_FROM_NAMES = String.format("SELECT %s FROM %s WHERE %s IN (%s)",
				OperatorEntityDao.Properties.Id.columnName, "OPERATOR_ENTITY",
				OperatorEntityDao.Properties.Name.columnName, placeholders.toString());
		ArrayList<Number> result = new ArrayList<>();
		// Unmatched names add nothing and duplicate names match a row only once, so the result may
		// be shorter than operatorNames and follows SQLite's order.
		Cursor c = session.getDatabase().rawQuery(SQL_OPERATOR_IDS_FROM_NAMES, args);
		try {
			if (c.moveToFirst()) {
				do {
					result.add(c.getInt(0));
				} while (c.moveToNext());
			}
		} finally {
			// finally closes the cursor even if reading a row throws.
			c.close();
		}
		return result;
	}

	/**
	 * Returns the list of ALL IDs of the operator names
	 *
	 * @return {@link List} of {@link Number} with IDs.
	 */
	public List<Number> getOperatorIds() {
		// Only two %s slots exist, so the Name column argument is ignored and the query lists the
		// id of every operator.
		String SQL_OPERATOR_IDS = String.format("SELECT %s FROM %s",
				OperatorEntityDao.Properties.Id.columnName, "OPERATOR_ENTITY",
				OperatorEntityDao.Properties.Name.columnName);
		ArrayList<Number> result = new ArrayList<>();
		Cursor c = session.getDatabase().rawQuery(SQL_OPERATOR_IDS, null);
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

	public void storeOperators(final List<SaeOperator> operators) {
		long initial = System.currentTimeMillis();
		session.runInTx(new Runnable() {
			@Override
			public void run() {
				// Delete the table contents
				session.getOperatorEntityDao().queryBuilder().
						buildDelete().executeDeleteWithoutDetachingEntities();
				for (SaeOperator operator : operators) {
					// insertOrReplace means two records with the same key in the list leave only
					// the later one, instead of aborting the transaction.
					session.getOperatorEntityDao().insertOrReplace(OperatorMapper.transform(operator));
				}
			}
		});
		long done = System.currentTimeMillis();
		// The elapsed time is logged in seconds with three decimals; for example, 250 ms shows as
		// 0.250.
		Log.d(LogTags.LOCAL_STORAGE, String.format("storeOperators: %.3f seconds", (done - initial) / 1000f));
	}
}
