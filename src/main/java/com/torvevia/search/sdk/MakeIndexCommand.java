/*
 * toString() passes the command id, the session ID fixed at construction and every field as
 * key-value pairs to CommandFactory.format, which writes them as Properties text;
 * ClientCommandFactory makes one when asked for the id "index".
 */
package com.torvevia.search.sdk;

import com.torvevia.search.commands.CommandFactory;

/**
 * Asks the server to index up to m_indexCount documents after m_fromId. Its toString()
 * is its wire text.
 */
class MakeIndexCommand {
    static final String id = "index";

    private final String m_sessionID;

    boolean m_asynchronous;

    boolean m_reset;

    long m_startTS;

    int m_indexCount;

    int m_cleanupFromId;

    int m_highestIdCrawled;

    long m_nextCleanupTS;

    long m_nextOptimizeTS;

    int m_lastFailureRetriedId;

    int m_fromId;

    boolean m_fullCrawl;

    MakeIndexCommand(String sessionID) {
        m_sessionID = sessionID;
    }

    /**
     * Each value goes through String.valueOf, so m_indexCount 100 becomes count=100 and
     * m_fullCrawl false becomes fullCrawl=false.
     */
    public String toString() {
        return CommandFactory.format("command", id, "session", m_sessionID, "async", m_asynchronous,
                "reset", m_reset, "startTS", m_startTS, "count", m_indexCount, "cleanupFromId",
                m_cleanupFromId, "highestIdCrawled", m_highestIdCrawled, "nextCleanupTS",
                m_nextCleanupTS, "nextOptimizeTS", m_nextOptimizeTS, "lastFailureRetriedId",
                m_lastFailureRetriedId, "fromId", m_fromId, "fullCrawl", m_fullCrawl);
    }
}
