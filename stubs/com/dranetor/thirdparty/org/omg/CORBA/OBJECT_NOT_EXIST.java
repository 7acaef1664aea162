// Stand-in for the maker's SDK, which is served nowhere.
package com.dranetor.thirdparty.org.omg.CORBA;

public class OBJECT_NOT_EXIST extends RuntimeException {
}
