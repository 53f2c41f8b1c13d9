/*
 * Response whose JSON "data" object holds two string lists, which @SerializedName maps from the
 * keys "NotificationsAdd" and "NotificationsDelete" onto TopicData.
 */
package tns.bcr.banca.movil.data.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SetTokenNotificationResponse extends BaseResponse {

    @SerializedName("data")
    private TopicData data;

    public TopicData getData() {
        return data;
    }

    public void setData(TopicData data) {
        this.data = data;
    }

    /**
     * Static nested class, so it can be created without an enclosing response.
     */
    public static class TopicData {
        /**
         * When a key is missing from the JSON, its list stays null rather than empty.
         */
        @SerializedName("NotificationsAdd")
        private List<String> notificationsAdd;
        @SerializedName("NotificationsDelete")
        private List<String> notificationsDelete;

        public List<String> getNotificationsAdd() {
            return notificationsAdd;
        }

        public List<String> getNotificationsDelete() {
            return notificationsDelete;
        }

        public void setNotificationsAdd(List<String> notificationsAdd) {
            this.notificationsAdd = notificationsAdd;
        }

        public void setNotificationsDelete(List<String> notificationsDelete) {
            this.notificationsDelete = notificationsDelete;
        }
    }
}
