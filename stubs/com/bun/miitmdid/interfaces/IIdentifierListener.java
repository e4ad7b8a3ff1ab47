// Stand-in for the MSA device id SDK (com.bun.miitmdid): told whether the device supports the ids, with their supplier.
package com.bun.miitmdid.interfaces;

/**
 * Called once the ids are known on a supported device.
 */
public interface IIdentifierListener {
    void OnSupport(boolean supported, IdSupplier supplier);
}
