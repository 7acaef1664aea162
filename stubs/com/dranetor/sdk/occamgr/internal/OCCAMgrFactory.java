// Stand-in for the maker's SDK, which is served nowhere.
package com.dranetor.sdk.occamgr.internal;

import com.dranetor.sdk.occa.infostore.InfoObject;
import com.dranetor.sdk.occa.pluginmgr.IPluginMgr;

/**
 * Knows one factory, "PluginDistribution", whose plugin manager makes info objects.
 */
public class OCCAMgrFactory {
    public static OCCAMgrFactory getOCCAMgr() {
        return new OCCAMgrFactory();
    }

    public IOCCAFactory getOCCAFactory(String name) {
        if (!name.equals("PluginDistribution"))
            throw new IllegalArgumentException("no OCCA factory " + name);
        return (svr, session) -> (IPluginMgr) InfoObject::new;
    }
}
