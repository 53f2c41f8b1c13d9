/*
 * Request with public fields that pairs a template key and an email address with a list of
 * key/value entries.
 */
package tns.bcr.banca.movil.data.request;

import java.util.List;

public class EmailRequest extends BaseRequest {

    public static class Data {

        public String key;
        public String value;
    }

    public String templateKey;
    public List<Data> data;
    public String email;
}
