/*
 * Reads and writes the event store's SQLite tables through one SQLiteOpenHelper. enqueue wraps a
 * caller's critical section in a transaction, and recordDroppedEvent keeps a running count per log
 * source and reason. loadEvents first looks up the context's row id and then reads that context's
 * events back as EventRecords. toIdList builds a parenthesised, comma-separated id list that fits
 * an SQL IN clause. Every operation fetches the database through getDatabase.
 */
package app.core;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Base64;

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/** The transport runtime's SQLiteEventStore under its renamed name: the events, contexts and dropped-event tables. */
public final class EventStore {
    public final SQLiteOpenHelper helper;
    public final StoreConfig config;

    public EventStore(SQLiteOpenHelper helper, StoreConfig config) {
        this.helper = helper;
        this.config = config;
    }

    /**
     * Each call asks the helper for the writable database, and the helper opens it on first use.
     */
    public SQLiteDatabase getDatabase() {
        return helper.getWritableDatabase();
    }

    public void close() {
        helper.close();
    }

    /** SynchronizationGuard.runCriticalSection: runs the section inside one database transaction. */
    public Object enqueue(SynchronizationGuard.CriticalSection section) {
        // setTransactionSuccessful is reached only if execute returns. If execute throws,
        // endTransaction in the finally block rolls the work back and the exception propagates.
        SQLiteDatabase db = getDatabase();
        db.beginTransaction();
        try {
            Object result = section.execute();
            db.setTransactionSuccessful();
            return result;
        } finally {
            db.endTransaction();
        }
    }

    /** "(id1, id2, ...)" for the events' row ids. */
    public static String toIdList(Iterable events) {
        // Example: records with ids 3 and 7 give "(3,7)". An element that is not an EventRecord is
        // appended as itself, and an empty iterable gives "()".
        StringBuilder builder = new StringBuilder("(");
        Iterator iterator = events.iterator();
        while (iterator.hasNext()) {
            Object next = iterator.next();
            builder.append(next instanceof EventRecord ? ((EventRecord) next).id : next);
            // The comma is written only when another element follows, so there is no trailing
            // comma.
            if (iterator.hasNext()) {
                builder.append(',');
            }
        }
        return builder.append(')').toString();
    }

    /** Adds count to the dropped events of this log source and reason. */
    public void recordDroppedEvent(long count, LogEventDropped.Reason reason, String logSource) {
        SQLiteDatabase db = getDatabase();
        db.beginTransaction();
        try {
            // The same two arguments bind the placeholders of both the existence query and the
            // update, with the reason stored as its proto number.
            String[] args = {logSource, Integer.toString(reason.getNumber())};
            Cursor cursor = db.rawQuery("SELECT 1 FROM log_event_dropped WHERE log_source = ? AND reason = ?", args);
            boolean exists;
            try {
                // Only whether a row exists matters here, and the cursor is closed before any
                // write.
                exists = cursor.getCount() > 0;
            } finally {
                cursor.close();
            }
            // An existing row is incremented by count, so 5 already dropped plus count 3 gives 8.
            // Otherwise a new row starts at count. Check and write share one transaction.
            if (exists) {
                db.execSQL("UPDATE log_event_dropped SET events_dropped_count = events_dropped_count + " + count
                        + " WHERE log_source = ? AND reason = ?", args);
            } else {
                ContentValues values = new ContentValues();
                values.put("log_source", logSource);
                values.put("reason", reason.getNumber());
                values.put("events_dropped_count", count);
                db.insert("log_event_dropped", null, values);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /** Up to limit events of the context, oldest first. */
    public List<EventRecord> loadEvents(SQLiteDatabase db, ConfigStore context, int limit) {
        List<EventRecord> events = new ArrayList<>();
        Long contextId = contextId(db, context);
        // An unknown context has no row, so the empty list is returned without querying events.
        if (contextId == null) {
            return events;
        }
        // The columns are read by position below, so this projection's order must match indexes 0
        // to 5. limit is passed as the query's LIMIT text.
        Cursor cursor = db.query("events",
                new String[]{"_id", "transport_name", "timestamp_ms", "uptime_ms", "payload", "code"},
                "context_id = ?", new String[]{contextId.toString()}, null, null, null, String.valueOf(limit));
        try {
            while (cursor.moveToNext()) {
                EventBuilder builder = new EventBuilder();
                builder.transportName = cursor.getString(1);
                builder.eventMillis = cursor.getLong(2);
                builder.uptimeMillis = cursor.getLong(3);
                builder.payload = cursor.getBlob(4);
                // A NULL code column stays null instead of becoming 0.
                builder.code = cursor.isNull(5) ? null : cursor.getInt(5);
                // build throws IllegalStateException if transport_name or payload came back null.
                events.add(new EventRecord(cursor.getLong(0), context, builder.build()));
            }
        } finally {
            cursor.close();
        }
        return events;
    }

    private static Long contextId(SQLiteDatabase db, ConfigStore context) {
        // A context is matched on backend name, on priority as its enum ordinal in text form, and
        // on extras.
        StringBuilder selection = new StringBuilder("backend_name = ? and priority = ?");
        ArrayList<String> args = new ArrayList<>();
        args.add(context.backendName);
        args.add(String.valueOf(context.priority.ordinal()));
        // Extras are compared as Base64 text with DEFAULT flags. Null extras need "is null",
        // because "= ?" never matches NULL in SQL.
        if (context.extras != null) {
            selection.append(" and extras = ?");
            args.add(Base64.encodeToString(context.extras, Base64.DEFAULT));
        } else {
            selection.append(" and extras is null");
        }
        Cursor cursor = db.query("transport_contexts", new String[]{"_id"}, selection.toString(), args.toArray(new String[0]),
                null, null, null);
        try {
            // Only the first matching row's id is used, and no match gives null.
            return cursor.moveToNext() ? cursor.getLong(0) : null;
        } finally {
            cursor.close();
        }
    }
}
