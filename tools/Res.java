// Build helper run by pom.xml with the JDK's single-file launcher.
//   unpack <aarDir> <classesDir>: unzips each AAR that maven-dependency-plugin copied, and its jars into classesDir.
//   sources <pom.xml> <srcDir> <outDir>: links every file of srcDir that the pom's exclude list does not name into
//   outDir, the source root that the Kotlin compiler reads (it has no exclude list of its own).
//   aapt <aarDir> <srcMain> <framework-res.apk> <genDir> <apk>: makes R (app and libraries) and the resource apk
//   with Debian's aapt v1, after rewriting the library resources that aapt v1 cannot compile.
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

public class Res {
    public static void main(String[] a) throws Exception {
        if (a[0].equals("unpack")) unpack(Paths.get(a[1]), Paths.get(a[2]));
        else if (a[0].equals("sources")) sources(Paths.get(a[1]), Paths.get(a[2]), Paths.get(a[3]));
        else aapt(Paths.get(a[1]), Paths.get(a[2]), a[3], Paths.get(a[4]), Paths.get(a[5]));
    }

    /**
     * Returns each library's directory under aarDir in name order, so unpack and aapt visit
     * libraries in the same order on every run; a missing aarDir gives an empty list, not an
     * error.
     */
    static List<Path> aarDirs(Path aarDir) throws IOException {
        if (!Files.isDirectory(aarDir)) return List.of();
        try (Stream<Path> s = Files.list(aarDir)) { return s.filter(Files::isDirectory).sorted().collect(Collectors.toList()); }
    }

    /**
     * The caller owns and closes the stream. Directory entries are skipped, and so is any name
     * containing "..", so a relative name cannot climb above dest.
     */
    static void unzip(InputStream in, Path dest, boolean classesOnly) throws IOException {
        ZipInputStream z = new ZipInputStream(in);
        for (ZipEntry e; (e = z.getNextEntry()) != null; ) {
            if (e.isDirectory() || e.getName().contains("..")) continue;
            // With classesOnly, module-info.class and the multi-release copies under
            // META-INF/versions/ are left out, so the flat classes directory keeps one copy of
            // each class.
            if (classesOnly && (e.getName().equals("module-info.class") || e.getName().startsWith("META-INF/versions/"))) continue;
            Path out = dest.resolve(e.getName());
            Files.createDirectories(out.getParent());
            // Files.copy reads only the current entry, because ZipInputStream signals end of
            // stream at the entry's end. REPLACE_EXISTING lets a later jar overwrite a class of
            // the same name from an earlier one.
            Files.copy(z, out, StandardCopyOption.REPLACE_EXISTING);
        }
    }

    static void unpack(Path aarDir, Path classes) throws IOException {
        for (Path d : aarDirs(aarDir)) {
            // The stamp is written only after every jar of the directory is copied, so a run that
            // fails midway unpacks that directory again next time. Deleting the stamp forces a
            // fresh unpack.
            Path stamp = d.resolve(".unpacked");
            if (Files.exists(stamp)) continue;
            try (Stream<Path> s = Files.list(d)) {
                for (Path aar : s.filter(p -> p.toString().endsWith(".aar")).collect(Collectors.toList()))
                    try (InputStream in = Files.newInputStream(aar)) { unzip(in, d.resolve("x"), false); }
            }
            List<Path> jars = new ArrayList<>();
            if (Files.exists(d.resolve("x/classes.jar"))) jars.add(d.resolve("x/classes.jar"));
            if (Files.isDirectory(d.resolve("x/libs")))
                try (Stream<Path> s = Files.list(d.resolve("x/libs"))) { s.filter(p -> p.toString().endsWith(".jar")).forEach(jars::add); }
            for (Path j : jars) try (InputStream in = Files.newInputStream(j)) { unzip(in, classes, true); }
            Files.writeString(stamp, "");
        }
    }

    static void sources(Path pom, Path src, Path out) throws IOException {
        Set<String> excluded = new HashSet<>();
        // Exclude tags are found anywhere in the pom and trimmed. They are matched exactly, with
        // no wildcards, against paths relative to srcDir with '/' separators: "<exclude> a/B.kt
        // </exclude>" skips srcDir/a/B.kt.
        Matcher m = Pattern.compile("<exclude>([^<]+)</exclude>").matcher(Files.readString(pom));
        while (m.find()) excluded.add(m.group(1).trim());
        // out is emptied first, so files removed from srcDir or newly excluded do not linger.
        deleteTree(out);
        try (Stream<Path> s = Files.walk(src)) {
            for (Path f : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
                String rel = src.relativize(f).toString().replace(File.separatorChar, '/');
                if (excluded.contains(rel)) continue;
                Path to = out.resolve(rel);
                Files.createDirectories(to.getParent());
                // A hard link makes later edits in srcDir show in outDir without a rerun. Where
                // links are refused, for example across file systems, a plain copy is made
                // instead.
                try { Files.createLink(to, f); } catch (IOException | UnsupportedOperationException e) { Files.copy(f, to); }
            }
        }
    }

    /**
     * Captures the API level at the end of a folder name: "values-v31" gives 31.
     */
    static final Pattern QUALIFIER_V = Pattern.compile("-v(\\d+)$");
    /**
     * Captures a macro's name and literal body; a macro whose body holds child elements does not
     * match.
     */
    static final Pattern MACRO = Pattern.compile("<macro name=\"([^\"]+)\">([^<]*)</macro>");

