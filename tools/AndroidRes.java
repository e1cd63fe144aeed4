// Prepares Android resources for a Maven + Robolectric build (run as: java tools/AndroidRes.java <basedir>).
// 1. unpacks every AAR from target/aar: classes.jar + libs/*.jar -> target/classes, res/ -> target/aar-x/<aar>/res
// 2. makes AAR resources digestible for aapt v1 + API 29 framework: drops -v30+ folders, drops android:lStar, rewrites
//    aapt2-only syntax (<macro>, <id name>, fraction <dimen>, format= on android: attrs, forward @id refs in layouts)
// 3. copies src/main/res to target/app-res with public.xml + ids.xml made from the committed R.java (every id; each other
//    resource that exists), then links it + AAR res with Debian's aapt (v1) into target/resources.ap_
// 4. writes an R.java per AAR package (only that AAR's R.txt symbols, values from the linked R.txt) to target/generated-sources/r
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.function.Predicate;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

public class AndroidRes {
  /**
   * Read from the aapt system property; the default "aapt" is looked up on the PATH when the
   * process starts.
   */
  static final String AAPT = System.getProperty("aapt", "aapt");
  static final String FRAMEWORK = System.getProperty("framework", "/usr/share/android-framework-res/framework-res.apk");

  /**
   * The order of steps matters: app-res must be built by fixedIds before aapt lists it as the
   * first -S folder, AAR folders are rewritten before linking, and the linked R.txt exists only
   * after aapt succeeds.
   */
  public static void main(String[] args) throws Exception {
    Path base = Paths.get(args.length > 0 ? args[0] : ".").toAbsolutePath().normalize();
    Path target = base.resolve("target"), work = target.resolve("aar-x"), classes = target.resolve("classes");
    Path gen = target.resolve("generated-sources/r"), txt = target.resolve("aapt");
    if (!Files.exists(Paths.get(FRAMEWORK))) fail("missing " + FRAMEWORK + ": apt-get install aapt android-framework-res (.ci/run does)");
    Path appRes = target.resolve("app-res");
    // These folders are rebuilt from scratch: fixedIds copies without replacing, so leftovers
    // would make it throw. target/classes is kept and overwritten entry by entry.
    for (Path p : List.of(work, gen, txt, appRes)) deleteTree(p);
    fixedIds(base.resolve("src/main/res"), base.resolve("src/main/java/app/jalronex/game/R.java"), appRes);
    Files.createDirectories(classes); Files.createDirectories(gen); Files.createDirectories(txt);
    List<Path> aars;
    // Sorting fixes the order of the -S folders and of later overwrites in target/classes.
    // target/aar must exist, or Files.list throws.
    try (Stream<Path> s = Files.list(target.resolve("aar"))) { aars = s.filter(p -> p.toString().endsWith(".aar")).sorted().collect(Collectors.toList()); }
    Map<String, Path> libRTxt = new TreeMap<>();      // package -> R.txt
    List<Path> resDirs = new ArrayList<>();
    for (Path aar : aars) {
      // For example, target/aar/foo-1.0.aar unpacks into aar-x/foo-1.0.
      Path dir = work.resolve(aar.getFileName().toString().replaceAll("\\.aar$", ""));
      unzip(aar, dir, n -> true);
      // META-INF entries and module-info.class are kept out of target/classes.
      Predicate<String> cls = n -> !n.startsWith("META-INF/") && !n.equals("module-info.class");
      if (Files.exists(dir.resolve("classes.jar"))) unzip(dir.resolve("classes.jar"), classes, cls);
      if (Files.isDirectory(dir.resolve("libs")))
        try (Stream<Path> s = Files.list(dir.resolve("libs"))) { for (Path j : s.filter(p -> p.toString().endsWith(".jar")).collect(Collectors.toList())) unzip(j, classes, cls); }
      Path rtxt = dir.resolve("R.txt");
      // Only an AAR with a non-empty R.txt gets an R class, under the package attribute of its
      // manifest.
      if (Files.exists(rtxt) && Files.size(rtxt) > 0) {
        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(dir.resolve("AndroidManifest.xml")));
        if (!m.find()) fail("no package in " + aar);
        // Keyed by package, so a later AAR (in sorted order) with the same package replaces the
        // earlier one's R.txt.
        libRTxt.put(m.group(1), rtxt);
      }
      Path res = dir.resolve("res");
      if (Files.isDirectory(res)) { dropNewApiFolders(res); resDirs.add(res); }
    }
    makeAaptV1Compatible(resDirs);
    // --auto-add-overlay lets the later -S folders add resources the first folder lacks, instead
    // of only overriding existing ones.
    List<String> cmd = new ArrayList<>(List.of(AAPT, "package", "-f", "--auto-add-overlay",
        "-M", base.resolve("src/main/AndroidManifest.xml").toString(), "-I", FRAMEWORK,
        // aapt v1 writes R.txt only together with -J; that R.java is not used (the committed R.java is the app's R)
        "-F", target.resolve("resources.ap_").toString(), "-J", txt.toString(), "--output-text-symbols", txt.toString(),
        "-S", appRes.toString()));
    for (Path r : resDirs) { cmd.add("-S"); cmd.add(r.toString()); }
    if (Files.isDirectory(base.resolve("src/main/assets"))) { cmd.add("-A"); cmd.add(base.resolve("src/main/assets").toString()); }
    Process p = new ProcessBuilder(cmd).inheritIO().start();
    if (p.waitFor() != 0) fail("aapt failed: " + String.join(" ", cmd));

