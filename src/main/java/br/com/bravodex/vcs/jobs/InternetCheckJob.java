package br.com.bravodex.vcs.jobs;

import android.content.Context;
import android.graphics.Color;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import br.com.bravodex.vcs.CardDatabase;
import br.com.bravodex.vcs.CipherState;
import br.com.bravodex.vcs.ReflectionCache;
import br.com.bravodex.vcs.components.VCSNative;
import br.com.bravodex.vcs.getRequestId;
import br.com.bravodex.vcs.components.providers.ContextProvider;
import br.com.bravodex.vcs.exceptions.VCSException;
import br.com.bravodex.vcs.types.internal.BackgroundTask;
import br.com.bravodex.vcs.types.internal.CardData;
import br.com.bravodex.vcs.types.internal.IdVRequestedData;

import java.lang.reflect.Method;
import java.util.Map;

public final class InternetCheckJob extends BaseJob {

    // Control-flow counters of the obfuscated code
    private static int flowState;
    private static int flowSeed = 1;
    private final long id;
    private final String payload;
    private final VCSJobEvents events;

    public InternetCheckJob(long id, String payload, VCSJobEvents events) {
        this.id = id;
        this.payload = payload;
        this.events = events;
    }

    public static Object dispatchExecute(Object[] objArr, int i, int i2, int i3) {
        return runExecute(objArr);
    }

