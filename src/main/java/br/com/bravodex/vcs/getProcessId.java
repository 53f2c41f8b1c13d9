package br.com.bravodex.vcs;

import java.util.Calendar;

/**
 * A date held as year, month and day, written as YYMMDD.
 */
public final class getProcessId {

  private int message;
  private int min;
  private int HstJsonField;

  public getProcessId(int year, int month, int day) {
    this.message = year;
    this.min = month;
    this.HstJsonField = day;
  }

  public getProcessId() {
    HstJsonField();
  }

  /**
   * After decoding, the data needs at least six digits in YYMMDD form. Fewer characters throw
   * StringIndexOutOfBoundsException. A null array falls back to today's date.
   */
  public getProcessId(byte[] encodedDate) {
    if (encodedDate != null) {
      String value = ByteData.HstJsonField(encodedDate).includeIfNull();
      this.message = Integer.parseInt(value.charAt(0) + String.valueOf(value.charAt(1)));
      this.min = Integer.parseInt(value.charAt(2) + String.valueOf(value.charAt(3)));
      this.HstJsonField = Integer.parseInt(value.charAt(4) + String.valueOf(value.charAt(5)));
    } else {
      HstJsonField();
    }
  }

  private void HstJsonField() {
    Calendar calendar = Calendar.getInstance();

    this.message = calendar.get(Calendar.YEAR);
    // Calendar months count from 0, so 1 is added to store 1 to 12.
    this.min = calendar.get(Calendar.MONTH) + 1;
    this.HstJsonField = calendar.get(Calendar.DAY_OF_MONTH);
  }

  /**
   * Returns whether the year is after 2000, the month is 1 to 12 and the day exists in that month.
   *
   * @return true if the date is valid, false otherwise.
   */
  public final boolean message() {
    Calendar calendar = Calendar.getInstance();
    // The calendar is cleared first so that the day limits depend only on the year and month set
    // here.
    calendar.clear();
    // The year is an offset from 2000, and 0 is rejected. For example, 24, 2, 29 is valid, since
    // 2024 has a 29 February.
    int epoch = this.message + 2000;
    if (epoch > 2000) {
      calendar.set(Calendar.YEAR, epoch);
      if (this.min > 0 && this.min <= 12) {
        calendar.set(Calendar.MONTH, this.min - 1);
        int max = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        int min = calendar.getActualMinimum(Calendar.DAY_OF_MONTH);

        return (min <= this.HstJsonField) && (this.HstJsonField <= max);
      }
    }

    return false;
  }

  /**
   * The form is YYMMDD.
   */
  public final String value() {
    // Each part is padded to two digits. Year 5, month 3 and day 7 give "050307".
    String value = "";

    int epoch = this.message + 2000;
    value += (epoch < 2010 ? "0" : "");
    value += String.valueOf(epoch % 2000);
    value += (this.min < 10 ? "0" : "");
    value += String.valueOf(this.min);
    value += (this.HstJsonField < 10 ? "0" : "");
    value += String.valueOf(this.HstJsonField);
    return value;
  }
}
