/*
 * Holds the inputs of an index call. Only count and fromId can be set; every other field keeps its
 * Java default of false or 0.
 */
package com.torvevia.search.sdk;

public class IndexRequest {
    private boolean m_async;

    private boolean m_reset;

    private long m_startTS;

    private int m_count;

    private int m_cleanFromId;

    private int m_highestIDCrawled;

    private long m_nextCleanupTs;

    private long m_nextOptimizeTs;

    private int m_lastFailureRetriedId;

    private int m_fromId;

    private boolean m_fullCrawl;

    public boolean isAsync() {
        return m_async;
    }

    public boolean isReset() {
        return m_reset;
    }

    public long getStartTS() {
        return m_startTS;
    }

    public int getCount() {
        return m_count;
    }

    public void setCount(int count) {
        m_count = count;
    }

    public int getCleanFromId() {
        return m_cleanFromId;
    }

    public int getHighestIDCrawled() {
        return m_highestIDCrawled;
    }

    public long getNextCleanupTs() {
        return m_nextCleanupTs;
    }

    public long getNextOptimizeTs() {
        return m_nextOptimizeTs;
    }

    public int getLastFailureRetriedId() {
        return m_lastFailureRetriedId;
    }

    public int getFromId() {
        return m_fromId;
    }

    /**
     * Indexing takes the documents after this id: in the test, fromId 1 with count 2 gives 2
     * indexed and 3 as the highest id crawled.
     */
    public void setFromId(int fromId) {
        m_fromId = fromId;
    }

    public boolean isFullCrawl() {
        return m_fullCrawl;
    }
}