    // Requires a connection, then starts the task with the payload and the id
    private static Object runExecute(Object[] objArr) {
        try {
            InternetCheckJob job = (InternetCheckJob) objArr[0];
            int seed = InternetCheckJob.flowSeed;
            int low = seed & 0x1f;
            int next = ((seed ^ 0x1f | low) << 1) - ((seed | 0x1f) & ~low);
            flowState = next % 128;
            if (next % 2 != 0) {
                br.com.bravodex.vcs.utility.VCSUtils.isNetworkAvailable((Context) ContextProvider.dispatch(new Object[0],
                        1080716902, -1080716902, (int) System.currentTimeMillis()));
                throw null;
            }
            if (!br.com.bravodex.vcs.utility.VCSUtils.isNetworkAvailable((Context) ContextProvider.dispatch(new Object[0],
                    1080716902, -1080716902, (int) System.currentTimeMillis()))) {
                throw new VCSException(-12, "Internet connection not available");
            }
            new ExecuteTask(job.events)
                    .execute(new String[]{job.payload, String.valueOf(job.id)});
            flowState = (InternetCheckJob.flowSeed + 57) % 128;
            return 0;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    @Override
    public final int execute() {
        return ((Integer) dispatchExecute(new Object[]{this}, -516006138, 516006138, System.identityHashCode(this)))
                .intValue();
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static final class ExecuteTask extends BackgroundTask {
        private static byte[] nameData;
        private static int nameOffset;
        // Control-flow counters of the obfuscated code
        private static int decodeFlowState;
        private static int decodeFlowSeed;
        private static int flowState;
        private static int flowSeed;
        // Key material for decodeString
        private static long decodeKeyLong;
        private static int decodeKeyInt;
        private static char decodeKeyChar;
        private final VCSJobEvents events;

        static {
            initEncodedData();
            decodeFlowState = 0;
            decodeFlowSeed = 1;
            flowState = 0;
            flowSeed = 1;
            decodeKeyLong = 1168329688138234201L;
            decodeKeyInt = 554121087;
            decodeKeyChar = '\ub959';
        }

        public ExecuteTask(VCSJobEvents events) {
            this.events = events;
        }

        private static void processToken(long j) {
            try {
                CardDatabase storage = new CardDatabase();
                CardData cardData;
                try {
                    getRequestId.includeIfNull(new Object[]{storage}, 836824524, -836824524,
                            System.identityHashCode(storage));
                    cardData = storage.findCard(j);
                } catch (Throwable th) {
                    getRequestId.includeIfNull(new Object[]{storage}, 1168088036, -1168088035,
                            System.identityHashCode(storage));
                    throw th;
                }
                if (cardData != null) {
                    int i = flowState + 13;
                    flowSeed = i % 128;
                    int i2 = i % 2;
                    try {
                        if (i2 == 0) {
                            Object[] objArr = new Object[1];
                            IdVRequestedData requestedData = cardData.getIdAndVRequestedData();
                            objArr[0] = requestedData;
                            IdVRequestedData.dispatch(objArr, 1513038391, -1513038388,
                                    System.identityHashCode(requestedData));
                            storage.setIdVRequested(requestedData);
                            throw null;
                        }
                        Object[] objArr = new Object[1];
                        IdVRequestedData requestedData = cardData.getIdAndVRequestedData();
                        objArr[0] = requestedData;
                        IdVRequestedData.dispatch(objArr, 1513038391, -1513038388,
                                System.identityHashCode(requestedData));
                        storage.setIdVRequested(requestedData);
                    } catch (Throwable th) {
                        getRequestId.includeIfNull(new Object[]{storage}, 1168088036, -1168088035,
                                System.identityHashCode(storage));
                        throw th;
                    }
                    flowSeed = (flowState + 19) % 128;
                }
                getRequestId.includeIfNull(new Object[]{storage}, 1168088036, -1168088035,
                        System.identityHashCode(storage));
            } catch (Throwable th) {
                throw rethrow(th);
            }
        }

        @Override
        public final void onPreExecute() {
            int i = flowSeed + 85;
            flowState = i % 128;
            if (i % 2 != 0) {
                throw null;
            }
            VCSJobEvents vCSJobEvents = events;
            if (vCSJobEvents != null) {
                vCSJobEvents.onPreExecute();
                flowState = (flowSeed + 89) % 128;
            }
            flowState = (flowSeed + 109) % 128;
        }

        private static VCSJobEventResult doInBackground(String... strArr) {
            try {
                VCSJobEventResult vCSJobEventResult;
                VCSException vcsException;
                vcsError: {
                    Exception exception;
                    otherError: {
                        Map map;
                        try {
                            map = ReflectionCache.methods;
                            Object obj = map.get(-1363791355);
                            if (obj == null) {
                                int i = 39 - View.resolveSizeAndState(0, 0, 0);
                                int i2 = 226 - View.MeasureSpec.getMode(0);
                                long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                                obj = ((Class) ReflectionCache.loadClass(i, i2,
                                        (char) (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1)))
                                        .getMethod("message", null);
                                map.put(-1363791355, obj);
                            }
                            ((Method) obj).invoke(null, null);
                        } catch (Throwable th) {
                            try {
                                Throwable cause = th.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw th;
                            } catch (VCSException e) {
                                vcsException = e;
                                break vcsError;
                            } catch (Exception e) {
                                exception = e;
                                break otherError;
                            }
                        }
                        Object invoke;
                        try {
                            Object obj = map.get(-1244749680);
                            if (obj == null) {
                                float maxVolume = AudioTrack.getMaxVolume();
                                obj = ((Class) ReflectionCache.loadClass((maxVolume > 0.0F ? 1
                                        : maxVolume == 0.0F ? 0 : -1) + 45, 340 - TextUtils.lastIndexOf("", '0', 0),
                                        (char) ((ViewConfiguration.getLongPressTimeout() >> 16) + 40367)))
                                        .getMethod("HstJsonField", null);
                                map.put(-1244749680, obj);
                            }
                            invoke = ((Method) obj).invoke(null, null);
                        } catch (Throwable th) {
                            try {
                                Throwable cause = th.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw th;
                            } catch (VCSException e) {
                                vcsException = e;
                                break vcsError;
                            } catch (Exception e) {
                                exception = e;
                                break otherError;
                            }
                        }
                        try {
                            VCSNative.includeIfNull();
                            VCSNative.HstJsonField();
                            String str = strArr[0];
                            long parseLong = Long.parseLong(strArr[1]);
                            Context context = (Context) ContextProvider.dispatch(new Object[0],
                                    1080716902, -1080716902, (int) System.currentTimeMillis());
                            try {
                                Object[] objArr = new Object[3];
                                objArr[2] = parseLong;
                                objArr[1] = str;
                                objArr[0] = context;
                                Object obj = map.get(-771556198);
                                if (obj == null) {
                                    obj = ((Class) ReflectionCache.loadClass(46
                                            - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                                            View.getDefaultSize(0, 0) + 341,
                                            (char) (40366 - (byte) KeyEvent.getModifierMetaStateMask())))
                                            .getMethod("message", Context.class, String.class, long.class);
                                    map.put(-771556198, obj);
                                }
                                ((Method) obj).invoke(invoke, objArr);
                            } catch (Throwable th) {
                                Throwable cause = th.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw th;
                            }
                            processToken(parseLong);
                            int blue = Color.blue(0) + 1840309756;
                            char c = (char) (TextUtils.indexOf("", '0', 0, 0) + 1);
                            Object[] objArr2 = new Object[1];
                            decodeString("\0\0\0\0", blue, "", c, "", objArr2);
                            String decoded = ((String) objArr2[0]).intern();
                            vCSJobEventResult = new VCSJobEventResult(0, 0, decoded);
                        } catch (VCSException e) {
                            vcsException = e;
                            break vcsError;
                        } catch (Exception e) {
                            exception = e;
                            break otherError;
                        }
                        flowState = (flowSeed + 69) % 128;
                        return vCSJobEventResult;
                    }
                    String message = androidx.datastore.preferences.core.a_2.r(exception, new StringBuilder("Exception: "));
                    return new VCSJobEventResult(-1, -2, message);
                }
                vCSJobEventResult = new VCSJobEventResult(vcsException);
                return vCSJobEventResult;
            } catch (Throwable th) {
                throw rethrow(th);
            }
        }

        private void notifyResult(VCSJobEventResult vCSJobEventResult) {
            VCSJobEvents vCSJobEvents = events;
            if (vCSJobEvents != null) {
                flowState = (flowSeed + 119) % 128;
                vCSJobEvents.onPostExecute(vCSJobEventResult);
            }
            int i = flowState + 13;
            flowSeed = i % 128;
            if (i % 2 == 0) {
                throw null;
            }
        }

        @Override
        public final void onPostExecute(Object obj) {
            dispatchPostResult(new Object[]{this, obj}, 153648169, -153648169, System.identityHashCode(this));
        }

        // Decodes an obfuscated string into objArr[0]
        private static void decodeString(String str, int i, String str2, char c, String str3, Object[] objArr) {
            try {
                int state = (decodeFlowSeed + 81) % 128;
                decodeFlowState = state;
                char[] dataChars;
                if (str3 != null) {
                    state += 47;
                    decodeFlowSeed = state % 128;
                    if (state % 2 == 0) {
                        str3.toCharArray();
                        throw null;
                    }
                    dataChars = str3.toCharArray();
                } else {
                    dataChars = null;
                }
                char[] seedChars;
                if (str2 != null) {
                    decodeFlowState = (decodeFlowSeed + 53) % 128;
                    seedChars = str2.toCharArray();
                } else {
                    seedChars = null;
                }
                char[] keyChars = str != null ? str.toCharArray() : null;
                CipherState decodeState = new CipherState();
                int seedLength = seedChars.length;
                char[] seedCopy = new char[seedLength];
                int keyLength = keyChars.length;
                char[] keyCopy = new char[keyLength];
                System.arraycopy(seedChars, 0, seedCopy, 0, seedLength);
                System.arraycopy(keyChars, 0, keyCopy, 0, keyLength);
                seedCopy[0] ^= c;
                keyCopy[2] += (char) i;
                int dataLength = dataChars.length;
                char[] decoded = new char[dataLength];
                decodeState.index = 0;
                while (decodeState.index < dataLength) {
                    decodeFlowState = (decodeFlowSeed + 89) % 128;
                    Throwable th;
                    failed: {
                        Map map;
                        int keyIndex;
                        int seedIndex;
                        try {
                            Object[] args = {decodeState};
                            map = ReflectionCache.methods;
                            Object obj = map.get(1985492460);
                            if (obj == null) {
                                Class cls = (Class) ReflectionCache.loadClass(36
                                        - TextUtils.getCapsMode("", 0, 0), 2438 - TextUtils.lastIndexOf("", '0', 0, 0),
                                        (char) (-1 - TextUtils.indexOf("", '0')));
                                byte b = (byte) 0;
                                byte b2 = (byte) b;
                                Object[] nameOut = new Object[1];
                                decodeName(b, b2, (byte) b2, nameOut);
                                obj = cls.getMethod((String) nameOut[0], Object.class);
                                map.put(1985492460, obj);
                            }
                            keyIndex = (Integer) ((Method) obj).invoke(null, args);
                            Object[] args2 = {decodeState};
                            Object obj2 = map.get(1089799671);
                            if (obj2 == null) {
                                Class cls = (Class) ReflectionCache.loadClass(View.MeasureSpec.getMode(0)
                                        + 40, (android.os.Process.getThreadPriority(0) + 20 >> 6) + 1884,
                                        (char) (27121 - TextUtils.lastIndexOf("", '0', 0, 0)));
                                byte b = (byte) nameData.length;
                                byte b2 = (byte) (b - 4);
                                Object[] nameOut = new Object[1];
                                decodeName(b, b2, (byte) b2, nameOut);
                                obj2 = cls.getMethod((String) nameOut[0], Object.class);
                                map.put(1089799671, obj2);
                            }
                            seedIndex = (Integer) ((Method) obj2).invoke(null, args2);
                        } catch (Throwable th2) {
                            th = th2;
                            break failed;
                        }
                        int mixed = seedCopy[decodeState.index % 4] * 32718;
                        char keyChar = keyCopy[keyIndex];
                        try {
                            Object[] args = new Object[3];
                            args[2] = (int) keyChar;
                            args[1] = mixed;
                            args[0] = decodeState;
                            Object obj = map.get(-527903364);
                            if (obj == null) {
                                Class cls = (Class) ReflectionCache.loadClass(Color.red(0) + 35,
                                        1673 - (ViewConfiguration.getScrollBarSize() >> 8), (char) Color.red(0));
                                byte b = (byte) 1;
                                byte b2 = (byte) (b - 1);
                                Object[] nameOut = new Object[1];
                                decodeName(b, b2, (byte) b2, nameOut);
                                String methodName = (String) nameOut[0];
                                Class[] parameterTypes = new Class[3];
                                parameterTypes[0] = Object.class;
                                parameterTypes[2] = parameterTypes[1] = int.class;
                                obj = cls.getMethod(methodName, parameterTypes);
                                map.put(-527903364, obj);
                            }
                            ((Method) obj).invoke(null, args);
                        } catch (Throwable th2) {
                            th = th2;
                            break failed;
                        }
                        int mixed2 = seedCopy[seedIndex] * 32718;
                        char keyChar2 = keyCopy[keyIndex];
                        char charValue;
                        try {
                            Object[] args = new Object[2];
                            args[1] = (int) keyChar2;
                            args[0] = mixed2;
                            Object obj = map.get(-1492373685);
                            if (obj == null) {
                                Class cls = (Class) ReflectionCache.loadClass((ViewConfiguration.getScrollBarFadeDuration()
                                        >> 16) + 42, (ViewConfiguration.getTapTimeout() >> 16) + 1631,
                                        (char) (ViewConfiguration.getScrollDefaultDelay() >> 16));
                                byte b = (byte) 3;
                                byte b2 = (byte) (b - 3);
                                Object[] nameOut = new Object[1];
                                decodeName(b, b2, (byte) b2, nameOut);
                                String methodName = (String) nameOut[0];
                                Class[] parameterTypes = new Class[2];
                                parameterTypes[1] = parameterTypes[0] = int.class;
                                obj = cls.getMethod(methodName, parameterTypes);
                                map.put(-1492373685, obj);
                            }
                            charValue = (Character) ((Method) obj).invoke(null, args);
                        } catch (Throwable th2) {
                            th = th2;
                            break failed;
                        }
                        keyCopy[seedIndex] = charValue;
                        char current = seedCopy[seedIndex] = decodeState.currentChar;
                        int index = decodeState.index;
                        decoded[index] = (char) (int) (current ^ dataChars[index]
                                ^ (decodeKeyLong ^ 0x1036bda94a05b959L) ^ (int) (decodeKeyInt ^ 0x1036bda94a05b959L)
                                ^ (char) (int) (decodeKeyChar ^ 0x1036bda94a05b959L));
                        decodeState.index = index + 1;
                        continue;
                    }
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                objArr[0] = new String(decoded);
            } catch (Throwable th) {
                throw rethrow(th);
            }
        }

        // Builds a method name from nameData into objArr[0]
        private static void decodeName(int i, byte b, byte b2, Object[] objArr) {
            byte[] data = nameData;
            int value = 106 - i;
            int position = 3 - b * 3;
            int length = 1 - b2 * 3;
            byte[] name = new byte[length];
            int count;
            if (data == null) {
                count = 0;
                value += length;
            } else {
                count = 0;
            }
            while (true) {
                name[count] = (byte) value;
                count++;
                position++;
                if (count == length) {
                    objArr[0] = new String(name, 0);
                    return;
                }
                value += data[position];
            }
        }

        public static Object dispatchPostResult(Object[] objArr, int i, int i2, int i3) {
            ExecuteTask executeTask = (ExecuteTask) objArr[0];
            Object obj = objArr[1];
            flowState = (flowSeed + 7) % 128;
            executeTask.notifyResult((VCSJobEventResult) obj);
            flowState = (flowSeed + 45) % 128;
            return null;
        }

        public static void initEncodedData() {
            nameData = new byte[]{};
            nameOffset = 96;
        }

        @Override
        public final Object doInBackground(Object[] objArr) {
            flowState = (flowSeed + 49) % 128;
            VCSJobEventResult result = doInBackground((String[]) objArr);
            int i = flowState + 63;
            flowSeed = i % 128;
            if (i % 2 == 0) {
                int i2 = 60 / 0;
            }
            return result;
        }

        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
