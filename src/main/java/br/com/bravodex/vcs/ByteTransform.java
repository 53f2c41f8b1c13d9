package br.com.bravodex.vcs;

/**
 * Implementations decide which oper values they accept and what each one does.
 */
public interface ByteTransform {
	/**
	 * A byte array transformation method.
	 * 
	 * @param oper
	 *            an integer indicating what transformation needs to be performed
	 * @param input
	 *            the original content to be transformed
	 * @return transformed content
	 */
	byte[] transform(int oper, byte[] input);
}
