// Stand-in for the game client's record store (host): key -> string, kept in the file named by the system property `rms.file` (default `rms.properties` in the working directory), read at the first access and written on each change; null when absent.
package storage;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.Properties;

public class RmsStore {
    private static final File file = new File(System.getProperty("rms.file", "rms.properties"));
    private static Properties records;

    private static synchronized Properties records() {
        if (records == null) {
            records = new Properties();
            if (file.exists()) {
                try (Reader in = new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8)) {
                    records.load(in);
                } catch (IOException e) {
                    throw new RuntimeException(e);
                }
            }
        }
        return records;
    }

    public static String read(String key) {
        return records().getProperty(key);
    }

    public static synchronized void write(String key, String value) {
        records().setProperty(key, value);
        try (Writer out = new OutputStreamWriter(new FileOutputStream(file), StandardCharsets.UTF_8)) {
            records.store(out, null);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }
}
