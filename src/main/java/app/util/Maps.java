/*
 * Static helpers for Map implementations: equality by entry sets, a brace-delimited string form,
 * and shared Mapper singletons that pull the key or the value out of a Map.Entry.
 */
package app.util;

import app.common.Mapper;

import java.util.Iterator;
import java.util.Map;

public abstract class Maps {

    /**
     * The enum constants give one shared instance per extractor; apply casts its argument, so
     * passing anything other than a Map.Entry throws ClassCastException.
     */
    private enum EntryExtractor implements Mapper {
        KEY {
            @Override
            public Object apply(Object obj) {
                return extract((Map.Entry) obj);
            }

            public Object extract(Map.Entry entry) {
                return entry.getKey();
            }
        },
        VALUE {
            @Override
            public Object apply(Object obj) {
                return extract((Map.Entry) obj);
            }

            public Object extract(Map.Entry entry) {
                return entry.getValue();
            }
        }
    }

    static boolean mapEquals(Map map, Object obj) {
        if (map == obj) {
            return true;
        }
        if (obj instanceof Map) {
            // Comparing entry sets makes maps with the same mappings equal, whatever their
            // implementation class.
            return map.entrySet().equals(((Map) obj).entrySet());
        }
        return false;
    }

    static Mapper keyFunction() {
        return EntryExtractor.KEY;
    }

    static String mapToString(Map map) {
        StringBuilder builder = CollectionStrings.newBuilder(map.size());
        builder.append('{');
        Iterator it = map.entrySet().iterator();
        boolean first = true;
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            // The separator goes before every entry but the first, so a map with a=1 and b=2 gives
            // {a=1, b=2} with no trailing comma, and an empty map gives {}.
            Map.Entry entry = (Map.Entry) it.next();
            if (!first) {
                builder.append(", ");
            }
            first = false;
            builder.append(entry.getKey());
            builder.append('=');
            builder.append(entry.getValue());
        }
        builder.append('}');
        return builder.toString();
    }

    static Mapper valueFunction() {
        return EntryExtractor.VALUE;
    }
}
