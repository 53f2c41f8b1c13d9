package br.com.bravodex.vcs.exceptions;

/**
 * Despite its name this extends VCSException, so it is checked; each constructor forwards its
 * arguments unchanged to the matching parent constructor.
 */
public class VCSRuntime extends VCSException {

	/**
	 * The parent sets the error to -1 and the detail to -1.
	 */
	public VCSRuntime(String callback) {
		super(-1, callback);
	}

	public VCSRuntime(VCSExCodes ec) {
		super(ec);
	}

	public VCSRuntime(VCSExCodes ec, Exception se) {
		super(ec, se);
	}

	public VCSRuntime(VCSExCodes ec, String em) {
		super(ec, em);
	}

	public VCSRuntime(VCSExCodes ec, Object ... strs) {
		super(ec, strs);
	}

	public VCSRuntime(VCSExCodes ec, String em, Object ... strs) {
		super(ec, em, strs);
	}
}