    // linked symbols: "type name" -> value, styleables: name -> ids, "Styleable_child" -> index
    Map<String, String> ints = new HashMap<>();
    Map<String, List<String>> arrays = new HashMap<>();
    // Lines look like "int type name value" or "int[] styleable name { a, b }". The split limit of
    // 4 keeps the array's spaces in f[3], and styleable children land in ints as "styleable
    // Parent_attr" with their index as the value.
    for (String l : Files.readAllLines(txt.resolve("R.txt"))) {
      String[] f = l.split(" ", 4);
      if (f[0].equals("int[]")) arrays.put(f[2], parseArray(f[3]));
      else ints.put(f[1] + " " + f[2], f[3]);
    }
    // One R.java per AAR package, each from that AAR's own R.txt.
    for (Map.Entry<String, Path> e : libRTxt.entrySet()) writeR(e.getKey(), e.getValue(), ints, arrays, gen);
  }

  // aapt v1 only knows API <= 29 (framework-res.apk of Android 10): resources in -v30+ folders are dropped
  static void dropNewApiFolders(Path res) throws IOException {
    try (Stream<Path> s = Files.list(res)) {
      for (Path d : s.collect(Collectors.toList())) {
        // The pattern only matches a trailing -vN, so values-night-v31 and layout-v30 are deleted,
        // while drawable-v21 and values-v30-land stay.
        Matcher m = Pattern.compile("-v(\\d+)$").matcher(d.getFileName().toString());
        if (m.find() && Integer.parseInt(m.group(1)) >= 30) deleteTree(d);
      }
    }
  }

  // aapt2-only syntax is rewritten for aapt v1 (macros are inlined textually, as aapt2 does);
  // android:lStar (API 31, unknown to the API 29 framework-res.apk) is removed
  static void makeAaptV1Compatible(List<Path> resDirs) throws IOException {
    // DOTALL lets a macro body span lines; the lazy group stops at the first </macro>.
    Pattern def = Pattern.compile("\\s*<macro name=\"([^\"]+)\">(.*?)</macro>", Pattern.DOTALL);
    Map<String, String> macros = new HashMap<>();
    List<Path> xmls = new ArrayList<>();
    // Files from all AAR folders are gathered, so a macro defined in one AAR also expands in
    // another. A repeated macro name keeps the last definition read.
    for (Path r : resDirs) try (Stream<Path> s = Files.walk(r)) { s.filter(p -> p.toString().endsWith(".xml")).forEach(xmls::add); }
    for (Path x : xmls) {
      String t = Files.readString(x);
      if (!t.contains("<macro")) continue;
      Matcher m = def.matcher(t);
      while (m.find()) macros.put(m.group(1), m.group(2).trim());
      Files.writeString(x, def.matcher(t).replaceAll(""));
    }
    Pattern ref = Pattern.compile("@macro/([A-Za-z0-9_.]+)");
    for (Path x : xmls) {
      String t = Files.readString(x), o = t;
      // Repeated rounds expand macros whose bodies hold other @macro references. An unknown name
      // is left as written, so such a file runs all 10 rounds.
      for (int i = 0; i < 10 && t.contains("@macro/"); i++) {
        // quoteReplacement makes $ and \ in a macro body literal text.
        t = ref.matcher(t).replaceAll(mr -> Matcher.quoteReplacement(macros.getOrDefault(mr.group(1), mr.group())));
      }
      t = t.replaceAll("\\s*<attr name=\"android:lStar\"\\s*/>", "").replaceAll("\\s+android:lStar=\"[^\"]*\"", "")
           .replaceAll("<id name=", "<item type=\"id\" name=")                                   // aapt2 shorthand
           .replaceAll("<attr format=\"[^\"]*\" name=\"android:", "<attr name=\"android:")          // format on a framework attr
           .replaceAll("<attr name=\"(android:[^\"]*)\" format=\"[^\"]*\"", "<attr name=\"$1\"")
           .replaceAll("<dimen name=\"([^\"]+)\">([-0-9.]+%p?)</dimen>", "<item type=\"dimen\" format=\"fraction\" name=\"$1\">$2</item>");
      // Outside values folders (layouts, menus and so on), "@id/x" becomes "@+id/x", so aapt v1
      // accepts a reference that appears before the id is declared.
      if (!x.getParent().getFileName().toString().startsWith("values")) t = t.replace("\"@id/", "\"@+id/"); // forward id refs
      // Unchanged files are not rewritten.
      if (!t.equals(o)) Files.writeString(x, t);
    }
  }

  // the committed R.java's values become fixed: <public> for every id (declared in ids.xml) and each other resource of res
  static void fixedIds(Path res, Path rJava, Path out) throws IOException {
    Set<String> have = new HashSet<>();                   // "type name" with '.' as '_', as R.java spells it
    // Maps the R.java spelling back to the name used in res, e.g. "style Theme_App" to
    // "Theme.App", which is the name <public> needs.
    Map<String, String> real = new HashMap<>();
    // Matches the opening tag of each named value resource; an <item> counts only if the tag
    // carries a type attribute.
    Pattern value = Pattern.compile("<(string|color|style|dimen|bool|integer|string-array|integer-array|array|item)\\b[^>]*?name=\"([^\"]+)\"");
    Pattern type = Pattern.compile("type=\"([^\"]+)\"");
    try (Stream<Path> s = Files.walk(res)) {
      for (Path f : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
        Path rel = out.resolve(res.relativize(f).toString());
        Files.createDirectories(rel.getParent());
        Files.copy(f, rel);
        // Qualifiers are cut off, so drawable-hdpi gives "drawable" and values-night gives
        // "values".
        String dir = f.getParent().getFileName().toString().split("-")[0];
        // A file resource is named after its file without the extension, and without .9 for
        // nine-patches, e.g. btn.9.png becomes "drawable btn".
        if (!dir.equals("values")) { add(have, real, dir, f.getFileName().toString().replaceAll("(\\.9)?\\.[^.]+$", "")); continue; }
        for (Matcher m = value.matcher(Files.readString(f)); m.find(); ) {
          Matcher t = type.matcher(m.group());
          // string-array, integer-array and array all map to "array"; an <item> without a type is
          // skipped.
          String kind = m.group(1).equals("item") ? (t.find() ? t.group(1) : null) : m.group(1).replaceAll(".*array", "array");
          if (kind != null) add(have, real, kind, m.group(2));
        }
      }
    }
    StringBuilder pub = new StringBuilder("<resources>\n"), ids = new StringBuilder("<resources>\n");
    String kind = null;
    // Lines are read in order, with kind holding the nearest preceding nested class name; each
    // field must sit on one line as "public static int name=0x...;".
    for (String l : Files.readAllLines(rJava)) {
      Matcher c = Pattern.compile("static final class (\\w+)").matcher(l), f = Pattern.compile("public static int (\\w+)=(0x\\w+);").matcher(l);
      if (c.find()) kind = c.group(1);
      else if (f.find() && (kind.equals("id") || have.contains(kind + " " + f.group(1)))) {
        String name = kind.equals("id") ? f.group(1) : real.get(kind + " " + f.group(1));
        pub.append("  <public type=\"").append(kind).append("\" name=\"").append(name).append("\" id=\"").append(f.group(2)).append("\"/>\n");
        // A <public> id needs the id to exist, so each id is also declared in ids.xml.
        if (kind.equals("id")) ids.append("  <item type=\"id\" name=\"").append(name).append("\"/>\n");
      }
    }
    Files.createDirectories(out.resolve("values"));
    Files.writeString(out.resolve("values/public.xml"), pub.append("</resources>\n"));
    Files.writeString(out.resolve("values/ids.xml"), ids.append("</resources>\n"));
  }

  static void add(Set<String> have, Map<String, String> real, String kind, String name) {
    have.add(kind + " " + name.replace('.', '_'));
    real.put(kind + " " + name.replace('.', '_'), name);
  }

  /**
   * "{ 0x7f010001, 0x7f010002 }" gives two strings, and "{ }" gives an empty list.
   */
  static List<String> parseArray(String s) {
    s = s.replaceAll("[{}]", "").trim();
    return s.isEmpty() ? new ArrayList<>() : Arrays.stream(s.split(",")).map(String::trim).collect(Collectors.toList());
  }

  // like AGP: library R = the library's own R.txt symbols with the app's final ids; symbols lost in step 2 become 0
  static void writeR(String pkg, Path rtxt, Map<String, String> ints, Map<String, List<String>> arrays, Path gen) throws IOException {
    // The TreeMap writes the nested classes sorted by type name.
    Map<String, StringBuilder> types = new TreeMap<>();
    // LinkedHashMap keeps the styleables in R.txt order; a child is only matched to arrays listed
    // above it.
    Map<String, List<String>> children = new LinkedHashMap<>();
    List<String> lines = Files.readAllLines(rtxt);
    for (String l : lines) {
      String[] f = l.split(" ", 4);
      if (f.length < 4) continue;
      if (f[0].equals("int[]")) children.put(f[2], new ArrayList<>());
      else if (f[1].equals("styleable")) {
        // The longest matching prefix wins: with styleables Foo and Foo_Bar, child Foo_Bar_baz
        // belongs to Foo_Bar.
        String owner = children.keySet().stream().filter(k -> f[2].startsWith(k + "_")).max(Comparator.comparingInt(String::length)).orElse(null);
        if (owner != null) children.get(owner).add(f[2]);
      } else types.computeIfAbsent(f[1], k -> new StringBuilder())
          .append("    public static final int ").append(f[2]).append(" = ").append(ints.getOrDefault(f[1] + " " + f[2], "0")).append(";\n");
    }
    StringBuilder st = new StringBuilder();
    for (Map.Entry<String, List<String>> e : children.entrySet()) {
      // The linked ids for this styleable, or none if aapt linked no such array.
      List<String> ids = new ArrayList<>(arrays.getOrDefault(e.getKey(), List.of()));
      List<String> missing = e.getValue().stream().filter(c -> !ints.containsKey("styleable " + c)).collect(Collectors.toList());
      // Example: children A_x, A_y, A_z, where the linked R.txt has A_x=0 and A_z=1 but no A_y.
      // The result is array {0, idx, idz} with A_y=0, A_x=1 and A_z=2.
      List<String> all = new ArrayList<>(Collections.nCopies(missing.size(), "0")); // unknown attrs first: keeps the array sorted
      all.addAll(ids);
      st.append("    public static final int[] ").append(e.getKey()).append(" = { ").append(String.join(", ", all)).append(" };\n");
      for (String c : e.getValue()) {
        // Missing children index into the leading zeros; known ones shift their linked index by
        // the count of zeros.
        int idx = missing.contains(c) ? missing.indexOf(c) : missing.size() + Integer.parseInt(ints.get("styleable " + c));
        st.append("    public static final int ").append(c).append(" = ").append(idx).append(";\n");
      }
    }
    // The styleable class is written only if the R.txt declares an int[].
    if (st.length() > 0) types.put("styleable", st);
    StringBuilder src = new StringBuilder("package " + pkg + ";\n\npublic final class R {\n");
    for (Map.Entry<String, StringBuilder> e : types.entrySet())
      src.append("  public static final class ").append(e.getKey()).append(" {\n").append(e.getValue()).append("  }\n");
    src.append("}\n");
    // For example, package androidx.core goes to generated-sources/r/androidx/core/R.java.
    Path out = gen.resolve(pkg.replace('.', '/')).resolve("R.java");
    Files.createDirectories(out.getParent());
    Files.writeString(out, src);
  }

  static void unzip(Path zip, Path into, Predicate<String> want) throws IOException {
    try (ZipInputStream z = new ZipInputStream(new BufferedInputStream(Files.newInputStream(zip)))) {
      for (ZipEntry e; (e = z.getNextEntry()) != null; ) {
        if (e.isDirectory() || !want.test(e.getName())) continue;
        Path out = into.resolve(e.getName()).normalize();
        // An entry whose normalized path leaves the target folder, e.g. through "..", is skipped.
        if (!out.startsWith(into)) continue;
        Files.createDirectories(out.getParent());
        // When several jars hold the same entry, the one unpacked last wins.
        Files.copy(z, out, StandardCopyOption.REPLACE_EXISTING);
      }
    }
  }

  static void deleteTree(Path p) throws IOException {
    if (!Files.exists(p)) return;
    // Reverse order deletes children before their parent folder, since Files.delete refuses a
    // non-empty folder.
    try (Stream<Path> s = Files.walk(p)) { for (Path x : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(x); }
  }

  /**
   * Exits with status 1, which stops the build at the first failure.
   */
  static void fail(String msg) { System.err.println("AndroidRes: " + msg); System.exit(1); }
}
