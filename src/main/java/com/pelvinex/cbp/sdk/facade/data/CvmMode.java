/*
 * Pairs a VerifyingEntity with a VerifyingType, set once in the constructor and exposed only
 * through getters. A separate static routine checks four ConfigSource flags in turn and, for each
 * one that is set, writes the source's config value into a named public static int field of a
 * class resolved at runtime through ReflectionHelper.
 */
package com.pelvinex.cbp.sdk.facade.data;

import android.graphics.PointF;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.pelvinex.cbp.ReflectionHelper;
import com.pelvinex.cbp.ConfigSource;
import com.pelvinex.cbp.sdk.facade.exception.VisaPaymentSDKException;

import java.lang.reflect.Field;

/**
 * This class encapsulates {@link VerifyingEntity} and {@link VerifyingType}.
 */
public class CvmMode {

    /**
     * No setters exist, so both fields keep the values given to the constructor; null arguments
     * are stored as given.
     */
    private VerifyingEntity verifyingEntity;
    private VerifyingType verifyingType;

    public CvmMode(VerifyingEntity verifyingEntity,VerifyingType verifyingType){
        this.verifyingEntity = verifyingEntity;
        this.verifyingType = verifyingType;
    }

    public VerifyingEntity getVerifyingEntity() {
        return verifyingEntity;
    }

    public VerifyingType getVerifyingType() {
        return verifyingType;
    }

    // For each enabled flag, writes the config value into a static int field of a reflectively resolved class.
    public static  void values(ConfigSource configSource)throws IllegalAccessException, NoSuchFieldException {
        // Only VisaPaymentSDKException is caught and ignored, so when it is raised every block
        // after that point is skipped without notice, while reflection exceptions propagate to the
        // caller.
        try{
            // The four flags are tested independently, so any combination of blocks can run, and
            // each block writes to a different field name.
            if(configSource.isReplenishAckEnabled()){
                // The config value is read again in every block rather than once, so each block
                // uses whatever getConfigValue returns at that moment.
                int replenishAckEnableByte = (int)configSource.getConfigValue();
                char key = (char) (-1 - TextUtils.indexOf("", '0', 0, 0));
                int size = 30 - (ViewConfiguration.getPressedStateDuration() >> 16);
                float minVolume = AudioTrack.getMinVolume();
                // The three resolveClass arguments are computed from platform calls on constant
                // inputs rather than written as literals; the result is cast to Class, which fails
                // if another type is returned.
                Class<?> targetClass = (Class<?>) ReflectionHelper.resolveClass(key, size,
                        2258 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1));
                //static field with null as object reference
                Field replenishAck = targetClass.getField("values");
                // A null receiver works only for a static field, and getField finds only public
                // fields, otherwise NoSuchFieldException is thrown.
                replenishAck.setInt(null,replenishAckEnableByte);
            }
            if (configSource.isValuesEnabled()) {
                int valuesEnableByte = (int)configSource.getConfigValue();
                char key = (char) TextUtils.getTrimmedLength("");
                int size = (byte) KeyEvent.getModifierMetaStateMask() + 31;
                float scrollFriction = ViewConfiguration.getScrollFriction();
                Class<?> targetClass = (Class<?>) ReflectionHelper.resolveClass(key, size,
                        (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 2257);
                // The field name differs from the flag name checked above, so the pairing of flag
                // and field is fixed here and must be kept if either changes.
                Field values = targetClass.getField("ConfirmReplenishRequest");
                values.setInt(null, valuesEnableByte);
            }if (configSource.isValueOfEnabled()) {
                // This block passes its computed class arguments inline instead of through locals,
                // but follows the same read, resolve and write steps.
                int valueOfEnableByte = (int)configSource.getConfigValue();
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                Class<?> targetClass = (Class<?>) ReflectionHelper.resolveClass((char) (complexToFraction > 0.0F ? 1
                        : complexToFraction == 0.0F ? 0 : -1), TextUtils.lastIndexOf("", '0', 0) + 31,
                        View.MeasureSpec.getSize(0) + 2258);
                Field valueOf = targetClass.getField("BuildConfig");
                valueOf.setInt(null, valueOfEnableByte);
            }if (configSource.isBuildConfigEnabled()) {
                int buildConfigEnableByte = (int)configSource.getConfigValue();
                char key = (char) View.MeasureSpec.makeMeasureSpec(0, 0);
                float length = PointF.length(0.0F, 0.0F);
                Class<?> targetClass = (Class<?>) ReflectionHelper.resolveClass(key, 30 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                        2258 - (ViewConfiguration.getScrollBarFadeDuration() >> 16));
                //static field with null as object reference
                Field buildConfig = targetClass.getField("valueOf");
                // This is the last write; a failure in any earlier block leaves it undone.
                buildConfig.setInt(null,buildConfigEnableByte);
            }

        }catch (VisaPaymentSDKException exception){
            // do no handling
        }
    }
}
