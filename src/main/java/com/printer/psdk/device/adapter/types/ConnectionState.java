/*
 * The two states a device reports, as checked before opening and after disconnect.
 */
package com.printer.psdk.device.adapter.types;

public enum ConnectionState {
    CONNECTED,
    DISCONNECTED
}
