package br.com.bravodex.vcs;

import android.content.Context;
import android.content.res.AssetManager;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;

import br.com.bravodex.vcs.components.AppLogger;
import br.com.bravodex.vcs.utility.NumericalStringComparator;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class DatabaseHelper extends SQLiteOpenHelper {
	private final Context context;
	
	private static final String TAG;
	
	private static long key;
		private static int bytesOffset;
	private static char[] chars;
		private static byte[] emptyBytes;
	private static int stateA;
	
	private static int stateB;
	
		private static int counterA;
	private static int counterB;
	
	public DatabaseHelper(Context context) {
		super(context, databaseName(), null, 12);
		this.context = context;
	}
	
	private static String databaseName() {
		long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
		char c = (char)((elapsedCpuTime < 0L ? -1 : (elapsedCpuTime == 0L ? 0 : 1)) - 1);
		int j = ViewConfiguration.getFadingEdgeLength() >> 16;
		int k = 4 + (ViewConfiguration.getScrollBarSize() >> 8);
		Object[] arr = new Object[1];
		decodeString(c, j, k, arr);
		return ((String)arr[0]).intern();
	}
	
	private static Object getSqlUpgradeScripts(Object[] arr) {
		ArrayList<String> listScripts = new ArrayList<>();
		DatabaseHelper thisObj = (DatabaseHelper)arr[0];
		
		String[] scriptAssets;
		
		try {			
			scriptAssets = thisObj.context.getAssets().list("dbscripts");
			
			if (scriptAssets != null) {
				for (int i = 0, l = scriptAssets.length; i < l; i++) {
					int i1 = stateA + 91;
					stateB = i1 % 128;
					String scriptName = scriptAssets[i];
					boolean startsWith = scriptName.startsWith("aaaaaaa");
					if (i1 % 2 == 0) {
						int zero = 84 / 0;
					}
					if (startsWith)
						listScripts.add(scriptName);
					stateB = (stateA + 5) % 128;
				}
			}			
						
			Collections.sort(listScripts, new NumericalStringComparator());
			
			stateB = (stateA + 75) % 128;
			
			String[] arr1 = new String[listScripts.size()];
			arr1 = listScripts.toArray(arr1);
			return arr1;
		} catch (Exception e) {			
			AppLogger.log(new Object[]{TAG, "getSQLUpgradeScripts-exception: [ " + e.getMessage() + "]"}, -1096424882, 1096424883, (int)System.currentTimeMillis());
		}
		
		String[] arr1 = new String[listScripts.size()];
		arr1 = listScripts.toArray(arr1);
		return arr1;
	}

	private static List<String> parseStatements(InputStream assetInputStream) {
		stateB = (stateA + 45) % 128;
		List<String> statements = splitStatements(readScript(assetInputStream));
		int i = stateA + 77;
		stateB = i % 128;
		if (i % 2 == 0) {
			throw null;
		}
		return statements;
	}
	
	public static void initKey() {
		chars = new char[] {};
		key = 1_651_649_845_271_055_345L;		
	}
	
	public static void initBytes() {
		emptyBytes = new byte[] {};
		bytesOffset = 250;
	}

	// Splits the script on semicolons that are outside single-quoted literals.
	private static List<String> splitStatements(String contents) {
		List<String> result = new ArrayList<String>();
		boolean inQuotes = false;

		StringBuilder cmd = new StringBuilder();
		char[] chars = contents.toCharArray();

		for (int i = 0; i < contents.length(); i++) {
			char c = chars[i];

			if (c == '\'') {
				inQuotes = !inQuotes;

			}

			if (c == ';') {
				stateA = (stateB + 67) % 128;
				if (!inQuotes) {
					stateA = (stateB + 107) % 128;
					if (cmd.length() > 0) {
						result.add(cmd.toString().trim());
						cmd = new StringBuilder();
						stateA = (stateB + 93) % 128;
						continue;
					}
				}
			}
			cmd.append(chars[i]);
		}

		if (cmd.length() > 0) {
			result.add(cmd.toString().trim());
		}
		return result;
	}

	// Joins the trimmed script lines, skipping blank lines, "--" comments and
	// multi-line "/* */" and "{ }" blocks.
	private static String readScript(InputStream assetInputStream) {
		StringBuilder buf = new StringBuilder();
		Reader streamReader = new InputStreamReader(assetInputStream);
		try {
			BufferedReader reader = new BufferedReader(streamReader);
			try {
				String line = null;
				String pendingComment = null;
				while ((line = reader.readLine()) != null) {
					String cmd = line.trim();

					if (pendingComment != null) {
						if (pendingComment.equals("/*")) {
							stateA = (stateB + 1) % 128;
							if (cmd.endsWith("*/")) {
								pendingComment = null;
								continue;
							}
						}
						if (pendingComment.equals("{") && cmd.endsWith("}")) {
							pendingComment = null;
						}
						continue;
					}

					if (cmd.startsWith("/*")) {
						stateB = (stateA + 33) % 128;
						if (!cmd.endsWith("*/")) {
							int i = stateA + 75;
							stateB = i % 128;
							if (i % 2 == 0) {
								int zero = 6 / 0;
							}
							pendingComment = "/*";
							continue;
						}
					}

					if (cmd.startsWith("{") && !cmd.endsWith("}")) {
						pendingComment = "{";
						continue;
					}

					if (cmd.startsWith("--")) {
						continue;
					}

					stateA = (stateB + 1) % 128;
					if (cmd.equals("")) {
						continue;
					}
					
					stateA = (stateB + 45) % 128;
					buf.append(cmd);				
				}
			} catch (Throwable t) {
				try {
					reader.close();
				} catch (Throwable t2) {
					t.addSuppressed(t2);
				}
				throw t;
			}
			reader.close();
		} catch (Throwable t) {
			try {
				streamReader.close();
			} catch (Throwable t2) {
				t.addSuppressed(t2);
			}
			throw sneakyThrow(t);
		}
		
		int i = stateB + 7;
		stateA = i % 128;
		try {
			if (i % 2 != 0) {
				streamReader.close();
				int zero = 69 / 0;
			} else {
				streamReader.close();
			}
		} catch (IOException e) {
			throw sneakyThrow(e);
		}
		stateB = (stateA + 107) % 128;
		
		return buf.toString();			
	}
	
	public static Object dispatch(Object[] arr, int i1, int i2, int i3) {
		return getSqlUpgradeScripts(arr);
	}
	
	static {
		bytesOffset = 0;
		initBytes();
		counterA = 0;
		counterB = 1;
		stateA = 0;
		stateB = 1;
		initKey();
		
		TAG = DatabaseHelper.class.getName();
		
		stateA = (stateB + 91) % 128;
	}
	
	private String[] getUpgradeScripts() {
		Object[] arr = new Object[]{this};
		int i1 = 1_088_534_651;
		int i2 = -1_088_534_651;
		int i3 = System.identityHashCode(this);
		return (String[])dispatch(arr, i1, i2, i3);		
	}
	
	private void execSqlFile(String fileName, SQLiteDatabase db) {
		
		int i = stateB + 115;
		stateA = i % 128;
		boolean odd = i % 2 != 0;

			try {				
				AssetManager assets = context.getAssets();
				InputStream assetInputStream;
				try {
					Map cache = ReflectionCache.methods;
					Method openMethod = (Method) cache.get(360330945);
					
					if (openMethod == null) {
						int i1;
						int j;
						char c;
						if (odd) {
							long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
							i1 = (zoomControlsTimeout < 0L ? -1 : (zoomControlsTimeout == 0L ? 0 : 1)) + 63;
							j = (ViewConfiguration.getEdgeSlop() >> 16) + 417;
							float length = PointF.length(0.0F, 0.0F);
							c = (char)(31219 - (length > 0.0F ? 1 : (length == 0.0F ? 0 : -1)));
						} else {
							long elapsedRealtime = SystemClock.elapsedRealtime();
							i1 = (elapsedRealtime < 0L ? -1 : (elapsedRealtime == 0L ? 0 : 1)) + 63;
							j = 416 - android.os.Process.getGidForName("");
							c = (char)(31219 - (ViewConfiguration.getTouchSlop() >> 8));
						}
						openMethod = ((Class<?>) ReflectionCache.loadClass(i1, j, c)).getMethod("", AssetManager.class, String.class);
						cache.put(360330945, openMethod);
					}
					assetInputStream = (InputStream) openMethod.invoke(null, assets, fileName);
				} catch (Throwable t) {
					Throwable cause = t.getCause();
					throw sneakyThrow(cause != null ? cause : t);
				}

				try {
					Iterator<String> iterator = parseStatements(assetInputStream).iterator();
					if (odd) {
						int zero = 19 / 0;
					}
					while (iterator.hasNext()) {
						int i2 = stateA + 65;
						stateB = i2 % 128;
						if (i2 % 2 == 0) {
							db.execSQL(iterator.next());
							throw null;
						}
						db.execSQL(iterator.next());					
					}
				} catch (Throwable t) {
					if (assetInputStream != null) {
						try {
							assetInputStream.close();
						} catch (Throwable t2) {
							t.addSuppressed(t2);
						}
					}
					throw t;
				}
				
				if (assetInputStream != null) {
					stateB = (stateA + 45) % 128;
					assetInputStream.close();
				}

			} catch (Exception e) {
				AppLogger.log(new Object[]{TAG, "execSqlFile-exception: [" + e.getMessage() + "]"}, -1096424882, 1096424883, (int)System.currentTimeMillis());
			}
		}
	
	
	@Override
	public void onCreate(SQLiteDatabase db) {
		stateB = (stateA + 27) % 128;
		execSqlFile("", db);
		int i = stateA + 5;
		stateB = i % 128;
		if (i % 2 == 0) {
			throw null;
		}
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		stateA = (stateB + 77) % 128;
		
		String[] scriptsToUpgrade = (String[])dispatch(new Object[]{this}, 1_088_534_651, -1_088_534_651, System.identityHashCode(this));
		
		while (oldVersion < newVersion) {
			execSqlFile("dbscripts/" + scriptsToUpgrade[oldVersion], db);
			oldVersion++;
			stateA = (stateB + 19) % 128;
		}		
	}
	
	// Builds a method name from the bytes in emptyBytes.
	private static void decodeName(short key, short offset, int length, Object[] result) {
		byte[] name1 = emptyBytes;

		int current = key + 99;
		int end = length * 2;
		int index = offset * 3 + 4;
		byte[] ret = new byte[end + 1];

		int i = 0;
		if (name1 == null) {
			current -= index;
			index++;
		}
		while (true) {
			ret[i] = (byte) current;

			if (i == end) {
				break;
			}

			byte b = name1[index];
			index++;
			current -= b;
			i++;
		}

		result[0] = new String(ret, 0);
	}
	
	private static void decodeString(char name2, int key1, int key2, Object[] result) {
		ReadMerchantQRCodeJob thisObj = new ReadMerchantQRCodeJob();
		
		long[] buf2 = new long[key2];
		thisObj.count = 0;
		
		counterB = (counterA + 57) % 128;

		while (thisObj.count < key2) {
			int pos = thisObj.count;
			char d = chars[pos + key1];
			
			long v;
			try {
				Map cache = ReflectionCache.methods;
				Method factorMethod = (Method) cache.get(2120204276);
				if (factorMethod == null) {
					long elapsedRealtime = SystemClock.elapsedRealtime();
					int i1 = (elapsedRealtime < 0L ? -1 : (elapsedRealtime == 0L ? 0 : 1)) + 40;
					int i2 = 1756 - (ViewConfiguration.getTapTimeout() >> 16);
					float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
					Class<?> factorClass = (Class<?>) ReflectionCache.loadClass(i1, i2,
							(char)(fraction > 0.0F ? 1 : (fraction == 0.0F ? 0 : -1)));
					Object[] name = new Object[1];
					decodeName((byte) 0, (byte) 0, (byte) 0, name);
					factorMethod = factorClass.getMethod((String) name[0], int.class);
					cache.put(2120204276, factorMethod);
				}
				Long factor = (Long) factorMethod.invoke(null, (int) d);
				factor.longValue();
				
				long position = thisObj.count;
				long key0 = key;
				Method mixMethod = (Method) cache.get(1020487398);
				if (mixMethod == null) {
					Class<?> mixClass = (Class<?>) ReflectionCache.loadClass(
							android.os.Process.getGidForName("") + 31,
							1924 - View.resolveSize(0, 0),
							(char)(62452 - TextUtils.indexOf("", '0', 0)));
					byte b = (byte) 1;
					byte b1 = (byte) (b - 1);
					Object[] name = new Object[1];
					decodeName(b, b1, b1, name);
					mixMethod = mixClass.getMethod((String) name[0], long.class, long.class, long.class, int.class);
					cache.put(1020487398, mixMethod);
				}
				v = (Long) mixMethod.invoke(null, factor, position, key0, (int) name2);
			} catch (Throwable t) {
				Throwable cause = t.getCause();
				throw sneakyThrow(cause != null ? cause : t);
			}
			
			buf2[pos] = v;
			
			try {
				Map cache = ReflectionCache.methods;
				Method advanceMethod = (Method) cache.get(-1964649223);
				if (advanceMethod == null) {
					long uptimeMillis = SystemClock.uptimeMillis();
					float length = PointF.length(0.0F, 0.0F);
					Class<?> advanceClass = (Class<?>) ReflectionCache.loadClass(
							46 - (uptimeMillis < 0L ? -1 : (uptimeMillis == 0L ? 0 : 1)),
							(length > 0.0F ? 1 : (length == 0.0F ? 0 : -1)) + 2293,
							(char) TextUtils.getOffsetAfter("", 0));
					byte b = (byte) (bytesOffset & 7);
					byte b1 = (byte) (b - 2);
					Object[] name = new Object[1];
					decodeName(b, b1, b1, name);
					advanceMethod = advanceClass.getMethod((String) name[0], Object.class, Object.class);
					cache.put(-1964649223, advanceMethod);
				}
				advanceMethod.invoke(null, thisObj, thisObj);
			} catch (Throwable t) {
				Throwable cause = t.getCause();
				throw sneakyThrow(cause != null ? cause : t);
			}
		}

		char[] ret = new char[key2];
		thisObj.count = 0;
		while (thisObj.count < key2) {
			int pos = thisObj.count;
			ret[pos] = (char)buf2[pos];
			try {
				Map cache = ReflectionCache.methods;
				Method advanceMethod = (Method) cache.get(-1964649223);
				if (advanceMethod == null) {
					Class<?> advanceClass = (Class<?>) ReflectionCache.loadClass(
							ImageFormat.getBitsPerPixel(0) + 46,
							-16774923 - Color.rgb(0, 0, 0),
							(char)(TextUtils.indexOf("", '0', 0) + 1));
					byte b = (byte) (bytesOffset & 7);
					byte b1 = (byte) (b - 2);
					Object[] name = new Object[1];
					decodeName(b, b1, b1, name);
					advanceMethod = advanceClass.getMethod((String) name[0], Object.class, Object.class);
					cache.put(-1964649223, advanceMethod);
				}
				advanceMethod.invoke(null, thisObj, thisObj);
			} catch (Throwable t) {
				Throwable cause = t.getCause();
				throw sneakyThrow(cause != null ? cause : t);
			}
			counterB = (counterA + 21) % 128;
		}

		result[0] = new String(ret);
	}
	
	// Rethrows any throwable without declaring it.
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
