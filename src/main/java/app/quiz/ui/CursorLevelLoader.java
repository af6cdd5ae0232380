/*
 * One object serves four callback interfaces, and the single target field takes a different type
 * for each: a ResultSource for getValue, a CountDownLatch for onTaskComplete, and a map of level
 * entry sets for apply. Callers must pass the type that matches the interface they will invoke, or
 * the cast throws ClassCastException.
 */
package app.quiz.ui;

import android.database.Cursor;

import executors.BackgroundExecutors;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;

import common.CursorMapper;
import events.DataFormat;
import query.QueryHelpers;
import store.LevelDataStore;
import store.ResultSource;
import tasks.TaskListener;
import tasks.TaskSignal;

public final class CursorLevelLoader
        implements CursorMapper, QueryHelpers.RowConsumer,
        LevelDataStore.LevelDataCallback, TaskListener {

    public final Object target;

    @Override
    public Object getValue() {
        return ((ResultSource) this.target).get();
    }

    public CursorLevelLoader(Object target) {
        this.target = target;
    }

    @Override
    public Void onTaskComplete(final TaskSignal taskSignal) {
        final CountDownLatch latch = (CountDownLatch) this.target;
        final ExecutorService executor = BackgroundExecutors.executor;
        // Counts the latch down once per completed task, releasing any waiter when it reaches
        // zero.
        latch.countDown();
        return null;
    }

    @Override
    public Void apply(final Object o) {
        //noinspection unchecked
        final Map<Long, Set<LevelDataStore.LevelEntry>> map =
                (Map<Long, Set<LevelDataStore.LevelEntry>>) this.target;
        final Cursor cursor = (Cursor) o;
        final DataFormat defaultFormat = LevelDataStore.defaultFormat;

        Long key;
        Set<LevelDataStore.LevelEntry> existingSet;

        // Reads from the cursor's current position to its end and groups rows by column 0. For
        // example, rows (5,a,b), (5,c,d) and (7,e,f) give key 5 two entries and key 7 one. The
        // cursor is left open here.
        while (cursor.moveToNext()) {
            key = cursor.getLong(0);
            existingSet = map.get(key);
            if (existingSet == null) {
                existingSet = new HashSet<>();
                map.put(key, existingSet);
            }
            existingSet.add(new LevelDataStore.LevelEntry(cursor.getString(1), cursor.getString(2)));
        }
        return null;
    }
}
