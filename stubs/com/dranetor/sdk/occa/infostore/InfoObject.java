// Stand-in for the maker's SDK, which is served nowhere.
package com.dranetor.sdk.occa.infostore;

import com.dranetor.celib.properties.PropertyBag;

/**
 * An info object read from its property bag: "title" and "cuid".
 */
public class InfoObject {
    private final PropertyBag m_properties;

    public InfoObject(PropertyBag properties) {
        m_properties = properties;
    }

    public String getTitle() {
        return m_properties.getString("title");
    }

    public String getCUID() {
        return m_properties.getString("cuid");
    }

    public String toString() {
        return getTitle();
    }
}
