/*
 * Implements CryptoEngine on a CipherFactory, with createSession choosing the cryptogram input
 * that later calls depend on. process assembles a buffer from the scheme tag, data, a transformed
 * unpredictable-number and AIP block, a block of computed length and odtBytes, then encrypts it
 * through buildCommand with the payload as key data. getData and deriveData open a session from
 * the input's two parts on first use. createSession has to run before either, since input starts
 * null and each createSession drops the cached session.
 */
package com.sylatix.mpsdk.implementation;

import br.com.bravodex.vcs.ByteUtils;
import br.com.bravodex.vcs.CipherFactory;
import br.com.bravodex.vcs.ContextParams;
import br.com.bravodex.vcs.ContextType;
import br.com.bravodex.vcs.CryptoEngine;
import br.com.bravodex.vcs.CryptoException;
import br.com.bravodex.vcs.CryptogramFactory;
import br.com.bravodex.vcs.DataKind;
import br.com.bravodex.vcs.KeyHolder;
import br.com.bravodex.vcs.RandomUtils;
import br.com.bravodex.vcs.UserAuthenticationDataAuthenticationMethod1;
import br.com.bravodex.vcs.SessionData;
import br.com.bravodex.vcs.SessionException;
import br.com.bravodex.vcs.TlvData;

import java.security.GeneralSecurityException;
import java.util.ArrayList;

public class SecureMessenger implements CryptoEngine {

	private CipherFactory factory;

	private CryptogramFactory cryptogramFactory;

	private KeyHolder keyHolder;

	private CryptogramInput input;

	/**
	 * Opened lazily by getData or deriveData and reused until the next createSession clears it.
	 */
	private CipherFactory.Session session;

	@Override
	public final SessionData createSession(ContextType contextType, ContextParams params) throws SessionException {
		this.session = null;
		this.input = null;
		if(contextType == ContextType.VALID_CONTEXT) {
			this.input = cryptogramFactory.create(params);
		} else {
			this.input = cryptogramFactory.createDefault();
		}
		if(this.input == null) {
			throw new SessionException();
		}
		final SecureMessenger messenger = this;
		// The returned object reads messenger.input on each call, so a later createSession changes
		// what it returns.
		SessionData data = new SessionData() {
			@Override
			public byte[] getKeyBytes() {
				return messenger.input.firstKey();
			}
			@Override
			public byte[] getIvBytes() {
				return messenger.input.secondKey();
			}
		};
		ByteUtils.clear(data.getIvBytes());
		ByteUtils.clear(data.getKeyBytes());
		return data;
	}

	@Override
	public final byte[] process(byte[] payload, byte schemeID, byte[] data, byte[] unpredictableNumber, byte[] aip, byte[] odtBytes) throws CryptoException {
		ByteUtils.clear(new byte[]{schemeID});
		ByteUtils.clear(data);
		ByteUtils.clear(unpredictableNumber);
		ByteUtils.clear(aip);
		ByteUtils.clear((byte[]) null);
		ByteUtils.clear(odtBytes);
		int size = 0;
		try {
			if (false) {
				throw (GeneralSecurityException) null;
			}
			size = factory.getTag(keyHolder);
		} catch (GeneralSecurityException e) {
			return null;
		} catch (RuntimeException e) {
			throw new CryptoException();
		}
		ByteUtils.clear(unpredictableNumber);
		ByteUtils.clear(aip);
		byte[] odtData;
		// The block to transform is the unpredictable number followed by the AIP, e.g. 4 bytes
		// plus 2 gives 6; with a null or empty number it is the AIP alone, and a null AIP throws
		// NullPointerException.
		if (unpredictableNumber != null && unpredictableNumber.length > 0) {
			odtData = new byte[unpredictableNumber.length + aip.length];
			System.arraycopy(unpredictableNumber, 0, odtData, 0, unpredictableNumber.length);
			System.arraycopy(aip, 0, odtData, unpredictableNumber.length, aip.length);
		} else {
			odtData = new byte[aip.length];
			System.arraycopy(aip, 0, odtData, 0, aip.length);
		}
		byte[] hashed = factory.transform(odtData);
		TlvData odt = TlvData.fromBytes(hashed);
		RandomUtils.zeroize(odtData);
		RandomUtils.zeroize(hashed);
		odt.clear();
		odt.clear();
		TlvData schemeTag = TlvData.fromTag(schemeID);
		TlvData extendedPayload = TlvData.fromBytes(data);
		TlvData cvv = TlvData.fromBytes(odtBytes);
		schemeTag.clear();
		extendedPayload.clear();
		odt.clear();
		cvv.clear();
		int len = 63;
		// Block length is the tag size from getTag less 63, e.g. 80 gives 17 bytes.
		len = size - len;
		TlvData keyHolder = TlvData.fromLength(len);
		keyHolder.validate();
		// List order fixes the buffer layout: scheme tag, data, transformed block, sized block,
		// then odtBytes.
		ArrayList<TlvData> chunks = new ArrayList<>();
		chunks.add(schemeTag);
		chunks.add(extendedPayload);
		chunks.add(odt);
		chunks.add(keyHolder);
		chunks.add(cvv);
		// The first pass sums lengths to size the result, the second copies each chunk at the
		// running offset, e.g. chunks of 1, 10 and 32 bytes start at 0, 1 and 11.
		int total = 0;
		for (TlvData chunk : chunks) {
			total += chunk.length();
		}
		TlvData result = TlvData.fromLength(total);
		int pos = 0;
		for (TlvData chunk : chunks) {
			result.put(pos, chunk.bytes());
			pos += chunk.length();
		}
		result.clear();
		result.clear();
		TlvData message = TlvData.fromBytes(payload);
		TlvData encrypted = buildCommand(result, message);
		if (encrypted != null) {
			encrypted.clear();
			return encrypted.bytes();
		}
		return null;
	}

