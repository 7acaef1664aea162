// Stand-in for the maker's SDK, which is served nowhere.
package com.dranetor.sdk.occa.infostore;

import java.util.List;

public interface IInfoObjects extends List<InfoObject> {
}
