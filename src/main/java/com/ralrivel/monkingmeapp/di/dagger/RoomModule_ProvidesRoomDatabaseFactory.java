/*
 * Builds the AppDatabase by calling RoomModule.providesRoomDatabase with the Context its provider
 * yields. get() and the static providesRoomDatabase share that path, and create() is how the
 * component makes this factory.
 */
package com.ralrivel.monkingmeapp.di.dagger;

import android.content.Context;

import com.ralrivel.monkingmeapp.database.support.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the AppDatabase from the module and a Context. The component wraps this factory in a
 * DoubleCheck, so the database is built once.
 */
public final class RoomModule_ProvidesRoomDatabaseFactory implements Factory<AppDatabase> {
  private final RoomModule module;

  private final Provider<Context> contextProvider;

  public RoomModule_ProvidesRoomDatabaseFactory(RoomModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AppDatabase get() {
    // The Context provider is asked on every call, and this class keeps no database of its own.
    return providesRoomDatabase(module, contextProvider.get());
  }

  public static RoomModule_ProvidesRoomDatabaseFactory create(RoomModule module,
      Provider<Context> contextProvider) {
    return new RoomModule_ProvidesRoomDatabaseFactory(module, contextProvider);
  }

  public static AppDatabase providesRoomDatabase(RoomModule instance, Context context) {
    // A null database from the module becomes a NullPointerException with this message instead of
    // being handed on.
    return Preconditions.checkNotNull(instance.providesRoomDatabase(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
