package br.com.bravodex.vcs;

/**
 * Encapsula um RequestPayload e verifica se ele é válido.
 */
public final class PayloadRequest extends ValidatedRequest {
	
	/**
	 * Payload encapsulado.
	 */
	private RequestPayload payload;
	
	private DataMask mask;
	
	public PayloadRequest(RequestPayload payload) {
		this.payload = payload;
		mask = DataMaskProvider.message();
	}

	/**
	 * Válido quando a validação do payload retorna vazio.
	 */
	@Override
	public final boolean isValid() {
		// Rules come from payload.max(); any non-empty result, whatever its content, makes the
		// request invalid.
		var requestMessage = this.payload.max().validate(this.payload);
		
		if (!requestMessage.isEmpty()) {
			return false;
		}
		
		return true;
	}
}
