/*
 * Subclassing TypeToken keeps String[] available at runtime for Gson parsing.
 */
package tns.bcr.banca.movil.viewmodel.main.donation;

import com.google.gson.reflect.TypeToken;

class StringArrayTypeToken extends TypeToken<String[]> {
}
