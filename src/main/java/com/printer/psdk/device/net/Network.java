/*
 * Holds one client socket plus data streams over it; open() must run before the stream getters
 * return anything, and close() turns isOpened false.
 */
package com.printer.psdk.device.net;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.Socket;

import lombok.RequiredArgsConstructor;

/** A TCP connection to a network printer. The streams are null while it is not open. */
@RequiredArgsConstructor
public class Network {

    private final String host;
    private final int port;

    private Socket socket;
    private DataInputStream inputStream;
    private DataOutputStream outputStream;

    public void open() throws IOException {
        socket = new Socket(host, port);
        inputStream = new DataInputStream(socket.getInputStream());
        outputStream = new DataOutputStream(socket.getOutputStream());
    }

    public String address() {
        return host;
    }

    public boolean isOpened() {
        // isClosed reflects only a local close, so a printer that hangs up still counts as opened
        // until a write fails.
        return socket != null && !socket.isClosed();
    }

    public void close() throws IOException {
        // Closing the socket also closes both of its streams; a null socket means open() never
        // ran.
        if (socket != null) { socket.close(); }
    }

    public DataInputStream inputStream() {
        return isOpened() ? inputStream : null;
    }

    public DataOutputStream outputStream() {
        return isOpened() ? outputStream : null;
    }
}
