/*
 * Hands an InputStream to a PipeDrainer that runs on its own daemon thread, and collects the
 * output in buffer; readText returns whatever has been gathered so far, decoded as text.
 */
package com.galrivex.hypersidebar.util;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.lang.invoke.VarHandle;
import java.nio.charset.Charset;

import unnamed.TextCharsets;

final class ProcCapture$Drainer {
    public final ByteArrayOutputStream buffer = new ByteArrayOutputStream();
    public final Object lock = new Object();
    public final Thread thread;

    public ProcCapture$Drainer(InputStream stream) {
        PipeDrainer drainer = new PipeDrainer();
        drainer.drainer = this;
        drainer.stream = stream;
        // The fence makes the PipeDrainer's fields visible before the object is handed to the new
        // thread.
        VarHandle.storeStoreFence();
        Thread thread = new Thread(drainer, "ProcCapture-drain");
        // The thread is a daemon, so a stream that never closes cannot keep the JVM from exiting.
        thread.setDaemon(true);
        thread.start();
        this.thread = thread;
    }

    public final String readText() {
        String str;
        // Copies the buffer while holding lock, the object shared for guarding buffer, and then
        // decodes that snapshot.
        synchronized (this.lock) {
            byte[] byteArray = this.buffer.toByteArray();
            Charset charset = TextCharsets.DEFAULT;
            str = new String(byteArray, charset);
        }
        return str;
    }
}
