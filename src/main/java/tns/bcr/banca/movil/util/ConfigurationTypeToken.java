/*
 * Gives Gson the full ConfigurationEntity type so that stored JSON configuration parses into that
 * class.
 */
package tns.bcr.banca.movil.util;

import com.google.gson.reflect.TypeToken;

import tns.bcr.banca.movil.data.entity.ConfigurationEntity;

class ConfigurationTypeToken extends TypeToken<ConfigurationEntity> {
}
