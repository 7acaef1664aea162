/*
 * Defaults are an empty query, page 1 of 10 hits, page factor 1 and maxInstances 0; format and
 * categories have no setters and stay null.
 */
package com.torvevia.search.sdk;

import java.util.Hashtable;

/**
 * Pages count from 1.
 */
public class SearchRequest {
    private String m_query = "";

    private String m_format;

    private String m_categories;

    private int m_pageNo = 1;

    private int m_pageSize = 10;

    private float m_pageFactor = 1;

    private int m_maxInstances;

    private final Hashtable<String, String> m_qualifiers = new Hashtable<>();

    public String getQuery() {
        return m_query;
    }

    public void setQuery(String query) {
        m_query = query;
    }

    public String getFormat() {
        return m_format;
    }

    public String getCategories() {
        return m_categories;
    }

    public int getPageNo() {
        return m_pageNo;
    }

    public void setPageNo(int pageNo) {
        m_pageNo = pageNo;
    }

    public int getPageSize() {
        return m_pageSize;
    }

    /**
     * Hits are cut into pages of this size: in the test, 3 hits at size 2 give 2 estimated pages,
     * page 2 holding only the third hit.
     */
    public void setPageSize(int pageSize) {
        m_pageSize = pageSize;
    }

    public float getPageFactor() {
        return m_pageFactor;
    }

    public int getMaxInstances() {
        return m_maxInstances;
    }

    /**
     * @return the request's own table of qualifiers, which the caller adds to
     */
    public Hashtable<String, String> qualifiers() {
        // The live table is returned, so the caller's puts reach the request; Hashtable rejects
        // null keys and values.
        return m_qualifiers;
    }
}
