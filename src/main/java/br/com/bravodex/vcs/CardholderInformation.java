/*
 * Keeps one shared CardholderRepository, built from ContextHolder.get() on the first synchronized
 * call to instance() and returned on every later call.
 */
package br.com.bravodex.vcs;

public final class CardholderInformation {
    private static CardholderRepository information;

    // Created lazily on first access
    public synchronized static CardholderRepository instance(){
        if(information == null){
            information = new CardholderRepository(ContextHolder.get());
        }
        return information;
    }
}
