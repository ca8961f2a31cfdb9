/*
 * Declares a named component that can attach another component and read or replace its state as a
 * DataMap.
 */
package app.crypto4;

import app.data.DataMap;

public interface Callback2 {

    void attach(Callback2 callback2);

    String getName();

    DataMap getState();

    void setState(DataMap dataMap);

}
