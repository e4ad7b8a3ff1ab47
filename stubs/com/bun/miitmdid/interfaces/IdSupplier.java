// Stand-in for the MSA device id SDK (com.bun.miitmdid): hands out the device's ids.
package com.bun.miitmdid.interfaces;

/**
 * The anonymous device id (OAID).
 */
public interface IdSupplier {
    String getOAID();
}
