/*
 * Asks for a catalog by name and entity code. Unlike the other requests, it does not extend
 * BaseRequest, so token, user and client IP stay empty until the caller sets them.
 */
package tns.bcr.banca.movil.data.request;

public class CatalogRequest {
    private String clientIP;
    private String token;
    private String catalog;
    private String user;
    private String module;

    public void setCatalog(final String catalog) { this.catalog = catalog; }

    public void setClientIP(final String clientIP) { this.clientIP = clientIP; }

    public void setModule(final String module) { this.module = module; }

    public void setToken(final String token) { this.token = token; }

    public void setUser(final String user) { this.user = user; }

    private String entityCode;

    public final void setEntityCode(String entityCode) {
        this.entityCode = entityCode;
    }
}
