/*
 * Adapts the issuer SDK's asynchronous token callback to a fragment: an error or the token list is
 * printed to standard output and then handed to the fragment's matching handler.
 */
package tns.bcr.banca.movil.util;

import br.com.bravodex.issuergp.data.model.Callback;

import java.util.List;

class IssuerTokensCallback implements Callback {
    public final BaseFragment fragment;

    public IssuerTokensCallback(BaseFragment baseFragment) {
        this.fragment = baseFragment;
    }

    @Override // br.com.bravodex.issuergp.data.model.Callback
    public final void onError(Throwable throwable) {
        System.out.println(throwable.toString());
        this.fragment.handleTokensError(throwable);
    }

    @Override // br.com.bravodex.issuergp.data.model.Callback
    public final void onFinish(Object tokenList) {
        // The cast is unchecked, so a result that is not a List throws ClassCastException and
        // handleTokensSuccess is not reached.
        List tokens = (List) tokenList;
        System.out.println(tokens.toString());
        this.fragment.handleTokensSuccess(tokens);
    }
}
