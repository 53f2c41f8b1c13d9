/*
 * Splits a byte array into consecutive DataArea objects kept in order. The constructor copies
 * bytes from the current offset into a new DataArea and appends it. It then asks
 * DataArea.encodedLength how many bytes that area used and moves the offset forward by that count.
 * getAreas returns the stored list through the static areasOf helper, which also rewrites the
 * class-wide lastResult field.
 */
package br.com.bravodex.vcs;

import java.util.ArrayList;
import java.util.List;

public final class DataAreaList {
	
	/**
	 * Filled only by the constructor, in byte order; getAreas returns this same list object, so
	 * callers' changes show up here.
	 */
	private final List<DataArea> areas;
	private static int lastResult = 1;
	private static int state;
	
	public DataAreaList(byte[] bytes) {
		
		this.areas = new ArrayList<DataArea>();
		
		int sumBits;
		int carry;
		// The update adds consumed to offset: sumBits is their XOR, carry their doubled AND, and
		// (carry | sumBits) + (sumBits & carry) equals sumBits + carry. For offset 4 and consumed
		// 6, sumBits is 2 and carry is 8, giving 10. An empty input array yields an empty list.
		for (int offset = 0; offset < bytes.length; offset = (carry | sumBits) + (sumBits & carry)) {
			Object[] args = new Object[1];
			int length = bytes.length;
			int negOffset = -offset;
			int time = (int) System.currentTimeMillis();
			int notLength = ~length;
			int notTime = ~time;
			int lengthAndTime = ~(notLength ^ notTime | notLength & notTime);
			int inverseLength = ~length;
			int notLengthAndNeg = inverseLength & negOffset;
			int notLengthXorNeg = ~notLengthAndNeg & (inverseLength | negOffset);
			int notLengthOrNeg = notLengthAndNeg & notLengthXorNeg | notLengthXorNeg ^ notLengthAndNeg;
			int lengthNotNeg = (notLengthOrNeg | ~notLengthOrNeg) & ~notLengthOrNeg;
			int bothLengthTerms = lengthAndTime & lengthNotNeg;
			int oneLengthTerm = (lengthAndTime | lengthNotNeg) & ~bothLengthTerms;
			int notNeg = ~negOffset & (~negOffset | negOffset);
			int inverseTime = ~time;
			int maskedNotTime = notTime & (inverseTime | time);
			int neitherNegNorTime = notNeg & maskedNotTime;
			int negXorTime = (maskedNotTime | notNeg) & ~neitherNegNorTime;
			int negAndTime = ~(negXorTime & neitherNegNorTime | negXorTime ^ neitherNegNorTime);
			int negAndTimeOrNotLength = negAndTime & notLength | notLength ^ negAndTime;
			int sharedNegTime = negOffset & time;
			int differentNegTime = ~sharedNegTime & (negOffset | time);
			int noNegNoTime = ~(sharedNegTime & differentNegTime | differentNegTime ^ sharedNegTime);
			int partialSize = length * -97 + negOffset * 50
					- ~((oneLengthTerm & bothLengthTerms | oneLengthTerm ^ bothLengthTerms) * 98) - 1
					- ~-~((negAndTimeOrNotLength & noNegNoTime | negAndTimeOrNotLength ^ noNegNoTime) * -49) - 2;
			int onlyNotLength = (notLength | length) & inverseLength;
			int timeMatchesLength = onlyNotLength & inverseTime | ~onlyNotLength & time;
			int timeNotLength = time & onlyNotLength;
			int notLengthOrTime = timeNotLength & timeMatchesLength | timeMatchesLength ^ timeNotLength;
			int lengthNotTime = (notLengthOrTime | ~notLengthOrTime) & ~notLengthOrTime;
			int lengthAndNeg = negOffset & length;
			int lengthXorNeg = (length | negOffset) & ~lengthAndNeg;
			int neitherLengthNorNeg = ~(lengthXorNeg & lengthAndNeg | lengthXorNeg ^ lengthAndNeg);
			int overlap = lengthNotTime & neitherLengthNorNeg;
			int combined = (neitherLengthNorNeg | lengthNotTime) & ~overlap;
			int correction = -~((combined & overlap | combined ^ overlap) * 49);
			// always works out to bytes.length - offset, the bytes not yet consumed
			int size = (partialSize ^ correction) + ((correction & partialSize) << 1) - 1;

			// Each area gets its own copy of size bytes starting at offset.
			byte[] newArray = new byte[size];
			System.arraycopy(bytes, offset, newArray, 0, size);
			DataArea area = new DataArea(newArray);
			args[0] = area;
			this.areas.add(area);

			// -(-x) leaves the count unchanged; encodedLength must report a positive byte count
			// for the offset to advance.
			int consumed = -(-((Integer) DataArea.encodedLength(args, 1601635787, -1601635784,
					System.identityHashCode(area))).intValue());
			sumBits = ~consumed & offset | ~offset & consumed;
			carry = (offset & consumed) << 1;
		}

	}

	/**
	 * args[0] must be a DataAreaList, and the other three parameters are not read. The arithmetic
	 * adds 0x1b to state: with state 0, lastResult becomes 27.
	 */
	public static Object areasOf(Object[] args, int first, int second, int identity) {
		DataAreaList list = (DataAreaList) args[0];
		int current = state;
		int common = current & 0x1b;
		int different = (current | 0x1b) & ~common;
		int doubled = common << 1;
		lastResult = ((different ^ doubled) + ((different & doubled) << 1)) % 128;
		List<DataArea> areas = list.areas;
		System.identityHashCode(list);
		System.identityHashCode(list);
		return areas;
	}

	public final List<DataArea> getAreas () {
		Object[] arrayOfObject1;
		Object[] arrayOfObject2 = arrayOfObject1 = new Object[1];
		arrayOfObject1[0] = this;
		
		return ((List<DataArea>) areasOf (arrayOfObject2, 1109433779, -1109433779,
				System.identityHashCode(arrayOfObject2[0])));
	}
	
}
