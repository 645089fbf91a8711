/*
 * Adapts a Network connection to the ConnectedDevice interface. The name and connection state come
 * straight from the network, while write and read hand their stream work to one single-thread
 * executor and block on the result through await. With one worker thread, writes and reads run one
 * at a time in the order they were submitted. Stream errors are wrapped unchecked inside each task
 * and turned back into IOException by await.
 */
package com.printer.psdk.device.net;

import com.printer.psdk.device.adapter.ConnectedDevice;
import com.printer.psdk.device.adapter.ReadOptions;
import com.printer.psdk.device.adapter.types.ConnectionState;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InterruptedIOException;
import java.io.UncheckedIOException;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public class NetConnectedDevice extends ConnectedDevice {

    private final Network network;
    /**
     * One worker thread is shared by write and read, so their stream operations never overlap.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    public NetConnectedDevice(Network network) {
        this.network = network;
    }

    @Override
    public String deviceName() {
        return network.address();
    }

    @Override
    public ConnectionState connectionState() {
        return network.isOpened() ? ConnectionState.CONNECTED : ConnectionState.DISCONNECTED;
    }

    @Override
    public void disconnect() throws IOException {
        network.close();
    }

    @Override
    public void write(final byte[] binary) throws IOException {
        final DataOutputStream outputStream = network.outputStream();
        // A null stream counts as not connected; the check runs before queuing, so no task is
        // submitted.
        if (outputStream == null) { throw new IOException("The device is not connected"); }

        // write waits until the bytes are sent, so a send failure reaches the caller.
        Future<?> future = executor.submit(new Runnable() {
            @Override
            public void run() {
                synchronized (outputStream) {
                    try {
                        outputStream.write(binary);
                        outputStream.flush();
                    } catch (IOException e) {
                        // Runnable.run cannot throw checked exceptions, so the error is wrapped;
                        // await then rethrows it as an IOException whose cause is this wrapper.
                        throw new UncheckedIOException(e);
                    }
                }
            }
        });
        await(future);
    }

    @Override
    public byte[] read(ReadOptions options) throws IOException {
        final DataInputStream inputStream = network.inputStream();
        if (inputStream == null) { throw new IOException("The device is not connected"); }

        Future<byte[]> future = executor.submit(new Callable<byte[]>() {
            @Override
            public byte[] call() {
                try {
                    int count = inputStream.available();
                    // available() counts the bytes readable without blocking, so a read with
                    // nothing buffered returns an empty array instead of waiting.
                    if (count <= 0) { return new byte[0]; }
                    byte[] buffer = new byte[count];
                    inputStream.read(buffer, 0, buffer.length);
                    return buffer;
                } catch (IOException e) {
                    throw new UncheckedIOException(e);
                }
            }
        });
        return await(future);
    }

    // Waits for a queued task and hands its failure, or an interrupt, on to the caller.
    private static <T> T await(Future<T> future) throws IOException {
        try {
            return future.get();
        } catch (InterruptedException e) {
            // The interrupt flag is restored so the caller can still see it, and
            // InterruptedIOException fits the IOException signature.
            Thread.currentThread().interrupt();
            throw new InterruptedIOException();
        } catch (ExecutionException e) {
            throw new IOException(e.getCause());
        }
    }
}
