/*
 * Holds the database and a configuration insert adapter for ConfigurationDao, which declares no
 * methods to implement.
 */
package tns.bcr.banca.movil.data.dao;

import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;

import tns.bcr.banca.movil.data.entity.ConfigurationEntity;

public final class ConfigurationDao_Impl implements ConfigurationDao {
  private RoomDatabase __db;

  private EntityInsertAdapter<ConfigurationEntity> __insertAdapterOfConfigurationEntity;
}
