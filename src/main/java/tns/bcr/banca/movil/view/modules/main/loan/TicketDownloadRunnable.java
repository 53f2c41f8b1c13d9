/*
 * Saves a LoanTicketFragment's ticket layout as an image and then confirms it with a success
 * alert, packaged as a Runnable the fragment can schedule. The option picks how the file is
 * written and which LoanTicketAlertListener code handles the alert closing.
 */
package tns.bcr.banca.movil.view.modules.main.loan;

import bcr.movil.R;

import tns.bcr.banca.movil.model.enums.AlertTypeEnum;
import tns.bcr.banca.movil.util.FileHelper;

public final class TicketDownloadRunnable implements Runnable{
    public final LoanTicketFragment fragment;
    public final int option;

    public TicketDownloadRunnable(LoanTicketFragment fragment, int option) {
        this.option = option;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        // Option 1 uses saveLayoutToPictures with the api_30 file-name format; option 0 and any
        // other value use saveLayoutAsImage with the plain format and differ only in listener code
        // 1 versus 3. Each file name is formatted with the fragment's ticket number.
        switch (option) {
            case 0:
                FileHelper.saveLayoutAsImage(String.format(fragment.getString(R.string.ticket_frag_file_name_format), fragment.ticketHelper.ticketNumber), fragment.binding.ticketLayout);
                fragment.hideLoader();
                fragment.showAlert(AlertTypeEnum.SUCCESS, fragment.getString(R.string.ticket_frag_succes_download), new LoanTicketAlertListener(fragment, 1));
                break;

            case 1:
                FileHelper.saveLayoutToPictures(String.format(fragment.getString(R.string.ticket_frag_file_name_format_api_30), fragment.ticketHelper.ticketNumber), fragment.binding.ticketLayout);
                fragment.hideLoader();
                fragment.showAlert(AlertTypeEnum.SUCCESS, fragment.getString(R.string.ticket_frag_succes_download), new LoanTicketAlertListener(fragment, 2));
                break;

            default:
                FileHelper.saveLayoutAsImage(String.format(fragment.getString(R.string.ticket_frag_file_name_format), fragment.ticketHelper.ticketNumber), fragment.binding.ticketLayout);
                fragment.hideLoader();
                fragment.showAlert(AlertTypeEnum.SUCCESS, fragment.getString(R.string.ticket_frag_succes_download), new LoanTicketAlertListener(fragment, 3));
                break;
        }
    }
}
