/*
 * Adapts a BusinessLogicModule to the BusinessLogicProfile and VCSLogger interfaces by forwarding
 * each getter to the module at call time, so nothing is cached. The eight VCSLogger flags on this
 * object read the MChip CVM issuer options. getMagstripeCvmOptions returns a second VCSLogger that
 * reads the same eight flags, paired the same way, from the magstripe options.
 */
package br.com.bravodex.vcs;

import com.sylatix.upgrade.bytes.ByteChain;
import com.sylatix.upgrade.profile.BusinessLogicModule;

final class BusinessLogicSource implements VCSLogger, BusinessLogicProfile {
	/**
	 * Every getter reads this module afresh, including those of the magstripe view, so later
	 * changes in the module show through.
	 */
	final BusinessLogicModule module;

	public BusinessLogicSource(BusinessLogicModule module) {
		this.module = module;
	}

	@Override
	public final int getDualTapResetTimeout() {
		return module.getDualTapResetTimeout();
	}

	@Override
	public final String[] getCardholderValidators() {
		// The module yields a single validator string, which is wrapped in a one-element array, so
		// the result always has length 1.
		return new String[] { module.getCardholderValidators().getCardholderValidators() };
	}

	@Override
	public final boolean isDebugEnabled() {
		// Each flag maps to one MChip CVM issuer option, such as debug to the
		// ack-when-currency-provided option. The magstripe view below repeats the same pairing, so
		// a change to one mapping must be mirrored there.
		return module.getMChipCvmIssuerOptions().getAckAlwaysRequiredIfCurrencyProvided();
	}

	@Override
	public final boolean isInfoEnabled() {
		return module.getMChipCvmIssuerOptions().getPinPreEntryAllowed();
	}

	@Override
	public final boolean isWarnEnabled() {
		return module.getMChipCvmIssuerOptions().getPinAlwaysRequiredIfCurrencyNotProvided();
	}

	@Override
	public final boolean isErrorEnabled() {
		return module.getMChipCvmIssuerOptions().getAckAlwaysRequiredIfCurrencyNotProvided();
	}

	@Override
	public final boolean isVerboseEnabled() {
		return module.getMChipCvmIssuerOptions().getAckPreEntryAllowed();
	}

	@Override
	public final boolean isTraceEnabled() {
		return module.getMChipCvmIssuerOptions().getAckAutomaticallyResetByApplication();
	}

	@Override
	public final boolean isFileLoggingEnabled() {
		return module.getMChipCvmIssuerOptions().getPinAlwaysRequiredIfCurrencyProvided();
	}

	@Override
	public final boolean isPinAutomaticallyResetByApplication() {
		return module.getMChipCvmIssuerOptions().getPinAutomaticallyResetByApplication();
	}

	@Override
	public final byte[] getSecurityWord() {
		return module.getSecurityWord().ॱ();
	}

	@Override
	public final VCSLogger getMagstripeCvmOptions() {
		// A new view is built on each call, and its methods read the magstripe options from the
		// module each time rather than copying them.
		return new VCSLogger() {
			@Override
			public final boolean isDebugEnabled() {
				return module.getMagstripeCvmIssuerOptions().getAckAlwaysRequiredIfCurrencyProvided();
			}

			@Override
			public final boolean isInfoEnabled() {
				return module.getMagstripeCvmIssuerOptions().getPinPreEntryAllowed();
			}

			@Override
			public final boolean isWarnEnabled() {
				return module.getMagstripeCvmIssuerOptions().getPinAlwaysRequiredIfCurrencyNotProvided();
			}

			@Override
			public final boolean isErrorEnabled() {
				return module.getMagstripeCvmIssuerOptions().getAckAlwaysRequiredIfCurrencyNotProvided();
			}

			@Override
			public final boolean isVerboseEnabled() {
				return module.getMagstripeCvmIssuerOptions().getAckPreEntryAllowed();
			}

			@Override
			public final boolean isTraceEnabled() {
				return module.getMagstripeCvmIssuerOptions().getAckAutomaticallyResetByApplication();
			}

			@Override
			public final boolean isFileLoggingEnabled() {
				return module.getMagstripeCvmIssuerOptions().getPinAlwaysRequiredIfCurrencyProvided();
			}

			@Override
			public final boolean isPinAutomaticallyResetByApplication() {
				return module.getMagstripeCvmIssuerOptions().getPinAutomaticallyResetByApplication();
			}
		};
	}

	@Override
	public final VCSLogger getMChipCvmOptions() {
		// This object serves as the MChip view because its own VCSLogger methods already read the
		// MChip options.
		return this;
	}

	@Override
	public final byte[] getCardLayoutDescription() {
		return module.getCardLayoutDescription().ॱ();
	}

	@Override
	public final int getCvmResetTimeout() {
		return module.getCvmResetTimeout();
	}

	@Override
	public final byte[] getApplicationLifeCycleData() {
		ByteChain lifeCycleData = this.module.getApplicationLifeCycleData();
		// Only this byte getter checks for null: a missing life cycle chain gives null, while the
		// other byte getters call ॱ() on the chain directly.
		return lifeCycleData == null ? null : lifeCycleData.ॱ();
	}
}
