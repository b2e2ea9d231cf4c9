/*
 * Stand-in for CameraSource of com.google.android.gms:play-services-vision (no registry serves it) together with the
 * barcode detector it feeds: the camera is a device that isn't here, so a frame is the text of a code held before the
 * lens (show); each started source reads it and hands it to its detector's processor as a Barcode.
 */
package com.google.android.gms.vision;

import com.google.android.gms.vision.barcode.Barcode;

import java.util.ArrayList;
import java.util.List;

public class CameraSource {
    public interface Processor {
        void receiveDetection(Barcode barcode);
    }

    private static final List<CameraSource> started = new ArrayList<>();
    private final Processor processor;

    public CameraSource(Processor processor) {
        this.processor = processor;
    }

    public void start() {
        started.add(this);
    }

    public void stop() {
        started.remove(this);
    }

    /** A frame showing the code [text] reaches every started source. */
    public static void show(String text) {
        for (CameraSource source : new ArrayList<>(started)) source.processor.receiveDetection(new Barcode(text));
    }
}
