/*
 * Reads and writes bus lines in the local database through an injected DaoSession. Both readers
 * map entities to BusLine with BusLineMapper and return the result ordered by
 * SaeUtils.orderBusLinesList; the filtered reader reaches stops through a chain of joins. The
 * writer replaces all lines and records the line version in the single topology version row, all
 * in one transaction.
 */
package com.valrabex.cartagena.data.local;

import android.util.Log;

import com.valrabex.cartagena.data.entities.SaeLine;
import com.valrabex.cartagena.data.local.dao.BusLineEntityDao;
import com.valrabex.cartagena.data.local.dao.DaoSession;
import com.valrabex.cartagena.data.local.dao.LinesOperatorsRelationDao;
import com.valrabex.cartagena.data.local.dao.RouteEntityDao;
import com.valrabex.cartagena.data.local.dao.RoutesStopsRelationDao;
import com.valrabex.cartagena.data.local.dao.StopEntityDao;
import com.valrabex.cartagena.data.local.entities.BusLineEntity;
import com.valrabex.cartagena.data.local.entities.LinesOperatorsRelation;
import com.valrabex.cartagena.data.local.entities.RouteEntity;
import com.valrabex.cartagena.data.local.entities.RoutesStopsRelation;
import com.valrabex.cartagena.data.local.entities.StopEntity;
import com.valrabex.cartagena.data.local.entities.TopologyVersionEntity;
import com.valrabex.cartagena.data.mappers.BusLineMapper;
import com.valrabex.cartagena.domain.entities.BusLine;
import com.valrabex.cartagena.utils.LogTags;
import com.valrabex.cartagena.utils.SaeUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.greendao.query.Join;
import org.greenrobot.greendao.query.QueryBuilder;
import org.greenrobot.greendao.query.WhereCondition;

public class LinesLocalStorage {

    @Inject DaoSession session;

    /**
     * Loads every stored line with no filter; an empty table gives an empty ordered list.
     */
    public List<BusLine> retrieveLines() {
        List<BusLineEntity> entities = session.getBusLineEntityDao().loadAll();
        List<BusLine> lines = new ArrayList<>(entities.size());
        BusLineMapper mapper = new BusLineMapper();
        for (BusLineEntity entity : entities) {
            lines.add(mapper.transform(entity));
        }
        return SaeUtils.orderBusLinesList(lines);
    }

    public List<BusLine> retrieveFilteredLines(List<Number> operatorsIds, List<Number> provincesIds, List<Number> municipalitiesIds) {

        QueryBuilder<BusLineEntity> qb = session.getBusLineEntityDao().queryBuilder();

        // Lines of the given operators whose routes pass through stops
        // in the given provinces and municipalities:
        //  lines -> operators relation -> lines -> routes -> routes/stops relation -> stops

        WhereCondition cond1 = LinesOperatorsRelationDao.Properties.OperatorId.in(operatorsIds);
        // Relation rows are limited to the requested operators before the chain continues.
        Join join0 = qb.join(LinesOperatorsRelation.class, LinesOperatorsRelationDao.Properties.LineId).where(cond1);
        Join join1 = qb.join(join0, LinesOperatorsRelationDao.Properties.LineId, BusLineEntity.class, BusLineEntityDao.Properties.Id);
        Join join2 = qb.join(join1, BusLineEntityDao.Properties.Id, RouteEntity.class, RouteEntityDao.Properties.LineId);
        Join join3 = qb.join(join2, RouteEntityDao.Properties.Id, RoutesStopsRelation.class, RoutesStopsRelationDao.Properties.RouteId);
        // A stop must match both the province list and the municipality list, since the two
        // conditions are ANDed.
        qb.join(join3, RoutesStopsRelationDao.Properties.StopId, StopEntity.class, StopEntityDao.Properties.Id)
                .where(StopEntityDao.Properties.Province.in(provincesIds), StopEntityDao.Properties.Municipality.in(municipalitiesIds));

        // distinct is needed because a line joins once per matching operator, route and stop. For
        // example, a line with two routes each passing three matching stops would otherwise come
        // back six times.
        List<BusLineEntity> busLinesEntities = qb.distinct().list();

        // Parsing BusLineEntity
        BusLineMapper mapper = new BusLineMapper();
        List<BusLine> linesList = new ArrayList<>(busLinesEntities.size());
        for(BusLineEntity entity : busLinesEntities) {
            linesList.add(mapper.transform(entity));
        }

        return SaeUtils.orderBusLinesList(linesList);

    }

    /**
     * Every existing line is deleted before the new list is inserted, so lines absent from the
     * list disappear. The version is then written in the same transaction.
     */
    public void storeLines(final int version, final List<SaeLine> lines) {

        long initial = System.currentTimeMillis();

        session.runInTx(new Runnable() {
            @Override
            public void run() {
                session.getBusLineEntityDao().queryBuilder()
                        .buildDelete()
                        .executeDeleteWithoutDetachingEntities();
                for (SaeLine line : lines) {
                    session.getBusLineEntityDao().insertOrReplace(BusLineMapper.transform(line));
                }

                List<TopologyVersionEntity> entities =
                        session.getTopologyVersionEntityDao().loadAll();
                // Only the first version row is updated, so only its line counter changes and the
                // other counters keep their values.
                if (entities != null && entities.size() > 0) {
                    TopologyVersionEntity entity = entities.get(0);
                    entity.setLine(version);
                    session.getTopologyVersionEntityDao().update(entity);
                } else {
                    // When no version row exists yet, one is created with id 1, the line version,
                    // and 0 for the other three counters.
                    TopologyVersionEntity entity = new TopologyVersionEntity(1L, version, 0, 0, 0);
                    session.getTopologyVersionEntityDao().insert(entity);
                }
            }
        });

        long done = System.currentTimeMillis();
        Log.d(LogTags.LOCAL_STORAGE, String.format("storeLines: %.3f seconds",
                (done - initial) / 1000f));
    }

}