    static void aapt(Path aarDir, Path srcMain, String framework, Path gen, Path apk) throws Exception {
        Path libres = apk.getParent().resolve("libres");
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", srcMain.resolve("AndroidManifest.xml").toString(), "-I", framework,
                "-J", gen.toString(), "-F", apk.toString(), "-S", srcMain.resolve("res").toString()));
        if (Files.isDirectory(srcMain.resolve("assets"))) { cmd.add("-A"); cmd.add(srcMain.resolve("assets").toString()); }
        Set<String> packages = new TreeSet<>();
        // All macros from every library are gathered before any file is rewritten, since one
        // library may use a macro defined in another. For a duplicate name, the last file read
        // wins.
        Map<String, String> macros = new HashMap<>();
        List<Path> resDirs = new ArrayList<>();
        for (Path d : aarDirs(aarDir)) {
            Path res = d.resolve("x/res");
            if (!Files.isDirectory(res)) continue;
            resDirs.add(res);
            try (Stream<Path> s = Files.walk(res)) {
                for (Path f : s.filter(p -> p.toString().endsWith(".xml")).collect(Collectors.toList())) {
                    Matcher m = MACRO.matcher(Files.readString(f));
                    while (m.find()) macros.put(m.group(1), m.group(2));
                }
            }
        }
        for (Path d : aarDirs(aarDir)) {
            Path x = d.resolve("x"), res = x.resolve("res");
            Path rtxt = x.resolve("R.txt");
            // A library with a non-empty R.txt adds its manifest package to --extra-packages, so
            // aapt also writes an R class in that package. The TreeSet keeps the packages sorted
            // and free of duplicates.
            if (Files.exists(rtxt) && Files.size(rtxt) > 0) {
                Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(x.resolve("AndroidManifest.xml")));
                if (m.find()) packages.add(m.group(1));
            }
            if (!Files.isDirectory(res)) continue;
            Path out = libres.resolve(d.getFileName()).resolve("res");
            // Clears libres/<library> so no file from an earlier rewrite survives.
            deleteTree(out.getParent());
            try (Stream<Path> s = Files.list(res)) {
                for (Path folder : s.sorted().collect(Collectors.toList())) {
                    String name = folder.getFileName().toString();
                    Matcher v = QUALIFIER_V.matcher(name);
                    // Folders qualified above v29 are dropped: values-v31 is skipped, values-v21
                    // is kept, and folders without a -vN qualifier always stay.
                    if (v.find() && Integer.parseInt(v.group(1)) > 29) continue;
                    boolean values = name.startsWith("values");
                    Path to = out.resolve(name);
                    Files.createDirectories(to);
                    try (Stream<Path> fs = Files.list(folder)) {
                        for (Path f : fs.collect(Collectors.toList())) {
                            // Non-XML files such as PNGs are copied unchanged.
                            if (!f.toString().endsWith(".xml")) { Files.copy(f, to.resolve(f.getFileName())); continue; }
                            Files.writeString(to.resolve(f.getFileName()), rewrite(Files.readString(f), values, macros));
                        }
                    }
                }
            }
            // Each library adds its rewritten res as another -S, in aarDirs order, after the app's
            // own res.
            cmd.add("-S"); cmd.add(out.toString());
        }
        if (!packages.isEmpty()) { cmd.add("--extra-packages"); cmd.add(String.join(":", packages)); }
        deleteTree(gen);
        Files.createDirectories(gen);
        // inheritIO puts aapt's messages in the build output, and a nonzero exit stops the build.
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed");
        try (Stream<Path> s = Files.walk(gen)) {
            for (Path f : s.filter(q -> q.getFileName().toString().equals("R.java")).collect(Collectors.toList()))
                Files.writeString(f, Files.readString(f).replaceAll("(?s)/\\*\\*.*?\\*/", ""));
        }
    }

    static String rewrite(String xml, boolean values, Map<String, String> macros) {
        if (values) {
            xml = MACRO.matcher(xml).replaceAll("");
            // A dimen ending in % becomes a typed item: <dimen name="w">50%</dimen> turns into
            // <item type="dimen" name="w">50%</item>.
            xml = xml.replaceAll("<dimen name=\"([^\"]+)\">([^<]*%)</dimen>", "<item type=\"dimen\" name=\"$1\">$2</item>");
            xml = xml.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
            // Redeclared android: attributes lose their format, whether format comes after the
            // name (this line) or before it (next line).
            xml = xml.replaceAll("(<attr name=\"android:[^\"]+\") format=\"[^\"]*\"", "$1");
            xml = xml.replaceAll("<attr format=\"[^\"]*\" (name=\"android:[^\"]+\")", "<attr $1");
            // android:lStar is declared as a local float attribute named android_lStar; other XML
            // refers to it through the app namespace (see below).
            xml = xml.replace("<attr name=\"android:lStar\"/>", "<attr format=\"float\" name=\"android_lStar\"/>");
        } else {
            // Turns @id/ references into @+id/, so the id is created when no values file declares
            // it.
            xml = xml.replace("\"@id/", "\"@+id/");
            xml = xml.replace("android:lStar=", "app:android_lStar=");
            // Adds the res-auto app namespace, placed just before xmlns:android, to files that now
            // use app:android_lStar and lack it.
            if (xml.contains("app:android_lStar=") && !xml.contains("xmlns:app="))
                xml = xml.replaceFirst("xmlns:android=", "xmlns:app=\"http://schemas.android.com/apk/res-auto\" xmlns:android=");
        }
        if (xml.contains("@macro/")) {
            Matcher m = Pattern.compile("@macro/([A-Za-z0-9_]+)").matcher(xml);
            StringBuilder b = new StringBuilder();
            while (m.find()) m.appendReplacement(b, Matcher.quoteReplacement(macros.get(m.group(1))));
            xml = m.appendTail(b).toString();
        }
        return xml;
    }

    /**
     * Does nothing if p is missing. Reverse path order deletes children before their parent
     * directories.
     */
    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (Stream<Path> s = Files.walk(p)) {
            for (Path f : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(f);
        }
    }
}
