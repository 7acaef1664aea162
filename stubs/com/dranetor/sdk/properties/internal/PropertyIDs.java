// Stand-in for the maker's SDK, which is served nowhere.
package com.dranetor.sdk.properties.internal;

public class PropertyIDs {
    public static final String SI_HIT_DOCS = "SI_HIT_DOCS";

    public static final String SI_HIT_QUERIES = "SI_HIT_QUERIES";

    public static final String SI_HIT_CATEGORIES = "SI_HIT_CATEGORIES";

    public static final String SI_HIT_SUGGESTIONS = "SI_HIT_SUGGESTIONS";

    public static final String SI_HIT_DOCCOUNT = "SI_HIT_DOCCOUNT";

    public static final String SI_HIT_HITCOUNT = "SI_HIT_HITCOUNT";
}
