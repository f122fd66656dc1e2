/*
 * Declares the two DAO accessors that a subclass must supply, and a shared array of three
 * NotesMigration instances constructed with 7, 8 and 9.
 */
package com.welnodor.notes.model;

import dao.LabelDaoContract;
import dao.NoteDaoContract;

import androidx.room.migration.Migration;

import room.DatabaseTransaction;

import schema.NotesMigration;

public abstract class NotesDatabase extends DatabaseTransaction {

    public abstract NoteDaoContract noteDao();
    public abstract LabelDaoContract labelDao();

    public static final Migration[] MIGRATIONS = {
            new NotesMigration(7),
            new NotesMigration(8),
            new NotesMigration(9)
    };
}
