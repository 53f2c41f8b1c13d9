/*
 * Carries four strings into a Runnable that later opens a dialog on the document back screen: type
 * 0 builds a two-button dialog and any other type a one-button dialog. The strings are captured at
 * construction and passed unchanged, in the same order, to whichever helper runs.
 */
package com.drareza.vuonboardingsdk.document;

public final class DocumentBackTextTask implements Runnable {
    public final int type;
    public final DocumentBackActivity activity;
    public final String text1;
    public final String text2;
    public final String text3;
    public final String text4;

    public DocumentBackTextTask(DocumentBackActivity activity, String text1, String text2, String text3, String text4, int type) {
        this.type = type;
        this.activity = activity;
        this.text1 = text1;
        this.text2 = text2;
        this.text3 = text3;
        this.text4 = text4;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0:
                DocumentBackActivity.callShowTwoButtonDialog(activity, text1, text2, text3, text4);
                break;
            default:
                DocumentBackActivity.callShowOneButtonDialog(activity, text1, text2, text3, text4);
                break;
        }
    }
}
