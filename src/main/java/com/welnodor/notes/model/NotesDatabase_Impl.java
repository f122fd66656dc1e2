/*
 * Supplies the concrete database. It builds an invalidation tracker over four watched tables, and
 * wraps a RoomOpenHelper in the helper made by the configured factory. It reports no
 * auto-migrations or specs, and creates one DAO of each kind on first request. The two DAO getters
 * use double-checked locking on this instance with volatile fields, so concurrent callers share a
 * single DAO object.
 */
package com.welnodor.notes.model;

import android.content.Context;

import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;

import checks.Checks;

import app.notes.LabelDao;
import dao.LabelDaoContract;
import app.notes.NoteDao;
import dao.NoteDaoContract;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import room.DatabaseConfiguration;

import schema.NotesOpenCallback;

import sqlite.FrameworkOpenHelper;
import sqlite.SqliteOpenHelper;

public final class NotesDatabase_Impl extends NotesDatabase {

    /**
     * These stay null until the first getter call; volatile lets the unlocked null check see a DAO
     * fully published by another thread.
     */
    public volatile NoteDao _noteDao;
    public volatile LabelDao _labelDao;

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // Maps notes_fts to notes, so changes on the shadow table are reported against notes; no
        // views exist, hence the empty view map.
        HashMap<String, String> shadowTablesMap = new HashMap<>(1);
        shadowTablesMap.put("notes_fts", "notes");
        HashMap<String, Set<String>> viewTables = new HashMap<>(0);
        return new InvalidationTracker(this, shadowTablesMap, viewTables, "notes",
                "notes_fts", "labels", "label_refs");
    }

    @Override
    public final SqliteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        RoomOpenHelper _openHelper = new RoomOpenHelper(config.configuration, new NotesOpenCallback(this, 4,
                1), "bdddb3ad57e1d85d0c3cf93ad810715e", "f9a80975a856b6c86b4ae06a387bd870");
        final Context context = config.context;
        // Fails before any helper is built if the configuration has no context.
        Checks.checkNotNullParameter("context", context);
        // The configured factory has the final say, wrapping a framework helper that drives the
        // RoomOpenHelper above.
        return config.openHelperFactory.create(new FrameworkOpenHelper(context, config.name, _openHelper, false));
    }

    @Override
    public final List createAutoMigrations(LinkedHashMap autoMigrationSpecs) {
        // A new empty list each call: no auto-migration is registered, and the spec map is
        // ignored.
        ArrayList migrations = new ArrayList<>();
        return migrations;
    }

    @Override
    public final Set getRequiredAutoMigrationSpecs() {
        HashSet _autoMigrationSpecsSet = new HashSet<>();
        return _autoMigrationSpecsSet;
    }

    @Override
    public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Both DAO contracts are listed with no required type converters.
        HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<>();
        _typeConvertersMap.put(NoteDaoContract.class, Collections.emptyList());
        _typeConvertersMap.put(LabelDaoContract.class, Collections.emptyList());
        return _typeConvertersMap;
    }

    @Override
    public final LabelDaoContract labelDao() {
        // Fast path that skips locking once the DAO exists.
        if (_labelDao != null) {
            return _labelDao;
        } else {
            synchronized(this) {
                // Rechecked under the lock because another thread may have created the DAO between
                // the first check and taking the lock; without it two DAOs could be built.
                if(_labelDao == null) {
                    _labelDao = new LabelDao(this);
                }
                return _labelDao;
            }
        }
    }

    @Override
    public final NoteDaoContract noteDao() {
        if (_noteDao != null) {
            return _noteDao;
        } else {
            synchronized(this) {
                // Same double-checked creation as in labelDao.
                if(_noteDao == null) {
                    _noteDao = new NoteDao(this);
                }
                return _noteDao;
            }
        }
    }
}
