package com.galrivex.hypersidebar.anchor;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/**
 * The DexKit query results kept across runs: one file a key in dir, its first line the host build
 * stamp it was written under (an entry of another stamp is stale), then one class name a line.
 */
public final class AnchorDiskCache {
    public final File dir;
    public final String stamp;

    public AnchorDiskCache(File dir, String stamp) {
        this.dir = dir;
        this.stamp = stamp;
    }

    /** The stamp line and the names stored under key, or null when there is none. */
    public List<String> read(String key) {
        File file = new File(dir, key);
        if (!file.isFile()) {
            return null;
        }
        try {
            return Files.readAllLines(file.toPath(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            return null;
        }
    }

    public void put(String key, List<String> names) {
        List<String> lines = new ArrayList<>(names.size() + 1);
        lines.add(stamp);
        lines.addAll(names);
        try {
            dir.mkdirs();
            Files.write(new File(dir, key).toPath(), lines, StandardCharsets.UTF_8);
        } catch (IOException ignored) {
            // a result that cannot be kept is found again next run
        }
    }

    public void remove(String key) {
        new File(dir, key).delete();
    }
}
