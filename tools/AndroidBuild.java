// Build step run by Maven (exec-maven-plugin) before compiling: Maven puts no AAR on a class path,
// so this unpacks each AAR's classes into target/classes, links the app's resources with Debian's
// aapt (writing R for the app and for each AAR package), and tells Robolectric where they are.
// Arguments: <file with the AAR paths> <project dir> <target dir>
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.zip.*;

public class AndroidBuild {
    public static void main(String[] args) throws Exception {
        // The first argument names a file of AAR paths joined by the platform path separator; trim
        // drops a trailing newline, and an empty file yields one blank entry, which the loop
        // skips.
        String[] aars = Files.readString(Path.of(args[0])).trim().split(File.pathSeparator);
        Path project = Path.of(args[1]), target = Path.of(args[2]);
        Path classes = target.resolve("classes"), unpacked = target.resolve("aar");
        // With several -S folders aapt takes the first match, so the app's own resources win over
        // the AAR ones added below; --auto-add-overlay lets those later folders bring in new
        // resources.
        List<String> command = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
            "-M", project.resolve("src/main/AndroidManifest.xml").toString(),
            "-I", "/usr/share/android-framework-res/framework-res.apk",
            "-J", target.resolve("generated-sources/r").toString(),
            "-F", target.resolve("resources.ap_").toString(),
            "-A", project.resolve("src/main/assets").toString(),
            "-S", project.resolve("src/main/res").toString()));
        // A TreeSet drops duplicate package names and keeps them sorted, so the --extra-packages
        // value stays the same from run to run.
        Set<String> packages = new TreeSet<>();
        for (String aar : aars) {
            if (aar.isBlank()) continue;
            Path dir = unpacked.resolve(Path.of(aar).getFileName().toString());
            unzip(new FileInputStream(aar), dir, name -> true);
            Files.createDirectories(classes);
            try (var jars = Files.walk(dir)) {
                for (Path jar : (Iterable<Path>) jars.filter(p -> p.toString().endsWith(".jar"))::iterator) {
                    unzip(new FileInputStream(jar.toFile()), classes, name -> !name.startsWith("META-INF"));
                }
            }
            // Only the first package attribute counts; a manifest without one still has its
            // resources linked but gets no R of its own.
            Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(dir.resolve("AndroidManifest.xml")));
            if (m.find()) packages.add(m.group(1));
            if (Files.isDirectory(dir.resolve("res"))) {
                command.add("-S");
                command.add(dir.resolve("res").toString());
            }
        }
        // aapt writes an extra copy of R under each listed package, so library code that uses its
        // own R class compiles against the merged ids.
        command.add("--extra-packages");
        command.add(String.join(":", packages));
        Files.createDirectories(target.resolve("generated-sources/r"));
        Process aapt = new ProcessBuilder(command).inheritIO().start();
        if (aapt.waitFor() != 0) throw new IllegalStateException("aapt failed");
        Path config = classes.resolve("com/android/tools/test_config.properties");
        Files.createDirectories(config.getParent());
        // Robolectric reads this properties file from the class path to find the linked resource
        // package and the app's R package.
        Files.writeString(config, "android_resource_apk=" + target.resolve("resources.ap_").toAbsolutePath()
            + "\nandroid_custom_package=uz.nihol.o_cure.android\n");
    }

    /**
     * An entry whose normalized path leaves the target folder (for example "../x") is skipped;
     * REPLACE_EXISTING lets a later jar overwrite a same-named class, and Files.copy reads only
     * the current entry from the zip stream.
     */
    static void unzip(InputStream input, Path into, java.util.function.Predicate<String> wanted) throws IOException {
        try (ZipInputStream zip = new ZipInputStream(input)) {
            for (ZipEntry e; (e = zip.getNextEntry()) != null; ) {
                Path out = into.resolve(e.getName()).normalize();
                if (e.isDirectory() || !out.startsWith(into) || !wanted.test(e.getName())) continue;
                Files.createDirectories(out.getParent());
                Files.copy(zip, out, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }
}
