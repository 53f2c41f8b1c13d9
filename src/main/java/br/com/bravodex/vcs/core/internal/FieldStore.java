/*
 * Keeps named values for one store in a map, with typed getters that return a default when a name
 * is absent: null for strings and objects, false for booleans, -1 for longs and ints. The static
 * counters state and counter are shared by every instance and by the static helpers, and each call
 * updates them, so results of that arithmetic depend on the order of calls across all stores.
 * getInt reaches its lookup through dispatch and getIntField rather than reading the map directly.
 * Class initialization calls initConstants before anything else.
 */
package br.com.bravodex.vcs.core.internal;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.HashMap;

public class FieldStore {

	/**
	 * A HashMap accepts a null name and null values and is not synchronized, so concurrent use
	 * needs outside locking; a stored null reads the same as an absent name in every getter.
	 */
	private final HashMap<String, Object> fields;

	/**
	 * Starts at 1 and is shared, with state, across all instances and static methods.
	 */
	private static int counter = 1;
	private static long key;
	private static int state ;
	private static int seed;
	private static char marker;
	private static int[] table;

	static {
		// Runs first so table, key, seed and marker are set before any instance exists.
		initConstants();

		// Framework calls whose results are discarded.
		AudioTrack.getMinVolume();
		ExpandableListView.getPackedPositionForGroup(0);
		View.getDefaultSize(0,0);
		MotionEvent.axisFromString("");
		TextUtils.indexOf("",'0',0);
		ViewConfiguration.getLongPressTimeout();
		View.resolveSizeAndState(0,0,0);
		android.os.Process.getGidForName("");
		View.getDefaultSize(0,0);
		SystemClock.elapsedRealtime();
		View.resolveSize(0,0);
		ViewConfiguration.getZoomControlsTimeout();
		Color.red(0);
		TextUtils.getOffsetBefore("",0);
		ImageFormat.getBitsPerPixel(0);
		ImageFormat.getBitsPerPixel(0);
		Color.alpha(0);
		ViewConfiguration.getScrollBarFadeDuration();
		TextUtils.indexOf("",'0',0,0);
		SystemClock.currentThreadTimeMillis();
		// With counter still 1 at class load, state becomes (1 + 77) % 128 = 78, which is even, so
		// the check below does not fire.
		state = ((counter + 77) % 128);
		if ((state % 2 != 0)) {
			throw null;
		}
	}

	public FieldStore() {
		super();
		fields = new HashMap<String, Object>();
	}

	/**
	 * Stores value under name and replaces any earlier value for that name.
	 */
	public void put(String name, Object value) {
		// For example, with counter at 1 this gives 112, which is even, so the else branch does
		// the store.
		state = (counter + 111) % 128;
		if ((state % 2 != 0)) {
			fields.put(name, value);
			((Object)null).hashCode();
		} else {
			fields.put(name, value);
		}
	}

	/**
	 * Returns null when the name is absent; a value that is not a String fails the cast with
	 * ClassCastException.
	 */
	public String getString(String name){
		state = (counter + 27) % 128;
		int s;
		Object o = fields.get(name);
		if (o != null) {
			s = state + 33;
			// counter is written here, so later calls in any instance see the new value.
			counter = s % 128;
			if ((s % 2 == 0)) {
				String checked = (String) o;
				throw null;
			}
			return (String) o;
		}
		return null;
	}

	/**
	 * Returns the raw stored value without a cast, or null when the name is absent.
	 */
	public Object getObject(String name) {
		Object o = null;
		state = (counter + 87) % 128;
		if ((state % 2 != 0)) {
			o = fields.get(name);
			int x = 17 / 0;
		} else {
			o = fields.get(name);
		}
		state = (counter + 19) % 128;
		if ((state % 2 != 0)) {
			throw null;
		}
		return o;
	}

	/**
	 * Removes every entry from this store only; the shared counter still moves to (state + 17) %
	 * 128.
	 */
	public void clear() {
		state = (counter + 81) % 128;
		fields.clear();
		counter = (state + 17) % 128;
	}

	/**
	 * Returns false when the name is absent, so a stored false and a missing name look the same; a
	 * non-Boolean value fails the cast.
	 */
	public boolean getBoolean(String name) {
		Object r =  null;
		// Unlike the other getters, this derives counter from state instead of state from counter.
		counter = (state + 53) % 128;
		if (null != (r = fields.get(name))) {
			counter = (state + 5) % 128;
			if ((counter % 2 == 0)) {
				((Boolean) r).booleanValue();
				throw null;
			}
			return (Boolean) r;
		}
		return false;
	}

	/**
	 * Returns -1 when the name is absent, so a stored -1 cannot be told apart from a missing
	 * entry.
	 */
	public long getLong(String name) {
		Object r = null;
		state = (counter + 59) % 128;
		if ((state % 2 != 0)) {
			r = fields.get(name);
			int z = 47 / 0;
			if (null == r)

				return -1L;
		} else if (null == (r = fields.get(name))) {

			return -1L;
		}
		state = (counter + 53) % 128;
		if ((state % 2 != 0)) {
			((Long) r).longValue();
			throw null;
		}

		return (long) (Long) r;

	}

	/**
	 * The result is unboxed from the Object that dispatch returns, so a missing name yields -1.
	 */
	public int getInt(String name) {
		return (int) dispatch(new Object[]{this,name}, -166660421, 166660421, System.identityHashCode(this));
	}

	/**
	 * Expects args[0] to be the store and args[1] the name; other layouts fail the casts.
	 */
	private static Object getIntField(Object[] args) {
		Object r = null;

		FieldStore fs = (FieldStore) args[0];
		String name = (String) args[1];

		state = (counter + 61) % 128;
		if ((state % 2 != 0)) {
			r = fs.fields.get(name);
			((Object)null).hashCode();
		} else {
			r = fs.fields.get(name);
		}
		if (r != null) {

			// The cast goes through Integer and unboxes, so a Long or other type stored under the
			// name throws ClassCastException.
			int results = (int) r;

			counter = (state + 31) % 128;

			return (int) results;
		}

        return (int) -1;
    }

	// The trailing arguments are ignored; args holds the store and the key.
	public static Object dispatch(Object[] args, int hash, int ck, int ik) {

		return getIntField(args);
	}


	/**
	 * Public, so a second call replaces table, key, seed and marker with fresh values.
	 */
	public static void initConstants() {
		table = new int[]{-551523778,-1905535026,1275226695,-209561973,-1441265090,-1979222643,2139080912,2087673606,1792667158,-425931570,1400875298,-1625395998,2092386757,-1448124364,1937298164,2076839458,-412827349,18633382};key= 8772634037764645231L;seed= 1241889113;marker= '\ub959';
	}
}
