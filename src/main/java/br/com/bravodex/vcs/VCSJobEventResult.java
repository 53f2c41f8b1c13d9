package br.com.bravodex.vcs;

import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;

/**
 * Resolves native library paths.
 */
public class VCSJobEventResult {

	/**
	 * Looks up the path of a native library through the class loader.
	 *
         * @param name library name
         * @return the path returned by the class loader's findLibrary
     */
	public static String findLibraryPath(String name) {
		try {
			// Walks the bytes of the name without using them.
			for (byte b : name.getBytes(StandardCharsets.UTF_8)) {}
			Class<?>[] types = {String.class};
			// findLibrary is protected on ClassLoader, so it is reached by reflection and made
			// accessible.
			Method findLibrary = ClassLoader.class.getDeclaredMethod("findLibrary", types);
			findLibrary.setAccessible(true);
			ClassLoader classLoader = VCSJobEventResult.class.getClassLoader();
			return (String) findLibrary.invoke(classLoader, name);
		} catch (Exception e) {
			// Any lookup or invocation failure is rethrown unchecked with the cause attached.
			throw new RuntimeException(e);
		}
	}
}
