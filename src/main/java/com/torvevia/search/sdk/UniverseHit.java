package com.torvevia.search.sdk;

import java.util.Hashtable;

/**
 *   <b>UniverseHit</b> is an abstract represent of a UniverseHit in search result.
 */
public class UniverseHit {
    /**
     * Plain holder of one universe hit. No setter checks its argument, and every value starts at
     * its Java default until set.
     */
    private int m_ID;

    private String m_CUID;

    private String m_Name;

    private String m_Title;

    /**
     * Kept as text and never parsed, so any ordering or comparison is left to the caller.
     */
    private String m_Score;

    /**
     * Starts as an empty table, but setFilters can replace it with null.
     */
    private Hashtable m_filters = new Hashtable();

    /**
     * Null until setObjects is called.
     */
    private String[] m_objects;

    private int m_MeasureNumber;

    private int m_DimensionNumber;

    /**
     * @return The number of Dimensions the result-set.
     */
    public int getDimensionNumber() {
        return m_DimensionNumber;
    }

    /**
     * @param dimensionNumber The number of Dimensions in the result-set.
     */
    public void setDimensionNumber(int dimensionNumber) {
        m_DimensionNumber = dimensionNumber;
    }

    /**
     * @return The filter Hashtable for the result-set.
     */
    public Hashtable getFilters() {
        // Returns the stored table itself, so changes made by the caller show up in this hit.
        return m_filters;
    }

    /**
     * @param filters The filter Hashtable for the result-set.
     */
    public void setFilters(Hashtable filters) {
        m_filters = filters;
    }

    /**
     * @return The number of Measures in the result-set.
     */
    public int getMeasureNumber() {
        return m_MeasureNumber;
    }

    /**
     * @param measureNumber The number of Measures in the result-set.
     */
    public void setMeasureNumber(int measureNumber) {
        m_MeasureNumber = measureNumber;
    }

    /**
     * @return The objects array for the result-set.
     */
    public String[] getObjects() {
        // Returns the stored array itself, so element writes by the caller change this hit.
        return m_objects;
    }

    /**
     * @param objects The objects array for the result-set.
     */
    public void setObjects(String[] objects) {
        // Keeps the caller's array reference, so later writes to that array show up here.
        m_objects = objects;
    }

    /**
     * @return The CUID for the result-set.
     */
    public String getCUID() {
        return m_CUID;
    }

    /**
     * @param CUID The CUID for the result-set.
     */
    public void setCUID(String CUID) {
        m_CUID = CUID;
    }

    /**
     * @return The ID for the result-set.
     */
    public int getID() {
        return m_ID;
    }

    /**
     * @param ID The ID for the result-set.
     */
    public void setID(int ID) {
        m_ID = ID;
    }

    /**
     * @return The Name for the result-set.
     */
    public String getName() {
        return m_Name;
    }

    /**
     * @param name The Name for the result-set.
     */
    public void setName(String name) {
        m_Name = name;
    }

    /**
     * @return The score for the result-set.
     */
    public String getScore() {
        return m_Score;
    }

    /**
     * @param score The score for the result-set.
     */
    public void setScore(String score) {
        m_Score = score;
    }

    /**
     * @return The title for the result-set.
     */
    public String getTitle() {
        return m_Title;
    }

    /**
     * @param title The title for the result-set.
     */
    public void setTitle(String title) {
        m_Title = title;
    }
}
