/*
 * Gives Hilt a single Room database, stored as "hyk_db" and built from the application context.
 */
package com.pelririo.jszhipin.di

import android.content.Context
import androidx.room.Room
import com.pelririo.jszhipin.data.local.AppDatabase
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton

@Module
class DBModule {

    @Provides
    @Singleton
    fun provideAppDatabase(@ApplicationContext context: Context): AppDatabase {
        // Without a migration, a schema version change wipes and recreates all tables.
        return Room.databaseBuilder(context, AppDatabase::class.java, "hyk_db")
            .fallbackToDestructiveMigration()
            .allowMainThreadQueries()
            .build()
    }
}
