package com.torvevia.search.sdk;

import com.torvevia.search.commands.CommandFactory;

import java.util.Properties;

/**
 * Decodes the server's raw index reply. A failed reply leaves both counts at zero.
 */
public class IndexResult {
    private int m_indexedCount;

    private int m_highestIdCrawled;

    public IndexResult(String reply) {
        Properties values = CommandFactory.parse(reply);
        m_indexedCount = Integer.parseInt(values.getProperty("indexed", "0"));
        m_highestIdCrawled = Integer.parseInt(values.getProperty("highestIdCrawled", "0"));
    }

    public int getIndexedCount() {
        return m_indexedCount;
    }

    public int getHighestIdCrawled() {
        return m_highestIdCrawled;
    }
}
