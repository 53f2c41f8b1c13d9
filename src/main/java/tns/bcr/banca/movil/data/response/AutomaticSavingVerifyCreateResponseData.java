/*
 * Carries the verification result: a detail record plus a nested code and description pair.
 * Details is read-only from outside, while response can be replaced through setResponse.
 */
package tns.bcr.banca.movil.data.response;

public class AutomaticSavingVerifyCreateResponseData {

    /**
     * The capitalized name means a deserializer that maps keys by field name looks for a "Details"
     * key.
     */
    public AutomaticSavingResponseDetailData Details;

    public Response response;

    /**
     * Non-static inner class, so building one in code needs an enclosing instance, e.g. outer.new
     * Response(0, text); the constructor stores both values unchanged.
     */
    public class Response {
        public int Code;
        public String Description;

        public Response(int code, String description) {
            Code = code;
            Description = description;
        }

        public int getCode() {
            return Code;
        }

        public String getDescription() {
            return Description;
        }

        public void setCode(int code) {
            Code = code;
        }

        public void setDescription(String description) {
            Description = description;
        }
    }

    public AutomaticSavingResponseDetailData getDetails() {
        return Details;
    }

    public Response getResponse() {
        return response;
    }

    public void setResponse(Response response) {
        this.response = response;
    }
}
