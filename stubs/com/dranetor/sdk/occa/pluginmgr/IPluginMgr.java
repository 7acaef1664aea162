// Stand-in for the maker's SDK, which is served nowhere.
package com.dranetor.sdk.occa.pluginmgr;

import com.dranetor.celib.properties.PropertyBag;
import com.dranetor.sdk.occa.infostore.InfoObject;

public interface IPluginMgr {
    InfoObject makeInfoObject(PropertyBag properties);
}
