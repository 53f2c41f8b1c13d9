/*
 * Maps relationship type codes to the role a user holds, with a check for whether a role counts as
 * the owner.
 */
package tns.bcr.banca.movil.model.enums;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public enum RoleEnum {
    OWNER,        // Titular (tipos 01 y 02)
    AUTHORIZED,   // Autorizado (tipo 03 y valores no reconocidos)
    GUARDIAN;     // Representante legal (tipo 04)

    /**
     * Trims before matching, so " 04 " gives GUARDIAN; null and any code not listed fall back to
     * AUTHORIZED.
     */
    @NonNull
    public static RoleEnum fromRelationshipCode(@Nullable String tipoRelacion) {
        if (tipoRelacion == null) return AUTHORIZED;
        switch (tipoRelacion.trim()) {
            case "01":
            case "02":
                return OWNER;
            case "03":
                return AUTHORIZED;
            case "04":
                return GUARDIAN;
            default:
                return AUTHORIZED;
        }
    }

    /**
     * Only OWNER returns true; GUARDIAN and AUTHORIZED both return false.
     */
    public boolean isOwnerLike() {
        return this == OWNER;
    }
}
