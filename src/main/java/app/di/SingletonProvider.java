/*
 * Dagger provider whose two ids select one of four products. With switchId 0 it builds the
 * LevelRepository (providerId 0) or the process-wide LevelDatabase (providerId 1). With any other
 * switchId it builds GeneralViewModel (0) or GameViewModel (1) from the repository and the
 * Application. AppComponent memoizes the switchId 0 providers, and GameLoaderFactory uses the
 * view-model ones.
 */
package app.di;

import android.app.Application;
import android.content.Context;

import app.db.levels.LevelDatabaseSeeder;
import app.db.levels.LevelSeeder;
import app.db.levels.PrepopulateCallback;
import app.db.levels.ProgressDao;

import dagger.internal.Preconditions;

import com.renvarix.hah.game.viewmodel.GameViewModel;
import com.renvarix.hah.general.GeneralViewModel;
import com.renvarix.hah.persistance.level.LevelDatabase;
import com.renvarix.hah.persistance.level.LevelRepository;

import androidx.room.Room;
import androidx.room.RoomDatabase;
import dagger.hilt.android.internal.Contexts;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Provider;

public final class SingletonProvider implements Provider {
  public final AppComponent appComponent;
  public final int providerId;
  /**
   * A providerId other than 0 or 1 throws an AssertionError carrying the id when get() runs, not
   * at construction.
   */
  public final int switchId;

  public SingletonProvider(AppComponent appComponent, int providerId, int switchId) {
    this.switchId = switchId;
    this.appComponent = appComponent;
    this.providerId = providerId;
  }

  @Override
  public final Object get() {
    int switchId = this.switchId;
    int providerId = this.providerId;
    AppComponent appComponent = this.appComponent;
    // switchId 0 provides the repository and database, any other value the view models
    switch (switchId) {
      case 0:
        if (providerId == 0) {
          // The repository comes through the app component's memoized database provider, so it
          // wraps the DAO of that single database.
          LevelDatabase levelDatabase = (LevelDatabase) appComponent.levelDatabaseProvider.get();
          ProgressDao progressDao = levelDatabase.levelDao();
          Preconditions.checkNotNullFromProvides(progressDao);
          return new LevelRepository(progressDao);
        }
        if (providerId != 1) {
          throw new AssertionError(providerId);
        }
        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationModule);
        Preconditions.checkNotNullFromProvides(context);
        // LevelDatabase.instance is static and guarded by LevelDatabase.lock, so concurrent first
        // calls build the database once. Any later get(), even from another AppComponent, returns
        // the stored instance.
        synchronized (LevelDatabase.lock) {
          LevelDatabase levelDatabase2 = LevelDatabase.instance;
          if (levelDatabase2 == null) {
            Context applicationContext = context.getApplicationContext();
            // The database file name dbd.db is also the asset passed to createFromAsset below, so
            // when no database file exists, Room copies the packaged asset.
            RoomDatabase.Builder<LevelDatabase> databaseBuilder = Room.databaseBuilder(applicationContext, LevelDatabase.class, "dbd.db");
            databaseBuilder.addMigrations(LevelDatabase.migrations);
            PrepopulateCallback prepopulateCallback = new PrepopulateCallback(context);
            // Three auto-migration specs are added to the builder: prepopulate, database seeder,
            // level seeder. The migrations run them after their schema steps.
            databaseBuilder.addAutoMigrationSpec(prepopulateCallback);
            LevelDatabaseSeeder levelDatabaseSeeder = new LevelDatabaseSeeder(context);
            databaseBuilder.addAutoMigrationSpec(levelDatabaseSeeder);
            LevelSeeder levelSeeder = new LevelSeeder(context);
            databaseBuilder.addAutoMigrationSpec(levelSeeder);
            databaseBuilder.createFromAsset("dbd.db");
            LevelDatabase levelDatabase3 = databaseBuilder.build();
            LevelDatabase.instance = levelDatabase3;
            levelDatabase2 = levelDatabase3;
          }
          return levelDatabase2;
        }
      default:
        if (providerId == 0) {
          // Both view models share the memoized repository but are new on each call;
          // checkNotNullFromProvides throws if no Application can be derived from the context.
          LevelRepository levelRepository = (LevelRepository) appComponent.levelDaoProvider.get();
          Context context2 = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationModule);
          Application application = Contexts.getApplication(context2);
          Preconditions.checkNotNullFromProvides(application);
          return new GeneralViewModel(levelRepository, application);
        }
        if (providerId != 1) {
          throw new AssertionError(providerId);
        }
        LevelRepository levelRepository2 = (LevelRepository) appComponent.levelDaoProvider.get();
        Context context3 = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationModule);
        Application application2 = Contexts.getApplication(context3);
        Preconditions.checkNotNullFromProvides(application2);
        return new GameViewModel(levelRepository2, application2);
    }
  }
}
