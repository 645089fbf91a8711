/*
 * Defines what a connected printer offers callers: a name, its connection state, closing, and raw
 * byte writes and reads that may throw IOException.
 */
package com.printer.psdk.device.adapter;

import com.printer.psdk.device.adapter.types.ConnectionState;

import java.io.IOException;

public abstract class ConnectedDevice {

    public abstract String deviceName();

    public abstract ConnectionState connectionState();

    public abstract void disconnect() throws IOException;

    public abstract void write(byte[] binary) throws IOException;

    public abstract byte[] read(ReadOptions options) throws IOException;
}
