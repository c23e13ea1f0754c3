// Stand-in for the realtime database's root reference: reads the whole tree from the JSON file
// that the system property "magazinecover.database" names and hands it to a value listener,
// synchronously.
package com.google.firebase.database;

import org.json.JSONArray;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class DatabaseReference {

    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        String path = System.getProperty("magazinecover.database");
        if (path == null || path.isEmpty()) {
            listener.onCancelled(new DatabaseError("No database file set in magazinecover.database"));
            return;
        }
        Object tree;
        try {
            String text = new String(Files.readAllBytes(Paths.get(path)), StandardCharsets.UTF_8);
            tree = plain(new JSONObject(text));
        } catch (Exception e) {
            listener.onCancelled(new DatabaseError("Cannot read database " + path + ": " + e.getMessage()));
            return;
        }
        listener.onDataChange(new DataSnapshot(tree));
    }

    /** JSONObject -> Map, JSONArray -> List, JSON null -> null; other values as they are. */
    private static Object plain(Object json) throws Exception {
        if (json instanceof JSONObject) {
            JSONObject object = (JSONObject) json;
            Map<String, Object> map = new LinkedHashMap<>();
            for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
                String key = keys.next();
                map.put(key, plain(object.get(key)));
            }
            return map;
        }
        if (json instanceof JSONArray) {
            JSONArray array = (JSONArray) json;
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                list.add(plain(array.get(i)));
            }
            return list;
        }
        return json == JSONObject.NULL ? null : json;
    }
}
