/*
 * Keeps the local table that links bus lines to operators, and reads it back grouped by operator.
 * storeLinesOperators rebuilds the whole table from server line records inside one DaoSession
 * transaction. retrieveBusLinesByOperatorsList queries the relations for given lines, resolves
 * each to its operator and line entities, and returns one group per operator in the order set by
 * the SaeUtils operator sort. Both methods need the injected session field to be set first.
 */
package com.valrabex.cartagena.data.local;

import android.util.Log;

import com.valrabex.cartagena.data.entities.SaeLine;
import com.valrabex.cartagena.data.local.dao.DaoSession;
import com.valrabex.cartagena.data.local.dao.LinesOperatorsRelationDao;
import com.valrabex.cartagena.data.local.entities.BusLineEntity;
import com.valrabex.cartagena.data.local.entities.LinesOperatorsRelation;
import com.valrabex.cartagena.data.local.entities.OperatorEntity;
import com.valrabex.cartagena.data.mappers.BusLineMapper;
import com.valrabex.cartagena.data.mappers.OperatorMapper;
import com.valrabex.cartagena.domain.entities.BusLine;
import com.valrabex.cartagena.domain.entities.Operator;
import com.valrabex.cartagena.domain.repositories.LinesOperatorsRepository;
import com.valrabex.cartagena.utils.LogTags;
import com.valrabex.cartagena.utils.SaeUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.greendao.query.QueryBuilder;

public class LinesOperatorsLocalStorage implements LinesOperatorsRepository {

	@Inject
	DaoSession session;

	public void storeLinesOperators(final List<SaeLine> lines) {
		long initial = System.currentTimeMillis();
		// The delete and every insert form one unit: if any step throws, such as a failed parse,
		// greenDAO rolls back and the previous rows remain.
		session.runInTx(new Runnable() {
			@Override
			public void run() {
				// Delete the table contents
				session.getLinesOperatorsRelationDao().queryBuilder().
						buildDelete().executeDeleteWithoutDetachingEntities();
				for (SaeLine line : lines) {
					BusLineEntity lineEntity = BusLineMapper.transform(line);
					// The operator list is one text field split on a comma followed by a space, so
					// "3, 7" yields ids 3 and 7, while "3,7" stays one piece and makes parseInt
					// throw.
					String[] operatorArrayIds = lineEntity.getOperatorsString().split(", ");
					for (String opIdString : operatorArrayIds) {
						int opId = Integer.parseInt(opIdString);
						List<LinesOperatorsRelation> relatedEntities =
								session.getLinesOperatorsRelationDao().queryBuilder().where(
									LinesOperatorsRelationDao.Properties.LineId.eq(line.getiIdLinea()),
									LinesOperatorsRelationDao.Properties.OperatorId.eq(opId)
								).list();
						// Since the table was emptied at the start, a match can only come from the
						// same line and operator pair appearing earlier in this call; two or more
						// matches fit neither branch and nothing is written.
						if (relatedEntities.size() == 0) {
							LinesOperatorsRelation entity = BusLineMapper.transformOperator(line, opId);
							session.getLinesOperatorsRelationDao().insert(entity);
						} else if (relatedEntities.size() == 1) {
							LinesOperatorsRelation entity = relatedEntities.get(0);
							BusLineMapper.transformOperator(line, opId);
							session.getLinesOperatorsRelationDao().update(entity);
						}

					}
				}
			}
		});
		long done = System.currentTimeMillis();
		// Elapsed milliseconds are divided by 1000 and printed with three decimals, so 1234 ms
		// logs as 1.234 seconds.
		Log.d(LogTags.LOCAL_STORAGE, String.format("storeLinesOperators: %.3f seconds", (done - initial) / 1000f));
	}

	public List<Map<Operator, List<BusLine>>> retrieveBusLinesByOperatorsList(List<BusLine> busLines) {
		OperatorMapper operatorMapper = new OperatorMapper();
		BusLineMapper busLineMapper = new BusLineMapper();
		List<Long> busLineIds = new ArrayList<>();
		for (BusLine busLine : busLines) {
			busLineIds.add(busLine.getId());
		}
		// Ordering by operator id, then line id, means each operator's list receives its lines in
		// ascending line id order.
		QueryBuilder<LinesOperatorsRelation> qb = session.getLinesOperatorsRelationDao().queryBuilder()
				.where(LinesOperatorsRelationDao.Properties.LineId.in(busLineIds))
				.orderAsc(LinesOperatorsRelationDao.Properties.OperatorId)
				.orderAsc(LinesOperatorsRelationDao.Properties.LineId)
				.distinct();
		List<LinesOperatorsRelation> entities = qb.list();
		Map<Operator, List<BusLine>> map = new HashMap<>();
		for (LinesOperatorsRelation rel : entities) {
			OperatorEntity operatorEntity = rel.getOperatorEntity();
			// Relations whose operator row does not resolve are skipped, so such lines appear
			// under no operator.
			if (operatorEntity != null) {
				Operator operator = operatorMapper.transform(operatorEntity);
				BusLine busLine = busLineMapper.transform(rel.getBusLineEntity());

				boolean isOperatorInMap = false;
				// Reuse the key already in the map for the same operator id
				Operator addToOperator = operator;
				for (Map.Entry<Operator, List<BusLine>> entry : map.entrySet()) {
					Operator op = entry.getKey();
					if (op.getId() == operatorEntity.getId()) {
						isOperatorInMap = true;
						addToOperator = op;
					}
				}
				if (!isOperatorInMap)
					map.put(addToOperator, new ArrayList<BusLine>());
				map.get(addToOperator).add(busLine);
			}
		}
		// Sort alphabetically operators
		Operator[] keyArray = map.keySet().toArray(new Operator[map.keySet().size()]);
		// Arrays.asList gives a fixed-size view over keyArray: the sort can reorder it in place,
		// but adding or removing elements would throw.
		List<Operator> ops = Arrays.asList(keyArray);
		SaeUtils.sortOperatorsAlphabetically(ops);
		// One single-entry map per operator keeps the alphabetical order
		List<Map<Operator, List<BusLine>>> sortedArray = new ArrayList<>();
		for (Operator op : ops) {
			Map<Operator, List<BusLine>> opMap = new HashMap<>();
			opMap.put(op, map.get(op));
			sortedArray.add(opMap);
		}
		return sortedArray;
	}

}
