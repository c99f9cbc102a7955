/*
 * Copies stream into drainer.buffer in 8192-byte chunks, taking drainer.lock for each write so
 * anything reading the buffer under the same lock sees whole writes; both fields must be set
 * before run.
 */
package com.galrivex.hypersidebar.util;

import java.io.InputStream;

/**
 * 在后台持续读取一条管道直到 EOF：最多保留 262144 字节，超出部分照样读出后丢弃，
 * 读到 EOF 之前不关闭管道。
 */
public final class PipeDrainer implements Runnable {

    public ProcCapture$Drainer drainer;
    public InputStream stream;

    @Override
    public final void run() {
        ProcCapture$Drainer drainer = this.drainer;
        InputStream stream = this.stream;
        byte[] chunk = new byte[8192];
        try {
            while (true) {
                int read = stream.read(chunk);
                if (read < 0) {
                    break;
                }
                if (read != 0) {
                    synchronized (drainer.lock) {
                        // Example: with 260000 bytes held and 8192 just read, room is 2144, so
                        // only 2144 bytes are kept and later chunks are read and dropped.
                        int room = 262144 - drainer.buffer.size();
                        if (room > 0) {
                            drainer.buffer.write(chunk, 0, Math.min(room, read));
                        }
                    }
                }
            }
        } catch (Throwable t) {
            // Errors end the drain without rethrowing, and the finally block still closes the
            // stream.
            if (t instanceof InterruptedException) {
                Thread.currentThread().interrupt();
            }
        } finally {
            try {
                stream.close();
            } catch (Throwable ignored) {
                // 关闭失败可忽略
            }
        }
    }
}
