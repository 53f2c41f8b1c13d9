package tns.bcr.banca.movil.model.constants;

/**
 * Constantes para la integración con el API de integridad
 */
public class IntegrityApiConstants {
    
    // Previene instanciación
    private IntegrityApiConstants() {}
    
    /**
     * Valores por defecto/constantes
     */
    public static final class Defaults {
        // Token por defecto (vacío)
        public static final String TOKEN_API_EMPTY = "d851ca756a8028ba5797f86160c6eafd";
        
        /**
         * The private constructors on the holder classes keep them from being instantiated.
         */
        private Defaults() {}
    }
    
    /**
     * Each key is a short code string. The constant name, not the string, tells keys apart, so
     * each value must stay unique within this class.
     */
    public static final class Keys {
        public static final String DATA_TRGQP = "TRGQP";
        public static final String DATA_RTOPW = "RTOPW";
        public static final String DATA_RXTSL = "RXTSL";
        
        // Claves para respuestas del nonce
        public static final String DATA_NONCE_RESPONSE_XPTRQ = "XPTRQ";
        public static final String DATA_NONCE_RESPONSE_SGNCR = "SGNCR";
        
        /**
         * The same string rule holds for these keys and for the error and app keys below.
         */
        public static final String OPERATING_SYSTEM = "YHLKD";
        public static final String TOKEN_API = "RPJTW";
        
        public static final String ERROR_API = "VFGYP";
        public static final String MALICIOUS_APPS = "MLPST";
        
        private Keys() {}
    }
}
