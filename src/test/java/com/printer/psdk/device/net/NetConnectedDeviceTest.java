/*
 * Tests NetConnectedDevice over real loopback TCP. Network connects to the server socket, and the
 * test then checks the device's name and state, that writes arrive in order, that writes fail once
 * the peer drops, that read returns what the peer sent, and the errors raised while not connected.
 */
package com.printer.psdk.device.net;

import static org.junit.Assert.*;

import com.printer.psdk.device.adapter.ReadOptions;
import com.printer.psdk.device.adapter.types.ConnectionState;

import org.junit.After;
import org.junit.Test;

import java.io.*;
import java.net.*;

// The printer is played by a ServerSocket on loopback.
public class NetConnectedDeviceTest {

    /**
     * Port 0 lets the system pick a free port, and a backlog of 1 suffices because each test
     * connects at most once.
     */
    private final ServerSocket printer = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
    private final Network network = new Network("127.0.0.1", printer.getLocalPort());
    private final NetConnectedDevice device = new NetConnectedDevice(network);

    public NetConnectedDeviceTest() throws IOException {
        // accept gives up with SocketTimeoutException after five seconds instead of hanging the
        // run.
        printer.setSoTimeout(5000);
    }

    @After
    public void tearDown() throws IOException {
        // Runs after each test, including tests that never opened, closing the client side first
        // and then the server.
        device.disconnect();
        printer.close();
    }

    private Socket connect() throws IOException {
        // The connection waits in the backlog once open returns, and accept hands back the
        // server-side socket the test uses as the printer.
        network.open();
        Socket socket = printer.accept();
        socket.setSoTimeout(5000);
        return socket;
    }

    private void assertNotConnected() {
        assertEquals(ConnectionState.DISCONNECTED, device.connectionState());
        IOException e = assertThrows(IOException.class, () -> device.write(new byte[]{1}));
        assertEquals("The device is not connected", e.getMessage());
        e = assertThrows(IOException.class, () -> device.read(new ReadOptions()));
        assertEquals("The device is not connected", e.getMessage());
    }

    @Test
    public void connectNamesTheHost() throws IOException {
        connect();
        assertEquals("127.0.0.1", device.deviceName());
        assertEquals(ConnectionState.CONNECTED, device.connectionState());
    }

    @Test
    public void writesArriveInOrder() throws IOException {
        Socket socket = connect();
        device.write(new byte[]{1, 2, 3});
        device.write(new byte[]{4, 5});
        byte[] received = new byte[5];
        new DataInputStream(socket.getInputStream()).readFully(received);
        assertArrayEquals(new byte[]{1, 2, 3, 4, 5}, received);
    }

    @Test
    public void writeFailsWhenThePrinterDrops() throws IOException {
        Socket socket = connect();
        // Linger 0 makes close send a reset; twenty 1000-byte writes give the error time to
        // surface, since the first writes may still succeed into the send buffer.
        socket.setSoLinger(true, 0);
        socket.close();
        assertThrows(IOException.class, () -> {
            for (int i = 0; i < 20; i++) { device.write(new byte[1000]); }
        });
    }

    @Test
    public void readReturnsWhatThePrinterSent() throws Exception {
        Socket socket = connect();
        // Nothing has been sent yet, so read returns an empty array rather than blocking.
        assertEquals(0, device.read(new ReadOptions()).length);
        socket.getOutputStream().write(new byte[]{7, 8, 9});
        byte[] reply = new byte[0];
        // Polls up to 100 times at 20 ms, about two seconds, until the bytes arrive.
        for (int i = 0; i < 100 && reply.length == 0; i++) {
            Thread.sleep(20);
            reply = device.read(new ReadOptions());
        }
        assertArrayEquals(new byte[]{7, 8, 9}, reply);
    }

    @Test
    public void notConnectedBeforeOpenAndAfterDisconnect() throws IOException {
        assertNotConnected();
        connect();
        // After disconnect, state, write and read must behave as they did before open.
        device.disconnect();
        assertNotConnected();
    }
}
