/*
 * Carries the detail data and a Response status block, with a numeric Code and a Description, for
 * the reply to creating an automatic saving.
 */
package tns.bcr.banca.movil.data.response;

/**
 * Respuesta:
 * Data para respuesta al crear Ahorro Automatico
 * */
public class AutomaticSavingCreateResponseData {
	public AutomaticSavingResponseDetailData Details;
	public Response response;

	public AutomaticSavingResponseDetailData getDetails() {
		return Details;
	}

	public Response getResponse() {
		return response;
	}

	public void setResponse(Response response) {
		this.response = response;
	}

	public class Response {
		public int Code;
		public String Description;

		/**
		 * Response is a non-static inner class, so it can only be built through an enclosing
		 * instance, as in outer.new Response(code, text).
		 */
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

		public void setCode(int i) {
			Code = i;
		}

		public void setDescription(String de) {
			Description = de;
		}
	}
}
