package com.torvevia.search.sdk;

import com.dranetor.celib.properties.PropertyBag;
import com.dranetor.sdk.occa.infostore.IInfoObjects;
import com.dranetor.sdk.occa.infostore.InfoObject;
import com.dranetor.sdk.occa.pluginmgr.IPluginMgr;
import com.dranetor.sdk.occa.security.internal.ISecuritySession;

import java.util.ArrayList;

/**
 * The info objects of a bag that holds their "count" and each one under "1", "2", ..., made
 * through the plugin manager. A null bag gives an empty set.
 */
public class SearchInfoObjects extends ArrayList<InfoObject> implements IInfoObjects {
    public SearchInfoObjects(ISecuritySession session, IPluginMgr pluginMgr, PropertyBag bag) {
        for (int i = 1; bag != null && i <= bag.getInt("count"); i++) {
            add(pluginMgr.makeInfoObject(bag.getPropertyBag(String.valueOf(i))));
        }
    }
}
