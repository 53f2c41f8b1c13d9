package com.pelvinex.cbp.sdk.facade.activeaccountmanagement;

import android.content.Context;

import com.pelvinex.cbp.ApiClient;
import com.pelvinex.cbp.external.common.DynParams;
import com.pelvinex.cbp.external.common.HceData;
import com.pelvinex.cbp.external.common.TokenInfo;
import com.pelvinex.cbp.sdk.facade.data.TokenKey;
import com.pelvinex.cbp.sdk.internal.data.dynparams.DynParamsEncoder;

/**
 * This class contains mappers that build request data structures from internal data.
 */
public class RequestMapperUtil {

    /**
     * This static method accepts the context, TokenKey and ApiClient, builds the dynamic parameters
     * for the token and returns a TokenInfo that carries only these parameters.
     * @param context contains the application context used to generate dynparams.
     * @param tokenKey is the token key for which the dynparams are generated.
     * @param apiClient is the client that generates the dynparams.
     * @return returns a trimmed TokenInfo holding only the dynparams.
     */
    public static TokenInfo trimTokenInfoForRequest(Context context, TokenKey tokenKey,ApiClient apiClient ){
            TokenInfo trimTokenInfo = new TokenInfo();
            HceData hceData = new HceData();
            DynParams dynParams = new DynParams();
            //Encode the dynamic information
            DynParamsEncoder dynParamsEncoderObj = apiClient.replenishRequest(context, tokenKey);

            dynParams.setApi(dynParamsEncoderObj.getApi());
            //convert long to int type
            dynParams.setSc(dynParamsEncoderObj.getSc().intValue());
            hceData.setDynParams(dynParams);
            trimTokenInfo.setHceData(hceData);
            return trimTokenInfo;
    }

}
