/*
 * Declares an empty Room DAO contract for configuration data, with no queries.
 */
package tns.bcr.banca.movil.data.dao;

import androidx.room.Dao;

@Dao
public interface ConfigurationDao {
}
