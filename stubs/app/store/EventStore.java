// Stand-in for EventStore (library internals), written for this project: only the members the app calls.
package app.store;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import app.event.EventContext;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public class EventStore {
    public Config config;

    /** The stand-in keeps no events: always an empty, growable list. */
    public List<StoredEvent> loadEvents(SQLiteDatabase db, EventContext context, int limit) {
        return new ArrayList<>();
    }

    /** Reads rows of (event_id, name, value) into the reader's map, then closes the cursor. */
    public static void readCursor(Cursor cursor, MetadataReader reader) {
        try {
            while (cursor.moveToNext()) {
                reader.eventIdToData.computeIfAbsent(cursor.getLong(0), id -> new HashSet<>())
                        .add(new Metadata(cursor.getString(1), cursor.getString(2)));
            }
        } finally {
            cursor.close();
        }
    }

    public interface Config {
        int loadBatchSize();
    }

    public interface DbFunction {
        Object apply(Object db);
    }

    public static class Metadata {
        public String key;
        public String value;

        public Metadata(String key, String value) {
            this.key = key;
            this.value = value;
        }
    }
}
