/*
 * Shared root for the Virtual* card requests, kept apart from BaseRequest. It holds client IP,
 * operating system, token, user and version. Subclasses reach these private fields only through
 * the final setters, and getUser is the only value a caller can read back.
 */
package tns.bcr.banca.movil.data.request;

public class VirtualBaseRequest {

    private String clientIP;

    private String operativeSystem;

    private String token;

    private String user;

    private String version;

    public final String getUser() {
        return this.user;
    }

    public final void setClientIP(String clientIP) {
        this.clientIP = clientIP;
    }

    public final void setOperativeSystem(String operativeSystem) {
        this.operativeSystem = operativeSystem;
    }

    public final void setToken(String token) {
        this.token = token;
    }

    public final void setUser(String user) {
        this.user = user;
    }

    public final void setVersion(String version) {
        this.version = version;
    }
}
