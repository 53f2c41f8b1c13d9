package com.pelvinex.cbp.sdk.facade.activeaccountmanagement;

import android.content.Context;

import com.pelvinex.cbp.sdk.facade.data.TokenKey;

import java.util.ArrayList;

/**
  The <code>interface</code> the SDK calls when tokens need new payment keys: the wallet then
  replenishes the listed tokens, online or with offline data authentication (ODA).
  */
public interface ReplenishCallbackInterface
{
    /**
      Replenishes the offline data authentication keys of the given tokens.
      */
    void doOdaReplenish(Context paramContext, ArrayList<TokenKey> paramArrayList);

    /**
      Replenishes the payment keys of the given tokens.
      */
    void doReplenish(Context paramContext, ArrayList<TokenKey> paramArrayList);
}
