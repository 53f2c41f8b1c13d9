package br.com.bravodex.vcs;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import br.com.bravodex.vcs.components.VCSLogger;
import br.com.bravodex.vcs.components.VCSNative;
import br.com.bravodex.vcs.components.managers.SettingsManager;
import br.com.bravodex.vcs.core.internal.VCSContext;
import br.com.bravodex.vcs.exceptions.VCSExCodes;
import br.com.bravodex.vcs.exceptions.VCSRuntime;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;

public class VCSErrorDetails {

  private static byte[] nameBytes = null;
  private static int nameSeed;
  private static int charKey;
  private static long longKey;
  // Counters driving the opaque branches
  private static int decodeStep;
  private static int decodeCheck;
  private static int flowStep;
  private static int flowCheck;
  private static final String TAG;

  private final Context appContext;

  static {
    initNameBytes();
    decodeStep = 0;
    decodeCheck = 1;
    flowStep = 0;
    flowCheck = 1;
    initKeys();
    TAG = "VCSErrorDetails";
    int step = flowCheck + 35;
    flowStep = step % 128;
    if (step % 2 != 0) {
      throw null;
    }
  }

  public VCSErrorDetails(Context context) {
    this.appContext = context;
  }

  public final void showErrorDetails() {
    try {
      earlyExit: {
        try {
          try {
            float scrollFriction = ViewConfiguration.getScrollFriction();
            Object[] out = new Object[1];
            decodeRotated(false, (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 2,
                    View.resolveSize(0, 0) + 136, View.MeasureSpec.getSize(0) + 10, "", out);
            if (!SettingsManager.getBoolean(((String) out[0]).intern())) {
              break earlyExit;
            }
            VCSLogger.debug(TAG, "Trying xy flow");
            VCSContext.getInstance().initializeNativeLayer();
            if ((Boolean) VCSNative.dispatch(new Object[0], -1104227272, 1104227273, (int) System.currentTimeMillis())) {
              HashMap map = new HashMap<>();

              out = new Object[1];
              decodeRotated(true, 9 - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                      148 - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                      (byte) KeyEvent.getModifierMetaStateMask() + 10, "", out);
              String entryName = ((String) out[0]).intern();
              float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
              out = new Object[1];
              decodeRotated(true, (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 9,
                      148 - Color.green(0), (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 9, "", out);
              map.put(entryName, SettingsManager.getString(((String) out[0]).intern()));

              out = new Object[1];
              decodeRotated(false, 6 - Color.blue(0), TextUtils.lastIndexOf("", '0', 0, 0) + 146,
                      9 - ExpandableListView.getPackedPositionChild(0L), "", out);
              entryName = ((String) out[0]).intern();
              long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
              out = new Object[1];
              decodeRotated(false, (ViewConfiguration.getEdgeSlop() >> 16) + 6,
                      (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 144,
                      10 - View.resolveSize(0, 0), "", out);
              map.put(entryName, SettingsManager.getString(((String) out[0]).intern()));

              out = new Object[1];
              decodeRotated(false, 2 - (ViewConfiguration.getTapTimeout() >> 16), 136 - Color.alpha(0),
                      Color.blue(0) + 10, "", out);
              entryName = ((String) out[0]).intern();
              out = new Object[1];
              decodeRotated(false, 2 - TextUtils.getCapsMode("", 0, 0), View.getDefaultSize(0, 0) + 136,
                      Color.red(0) + 10, "", out);
              map.put(entryName, SettingsManager.getString(((String) out[0]).intern()));

              map.put("", SettingsManager.getString(""));

              out = new Object[1];
              decodeKeyed(ViewConfiguration.getScrollBarFadeDuration() >> 16, "", out);
              entryName = ((String) out[0]).intern();
              out = new Object[1];
              decodeKeyed(ViewConfiguration.getEdgeSlop() >> 16, "", out);
              map.put(entryName, SettingsManager.getString(((String) out[0]).intern()));

              Object bytes0 = new byte[0];
              Object bytes1 = new byte[0];
              Object bytes2 = new byte[0];
              Object bytes3 = new byte[0];
              Context context = this.appContext;

              // Read the stored blobs through the reflectively loaded reader
              if (context != null) {
                flowStep = (flowCheck + 121) % 128;
                Map methods;

                float length = PointF.length(0.0F, 0.0F);
                out = new Object[1];
                decodeKeyed(length > 0.0F ? 1 : length == 0.0F ? 0 : -1, "", out);
                String name = ((String) out[0]).intern();
                try {
                  Object[] args = {context, name};
                  methods = ReflectionCache.methods;
                  Object method = methods.get(58671930);
                  if (method == null) {
                    method = ((Class) ReflectionCache.loadClass(34 - (android.os.Process.myPid() >> 22),
                            265 - TextUtils.getTrimmedLength(""),
                            (char) (277 - TextUtils.getOffsetBefore("", 0))))
                            .getMethod("value", Context.class, String.class);
                    methods.put(58671930, method);
                  }
                  bytes0 = ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                  Throwable cause = thrown.getCause();
                  if (cause != null) {
                    throw cause;
                  }
                  throw thrown;
                }

                out = new Object[1];
                decodeRotated(true, 11 - KeyEvent.keyCodeFromString(""), TextUtils.lastIndexOf("", '0', 0) + 127,
                        11 - (ViewConfiguration.getMaximumFlingVelocity() >> 16), "", out);
                name = ((String) out[0]).intern();
                try {
                  Object[] args = {appContext, name};
                  Object method = methods.get(58671930);
                  if (method == null) {
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    method = ((Class) ReflectionCache.loadClass(35
                            - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                            265 - Gravity.getAbsoluteGravity(0, 0),
                            (char) (View.combineMeasuredStates(0, 0) + 277)))
                            .getMethod("value", Context.class, String.class);
                    methods.put(58671930, method);
                  }
                  bytes1 = ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                  Throwable cause = thrown.getCause();
                  if (cause != null) {
                    throw cause;
                  }
                  throw thrown;
                }

                out = new Object[1];
                decodeRotated(false, 7 - TextUtils.lastIndexOf("", '0', 0, 0), TextUtils.indexOf("", "", 0) + 135,
                        10 - ImageFormat.getBitsPerPixel(0), "", out);
                name = ((String) out[0]).intern();
                try {
                  Object[] args = {appContext, name};
                  Object method = methods.get(58671930);
                  if (method == null) {
                    method = ((Class) ReflectionCache.loadClass(Color.blue(0) + 34,
                            313 - AndroidCharacter.getMirror('0'),
                            (char) (AndroidCharacter.getMirror('0') + 229)))
                            .getMethod("value", Context.class, String.class);
                    methods.put(58671930, method);
                  }
                  bytes2 = ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                  Throwable cause = thrown.getCause();
                  if (cause != null) {
                    throw cause;
                  }
                  throw thrown;
                }

                out = new Object[1];
                decodeKeyed(KeyEvent.normalizeMetaState(0), "", out);
                name = ((String) out[0]).intern();
                try {
                  Object[] args = {appContext, name};
                  Object method = methods.get(58671930);
                  if (method == null) {
                    int classIndex = 34 - KeyEvent.keyCodeFromString("");
                    int classOffset = 265 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                    long uptimeMillis = SystemClock.uptimeMillis();
                    method = ((Class) ReflectionCache.loadClass(classIndex, classOffset,
                            (char) (278 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1))))
                            .getMethod("value", Context.class, String.class);
                    methods.put(58671930, method);
                  }
                  bytes3 = ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                  Throwable cause = thrown.getCause();
                  if (cause != null) {
                    throw cause;
                  }
                  throw thrown;
                }
              }

              VCSNative.dispatch(new Object[0], 385820855, -385820828, (int) System.currentTimeMillis());
              map.forEach((BiConsumer<String, String>) (entryKey, entryValue) -> putEntry(entryKey, entryValue));

              // Write the blobs back through the reflectively loaded writer
              if (appContext != null) {
                flowStep = (flowCheck + 97) % 128;
                Map methods;

                out = new Object[1];
                decodeKeyed(ViewConfiguration.getFadingEdgeLength() >> 16, "", out);
                String name = ((String) out[0]).intern();
                try {
                  Object[] args = {appContext, name, bytes0};
                  methods = ReflectionCache.methods;
                  Object method = methods.get(-967260188);
                  if (method == null) {
                    float friction = ViewConfiguration.getScrollFriction();
                    float minVolume = AudioTrack.getMinVolume();
                    method = ((Class) ReflectionCache.loadClass(35
                            - (friction > 0.0F ? 1 : friction == 0.0F ? 0 : -1),
                            265 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                            (char) (277 - View.resolveSizeAndState(0, 0, 0))))
                            .getMethod("includeIfNull", Context.class, String.class, byte[].class);
                    methods.put(-967260188, method);
                  }
                  ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                  Throwable cause = thrown.getCause();
                  if (cause != null) {
                    throw cause;
                  }
                  throw thrown;
                }

                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                double decDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                out = new Object[1];
                decodeRotated(true, 12 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1),
                        (KeyEvent.getMaxKeyCode() >> 16) + 126,
                        11 - (decDegrees > 0.0 ? 1 : decDegrees == 0.0 ? 0 : -1), "", out);
                name = ((String) out[0]).intern();
                try {
                  Object[] args = {appContext, name, bytes1};
                  Object method = methods.get(-967260188);
                  if (method == null) {
                    method = ((Class) ReflectionCache.loadClass(TextUtils.getTrimmedLength("") + 34,
                            (android.os.Process.myPid() >> 22) + 265,
                            (char) (View.combineMeasuredStates(0, 0) + 277)))
                            .getMethod("includeIfNull", Context.class, String.class, byte[].class);
                    methods.put(-967260188, method);
                  }
                  ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                  Throwable cause = thrown.getCause();
                  if (cause != null) {
                    throw cause;
                  }
                  throw thrown;
                }

                out = new Object[1];
                decodeRotated(false, TextUtils.getOffsetBefore("", 0) + 8,
                        (ViewConfiguration.getLongPressTimeout() >> 16) + 135,
                        10 - android.os.Process.getGidForName(""), "", out);
                name = ((String) out[0]).intern();
                try {
                  Object[] args = {appContext, name, bytes2};
                  Object method = methods.get(-967260188);
                  if (method == null) {
                    method = ((Class) ReflectionCache.loadClass(34 - (ViewConfiguration.getWindowTouchSlop() >> 8),
                            265 - (ViewConfiguration.getJumpTapTimeout() >> 16),
                            (char) (View.resolveSize(0, 0) + 277)))
                            .getMethod("includeIfNull", Context.class, String.class, byte[].class);
                    methods.put(-967260188, method);
                  }
                  ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                  Throwable cause = thrown.getCause();
                  if (cause != null) {
                    throw cause;
                  }
                  throw thrown;
                }

                out = new Object[1];
                decodeKeyed(View.resolveSize(0, 0), "", out);
                name = ((String) out[0]).intern();
                try {
                  Object[] args = {appContext, name, bytes3};
                  Object method = methods.get(-967260188);
                  if (method == null) {
                    method = ((Class) ReflectionCache.loadClass(34 - View.combineMeasuredStates(0, 0),
                            TextUtils.getTrimmedLength("") + 265,
                            (char) ((ViewConfiguration.getEdgeSlop() >> 16) + 277)))
                            .getMethod("includeIfNull", Context.class, String.class, byte[].class);
                    methods.put(-967260188, method);
                  }
                  ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                  Throwable cause = thrown.getCause();
                  if (cause != null) {
                    throw cause;
                  }
                  throw thrown;
                }
              }
            }
            VCSLogger.debug(TAG, "xy flow successfully executed");
          } catch (Exception failure) {
            VCSLogger.error(TAG, "Catastrophic failure recovering data", failure);
            throw new VCSRuntime(VCSExCodes.EX_CODE_NUM_24);
          }
        } catch (Throwable error) {
          // Always try to set the flag, also when the flow failed
          Object[] out = new Object[1];
          decodeRotated(true, 7 - KeyEvent.getDeadChar(0, 0), MotionEvent.axisFromString("") + 135,
                  9 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), "", out);
          if (SettingsManager.get(((String) out[0]).intern()) != null) {
            Object[] flagOut = new Object[1];
            decodeRotated(true, ExpandableListView.getPackedPositionType(0L) + 6,
                    (ViewConfiguration.getPressedStateDuration() >> 16) + 145, TextUtils.indexOf("", '0') + 15, "",
                    flagOut);
            SettingsManager.putBoolean(((String) flagOut[0]).intern(), true);
            SettingsManager.apply();
            VCSLogger.debug(TAG, "FP set");
          } else {
            flowCheck = (flowStep + 59) % 128;
          }
          throw error;
        }

        double decDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        Object[] out = new Object[1];
        decodeRotated(true, 7 - (decDegrees > 0.0 ? 1 : decDegrees == 0.0 ? 0 : -1),
                (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 133,
                9 - (ViewConfiguration.getDoubleTapTimeout() >> 16), "", out);
        if (SettingsManager.get(((String) out[0]).intern()) != null) {
          flowCheck = (flowStep + 57) % 128;
          Object[] flagOut = new Object[1];
          decodeRotated(true, ((android.os.Process.getThreadPriority(0) + 20) >> 6) + 6,
                  View.MeasureSpec.getSize(0) + 145, (byte) KeyEvent.getModifierMetaStateMask() + 15, "", flagOut);
          SettingsManager.putBoolean(((String) flagOut[0]).intern(), true);
          SettingsManager.apply();
          VCSLogger.debug(TAG, "FP set");
        }
        return;
      }

      int step = flowCheck + 117;
      flowStep = step % 128;
      Object[] out = new Object[1];
      if (step % 2 != 0) {
        decodeRotated(true, TextUtils.indexOf("", '>', 1) * 101, 10370 / TextUtils.indexOf("", '\u001c', 1, 0),
                35 >> View.MeasureSpec.getMode(0), "", out);
      } else {
        decodeRotated(true, 6 - TextUtils.indexOf("", '0', 0), TextUtils.indexOf("", '0', 0, 0) + 135,
                9 - View.MeasureSpec.getMode(0), "", out);
      }
      if (SettingsManager.get(((String) out[0]).intern()) == null) {
        return;
      }
      flowStep = (flowCheck + 125) % 128;
      float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
      Object[] flagOut = new Object[1];
      decodeRotated(true, 6 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
              145 - View.MeasureSpec.getSize(0), View.MeasureSpec.makeMeasureSpec(0, 0) + 14, "", flagOut);
      SettingsManager.putBoolean(((String) flagOut[0]).intern(), true);
      SettingsManager.apply();
      VCSLogger.debug(TAG, "FP set");
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  // Decodes data by shifting, rotating and optionally reversing its chars; result goes to out[0]
  private static void decodeRotated(boolean reverse, int rotation, int shift, int length, String data, Object[] out) {
    try {
      int step = decodeCheck + 69;
      decodeStep = step % 128;
      if (step % 2 != 0) {
        int trap = 72 / 0;
      }
      char[] source = data == null ? null : data.toCharArray();
      CharCursor cursor = new CharCursor();
      char[] result = new char[length];
      cursor.index = 0;
      Throwable error;
      decoding: while (true) {
        int index = cursor.index;
        if (index >= length) {
          if (rotation > 0) {
            decodeCheck = (decodeStep + 113) % 128;
            cursor.rotation = rotation;
            char[] copy = new char[length];
            System.arraycopy(result, 0, copy, 0, length);
            System.arraycopy(copy, 0, result, length - cursor.rotation, cursor.rotation);
            System.arraycopy(copy, cursor.rotation, result, 0, length - cursor.rotation);
          }
          if (reverse) {
            char[] reversed = new char[length];
            cursor.index = 0;
            while (true) {
              int position = cursor.index;
              if (position >= length) {
                result = reversed;
                break;
              }
              reversed[position] = result[length - position - 1];
              try {
                Object[] args = {cursor, cursor};
                Map methods = ReflectionCache.methods;
                Object method = methods.get(596256346);
                if (method == null) {
                  int classIndex = 36 - Drawable.resolveOpacity(0, 0);
                  long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                  Class loaded = (Class) ReflectionCache.loadClass(classIndex,
                          2440 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1),
                          (char) (ViewConfiguration.getScrollBarSize() >> 8));
                  Object[] names = new Object[1];
                  decodeName((byte) 0, (byte) 0, (byte) 0x27, names);
                  method = loaded.getMethod((String) names[0], Object.class, Object.class);
                  methods.put(596256346, method);
                }
                ((Method) method).invoke(null, args);
              } catch (Throwable thrown) {
                error = thrown;
                break decoding;
              }
            }
          }
          out[0] = new String(result);
          return;
        }
        char shifted = result[index] = (char) (shift + (cursor.source = source[index]));
        int key = charKey;
        Map methods;
        char decoded;
        try {
          Object[] args = {(int) shifted, key};
          methods = ReflectionCache.methods;
          Object method = methods.get(685802674);
          if (method == null) {
            Class loaded = (Class) ReflectionCache.loadClass(TextUtils.indexOf("", '0', 0, 0) + 43,
                    2709 - View.getDefaultSize(0, 0), (char) (ViewConfiguration.getEdgeSlop() >> 16));
            Object[] names = new Object[1];
            decodeName((byte) 0, (byte) 0, (byte) 0x20, names);
            method = loaded.getMethod((String) names[0], int.class, int.class);
            methods.put(685802674, method);
          }
          decoded = (Character) ((Method) method).invoke(null, args);
        } catch (Throwable thrown) {
          error = thrown;
          break;
        }
        result[index] = decoded;
        try {
          Object[] args = {cursor, cursor};
          Object method = methods.get(596256346);
          if (method == null) {
            Class loaded = (Class) ReflectionCache.loadClass(36 - (KeyEvent.getMaxKeyCode() >> 16),
                    2439 - Gravity.getAbsoluteGravity(0, 0),
                    (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16));
            Object[] names = new Object[1];
            decodeName((byte) 0, (byte) 0, (byte) 0x27, names);
            method = loaded.getMethod((String) names[0], Object.class, Object.class);
            methods.put(596256346, method);
          }
          ((Method) method).invoke(null, args);
          continue;
        } catch (Throwable thrown) {
          error = thrown;
        }
        break;
      }
      Throwable cause = error.getCause();
      if (cause != null) {
        throw cause;
      }
      throw error;
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  private static void putEntry(String key, String value) {
    int step = flowStep + 49;
    flowCheck = step % 128;
    try {
      if (step % 2 != 0) {
        SettingsManager.putString(key, value);
      } else {
        SettingsManager.putString(key, value);
        int trap = 18 / 0;
      }
    } catch (VCSRuntime e) {
      VCSLogger.error(TAG, "Error xy flow", e);
      throw new RuntimeException(e);
    }
    flowCheck = (flowStep + 97) % 128;
  }

  // Decodes data with a long key; the first four chars of the prepared buffer are the key block
  private static void decodeKeyed(int offset, String data, Object[] out) {
    try {
      int step = decodeStep;
      decodeCheck = (step + 3) % 128;
      char[] source;
      if (data != null) {
        step += 119;
        decodeCheck = step % 128;
        if (step % 2 == 0) {
          data.toCharArray();
          throw null;
        }
        source = data.toCharArray();
      } else {
        source = null;
      }
      KeyedCursor cursor = new KeyedCursor();
      char[] result = KeyedCursor.prepare(longKey ^ 0xdf6a262a7446cbe0L, source, offset);
      cursor.index = 4;
      while (true) {
        int index = cursor.index;
        if (index >= result.length) {
          break;
        }
        decodeStep = (decodeCheck + 125) % 128;
        int position = cursor.offset = index - 4;
        long masked = result[index] ^ result[index % 4];
        long positionValue = position;
        long key = longKey;
        Throwable error;
        failed: {
          Map methods;
          char decoded;
          try {
            Object[] args = {masked, positionValue, key};
            methods = ReflectionCache.methods;
            Object method = methods.get(1704777855);
            if (method == null) {
              int classIndex = AndroidCharacter.getMirror('0') - 8;
              float scrollFriction = ViewConfiguration.getScrollFriction();
              Class loaded = (Class) ReflectionCache.loadClass(classIndex,
                      (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 1883,
                      (char) (TextUtils.getTrimmedLength("") + 27122));
              Object[] names = new Object[1];
              decodeName((byte) 0, (byte) 0, (byte) 3, names);
              method = loaded.getMethod((String) names[0], long.class, long.class, long.class);
              methods.put(1704777855, method);
            }
            decoded = (Character) ((Method) method).invoke(null, args);
          } catch (Throwable thrown) {
            error = thrown;
            break failed;
          }
          result[index] = decoded;
          try {
            Object[] args = {cursor, cursor};
            Object method = methods.get(100237052);
            if (method == null) {
              int classIndex = 25 - KeyEvent.getDeadChar(0, 0);
              int classOffset = (byte) KeyEvent.getModifierMetaStateMask() + 2146;
              float maxVolume = AudioTrack.getMaxVolume();
              Class loaded = (Class) ReflectionCache.loadClass(classIndex, classOffset,
                      (char) (14 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)));
              Object[] names = new Object[1];
              decodeName((byte) 0, (byte) 0, (byte) 0, names);
              method = loaded.getMethod((String) names[0], Object.class, Object.class);
              methods.put(100237052, method);
            }
            ((Method) method).invoke(null, args);
          } catch (Throwable thrown) {
            error = thrown;
            break failed;
          }
          decodeCheck = (decodeStep + 29) % 128;
          continue;
        }
        Throwable cause = error.getCause();
        if (cause != null) {
          throw cause;
        }
        throw error;
      }
      out[0] = new String(result, 4, result.length - 4);
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  // Builds a method name from nameBytes; result goes to out[0]
  private static void decodeName(short count, short start, short seed, Object[] out) {
    int last = count * 2;
    int current = seed + 65;
    int position = start * 3 + 4;
    byte[] table = nameBytes;
    byte[] bytes = new byte[last + 1];
    int index;
    if (table == null) {
      int next = position + 1;
      index = 0;
      current = -position + current;
      position = next;
    } else {
      index = 0;
    }
    while (true) {
      bytes[index] = (byte) current;
      if (index == last) {
        out[0] = new String(bytes, 0);
        return;
      }
      index++;
      byte delta = table[position];
      position++;
      current = -delta + current;
    }
  }

  public static void initNameBytes() {
    nameBytes = new byte[]{};
    nameSeed = 248;
  }

  public static void initKeys() {
    charKey = 595977666;
    longKey = -9202746703480132740L;
  }

  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
