package utility.cfile;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;

import manit.Mrecord;

/**
 * Opens the record files named "file@db" (e.g. "branch@cimb"). They are kept in the data folder
 * given by the system property cfile.dir, by default "data" in the working directory. A file is
 * built from its layout in the resource "db.layout".
 */
public class CFile {

    public static boolean isFileExist(String name) {
        return Files.exists(path(name));
    }

    public static void build(String name) throws IOException {
        String file = name.substring(0, name.indexOf('@')) + "|";
        String layout = "/" + name.substring(name.indexOf('@') + 1) + ".layout";
        try (BufferedReader in = new BufferedReader(new InputStreamReader(
                CFile.class.getResourceAsStream(layout), StandardCharsets.UTF_8))) {
            String line = in.lines().filter(l -> l.startsWith(file)).findFirst()
                    .orElseThrow(() -> new IOException("no layout for " + name));
            Files.createDirectories(path(name).getParent());
            Files.write(path(name), List.of(line.substring(file.length())), StandardCharsets.UTF_8);
        }
    }

    public static Mrecord opens(String name) throws IOException {
        return new Mrecord(path(name), name);
    }

    private static Path path(String name) {
        return Paths.get(System.getProperty("cfile.dir", "data"), name);
    }
}
