// Build step run by exec-maven-plugin (generate-sources) as:  java build/AndroidRes.java <basedir> <buildDir> <framework-res.apk>
// (JDK single-file source launch: no compilation step, no dependencies beyond the JDK and Debian's `aapt`.)
//
//  1. Unpacks every AAR that maven-dependency-plugin copied to <buildDir>/aar-files/{main,test}:
//       classes.jar + libs/*.jar  -> <buildDir>/classes (main) or <buildDir>/test-classes (test-only AARs)
//       res/**                    -> <buildDir>/aapt-res/<aar>/   (rewritten so that aapt v1 + API-29 framework can link it)
//       assets/**                 -> <buildDir>/merged-assets/
//  2. Runs aapt (v1) once over the app res + all AAR res dirs, producing R.java for the app package and
//     <buildDir>/resources.ap_ for Robolectric; then writes an R class for every AAR package
//     (its nested classes extend the app's, see step 4).
//  Also creates <buildDir>/tmp, used as java.io.tmpdir by the Robolectric test JVM.
//
// aapt v1 / API-29 incompatibilities that are rewritten (all seen in androidx/material AARs):
//   - resource dirs qualified -v30 and above are dropped (they reference API 30+ framework attrs/colors, and are
//     only selected on devices >= that API; Robolectric then uses the lower-API variants)
//   - android:lStar (API 31; androidx.core >= 1.7 ColorStateListItem): the styleable entry becomes a local attr
//     "android_lStar" (so R.styleable.ColorStateListItem_android_lStar still exists), android:lStar="" attributes go
//   - <macro> definitions (AAPT2-only, material >= 1.8) are removed and every @macro/x reference is expanded
//   - <id name="x"/> shorthand (AAPT2-only) becomes <item type="id" name="x"/>
//   - format="..." on android:-namespace attrs (constraintlayout 2.1.x) is dropped (aapt v1: "already defined")
//   - <dimen name="x">30%</dimen> (AAPT2 accepts fractions in <dimen>) becomes <item type="dimen" format="fraction">
//   - "@id/x" in layout/xml files becomes "@+id/x" (aapt v1 fails on references to ids declared later in a file)
// (Inline <aapt:attr> resources need no rewrite: Debian's aapt 10.0.0 compiles them itself, as name_1.xml, ...)
// Classes of an AAR dropped from the pom stay in target/classes until `mvn clean`.
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

public class AndroidRes {
  static final int MAX_API = 29; // API level of /usr/share/android-framework-res/framework-res.apk
  /**
   * Matches the API qualifier only where a qualifier segment ends. For example, "values-night-v31"
   * gives 31 and "drawable-v23" gives 23.
   */
  static final Pattern API_QUALIFIER = Pattern.compile("-v(\\d+)(?=-|$)");
  static final Pattern MACRO_DEF = Pattern.compile("\\s*<macro\\s+name=\"([^\"]+)\"\\s*>(.*?)</macro>", Pattern.DOTALL);
  static final Pattern MACRO_REF = Pattern.compile("@macro/([A-Za-z0-9_.]+)");
  /**
   * Matches attrs where format= comes before name="android:...". ANDROID_ATTR_FORMAT2 covers attrs
   * where format= comes after the name.
   */
  static final Pattern ANDROID_ATTR_FORMAT = Pattern.compile("(<attr\\b[^>]*?)\\s+format=\"[^\"]*\"([^>]*\\bname=\"android:[^\"]+\")");
  static final Pattern ANDROID_ATTR_FORMAT2 = Pattern.compile("(<attr\\b[^>]*\\bname=\"android:[^\"]+\"[^>]*?)\\s+format=\"[^\"]*\"");

