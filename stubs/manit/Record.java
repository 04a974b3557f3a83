// Stand-in for the Record class of the indexed record-file library that the DAOs are written
// against, which no registry serves: a small working replacement with only the members this
// project calls. One record's values by field name.
package manit;

import java.util.HashMap;
import java.util.Map;

public class Record {

    final Map<String, String> values = new HashMap<>();

    public String get(String field) {
        return values.getOrDefault(field, "");
    }

    public void set(String field, String value) {
        values.put(field, value == null ? "" : value);
    }
}
