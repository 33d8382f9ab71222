/*
 * Reads the stored topology version through the injected DaoSession and turns it into a domain
 * TopologyVersion.
 */
package com.valrabex.cartagena.data.local;

import com.valrabex.cartagena.data.local.dao.DaoSession;
import com.valrabex.cartagena.data.local.entities.TopologyVersionEntity;
import com.valrabex.cartagena.domain.entities.TopologyVersion;

import java.util.List;

import javax.inject.Inject;

public class VersionsLocalStorage {

    @Inject
    DaoSession session;

    /**
     * session must already have been set by injection, or this method fails on its first DAO call.
     */
    public TopologyVersion retrieveVersion() throws java.lang.NullPointerException {
        // With no stored rows the loop never runs, and this default-constructed version is
        // returned.
        TopologyVersion version = new TopologyVersion();
        List<TopologyVersionEntity> versions = session.getTopologyVersionEntityDao().loadAll();
        // Only the first stored row is used
        for (TopologyVersionEntity item : versions) {
            // The entity's id is not copied; only line, route, stop and routeStop carry over.
            version = new TopologyVersion(item.getLine(), item.getRoute(), item.getStop(), item.getRouteStop());
            break;
        }
        return (version);
    }
}
