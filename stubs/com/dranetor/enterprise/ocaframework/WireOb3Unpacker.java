// Stand-in for the maker's SDK, which is served nowhere.
package com.dranetor.enterprise.ocaframework;

import java.io.IOException;
import java.io.StringReader;
import java.io.UncheckedIOException;
import java.util.Properties;

public class WireOb3Unpacker {
    private final Properties m_properties = new Properties();

    public void initialize(String text) {
        try {
            m_properties.load(new StringReader(text));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public Properties getProperties() {
        return m_properties;
    }
}
