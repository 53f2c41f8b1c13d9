/*
 * Declares callbacks to clear, read and replace the held AccountData.
 */
package br.com.bravodex.vcs;

public interface AccountCallback {
   void clear();

   AccountData getAccount();

   void setAccount(AccountData account);
}
