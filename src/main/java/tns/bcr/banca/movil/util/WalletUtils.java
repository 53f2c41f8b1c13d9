/*
 * Requests the runtime permissions the card wallet needs through Dexter. Once they are granted, it
 * checks for NFC and for the state of the WalletViewModel to decide whether to show an error,
 * refresh, initialise or prompt for login. The loader on the passed CardFragment is shown first
 * and hidden on the paths that stop early, while alerts go through CardFragment.getInstance().
 * Each CardAlertDismissListener gets its own code, 0 to 4, one per path that raises an alert.
 */
package tns.bcr.banca.movil.util;

import android.Manifest;
import android.nfc.NfcAdapter;
import android.os.Build;

import bcr.movil.R;

import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.util.ArrayList;
import java.util.List;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.model.BitacoraWalletState;
import tns.bcr.banca.movil.model.WalletEventModel;
import tns.bcr.banca.movil.model.enums.AlertTypeEnum;
import tns.bcr.banca.movil.temp.WalletRepository;
import tns.bcr.banca.movil.view.modules.main.card.CardFragment;
import tns.bcr.banca.movil.viewmodel.main.card.WalletViewModel;

public class WalletUtils
{
	/**
	 * Returns before the outcome is known; all further work happens in onPermissionsChecked once
	 * Dexter reports back.
	 */
	public static void requestWalletPermissions(CardFragment fragment)
	{
		fragment.showLoader();
		List<String> permissions = new ArrayList<>();
		permissions.add(Manifest.permission.READ_PHONE_STATE);
			// Storage permissions are requested only below Android 13 (TIRAMISU); on newer
			// versions only READ_PHONE_STATE is checked.
			if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU)
			{
				permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
				permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
			}
			Dexter.withContext(BCRMovil.instance)
					.withPermissions(permissions)
					.withListener(new MultiplePermissionsListener()
					{
						@Override
						public void onPermissionsChecked(MultiplePermissionsReport multiplePermissionsReport)
						{
							// A single denied permission sends control to the else branch at the
							// end.
							if (multiplePermissionsReport.areAllPermissionsGranted())
							{
								//Need to make sure that NFC is available
								if (NfcAdapter.getDefaultAdapter(BCRMovil.instance.currentActivity) == null)
								{
									// With no NFC adapter, the loader is hidden, an
									// incompatibility alert is shown, and the same description is
									// logged as a wallet state trace.
									fragment.hideLoader();
									CardFragment.getInstance().showAlert(AlertTypeEnum.ERROR, BCRMovil.instance.getString(R.string.wallet_incompatible_title), BCRMovil.instance.getString(R.string.wallet_incompatible_description), new CardAlertDismissListener(fragment, 0));
									BitacoraWalletState trace = new BitacoraWalletState();
									trace.message = BCRMovil.instance.getString(R.string.wallet_incompatible_description);
									WalletRepository.getInstance().logWalletState(trace);
								}
								else
								{
									WalletViewModel walletViewModel = BCRMovil.instance.currentActivity.getWalletViewModel(false);
									// Branch order matters here. A recorded init failure with a
									// message is reported first, then an already initialised
									// wallet is refreshed. A null view model is handled only after
									// these two null-guarded checks.
									if (walletViewModel != null && walletViewModel.initFailed && walletViewModel.errorMessage != null && !walletViewModel.errorMessage.isEmpty())
									{
										walletViewModel.showError(new CardAlertDismissListener(fragment, 1));
									}
									else if (walletViewModel != null && walletViewModel.walletEvent.getValue() != null && ((WalletEventModel) walletViewModel.walletEvent.getValue()).isInitialize())
									{
										//Skip wallet initialization because it's already initialized.
										CardFragment.getInstance().refreshWallet();
									}
									else if (walletViewModel == null)
									{
										fragment.hideLoader();
									}
									else
									{
										fragment.showLoader();
										// initFailed and initialized are read right after this
										// call returns, so they reflect the state initializeWallet
										// left behind.
										walletViewModel.initializeWallet();
										if (walletViewModel.initFailed)
										{
											//A previous error happen while initializing wallet.
											if (walletViewModel.errorMessage == null || walletViewModel.errorMessage.isEmpty())
											{
												//Use default reinstall app message
												walletViewModel.errorTitle = BCRMovil.instance.getString(R.string.wallet_title);
												// A failure without its own message gets the default
												// wallet title and reinstall text before showError.
												walletViewModel.errorMessage = BCRMovil.instance.getString(R.string.wallet_reinstall_description);
											}
											walletViewModel.showError(new CardAlertDismissListener(fragment, 2));
										}
										else
										{
											if (walletViewModel.initialized)
											{
												// When initialised, the next step waits on
												// walletEvent, observed on the current activity with
												// a DialogButtonListener.
												walletViewModel.walletEvent.observe(BCRMovil.instance.currentActivity, new DialogButtonListener(walletViewModel, fragment, 0));
											}
											else
											{
												// Neither failed nor initialised: the user is asked
												// to log in instead.
												fragment.showLoginPrompt(new CardAlertDismissListener(fragment, 3));
											}
										}
									}
								}
							}
							else
							{
								//Permissions not granted
								fragment.hideLoader();
								// Shown with dismiss code 4 after the loader is hidden.
								CardFragment.getInstance().showAlertMessage(AlertTypeEnum.ERROR, BCRMovil.instance.getString(R.string.ticket_frag_permisson_required), new CardAlertDismissListener(fragment, 4));
							}
						}

						@Override
						public void onPermissionRationaleShouldBeShown(List<PermissionRequest> list, PermissionToken permissionToken)
						{
							// Continues the request, so the system permission dialog appears
							// without a custom rationale.
							permissionToken.continuePermissionRequest();
						}
					}).check();
	}
}
