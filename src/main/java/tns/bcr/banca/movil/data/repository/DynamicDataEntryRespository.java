/*
 * Single lazily created instance. getInstance is synchronized, so concurrent first calls still
 * create only one.
 */
package tns.bcr.banca.movil.data.repository;

public class DynamicDataEntryRespository {
    private static DynamicDataEntryRespository instance;
    public static synchronized DynamicDataEntryRespository getInstance() {
        if (instance==null) {
            instance=new DynamicDataEntryRespository();
        }
        return instance;
    }
}
