package com.galrivex.hypersidebar.util;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * The file channel for the persist.hsb.* geometry properties, tried before su setprop
 * (CornerGeomBridge corner props, DispatchTask2 kind 3 band props). The channel is a directory that
 * a root-side helper creates and watches; each call writes the map there as "key=value" lines into
 * one file, replaced atomically. Without the directory there is no channel and the callers fall back
 * to su.
 */
public final class ConfigFileBridge {
    /** The channel directory; present only when the root side has set it up. */
    public static final File CHANNEL_DIR = new File("/data/local/tmp/hsb");

    private ConfigFileBridge() {
    }

    /** Corner props from CornerGeomBridge; true when the channel took them. */
    public static boolean writeProps(Map<String, String> props) {
        return write("corner.props", props);
    }

    /** Band and strip props (DispatchTask2 kind 3); true when the channel took them. */
    public static boolean deliver(Map<String, String> props) {
        return write("band.props", props);
    }

    private static synchronized boolean write(String name, Map<String, String> props) {
        File dir = CHANNEL_DIR;
        if (!dir.isDirectory() || !dir.canWrite()) {
            return false;
        }
        File target = new File(dir, name);
        File tmp = new File(dir, name + ".tmp");
        try {
            try (Writer w = new OutputStreamWriter(new FileOutputStream(tmp), StandardCharsets.UTF_8)) {
                for (Map.Entry<String, String> e : props.entrySet()) {
                    w.write(e.getKey() + "=" + e.getValue() + "\n");
                }
            }
            if (!tmp.renameTo(target)) {
                tmp.delete();
                return false;
            }
            HLog.debug("CornerGeom", "file channel wrote " + props.size() + " props to " + target);
            return true;
        } catch (Throwable t) {
            tmp.delete();
            HLog.error("CornerGeom", "file channel write failed: " + t.getMessage(), null);
            return false;
        }
    }
}
