// Stand-in for the Mrecord class of the indexed record-file library that the DAOs are written
// against, which no registry serves: a small working replacement with only the members this
// project calls. The file is plain text, read on every call and written on every change, so
// several Mrecord objects on one file see each other's changes. Its first line is the layout: the
// field names joined by ",", then each key (key 0 first) as its fields joined by "+", all joined
// by "|". Each further line is one record: its values URL-encoded, in field order, joined by tabs.
// Key 0 is unique; records are visited in the current key's order, then in key 0 order.
package manit;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;

public class Mrecord {

    private final Path path;
    private final String name;
    private final String layout;
    private final String[] fields;
    private final List<String[]> keys = new ArrayList<>();
    private int key;
    private Record current;
    private String error = "";

    public Mrecord(Path path, String name) throws IOException {
        this.path = path;
        this.name = name;
        layout = Files.readAllLines(path, StandardCharsets.UTF_8).get(0);
        String[] parts = layout.split("\\|");
        fields = parts[0].split(",");
        for (int i = 1; i < parts.length; i++) {
            keys.add(parts[i].split("\\+"));
        }
    }

    public String name() {
        return name;
    }

    public String lastError() {
        return error;
    }

    /** Selects key k; the current record stays. */
    public void start(int k) {
        key = k;
    }

    public String get(String field) {
        return current.get(field);
    }

    public Record copy() {
        Record rec = new Record();
        rec.values.putAll(current.values);
        return rec;
    }

    public boolean equal(String value) {
        return find(r -> value(r, key).equals(value));
    }

    public boolean equalGreat(String value) {
        return find(r -> value(r, key).compareTo(value) >= 0);
    }

    public boolean first() {
        return find(r -> true);
    }

    public boolean next() {
        Record at = current;
        return at != null && find(r -> order().compare(r, at) > 0);
    }

    public boolean insert(Record rec) {
        List<Record> rows = read();
        for (Record r : rows) {
            if (value(r, 0).equals(value(rec, 0))) {
                error = "duplicate key " + value(rec, 0);
                return false;
            }
        }
        rows.add(rec);
        return write(rows);
    }

    /** Replaces the current record with rec. */
    public boolean update(Record rec) {
        return replace(rec);
    }

    /** Removes the current record; next() then goes on from where it stood. */
    public boolean delete() {
        return replace(null);
    }

    private boolean replace(Record rec) {
        List<Record> rows = read();
        if (current == null || !rows.removeIf(r -> value(r, 0).equals(value(current, 0)))) {
            error = "no current record";
            return false;
        }
        if (rec != null) {
            rows.add(rec);
            current = rec;
        }
        return write(rows);
    }

    private boolean find(Predicate<Record> match) {
        List<Record> rows = read();
        rows.sort(order());
        for (Record r : rows) {
            if (match.test(r)) {
                current = r;
                return true;
            }
        }
        return false;
    }

    private Comparator<Record> order() {
        return Comparator.comparing((Record r) -> value(r, key)).thenComparing(r -> value(r, 0));
    }

    private String value(Record rec, int k) {
        StringBuilder value = new StringBuilder();
        for (String field : keys.get(k)) {
            value.append(rec.get(field));
        }
        return value.toString();
    }

    private List<Record> read() {
        List<Record> rows = new ArrayList<>();
        try {
            List<String> lines = Files.readAllLines(path, StandardCharsets.UTF_8);
            for (String line : lines.subList(1, lines.size())) {
                String[] values = line.split("\t", -1);
                Record rec = new Record();
                for (int i = 0; i < fields.length; i++) {
                    rec.set(fields[i], URLDecoder.decode(values[i], StandardCharsets.UTF_8));
                }
                rows.add(rec);
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return rows;
    }

    private boolean write(List<Record> rows) {
        List<String> lines = new ArrayList<>();
        lines.add(layout);
        for (Record rec : rows) {
            List<String> values = new ArrayList<>();
            for (String field : fields) {
                values.add(URLEncoder.encode(rec.get(field), StandardCharsets.UTF_8));
            }
            lines.add(String.join("\t", values));
        }
        try {
            Files.write(path, lines, StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return true;
    }
}
