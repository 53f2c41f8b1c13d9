package tns.bcr.banca.movil.data.request;

public class CardPinRequest extends BaseRequest {
    /**
     * Primitive int, so action is 0 until setAction is called.
     */
    private int action;
    private String data;

    public void setAction(int action){
        this.action = action;
    }

    public void setData(String data){
        this.data = data;
    }

    // Other names its callers outside the core folders use for the members above.
    public void setOption(int action) { setAction(action); }
    public void setValue(String data) { setData(data); }
}
