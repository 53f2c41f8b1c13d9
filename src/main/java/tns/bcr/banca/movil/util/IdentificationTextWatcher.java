/*
 * Reformats an identification number as the user types in an EditText, following the code of the
 * selected ConceptModel. It reports the formatted text and whether that text has the complete
 * length. The first two callbacks record where the edit happened, counted in characters without
 * hyphens or a leading non-digit. afterTextChanged then rewrites the field through
 * formatIdentification and places the cursor with getCursorPosition. editText, concept and
 * listener are public fields that must be set before the first edit, and lastText carries the
 * previous formatted value between edits.
 */
package tns.bcr.banca.movil.util;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import bcr.movil.R;

import org.apache.commons.lang3.StringUtils;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.data.repository.CommonUtils;
import tns.bcr.banca.movil.model.ConceptModel;
import tns.bcr.banca.movil.model.enums.LogPrefixEnum;

public class IdentificationTextWatcher implements TextWatcher {
    public EditText editText;
    /**
     * Result of the latest formatIdentification call; a concept code with no case leaves it
     * unchanged.
     */
    public boolean valid;
    public ConceptModel concept;
    public IdentificationListener listener;
    /**
     * Formatted text after the last edit. It is null before the first edit, which countMatches
     * treats as zero hyphens.
     */
    public String lastText;
    public int changeCount;
    /**
     * Edit start in character positions: start minus the hyphens in lastText, minus one for a
     * leading non-digit.
     */
    public int cursorOffset;

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
        FirebaseManager.logLibraryCall(LogPrefixEnum.EXTERNAL_LIB.getCode(), BCRMovil.instance.getString(R.string.crashlytics_log_use_commons_lang));
        cursorOffset = start - StringUtils.countMatches(lastText, "-") - nonDigitPrefixLength(s.toString());
        changeCount = count;
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        FirebaseManager.logLibraryCall(LogPrefixEnum.EXTERNAL_LIB.getCode(), BCRMovil.instance.getString(R.string.crashlytics_log_use_commons_lang));
        // Runs after beforeTextChanged with the same start, so its values win. Here count is the
        // number of characters inserted, which getCursorPosition adds to move the cursor past
        // them.
        cursorOffset = start - StringUtils.countMatches(lastText, "-") - nonDigitPrefixLength(s.toString());
        changeCount = count;
    }

    @Override
    public final void afterTextChanged(Editable s) {
        try {
            // Detached while rewriting, because setText would otherwise call this watcher again
            // and recurse. The finally block re-attaches it even when formatting fails.
            editText.removeTextChangedListener(this);
            String aux = formatIdentification();

            if (!aux.isEmpty()) {
                editText.setText(aux);
                // The cursor is computed from the new text, so setText must come first.
                editText.setSelection(getCursorPosition());
                lastText = editText.getText().toString();
            } else {
                editText.getText().clear();
                lastText = "";
            }

            // Called after the field is updated, including with an empty string when everything
            // was stripped. It is not called when an exception occurs.
            listener.onIdentificationChanged(aux, valid);
        } catch (Exception e) {
            ExceptionManager.recordException(e);
            editText.getText().clear();
            lastText = "";
        } finally {
            editText.addTextChangedListener(this);
        }
    }

    public final String formatIdentification() {
        String identification = editText.getText().toString();

        // Code 15 keeps only ASCII letters and digits; every other code strips whatever the
        // regex_identification resource pattern matches.
        if (concept.getCode().equals("15")) {
            identification = identification.replaceAll("[^a-zA-Z0-9]", "");
        } else {
            identification = identification.replaceAll(BCRMovil.instance.currentActivity.getResources().getString(R.string.regex_identification), "");
        }

        identification = identification.replace("-", "");
        String firstSegment = null;
        String secondSegment = null;
        String thirdSegment = null;

        if (concept != null) {
            switch (concept.getCode()) {
                // Layout 1-4-4 from at most nine characters: "123456789" becomes "1-2345-6789",
                // length 11 and valid. A single "1" shows as "1-" and "12" as "1-2".
                case "1":
                    if (identification.length() > 0) {
                        firstSegment = identification.substring(0, 1);

                        if (identification.length() > 1) {
                            secondSegment = identification.substring(1, identification.length() < 5 ? identification.length() : 5);
                        }

                        if (identification.length() > 5) {
                            thirdSegment = identification.substring(5, identification.length() < 9 ? identification.length() : 9);
                        }

                        if (firstSegment != null && secondSegment != null && thirdSegment != null) {
                            identification = firstSegment + "-" + secondSegment + "-" + thirdSegment;
                        } else if (thirdSegment == null && firstSegment != null && secondSegment != null) {
                            identification = firstSegment + "-" + secondSegment;
                        } else if (firstSegment != null && secondSegment == null && thirdSegment == null) {
                            identification = firstSegment + "-";
                        }
                    }

                    valid = identification.length() == 11;
                    break;
                case "2":
                case "34":
                case "42":
                    // Layout 1-3-6 from at most ten characters: "1234567890" becomes
                    // "1-234-567890", length 12 and valid.
                    if (identification.length() > 0) {
                        firstSegment = identification.substring(0, 1);

                        if (identification.length() > 1) {
                            secondSegment = identification.substring(1, identification.length() < 4 ? identification.length() : 4);
                        }

                        if (identification.length() > 4) {
                            thirdSegment = identification.substring(4, identification.length() < 10 ? identification.length() : 10);
                        }

                        if (firstSegment != null && secondSegment != null && thirdSegment != null) {
                            identification = firstSegment + "-" + secondSegment + "-" + thirdSegment;
                        } else if (thirdSegment == null && firstSegment != null && secondSegment != null) {
                            identification = firstSegment + "-" + secondSegment;
                        } else if (firstSegment != null && secondSegment == null && thirdSegment == null) {
                            identification = firstSegment + "-";
                        }
                    }

                    valid = identification.length() == 12;

                    break;
                case "4":
                    // Codes 4, 13, 31 and 33 only truncate, to 20, 13, 12 and 10 characters, and
                    // each is valid at exactly that length.
                    if (identification.length() > 0) {
                        identification = identification.substring(0, Math.min(identification.length(), 20));
                    }

                    valid = identification.length() == 20;

                    break;
                case "13":
                    if (identification.length() > 0) {
                        identification = identification.substring(0, Math.min(identification.length(), 13));
                    }

                    valid = identification.length() == 13;

                    break;
                case "15":
                    if (identification.length() > 0) {
                        // Layout of four characters, a hyphen, then up to 24 more, so 28
                        // characters plus the hyphen give the valid length of 29. With four
                        // characters or fewer, no hyphen is shown.
                        firstSegment = identification.substring(0, Math.min(identification.length(), 4));

                        if (identification.length() > 4) {
                            secondSegment = identification.substring(4, identification.length() < 28 ? identification.length() : 28);
                        }

                        if (firstSegment != null && secondSegment != null) {
                            identification = firstSegment + "-" + secondSegment;
                        } else if (firstSegment != null && secondSegment == null && firstSegment.length() > 4) {
                            identification = firstSegment + "-";
                        }
                    }

                    valid = identification.length() == 29;
                    break;
                case "31":
                    if (identification.length() > 0) {
                        identification = identification.substring(0, identification.length() < 12 ? identification.length() : 12);
                    }

                    valid = identification.length() == 12;

                    break;
                case "33":
                    if (identification.length() > 0) {
                        identification = identification.substring(0, Math.min(identification.length(), 10));
                    }

                    valid = identification.length() == 10;

                    break;
                default:
                    // Other codes return the cleaned text with no layout or length limit.
                    break;
            }
        } else {
            identification = "";
        }

        return identification;
    }

    /**
     * Returns 1 when the text starts with a non-digit, else 0; empty text gives 0.
     */
    public static int nonDigitPrefixLength(String s) {
        int prefixLength = 0;
        if (!s.isEmpty() && !Character.isDigit(s.charAt(0))) {
            prefixLength += 1;
        }

        return prefixLength;
    }

    public final int getCursorPosition() {
        int cursorPosition = 0;
        FirebaseManager.logLibraryCall(LogPrefixEnum.EXTERNAL_LIB.getCode(), BCRMovil.instance.getString(R.string.crashlytics_log_use_commons_lang));
        int countToCursor = StringUtils.countMatches(editText.getText().toString(), "-");
        // Maps the stored offset back onto the new text by adding the inserted characters, every
        // hyphen in the new text, and a leading non-digit. For example, typing 5 after "1-234"
        // gives start 5 and count 1, so the offset is 5-1=4. The new "1-2345" has one hyphen, so
        // the position is 4+1+1=6, the end.
        cursorPosition = cursorOffset + changeCount + countToCursor;
        cursorPosition += nonDigitPrefixLength(editText.getText().toString());

        // A position past the end of the text falls back to 0 rather than to the end.
        if (cursorPosition > CommonUtils.getTextLength(editText)) {
            cursorPosition = 0;
        }

        return cursorPosition;
    }

    public interface IdentificationListener {
        void onIdentificationChanged(String identification, boolean valid);
    }
}
