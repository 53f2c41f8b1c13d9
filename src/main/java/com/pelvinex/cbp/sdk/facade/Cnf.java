package com.pelvinex.cbp.sdk.facade;

import android.graphics.PointF;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.pelvinex.cbp.DynamicClasses;
import com.pelvinex.cbp.PropertyHolder;
import com.pelvinex.cbp.sdk.facade.exception.VisaPaymentSDKException;

/**
  The <code>class</code> provides references to authorization details.
  */
public class Cnf
{
    private String tth = "access_token";
    private String tkn;

    /**
      The <code>constructor</code> takes a reference to the token.
    @param jsonWebToken token
    */
    public Cnf(String jsonWebToken)
    {
        this.tkn = jsonWebToken;
    }

    /**
      The <code>static</code> method copies the holder's value into a static field of a class
      resolved at runtime, once for each flag of the holder that is set.
    @param pvPropertyHolder holder of the flags and the value
    @throws IllegalAccessException if a field can't be written
    @throws NoSuchFieldException if a field is missing
    */
    public static void applyProperties(PropertyHolder pvPropertyHolder) throws IllegalAccessException, NoSuchFieldException
    {
        try
        {
            if (pvPropertyHolder.appliesToFirstTarget())
            {
                int value = (int) pvPropertyHolder.getValue();
                Class<?> firstClass = (Class<?>) DynamicClasses.resolve((char) ((ViewConfiguration.getGlobalActionKeyTimeout() > 0L ? 1 : (ViewConfiguration.getGlobalActionKeyTimeout() == 0L ? 0 : -1)) - 1) , 30 - (int)(PointF.length(0, 0) > 0 ? 1 : (PointF.length(0, 0) == 0 ? 0 : -1)), 2258 + (int)(TypedValue.complexToFraction(0, 0, 0) > 0 ? 1 : (TypedValue.complexToFraction(0, 0, 0) == 0 ? 0 : -1)));
                firstClass.getField("values").setInt(null, value);
            }
            if (pvPropertyHolder.appliesToSecondTarget())
            {
                int value = (int) pvPropertyHolder.getValue();
                Class<?> secondClass = (Class<?>) DynamicClasses.resolve((char)(ExpandableListView.getPackedPositionForGroup(0) > 0L ? 1 : (ExpandableListView.getPackedPositionForGroup(0) == 0L ? 0 : -1)) , 30 - TextUtils.indexOf("", "", 0), 2258 + (ViewConfiguration.getTouchSlop() >> 8));
                secondClass.getField("ConfirmReplenishRequest").setInt(null, value);
            }
            if (pvPropertyHolder.appliesToThirdTarget())
            {
                int value = (int) pvPropertyHolder.getValue();
                Class<?> thirdClass = (Class<?>) DynamicClasses.resolve((char) (1 - (ViewConfiguration.getGlobalActionKeyTimeout() > 0L ? 1 : (ViewConfiguration.getGlobalActionKeyTimeout() == 0L ? 0 : -1))) , 30 - Gravity.getAbsoluteGravity(0, 0), 2258 - View.resolveSize(0, 0));
                thirdClass.getField("BuildConfig").setInt(null, value);
            }
            if (pvPropertyHolder.appliesToFourthTarget())
            {
                int value = (int) pvPropertyHolder.getValue();
                Class<?> fourthClass = (Class<?>) DynamicClasses.resolve((char) TextUtils.getOffsetBefore("", 0), 29 - TextUtils.lastIndexOf("", '0', 0), 2258 - TextUtils.getTrimmedLength(""));
                fourthClass.getField("valueOf").setInt(null, value);
            }
        }
        catch (VisaPaymentSDKException localTokenException)
        {
        }
    }
}
