/*
 * Reads the user's custom-username status and compares it, ignoring case, with the INF, OK and PEN
 * enum values. The three no-argument checks read the shared BCRMovil.instance.user. They return
 * false when there is no user or no status. needsCustomUsernameAction takes the user as an
 * argument instead.
 */
package tns.bcr.banca.movil.util;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.model.UserModel;
import tns.bcr.banca.movil.model.enums.CustomUsernameStatusEnum;

public final class CustomizeUserUtils {

    public static boolean isCustomUsernameInfo(){
        if(BCRMovil.instance.user != null){
            return BCRMovil.instance.user.getCustomUsernameStatus() != null
                    && BCRMovil.instance.user.getCustomUsernameStatus().equalsIgnoreCase(CustomUsernameStatusEnum.INF.getValue());
        }
        return false;
    }

    public static boolean  isCustomUsernameOk(){
        if(BCRMovil.instance.user != null){
            return BCRMovil.instance.user.getCustomUsernameStatus() != null
                    && BCRMovil.instance.user.getCustomUsernameStatus().equalsIgnoreCase(CustomUsernameStatusEnum.OK.getValue());
        }
        return false;
    }

    public static boolean  isCustomUsernamePending(){
        if(BCRMovil.instance.user != null){
            return BCRMovil.instance.user.getCustomUsernameStatus() != null
                    && BCRMovil.instance.user.getCustomUsernameStatus().equalsIgnoreCase(CustomUsernameStatusEnum.PEN.getValue());
        }
        return false;
    }

    /**
     * True only when the user's custom-username flag is set and the status matches INF or PEN. OK,
     * null or any other status gives false. The user passed in must be non-null.
     */
    public static boolean needsCustomUsernameAction(UserModel user) {
        return user.getCustomUsername() && user.getCustomUsernameStatus() != null &&
                !user.getCustomUsernameStatus().equalsIgnoreCase(CustomUsernameStatusEnum.OK.getValue())
                && (user.getCustomUsernameStatus().equalsIgnoreCase(CustomUsernameStatusEnum.INF.getValue()) ||
                user.getCustomUsernameStatus().equalsIgnoreCase(CustomUsernameStatusEnum.PEN.getValue()));
    }
}
