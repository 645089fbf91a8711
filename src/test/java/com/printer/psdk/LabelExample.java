package com.printer.psdk;

import android.graphics.*;

import com.galnotra.psdk.canvas.conversion.CommandToBitmap;
import com.galnotra.psdk.canvas.mark.CorrectLevel;
import com.galnotra.psdk.canvas.mark.Line;
import com.printer.psdk.device.adapter.ReadOptions;
import com.printer.psdk.device.net.NetConnectedDevice;
import com.printer.psdk.device.net.Network;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.nio.file.Files;
import java.nio.file.Paths;

// Draws a label, saves it as target/label.png and sends it to the printer at -Dprinter=HOST:PORT.
@RunWith(RobolectricTestRunner.class)
public class LabelExample {

    @Test
    public void printLabel() throws Exception {
        CommandToBitmap page = new CommandToBitmap();
        page.setPage(576, 400);
        page.drawText(30, 20, "PSDK label", 4, false);
        page.drawText(30, 65, "Bold text", 4, true);
        page.drawLine(30, 120, 546, 120, 3, Line.SOLID_LINE);
        page.drawLine(30, 135, 546, 135, 3, Line.DASHED_LINE);
        page.drawRect(10, 10, 566, 390, 4);
        page.drawBarCode(20, 150, 80, 300, "PSDK-0001", 0, 0);
        page.drawQRCode(370, 150, "https://example.test/psdk", 180, CorrectLevel.M);
        Bitmap logo = Bitmap.createBitmap(60, 60, Bitmap.Config.ARGB_8888);
        logo.eraseColor(Color.RED);
        page.drawImage(30, 300, logo, 60, 60);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        page.render().getImage().getBitmap().compress(Bitmap.CompressFormat.PNG, 100, png);
        Files.write(Paths.get("target/label.png"), png.toByteArray());

        String[] printer = System.getProperty("printer").split(":");
        Network network = new Network(printer[0], Integer.parseInt(printer[1]));
        network.open();
        NetConnectedDevice device = new NetConnectedDevice(network);
        System.out.println(device.deviceName() + " " + device.connectionState());
        device.write(png.toByteArray());
        byte[] reply = new byte[0];
        for (int i = 0; i < 50 && reply.length == 0; i++) {
            Thread.sleep(100);
            reply = device.read(new ReadOptions());
        }
        System.out.println("sent " + png.size() + " bytes, received " + reply.length);
        device.disconnect();
    }
}