  public static void main(String[] args) throws Exception {
    Path base = Paths.get(args[0]).toAbsolutePath(), out = Paths.get(args[1]).toAbsolutePath();
    Path framework = Paths.get(args[2]);
    Path manifest = base.resolve("src/main/AndroidManifest.xml"), appRes = base.resolve("src/main/res");
    Path appAssets = base.resolve("src/main/assets"), aarFiles = out.resolve("aar-files");
    Path stamp = out.resolve("android-res.stamp"), gen = out.resolve("generated-sources/r");
    Path apk = out.resolve("resources.ap_"), classes = out.resolve("classes"), testClasses = out.resolve("test-classes");
    Path resOut = out.resolve("aapt-res"), assetsOut = out.resolve("merged-assets");
    if (!Files.isRegularFile(framework)) fail(framework + " missing: apt-get install -y android-framework-res");
    Files.createDirectories(out.resolve("tmp")); // java.io.tmpdir of the forked test JVM (see surefire argLine)

    List<Path> inputs = List.of(base.resolve("pom.xml"), manifest, appRes, appAssets, aarFiles, base.resolve("build"));
    // The androidx check forces a re-run when the classes dir was cleaned. Comparing against the
    // stamp only holds because the stamp is written last.
    if (Files.exists(stamp) && Files.exists(apk) && Files.isDirectory(gen) && Files.isDirectory(classes.resolve("androidx"))
        && newest(inputs) <= Files.getLastModifiedTime(stamp).toMillis()) {
      System.out.println("[android-res] up to date");
      return;
    }
    // Generated R, rewritten res and merged assets are rebuilt from scratch, so removed inputs do
    // not linger. The classes dirs are not cleared.
    for (Path p : List.of(gen, resOut, assetsOut)) deleteTree(p);
    Files.createDirectories(gen);

    // ---- 1. unpack ---------------------------------------------------------------------------
    Map<String, Map<String, byte[]>> aarRes = new TreeMap<>(); // aar name -> (path under res/ -> bytes)
    List<String> packages = new ArrayList<>();
    Map<String, String> macros = new HashMap<>();
    boolean anyAssets = false;
    // Files are listed sorted, so the order of -S dirs, packages and jar extraction is stable. A
    // later jar overwrites a same-named class from an earlier one.
    for (Path aar : list(aarFiles.resolve("main"), ".aar")) {
      String name = aar.getFileName().toString().replaceFirst("\\.aar$", "");
      Map<String, byte[]> res = new TreeMap<>();
      String pkg = null;
      try (ZipFile z = new ZipFile(aar.toFile())) {
        for (ZipEntry e : Collections.list(z.entries())) {
          String n = e.getName();
          if (e.isDirectory()) continue;
          if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
            try (InputStream in = z.getInputStream(e)) { extractJar(in, classes); }
          } else if (n.startsWith("res/")) {
            String rel = n.substring(4);
            // A file directly under res/ has no '/', so the qualifier string is empty and nothing
            // matches.
            Matcher m = API_QUALIFIER.matcher(rel.substring(0, Math.max(rel.indexOf('/'), 0)));
            // Example: "values-v31/values-v31.xml" is skipped because 31 > 29, while "-v29" dirs
            // are kept.
            if (m.find() && Integer.parseInt(m.group(1)) > MAX_API) continue;
            byte[] b = z.getInputStream(e).readAllBytes();
            res.put(rel, b);
            // Macros from all AARs go into one map before any file is sanitized, so a reference
            // can use another AAR's macro.
            if (rel.startsWith("values")) collectMacros(new String(b, StandardCharsets.UTF_8), macros);
          } else if (n.startsWith("assets/")) {
            anyAssets = true;
            copy(z.getInputStream(e), assetsOut.resolve(n.substring(7)));
          } else if (n.equals("AndroidManifest.xml")) {
            // Only the first package="..." in the manifest text is used.
            Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(new String(z.getInputStream(e).readAllBytes(), StandardCharsets.UTF_8));
            if (m.find()) pkg = m.group(1);
          }
        }
      }
      // Packages are kept in first-seen order without duplicates.
      if (pkg != null && !packages.contains(pkg)) packages.add(pkg); // (an R for every AAR package, like AGP)
      if (!res.isEmpty()) aarRes.put(name, res);
    }
    // Test-only AARs add only their jars; their res and assets are ignored.
    for (Path aar : list(aarFiles.resolve("test"), ".aar")) {
      try (ZipFile z = new ZipFile(aar.toFile())) {
        for (ZipEntry e : Collections.list(z.entries())) {
          String n = e.getName();
          if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
            try (InputStream in = z.getInputStream(e)) { extractJar(in, testClasses); }
          }
        }
      }
    }

    // ---- 2. rewrite res for aapt v1 -------------------------------------------------------------
    List<String> aaptArgs = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
        "-M", manifest.toString(), "-I", framework.toString(), "-S", appRes.toString()));
    for (Map.Entry<String, Map<String, byte[]>> aar : aarRes.entrySet()) {
      Path dir = resOut.resolve(aar.getKey());
      for (Map.Entry<String, byte[]> f : aar.getValue().entrySet()) {
        String rel = f.getKey();
        // Non-XML files such as images are copied byte for byte.
        if (!rel.endsWith(".xml")) { write(dir.resolve(rel), f.getValue()); continue; }
        write(dir.resolve(rel), sanitize(rel, new String(f.getValue(), StandardCharsets.UTF_8), macros).getBytes(StandardCharsets.UTF_8));
      }
      aaptArgs.add("-S");
      aaptArgs.add(dir.toString());
    }
    // App assets are copied after the AAR assets, so an app asset replaces an AAR asset with the
    // same path.
    if (Files.isDirectory(appAssets)) copyTree(appAssets, assetsOut);
    // -A is passed only when some asset source exists.
    if (anyAssets || Files.isDirectory(appAssets)) { Files.createDirectories(assetsOut); aaptArgs.add("-A"); aaptArgs.add(assetsOut.toString()); }
    aaptArgs.addAll(List.of("-J", gen.toString(), "-F", apk.toString()));

    // ---- 3. aapt ------------------------------------------------------------------------------
    System.out.printf("[android-res] aapt: app res + %d AAR res dirs, %d library R packages%n", aarRes.size(), packages.size());
    Process p;
    try {
      p = new ProcessBuilder(aaptArgs).inheritIO().start();
    } catch (IOException e) {
      fail("cannot run aapt (" + e.getMessage() + "): apt-get install -y aapt android-framework-res");
      // Never reached because fail exits. It makes p definitely assigned for the compiler.
      return;
    }
    int rc = p.waitFor();
    if (rc != 0) fail("aapt failed with exit code " + rc);

    // ---- 4. library R classes ------------------------------------------------------------------
    // Instead of aapt --extra-packages (one full copy of the 2.5 MB R.java per package: with 34 packages +7 s in aapt
    // and +18 s in javac), every library package gets an R whose nested classes extend the app's (non-final) nested
    // R classes. Library bytecode does getstatic androidx/appcompat/R$styleable.X, which the JVM resolves through the
    // superclass; javac and kotlinc resolve (and inline) the inherited constants the same way.
    Matcher pm = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(manifest));
    if (!pm.find()) fail("no package in " + manifest);
    String appPkg = pm.group(1);
    Path appR = gen.resolve(appPkg.replace('.', '/')).resolve("R.java");
    // The nested classes lose final so that library R classes can extend them. Their fields stay
    // static final.
    String r = Files.readString(appR).replaceAll("public static final class (\\w+) \\{", "public static class $1 {");
    Files.writeString(appR, r);
    List<String> types = new ArrayList<>();
    Matcher tm = Pattern.compile("public static class (\\w+) \\{").matcher(r);
    while (tm.find()) types.add(tm.group(1));
    for (String pkg : packages) {
      // The app package already has a full R from aapt.
      if (pkg.equals(appPkg)) continue;
      StringBuilder sb = new StringBuilder("/* Generated by build/AndroidRes.java: library R = app R (non-namespaced resources). */\n");
      sb.append("package ").append(pkg).append(";\n\npublic final class R {\n  private R() {}\n");
      for (String t : types) sb.append("  public static final class ").append(t).append(" extends ").append(appPkg).append(".R.").append(t)
          .append(" { private ").append(t).append("() {} }\n");
      sb.append("}\n");
      write(gen.resolve(pkg.replace('.', '/')).resolve("R.java"), sb.toString().getBytes(StandardCharsets.UTF_8));
    }
    // Written last, so an interrupted or failed run never counts as up to date.
    Files.write(stamp, new byte[0]);
  }

  // ------------------------------------------------------------------------------------------------
  static void collectMacros(String s, Map<String, String> macros) {
    // With DOTALL a body may span lines. A later definition of the same name replaces an earlier
    // one.
    Matcher m = MACRO_DEF.matcher(s);
    while (m.find()) macros.put(m.group(1), m.group(2).trim());
  }

  static String sanitize(String rel, String s, Map<String, String> macros) {
    if (rel.startsWith("values")) {
      // Definitions are removed only from values files. References are expanded in every file
      // below.
      s = MACRO_DEF.matcher(s).replaceAll("");
      // Self-closing form; the next line handles the empty-body form.
      s = s.replaceAll("<id\\s+name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
      s = s.replaceAll("<id\\s+name=\"([^\"]+)\"\\s*>\\s*</id>", "<item type=\"id\" name=\"$1\"/>");
      s = ANDROID_ATTR_FORMAT.matcher(s).replaceAll("$1$2");
      s = ANDROID_ATTR_FORMAT2.matcher(s).replaceAll("$1");
      // Only plain numbers qualify. For example, "30%" or "50%p" become a fraction item, and other
      // dimens stay as they are.
      s = s.replaceAll("<dimen\\s+name=\"([^\"]+)\"\\s*>([-0-9.]+%p?)</dimen>", "<item name=\"$1\" type=\"dimen\" format=\"fraction\">$2</item>");
      // keep R.styleable.ColorStateListItem_android_lStar (androidx.core reads it on SDK >= 31) via a local attr of
      // the same field name; it is never set, so core falls back to app:lStar
      s = s.replaceAll("<attr\\s+name=\"android:lStar\"\\s*/>", "<attr name=\"android_lStar\" format=\"float\"/>");
      // Style items that set android:lStar are dropped.
      s = s.replaceAll("\\s*<item\\s+name=\"android:lStar\">[^<]*</item>", "");
    }
    // Applies to all files, including color state lists outside values.
    s = s.replaceAll("\\s+android:lStar=\"[^\"]*\"", "");
    if (!rel.startsWith("values")) s = s.replace("\"@id/", "\"@+id/"); // aapt v1 has no forward @id references
    // At most 10 passes. Any @macro/ still present after that stays in the output.
    for (int i = 0; i < 10 && s.contains("@macro/"); i++) { // macros may reference macros
      Matcher m = MACRO_REF.matcher(s);
      StringBuilder sb = new StringBuilder();
      while (m.find()) {
        String v = macros.get(m.group(1));
        // An undefined macro fails the build.
        if (v == null) throw new IllegalStateException("undefined macro " + m.group(1) + " in " + rel);
        // quoteReplacement keeps $ and \ in a macro body literal.
        m.appendReplacement(sb, Matcher.quoteReplacement(v));
      }
      m.appendTail(sb);
      s = sb.toString();
    }
    return s;
  }

  // ------------------------------------------------------------------------------------------------
  static void extractJar(InputStream jar, Path dest) throws IOException {
    ZipInputStream z = new ZipInputStream(jar);
    for (ZipEntry e; (e = z.getNextEntry()) != null; ) {
      if (e.isDirectory() || e.getName().equals("META-INF/MANIFEST.MF")) continue;
      Path p = dest.resolve(e.getName()).normalize();
      // Entries that would land outside dest after normalizing, such as "../x", are skipped.
      if (!p.startsWith(dest)) continue;
      copy(z, p);
    }
  }

  static void copy(InputStream in, Path p) throws IOException {
    Files.createDirectories(p.getParent());
    Files.copy(in, p, StandardCopyOption.REPLACE_EXISTING);
  }

  static void write(Path p, byte[] b) throws IOException {
    Files.createDirectories(p.getParent());
    Files.write(p, b);
  }

  static void copyTree(Path from, Path to) throws IOException {
    try (Stream<Path> s = Files.walk(from)) {
      for (Path p : (Iterable<Path>) s::iterator) {
        if (Files.isRegularFile(p)) { Path d = to.resolve(from.relativize(p).toString()); Files.createDirectories(d.getParent()); Files.copy(p, d, StandardCopyOption.REPLACE_EXISTING); }
      }
    }
  }

  static List<Path> list(Path dir, String suffix) throws IOException {
    if (!Files.isDirectory(dir)) return List.of();
    try (Stream<Path> s = Files.list(dir)) {
      // Sorted so that callers get a deterministic order.
      return s.filter(p -> p.toString().endsWith(suffix)).sorted().collect(Collectors.toList());
    }
  }

  /**
   * Directory mtimes count too, so deleting a file also triggers a rebuild. Returns 0 when no path
   * exists.
   */
  static long newest(List<Path> paths) throws IOException {
    long max = 0;
    for (Path root : paths) {
      if (!Files.exists(root)) continue;
      try (Stream<Path> s = Files.walk(root)) {
        for (Path p : (Iterable<Path>) s::iterator) max = Math.max(max, Files.getLastModifiedTime(p).toMillis());
      }
    }
    return max;
  }

  static void deleteTree(Path p) throws IOException {
    if (!Files.exists(p)) return;
    try (Stream<Path> s = Files.walk(p)) {
      // Reverse order deletes children before their parents.
      for (Path x : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(x);
    }
  }

  /**
   * Exit status 1 fails the Maven build.
   */
  static void fail(String msg) {
    System.err.println("[android-res] ERROR: " + msg);
    System.exit(1);
  }
}
