// Stand-in for the maker's SDK, which is served nowhere.
package com.dranetor.celib.properties;

import com.dranetor.enterprise.ocaframework.WireOb3Unpacker;

import java.util.Map;
import java.util.TreeMap;

/**
 * A tree of named values, kept flat: a value in a nested bag stands under its "/"-joined path.
 */
public class PropertyBag {
    private final Map<String, String> m_values = new TreeMap<>();

    /**
     * @return the bag under name, or null when nothing stands under it
     */
    public PropertyBag getPropertyBag(String name) {
        PropertyBag bag = new PropertyBag();
        m_values.forEach((path, value) -> {
            if (path.startsWith(name + "/"))
                bag.m_values.put(path.substring(name.length() + 1), value);
        });
        return bag.m_values.isEmpty() ? null : bag;
    }

    public String getString(String name) {
        return m_values.get(name);
    }

    /**
     * @return the value, or 0 when the bag does not hold it
     */
    public int getInt(String name) {
        return Integer.parseInt(m_values.getOrDefault(name, "0"));
    }

    public double getDouble(String name) {
        return Double.parseDouble(m_values.getOrDefault(name, "0"));
    }

    public void unpack(WireOb3Unpacker unpacker) {
        unpacker.getProperties().forEach((path, value) -> m_values.put((String) path, (String) value));
    }

    public String toString() {
        return m_values.toString();
    }
}
