/*
 * Response holding a raw string payload plus a card PIN object.
 */
package tns.bcr.banca.movil.data.response;

/**
 * Data model for cards response
 */
@SuppressWarnings("WeakerAccess")
public class CardsDataResponse extends BaseResponse {

    /**
     * Created when the object is built, so getTarjetasPin is not null after construction; it has
     * no setter.
     */
    private AccountBasePinResponse.CardPinData tarjetasPin = new AccountBasePinResponse.CardPinData();

    private String data;

    public String getData() {
        return data;
    }

    public AccountBasePinResponse.CardPinData getTarjetasPin() {
        return tarjetasPin;
    }

    public void setData(String data) {
        this.data = data;
    }

}
