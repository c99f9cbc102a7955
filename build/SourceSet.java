import java.io.IOException;
import java.nio.file.*;
import java.util.*;
import java.util.stream.*;

/**
 * Lays out the files the build compiles (run with: java build/SourceSet.java <basedir>):
 * src/main/java and stubs/ are copied into target/app-src, less each file named in build/left-out.txt
 * (one path a line, relative to src/main/java; '#' starts a comment). README's "Left out of the build"
 * says why each one is there.
 */
public class SourceSet {
  public static void main(String[] args) throws IOException {
    Path base = Paths.get(args.length > 0 ? args[0] : ".").toAbsolutePath();
    Path out = base.resolve("target/app-src");
    Set<String> leftOut = new HashSet<>();
    for (String line : Files.readAllLines(base.resolve("build/left-out.txt"))) {
      String s = line.replaceAll("#.*", "").trim();
      if (!s.isEmpty()) leftOut.add(s);
    }
    if (Files.exists(out)) try (Stream<Path> st = Files.walk(out)) {
      for (Path f : st.sorted(Comparator.reverseOrder()).toList()) Files.delete(f);
    }
    int copied = 0;
    Set<String> seen = new HashSet<>();
    for (String dir : List.of("src/main/java", "stubs")) {
      Path root = base.resolve(dir);
      if (!Files.isDirectory(root)) continue;
      try (Stream<Path> st = Files.walk(root)) {
        for (Path f : st.filter(Files::isRegularFile).toList()) {
          String rel = root.relativize(f).toString().replace('\\', '/');
          if (dir.equals("src/main/java") && leftOut.contains(rel)) { seen.add(rel); continue; }
          Path to = out.resolve(rel);
          Files.createDirectories(to.getParent());
          Files.copy(f, to);
          copied++;
        }
      }
    }
    leftOut.removeAll(seen);
    if (!leftOut.isEmpty()) throw new IllegalStateException("build/left-out.txt names files that are not there: " + leftOut);
    System.out.println("[SourceSet] " + copied + " files to compile, " + seen.size() + " left out");
  }
}