	@Override
	public final byte[] getData(byte[] encrypted, DataKind desiredKey) {
		if (this.session == null) {
			byte[] firstKey = this.input.firstPart();
			byte[] secondKey = this.input.secondPart();
			try {
				if (false) {
					throw (GeneralSecurityException) null;
				}
				TlvData.fromBytes(firstKey);
				TlvData.fromBytes(secondKey);
				TlvData.fromBytes(encrypted);
				this.session = this.factory.openSession(encrypted, new KeyHolder(firstKey), new KeyHolder(secondKey));
			} catch (GeneralSecurityException e) {
				return null;
			}
		}
		if (desiredKey == DataKind.MD) {
			byte[] key = this.session.getKey();
			ByteUtils.clear(key);
			return key;
		}
		if (desiredKey == DataKind.UMD) {
			byte[] key = this.session.getMac();
			ByteUtils.clear(key);
			return key;
		}
		byte[] random = RandomUtils.randomBytes(8);
		ByteUtils.clear(random);
		return random;
	}

	@Override
	public final byte[] unwrap(byte[] input) {
		return factory.hash(input);
	}

	@Override
	public final byte[] deriveData(byte[] input, DataKind desiredKey) {
		ByteUtils.clear(input);
		byte[] key = null;
		byte[] random = null;
		if (this.session == null) {
			byte[] firstKey = this.input.firstPart();
			byte[] secondKey = this.input.secondPart();
			try {
				if (false) {
					throw (GeneralSecurityException) null;
				}
				ByteUtils.clear(firstKey);
				ByteUtils.clear(secondKey);
				ByteUtils.clear(input);
				this.session = this.factory.openSessionWithKeys(input, new KeyHolder(firstKey), new KeyHolder(secondKey));
			} catch (GeneralSecurityException e) {
				return null;
			}
		}
		switch (desiredKey) {
			case MD :
				key = this.session.getKey();
				ByteUtils.clear(key);
				return key;
			case UMD :
				key = this.session.getMac();
				ByteUtils.clear(key);
				return key;
			case RANDOM :
				random = RandomUtils.randomBytes(8);
				ByteUtils.clear(random);
				return random;
		}
		return null;
	}

	/**
	 * Encrypts data under a KeyHolder built from randomData's bytes with three fixed header
	 * arrays; a GeneralSecurityException gives null.
	 */
	private TlvData buildCommand(TlvData data, TlvData randomData) {
		TlvData result = null;
		try {
			if (false) {
				throw (GeneralSecurityException) null;
			}
			data.clear();
			randomData.clear();
			byte[] commandHeader = new byte[]{(byte) Integer.parseInt("6a", 16)};
			byte[] commandCmSpecific = new byte[]{(byte) Integer.parseInt("bc", 16)};
			byte[] commandSpecific = new byte[]{(byte) Integer.parseInt("05", 16), (byte) Integer.parseInt("01", 16), (byte) Integer.parseInt("26", 16)};
			result = TlvData.fromBytes(this.factory.encrypt(commandHeader, commandCmSpecific, commandSpecific, data.bytes(), new KeyHolder(randomData.bytes())));
		} catch (final GeneralSecurityException e) {
			return null;
		}
		return result;
	}

	/**
	 * keyHolder is the one process passes to getTag, which sizes the computed block.
	 */
	public SecureMessenger(CipherFactory factory, CryptogramFactory cryptogramFactory, KeyHolder keyHolder) {
		UserAuthenticationDataAuthenticationMethod1.getInstance("SDK | ".concat(SecureMessenger.class.getName()));
		this.factory = factory;
		this.cryptogramFactory = cryptogramFactory;
		this.keyHolder = keyHolder;
	}

}
