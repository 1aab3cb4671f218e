/*
 * Room database base class whose single abstract accessor yields the HinduDateDao.
 */
package com.talmevio.tithi.database;

import androidx.room.RoomDatabase;

import dao.HinduDateDao;

public abstract class AppDatabase extends RoomDatabase {
    public abstract HinduDateDao getHinduDateDao();
}
