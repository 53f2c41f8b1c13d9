package br.com.bravodex.mcbp;

import android.app.Application;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import br.com.bravodex.vcs.StringDecoderState;
import br.com.bravodex.vcs.ReflectionCache;
import br.com.bravodex.vcs.HttpMethod;
import br.com.bravodex.vcs.HttpRequester;
import br.com.bravodex.vcs.HttpResponse;
import br.com.bravodex.vcs.RequestException;
import br.com.bravodex.vcs.ShiftState;
import br.com.bravodex.vcs.StreamState;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.net.InetAddress;
import java.net.Socket;
import java.net.URL;
import java.security.KeyFactory;
import java.security.KeyStore;
import java.security.Principal;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateExpiredException;
import java.security.cert.CertificateFactory;
import java.security.cert.CertificateNotYetValidException;
import java.security.cert.X509Certificate;
import java.security.spec.X509EncodedKeySpec;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManager;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

final class PinnedHttpsClient implements HttpRequester {
    private final Application application;

    public PinnedHttpsClient(Application application) {
        this.application = application;
    }

    @Override
    public final HttpResponse request(HttpMethod requestMethod, String url, String requestData,
                                      HashMap<String, String> headers)
            throws RequestException {

        if (!url.startsWith("https://")) {
            throw new RequestException("Error: url must be https");
        }
        try {
            SdkGuard.getInstance().ensureReady();

            final byte[] pemPublicKey = AppUtils.
                    readAsset(this.application, "mastercard_public.cer");
            if(pemPublicKey == null || pemPublicKey.length == 0)
                throw new RequestException("Error: DedicatedCertificate cannot be null");
            List<String> trustedServersList = new ArrayList<>();
            trustedServersList.add("ws.sylatix.com");
            trustedServersList.add("www.sylatix.com");
            trustedServersList.add("services.sylatix.com");
            trustedServersList.add("stl.services.sylatix.com");
            trustedServersList.add("ksc.services.sylatix.com");

            Request clientRequest = new Request(
                    new URL(url),
                    requestMethod,
                    Constants.TIMEOUT_MS,
                    trustedServersList,
                    pemPublicKey,
                    headers
            );

            if(requestData != null)
                clientRequest.setBody(requestData);

            return clientRequest.execute();
        } catch (Exception e) {
            throw new RequestException(e.getMessage());
        }
    }

    public static final class PinnedSocketFactory extends SSLSocketFactory {
        private static byte[] nameTable = null;
        private static int nameSeed = 0;
        private static int shiftKey;
        private final SSLSocketFactory delegate;

        static {
            initNameTable();
            shiftKey = 595977635;
        }

        private PinnedSocketFactory(KeyStore key, X509Certificate certificate) {
            try {
                Enumeration<String> plainValue = key.aliases();
                if ( !plainValue.hasMoreElements() ) {
                    throw new Exception("Invalid Keystore content");
                }
                Certificate[] cs = key.getCertificateChain(plainValue.nextElement());
                if (cs == null || cs.length == 0) {
                    throw new Exception("Invalid Keystore content");
                }
                TrustManager[] tms = new TrustManager[] { new PinnedTrustManager(certificate) };
                Object[] keyManagerAlgorithm = new Object[1];
                decodeString(false, Color.alpha(0) + 2, 130 - TextUtils.lastIndexOf("", '0', 0),
                        (ViewConfiguration.getTapTimeout() >> 16) + 4, "", keyManagerAlgorithm);
                KeyManagerFactory factory =
                        KeyManagerFactory.
                                getInstance(
                                        ((String) keyManagerAlgorithm[0])
                                                .intern()
                                );
                factory.init(key, null);
                KeyManager[] km = factory.getKeyManagers();
                long cpuTime = android.os.Process.getElapsedCpuTime();
                Object[] protocol = new Object[1];
                decodeString(false, 1 - Color.red(0), 151 - (ViewConfiguration.getScrollBarSize() >> 8),
                        (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1) + 2, "", protocol);
                SSLContext ctx = SSLContext.getInstance(((String) protocol[0]).intern());
                SecureRandom random;
                try {
                    random = (SecureRandom) Class.
                        forName("java.security.SecureRandom").
                        getDeclaredConstructor().
                        newInstance();
                } catch (Throwable t) {
                    Throwable t1 = t.getCause();
                    if (t1 != null)
                        throw t1;
                    throw t;
                }
                ctx.init(km, tms, random);
                this.delegate = ctx.getSocketFactory();
            } catch (Throwable e) {
                throw rethrow(e);
            }
        }

        @Override
        public final String[] getDefaultCipherSuites() {
            return this.delegate.getDefaultCipherSuites();
        }

        @Override
        public final String[] getSupportedCipherSuites() {
            return this.delegate.getSupportedCipherSuites();
        }

        @Override
        public final Socket createSocket(String host, int port, InetAddress localHost, int localPort) throws IOException {
            return (Socket)PinnedSocketFactory.createSocketImpl(new Object[]{this, host, port, localHost, localPort}, -2122035889, 2122035889, port);
        }

        @Override
        public final Socket createSocket() {
            try {
                return PinnedSocketFactory.applyProtocols(this.delegate.createSocket());
            } catch (Throwable t) {
                throw rethrow(t);
            }
        }

        @Override
        public final Socket createSocket(InetAddress host, int port, InetAddress localHost, int localPort) throws IOException {
            return PinnedSocketFactory.applyProtocols(this.delegate.createSocket(host, port, localHost, localPort));
        }

        @Override
        public final Socket createSocket(InetAddress host, int port) {
            try {
                return PinnedSocketFactory.applyProtocols(this.delegate.createSocket(host, port));
            } catch (Throwable t) {
                throw rethrow(t);
            }
        }

        @Override
        public final Socket createSocket(String host, int port) {
            try {
                return PinnedSocketFactory.applyProtocols(this.delegate.createSocket(host, port));
            } catch (Throwable t) {
                throw rethrow(t);
            }
        }

        @Override
        public final Socket createSocket(Socket socket, String host, int port, boolean autoClose) {
            try {
                return PinnedSocketFactory.applyProtocols(this.delegate.createSocket(socket, host, port, autoClose));
            } catch (Throwable t) {
                throw rethrow(t);
            }
        }

        private static Socket applyProtocols(Socket s ) {
            if (s == null)
                return s;

            if (s instanceof SSLSocket) {
                ((SSLSocket)s).setEnabledProtocols(Constants.TLS_PROTOCOLS);
            }

            return s;
        }

        // The trailing int arguments are not used
        public static Object createSocketImpl(Object[] v, int check, int checkComplement, int hint) throws IOException {
            PinnedSocketFactory sf = (PinnedSocketFactory)v[0];

            String host = (String)v[1];
            int port = (Integer)v[2];
            InetAddress localHost = (InetAddress)v[3];
            int localPort = (Integer)v[4];

            return PinnedSocketFactory.applyProtocols(sf.delegate.createSocket(host, port, localHost, localPort));
        }

        // Decodes a protected string; the helper methods are loaded by reflection and cached
        private static void decodeString(boolean reverse, int rotation, int offset, int length, String encoded,
                                         Object[] out) {
            try {
                char[] input = encoded != null ? encoded.toCharArray() : null;
                ShiftState cursor = new ShiftState();
                char[] output = new char[length];
                cursor.index = 0;
                while (cursor.index < length) {
                    int index = cursor.index;
                    char shifted = output[index] = (char) (offset + (cursor.current = input[index]));
                    Map methods = ReflectionCache.methods;
                    try {
                        Object target = methods.get(685802674);
                        if (target == null) {
                            Class<?> helper = (Class<?>) ReflectionCache.loadClass(
                                    42 - (android.os.Process.myPid() >> 22),
                                    2709 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                    (char) (android.os.Process.getThreadPriority(0) + 20 >> 6));
                            Object[] name = new Object[1];
                            decodeMethodName((short) 0, 0, 0, name);
                            target = helper.getMethod((String) name[0], int.class, int.class);
                            methods.put(685802674, target);
                        }
                        output[index] = (Character) ((Method) target).invoke(null, (int) shifted, shiftKey);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        throw cause != null ? cause : t;
                    }
                    try {
                        Object target = methods.get(596256346);
                        if (target == null) {
                            long packed = ExpandableListView.getPackedPositionForChild(0, 0);
                            int first = (packed < 0L ? -1 : packed == 0L ? 0 : 1) + 37;
                            int second = View.getDefaultSize(0, 0) + 2439;
                            float maxVolume = AudioTrack.getMaxVolume();
                            Class<?> helper = (Class<?>) ReflectionCache.loadClass(first, second,
                                    (char) (1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)));
                            Object[] name = new Object[1];
                            decodeMethodName((short) 0, 0, 1, name);
                            target = helper.getMethod((String) name[0], Object.class, Object.class);
                            methods.put(596256346, target);
                        }
                        ((Method) target).invoke(null, cursor, cursor);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        throw cause != null ? cause : t;
                    }
                }
                if (rotation > 0) {
                    cursor.rotation = rotation;
                    char[] copy = new char[length];
                    System.arraycopy(output, 0, copy, 0, length);
                    System.arraycopy(copy, 0, output, length - cursor.rotation, cursor.rotation);
                    System.arraycopy(copy, cursor.rotation, output, 0, length - cursor.rotation);
                }
                if (reverse) {
                    char[] reversed = new char[length];
                    cursor.index = 0;
                    while (cursor.index < length) {
                        reversed[cursor.index] = output[length - cursor.index - 1];
                        try {
                            Map methods = ReflectionCache.methods;
                            Object target = methods.get(596256346);
                            if (target == null) {
                                int first = 36 - View.MeasureSpec.getMode(0);
                                int second = (ViewConfiguration.getEdgeSlop() >> 16) + 2439;
                                float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                Class<?> helper = (Class<?>) ReflectionCache.loadClass(first, second,
                                        (char) (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1));
                                Object[] name = new Object[1];
                                decodeMethodName((short) 0, 0, 1, name);
                                target = helper.getMethod((String) name[0], Object.class, Object.class);
                                methods.put(596256346, target);
                            }
                            ((Method) target).invoke(null, cursor, cursor);
                        } catch (Throwable t) {
                            Throwable cause = t.getCause();
                            throw cause != null ? cause : t;
                        }
                    }
                    output = reversed;
                }
                out[0] = new String(output);
            } catch (Throwable t) {
                throw rethrow(t);
            }
        }

        // Builds a reflected method name from the name table
        private static void decodeMethodName(short tableStart, int lengthOffset, int valueOffset, Object[] out) {
            int tableIndex = tableStart * 4 + 4;
            int current = valueOffset * 7 + 97;
            int doubled = lengthOffset * 2;
            byte[] table = nameTable;
            byte[] bytes = new byte[1 - doubled];
            int end = 0 - doubled;
            if (table == null) {
                current = tableIndex + end;
                tableIndex++;
            }
            int position = 0;
            while (true) {
                bytes[position] = (byte) current;
                if (position == end) {
                    out[0] = new String(bytes, 0);
                    return;
                }
                current = table[tableIndex] + current;
                tableIndex++;
                position++;
            }
        }

        public static void initNameTable() {
            nameTable = new byte[]{};
            nameSeed = 105;
        }

        // Rethrows any throwable without declaring it
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    public final static class TrustedHostVerifier implements HostnameVerifier {
        private final List<String> trustedServers;

        public TrustedHostVerifier(List<String> trustedServersList) {
            this.trustedServers = trustedServersList;
        }

        private boolean matchesSubject(SSLSession session) {
            X509Certificate [] peerCertificates = null;
            try {
                peerCertificates = (X509Certificate[]) session.getPeerCertificates();
                if (peerCertificates == null)
                    return false;
            }  catch (SSLPeerUnverifiedException e) {
                return false;
            }

            for (X509Certificate cert : peerCertificates) {
                try {
                    cert.checkValidity();
                } catch (
                        CertificateExpiredException
                                | CertificateNotYetValidException e) {
                    return false;
                }
            }
            Principal subjectDN = peerCertificates[0].getSubjectDN();
            String name = subjectDN.getName();
            int start = name.indexOf("");
            if (start >= 0) {
                int comma = name.indexOf(',', start);
                name = comma == -1 ? name.substring(start) : name.substring(start, comma);

                name = name.substring(3);
                for (String n : this.trustedServers) {
                    n = n.trim();
                    if (name.equals(n)) {
                        return true;
                    }
                }
            }
            return false;
        }

        @Override
        public final boolean verify(String hostName, SSLSession session) {
            Principal principal;
            try {
                principal = session.getPeerPrincipal();
            } catch (Exception e) {
                return false;
            }
            String subjectPrincipal = principal.getName();
            subjectPrincipal = subjectPrincipal.replaceAll(", ", ",");
            StringTokenizer tokenizer = new StringTokenizer(subjectPrincipal, ",");
            String commonName = null;
            while (tokenizer.hasMoreElements()) {
                String token = (String) tokenizer.nextElement();
                if (token.startsWith("")) {
                    commonName = token.substring(3);
                }
            }
            return commonName != null && commonName.equals(hostName);
        }
    }

    public static final class PinnedTrustManager implements X509TrustManager {
        private static byte[] nameTable = null;
        private static int nameSeed = 0;
        private static char leftRoundKey;
        private static char leftRoundMask;
        private static char rightRoundKey;
        private static char rightRoundMask;
        private final X509Certificate pinnedCertificate;

        static {
            initNameTable();
            leftRoundKey = '\u92b7';
            leftRoundMask = '\u7cf2';
            rightRoundKey = '\u3b7f';
            rightRoundMask = '\uc838';
        }

        private PinnedTrustManager(X509Certificate certificate) {
            this.pinnedCertificate = certificate;
        }

        @Override
        public final void checkClientTrusted(X509Certificate[] certs, String authType) {}

        @Override
        public final void checkServerTrusted(X509Certificate[] certs, String authType) {
            try {
                // Check if root certificate exists
                List<X509Certificate> serverCertificates = new ArrayList<X509Certificate>();
                Collections.addAll(serverCertificates, certs);
                X509Certificate rootCertificate = null;
                boolean rootFound = false;
                int rootIndex = 0;
                for (int i = 0; i < serverCertificates.size(); i++) {
                    X509Certificate cert = serverCertificates.get(i);
                    if ( cert.equals(this.pinnedCertificate) ) {
                        rootCertificate = cert;
                        rootIndex = i;
                        rootFound = true;
                        break;
                    }
                }
                if ( !rootFound ) {
                    throw new CertificateException("No valid root certificate was found in the server certificates chain");
                }

                // Checkchain against given certificate
                serverCertificates.remove(rootIndex);
                X509Certificate signer = rootCertificate;

                boolean chainValid = true;
                while ( !serverCertificates.isEmpty() ) {
                    boolean signerFound = false;
                    for (int i = 0; i < serverCertificates.size(); i++) {
                        X509Certificate cert = serverCertificates.get( i );
                        if ( signer.getSubjectX500Principal().equals( cert.getIssuerX500Principal() ) ) {
                            try {
                                cert.verify( signer.getPublicKey() );
                                signerFound = true;
                                signer = cert;
                                serverCertificates.remove(i);
                                break;
                            } catch (Exception e) {/*just suppress it*/}
                        }
                    }
                    if (signerFound) {
                        continue;
                    }
                    chainValid = false;
                    break;
                }
                if ( !chainValid ) {
                    throw new CertificateException("Invalid server certificates chain");
                }

                // Checks extended key usage
                List<String> extendedKeyUsage = signer.getExtendedKeyUsage();
                if (extendedKeyUsage == null || extendedKeyUsage.size() != 1) {
                    throw new CertificateException("Invalid server certificate - no extended key usage");
                }
                String pkixServerAuth = extendedKeyUsage.get(0);
                Object[] expectedUsage = new Object[1];
                decodeString(16 - android.os.Process.getGidForName(""), "", expectedUsage);
                if (!pkixServerAuth.equals( ((String) expectedUsage[0])
                .intern())) {
                    throw new CertificateException("Invalid server certificate - invalid extended key usage");
                }

                // Check notAfter/Before
                Date notAfterDate = signer.getNotAfter();
                Date notBeforeDate = signer.getNotBefore();
                Calendar calNA = Calendar.getInstance();
                calNA.setTime(notAfterDate);
                Calendar calNB = Calendar.getInstance();
                calNB.setTime(notBeforeDate);
                Calendar now = Calendar.getInstance();
                if (now.before( calNB )) {
                    throw new CertificateException("Invalid server certificate - not valid yet");
                }
                if (now.after( calNA )) {
                    throw new CertificateException("Invalid server certificate - expired");
                }
            } catch (Throwable t) {
                throw rethrow(t);
            }
        }

        @Override
        public final X509Certificate[] getAcceptedIssuers() {
            return new X509Certificate[] {pinnedCertificate};
        }

        // Decodes a protected string in two-character blocks; the round helpers are loaded by reflection and cached
        private static void decodeString(int length, String encoded, Object[] out) {
            try {
                char[] input = encoded != null ? encoded.toCharArray() : null;
                StringDecoderState cursor = new StringDecoderState();
                char[] output = new char[input.length];
                cursor.index = 0;
                char[] block = new char[2];
                while (cursor.index < input.length) {
                    int index = cursor.index;
                    block[0] = input[index];
                    block[1] = input[index + 1];
                    int sum = 58224;
                    for (int round = 0; round < 16; round++) {
                        Map methods = ReflectionCache.methods;
                        char right = block[1];
                        char left = block[0];
                        int mixedLeft = left + sum ^ (left << 4) + (char) (int) (rightRoundKey ^ 0xc465a330e2f9f39cL);
                        int shiftedLeft = left >>> 5;
                        try {
                            Object target = methods.get(-1740093141);
                            if (target == null) {
                                double sign = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                Class<?> helper = (Class<?>) ReflectionCache.loadClass(
                                        Gravity.getAbsoluteGravity(0, 0) + 50,
                                        (ViewConfiguration.getFadingEdgeLength() >> 16) + 1420,
                                        (char) ((sign > 0.0 ? 1 : sign == 0.0 ? 0 : -1) + 38683));
                                Object[] name = new Object[1];
                                decodeMethodName((short) 0, (short) 0, (byte) 0, name);
                                target = helper.getMethod((String) name[0], int.class, int.class, int.class, int.class);
                                methods.put(-1740093141, target);
                            }
                            block[1] = (Character) ((Method) target).invoke(null, (int) right, mixedLeft, shiftedLeft,
                                    (int) rightRoundMask);
                        } catch (Throwable t) {
                            Throwable cause = t.getCause();
                            throw cause != null ? cause : t;
                        }
                        char newRight = block[1];
                        char oldLeft = block[0];
                        int mixedRight = newRight + sum ^ (newRight << 4) + (char) (int) (leftRoundKey ^ 0xc465a330e2f9f39cL);
                        int shiftedRight = newRight >>> 5;
                        try {
                            Object target = methods.get(-1740093141);
                            if (target == null) {
                                long elapsed = SystemClock.elapsedRealtime();
                                Class<?> helper = (Class<?>) ReflectionCache.loadClass(
                                        (elapsed < 0L ? -1 : elapsed == 0L ? 0 : 1) + 49,
                                        (ViewConfiguration.getWindowTouchSlop() >> 8) + 1420,
                                        (char) (38683 - Color.alpha(0)));
                                Object[] name = new Object[1];
                                decodeMethodName((short) 0, (short) 0, (byte) 0, name);
                                target = helper.getMethod((String) name[0], int.class, int.class, int.class, int.class);
                                methods.put(-1740093141, target);
                            }
                            block[0] = (Character) ((Method) target).invoke(null, (int) oldLeft, mixedRight, shiftedRight,
                                    (int) leftRoundMask);
                        } catch (Throwable t) {
                            Throwable cause = t.getCause();
                            throw cause != null ? cause : t;
                        }
                        sum -= 40503;
                    }
                    output[cursor.index] = block[0];
                    output[cursor.index + 1] = block[1];
                    try {
                        Map methods = ReflectionCache.methods;
                        Object target = methods.get(778829669);
                        if (target == null) {
                            long uptime = SystemClock.uptimeMillis();
                            Class<?> helper = (Class<?>) ReflectionCache.loadClass(
                                    37 - (uptime < 0L ? -1 : uptime == 0L ? 0 : 1),
                                    KeyEvent.getDeadChar(0, 0) + 2439,
                                    (char) (ViewConfiguration.getScrollBarSize() >> 8));
                            Object[] name = new Object[1];
                            decodeMethodName((short) 0, (short) 1, (byte) 0, name);
                            target = helper.getMethod((String) name[0], Object.class, Object.class);
                            methods.put(778829669, target);
                        }
                        ((Method) target).invoke(null, cursor, cursor);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        throw cause != null ? cause : t;
                    }
                }
                out[0] = new String(output, 0, length);
            } catch (Throwable t) {
                throw rethrow(t);
            }
        }

        // Builds a reflected method name from the name table
        private static void decodeMethodName(short tableStart, short valueOffset, byte lastIndex, Object[] out) {
            int end = lastIndex * 3;
            int tableIndex = 4 - tableStart * 3;
            int current = 116 - valueOffset;
            byte[] table = nameTable;
            byte[] bytes = new byte[end + 1];
            if (table == null) {
                current = end + current;
                tableIndex++;
            }
            int position = 0;
            while (true) {
                bytes[position] = (byte) current;
                if (position == end) {
                    out[0] = new String(bytes, 0);
                    return;
                }
                current += table[tableIndex];
                tableIndex++;
                position++;
            }
        }

        public static void initNameTable() {
            nameTable = new byte[]{};
            nameSeed = 89;
        }

        // Rethrows any throwable without declaring it
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    public final class Response implements HttpResponse {
        private final int statusCode;
        private final byte[] body;
        private final int retryAfter;

        public Response( int statusCode, byte[] body, int retryAfter ) {
            this.statusCode = statusCode;
            this.body = body;
            this.retryAfter = retryAfter;
        }

        @Override
        public final byte[] getBody() {
            return this.body;
        }

        @Override
        public final int getStatusCode() {
            return this.statusCode;
        }

        @Override
        public final int getRetryAfter() {
            return this.retryAfter;
        }
    }

    /**
     * Request class
     *
     * It is responsible for sending a request over https and handling the response
     */
    public class Request {
        private static byte[] nameTable = null;
        private static int nameSeed;
        private static long longKey;
        private static int intKey;
        private static char charKey;
        private final URL url;
        private final List<String> trustedServers;
        private final HttpMethod method;
        private final HashMap<String, String> headers;
        private final Integer timeout;
        private String body;
        private HttpsURLConnection connection;
        private X509Certificate certificate;
        private final String className = Request.class.getName();

        static {
            nameSeed = 0;
            initNameTable();
            longKey = 4215928667087754863L;
            intKey = 1241889113;
            charKey = '\ub959';
        }

        /**
         * Create a request to a specific address informing the desired
         * request method and the timeout (in milliseconds) for connecting and reading the response
         *
         * @param url     - Target address to send the request
         * @param httpMethod  - Desired action for the request
         * @param timeout - Timeout (in milliseconds) to connect and to read the response
         */
        public Request(URL url, HttpMethod httpMethod, Integer timeout, List<String> trustedServersList,
                       byte[] DedicatedCertificate,
                       HashMap<String, String> headers) {
            this.url = url;
            this.method = httpMethod;
            this.timeout = timeout;
            this.trustedServers = trustedServersList;
            this.headers = headers;

            try {
                InputStream certificateInputStream = new ByteArrayInputStream(DedicatedCertificate);
                try {
                    Object[] certificateType = new Object[1];
                    decodeString("", TextUtils.indexOf("", '0') - 1654962325, "",
                            (char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 32182), "", certificateType);
                    CertificateFactory certificateFactory = CertificateFactory.
                            getInstance(
                                    ((String) certificateType[0]).intern()
                            );
                    this.certificate = (X509Certificate) certificateFactory.generateCertificate(certificateInputStream);
                } finally {
                    if (certificateInputStream != null) {
                        certificateInputStream.close();
                    }
                }

                verifyPublicKey(this.certificate);

                this.connection = (HttpsURLConnection) this.url.openConnection();
                this.connection.setRequestMethod(this.method.name());
                this.connection.setDoInput(true);
                this.connection.setConnectTimeout(timeout);
                this.connection.setReadTimeout(timeout);
                this.connection.setUseCaches(false);

                if (this.method == HttpMethod.POST) {
                    this.connection.setDoOutput(true);
                    this.connection.setRequestProperty("Content-Type", headers.get("Content-Type"));
                }
                this.connection.setRequestProperty("Accept", headers.get("Accept"));

                final KeyStore defaultKeyStore = KeyStore.getInstance(KeyStore.getDefaultType());
                final SSLSocketFactory sslSocketFactory = new PinnedSocketFactory(
                        defaultKeyStore,
                        this.certificate
                );
                this.connection.setSSLSocketFactory(sslSocketFactory);

                TrustedHostVerifier hostnameVerifier = new TrustedHostVerifier(trustedServersList);
                this.connection.setHostnameVerifier(hostnameVerifier);
            } catch (Exception e) {
                DebugLogger.getInstance();
                DebugLogger.logThrowable(
                        e,
                        this.className +
                                " - Exception"
                );
            }
        }

        // The trailing int arguments are not used
        public static Object storeBody(Object[] v, int check, int checkComplement, int hint) {
            Request request = (Request)v[0];

            String body = request.body = (String)v[1];

            request.connection.setRequestProperty("Content-Length", new StringBuilder().append(body.getBytes().length).toString());

            return null;
        }

        public final void setBody(String body) {
            storeBody(
                    new Object[]{
                            this,
                            body
                    },
                    -795966197,
                    795966197,
                    System.identityHashCode(this));
        }

        /**
         * Checks that the certificate's public key matches the embedded public key
         * @throws RequestException throws if no match found
         */
        private static void verifyPublicKey(X509Certificate DedicatedCertificate) {
            try {
                Object[] keyAlgorithm = new Object[1];
                decodeString("", -1295346911 - ExpandableListView.getPackedPositionType(0L), "",
                        (char) (24221 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)), "", keyAlgorithm);
                KeyFactory kf = KeyFactory.
                        getInstance(
                                ((String) keyAlgorithm[0])
                                        .intern()
                        );
                byte[] pubEncoded = null;
                byte[] bytes = "  ".getBytes();
                try {
                    pubEncoded = (pubEncoded = (byte[])Class.forName("android.util.Base64").getMethod("decode", byte[].class, Integer.TYPE).invoke(null, new Object[]{bytes, 0}));
                } catch (Throwable t) {
                    Throwable t1 = t.getCause();
                    if (t1 != null)
                        throw rethrow(t1);
                    throw rethrow(t);
                }
                X509EncodedKeySpec x509ks = new X509EncodedKeySpec(pubEncoded);
                PublicKey pubkey = kf.generatePublic(x509ks);

                PublicKey psk = DedicatedCertificate.getPublicKey();
                if(!pubkey.equals(psk)) throw new Exception();
            } catch (Exception e) {
                throw new RequestException("Invalid certificate");
            }
        }

        /**
         * Reads the Retry-After response header, given either in seconds or as a date,
         * and returns the waiting time in seconds (0 when the header is absent)
         * @param connection - connection whose response headers are read
         * @throws IOException
         */
        private int retryDelayMillis(HttpsURLConnection connection) throws RequestException, IOException {

            int delaySeconds = 0;
            if( this.connection.getHeaderFields() != null && connection.getHeaderFields().containsKey("Retry-After") ) {
                List<String> responses = (List<String>) connection.getHeaderFields().get("Retry-After");
                try {
                    return Integer.parseInt( responses.get(0) );
                } catch (NumberFormatException e) {
                    try {
                        SimpleDateFormat formatter = new SimpleDateFormat(
                                ""
                        );
                        Date futureDate = formatter.parse( responses.get(0) );
                        long futureMillis = futureDate.getTime();
                        long diff = futureMillis - System.currentTimeMillis();
                        diff = diff / 1000;
                        delaySeconds =  Long.valueOf(diff).intValue();
                    } catch (Exception ex) {
                        throw new RequestException(connection.getResponseCode(), Log.getStackTraceString(ex));
                    }
                    return delaySeconds;
                }
            } else return delaySeconds;
        }

        /**
         * Executes the request
         *
         * Failures while connecting or reading are rethrown as IOException
         * @return the response; its body is only read for status 200
         */
        public final HttpResponse execute() {
            try {
                IOException iox;
                byte[] responseData;
                if (this.body != null) {
                    OutputStream os = connection.getOutputStream();
                    try {
                        os.write(this.body.getBytes());
                    } catch (Throwable throwable) {
                        try {
                            os.close();
                        } catch (Throwable throwable2) {
                            throwable.addSuppressed(throwable2);
                        }
                        throw throwable;
                    }
                    os.close();
                }
                try {
                    int responseCode;
                    InputStream inputStream;
                    this.connection.connect();
                    int retryDelay =  retryDelayMillis(this.connection);
                    responseData = null;
                    switch (responseCode = this.connection.getResponseCode()) {
                        default: {
                            break;
                        }
                        case 200: {
                            inputStream = this.connection.getInputStream();
                            try {
                                responseData = Request.readAll(inputStream);
                            } catch (Throwable throwable) {
                                if (inputStream != null) {
                                    try {
                                        inputStream.close();
                                    } catch (Throwable t) {
                                        throwable.addSuppressed(t);
                                    }
                                }
                                throw throwable;
                            }
                            if (inputStream == null)
                                break;

                            inputStream.close();
                            break;
                        }
                    }
                    return new Response(responseCode, responseData, retryDelay);
                } catch (Exception e) {
                    iox = new IOException(e.getMessage());
                }
                throw iox;
            } catch (Throwable t) {
                throw rethrow(t);
            }
        }

        private static byte[] readAll(InputStream input) throws IOException {
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();

            int bufferSize = 1024;
            byte[] bucket = new byte[bufferSize];
            int read;
            while ((read = input.read(bucket)) != -1) {
                if (read == bufferSize) {
                    byteArrayOutputStream.write(bucket);
                } else {
                    byte[] bytesReadOnBucket = new byte[read];
                    System.arraycopy(bucket, 0,
                            bytesReadOnBucket, 0,
                            read);
                    byteArrayOutputStream.write(bytesReadOnBucket);
                }
            }

            byte[] result = byteArrayOutputStream.toByteArray();
            return result;
        }

        // Decodes a protected string; the helper methods are loaded by reflection and cached
        private static void decodeString(String state, int stateShift, String key, char keyMask, String data,
                                         Object[] out) {
            try {
                char[] input = data != null ? data.toCharArray() : null;
                char[] keyChars = key != null ? key.toCharArray() : null;
                char[] stateChars = state != null ? state.toCharArray() : null;
                StreamState cursor = new StreamState();
                char[] keyCopy = new char[keyChars.length];
                char[] stateCopy = new char[stateChars.length];
                System.arraycopy(keyChars, 0, keyCopy, 0, keyChars.length);
                System.arraycopy(stateChars, 0, stateCopy, 0, stateChars.length);
                keyCopy[0] ^= keyMask;
                stateCopy[2] += (char) stateShift;
                char[] output = new char[input.length];
                cursor.index = 0;
                while (cursor.index < input.length) {
                    Map methods = ReflectionCache.methods;
                    int readIndex;
                    int writeIndex;
                    try {
                        Object target = methods.get(1985492460);
                        if (target == null) {
                            float complex = TypedValue.complexToFloat(0);
                            long elapsed = SystemClock.elapsedRealtime();
                            Class<?> helper = (Class<?>) ReflectionCache.loadClass(
                                    (complex > 0.0F ? 1 : complex == 0.0F ? 0 : -1) + 36,
                                    2440 - (elapsed < 0L ? -1 : elapsed == 0L ? 0 : 1),
                                    (char) (ViewConfiguration.getTouchSlop() >> 8));
                            byte valueOffset = (byte) nameTable.length;
                            byte lengthOffset = (byte) (valueOffset - 4);
                            Object[] name = new Object[1];
                            decodeMethodName(valueOffset, lengthOffset, lengthOffset, name);
                            target = helper.getMethod((String) name[0], Object.class);
                            methods.put(1985492460, target);
                        }
                        readIndex = (Integer) ((Method) target).invoke(null, cursor);
                        Object next = methods.get(1089799671);
                        if (next == null) {
                            Class<?> helper = (Class<?>) ReflectionCache.loadClass(TextUtils.getCapsMode("", 0, 0) + 40,
                                    Color.rgb(0, 0, 0) + 16779100, (char) (KeyEvent.getDeadChar(0, 0) + 27122));
                            Object[] name = new Object[1];
                            decodeMethodName((byte) 0, (byte) 0, (byte) 0, name);
                            next = helper.getMethod((String) name[0], Object.class);
                            methods.put(1089799671, next);
                        }
                        writeIndex = (Integer) ((Method) next).invoke(null, cursor);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        throw cause != null ? cause : t;
                    }
                    int scaledKey = keyCopy[cursor.index % 4] * 32718;
                    char stateChar = stateCopy[readIndex];
                    try {
                        Object target = methods.get(-527903364);
                        if (target == null) {
                            int first = Color.alpha(0) + 35;
                            long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                            Class<?> helper = (Class<?>) ReflectionCache.loadClass(first,
                                    1674 - (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1),
                                    (char) (ViewConfiguration.getScrollBarSize() >> 8));
                            byte valueOffset = (byte) (nameSeed & 3);
                            byte lengthOffset = (byte) (valueOffset - 3);
                            Object[] name = new Object[1];
                            decodeMethodName(valueOffset, lengthOffset, lengthOffset, name);
                            target = helper.getMethod((String) name[0], Object.class, int.class, int.class);
                            methods.put(-527903364, target);
                        }
                        ((Method) target).invoke(null, cursor, scaledKey, (int) stateChar);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        throw cause != null ? cause : t;
                    }
                    int scaledWriteKey = keyCopy[writeIndex] * 32718;
                    char readChar = stateCopy[readIndex];
                    char mixed;
                    try {
                        Object target = methods.get(-1492373685);
                        if (target == null) {
                            Class<?> helper = (Class<?>) ReflectionCache.loadClass(90 - AndroidCharacter.getMirror('0'),
                                    (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 1631,
                                    (char) KeyEvent.keyCodeFromString(""));
                            byte valueOffset = (byte) (nameSeed & 1);
                            byte lengthOffset = (byte) (valueOffset - 1);
                            Object[] name = new Object[1];
                            decodeMethodName(valueOffset, lengthOffset, lengthOffset, name);
                            target = helper.getMethod((String) name[0], int.class, int.class);
                            methods.put(-1492373685, target);
                        }
                        mixed = (Character) ((Method) target).invoke(null, scaledWriteKey, (int) readChar);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        throw cause != null ? cause : t;
                    }
                    stateCopy[writeIndex] = mixed;
                    char keyChar = keyCopy[writeIndex] = cursor.lastChar;
                    int index = cursor.index;
                    output[index] = (char) (int) (keyChar ^ input[index] ^ (longKey ^ 0x1036bda94a05b959L)
                            ^ (int) (intKey ^ 0x1036bda94a05b959L) ^ (char) (int) (charKey ^ 0x1036bda94a05b959L));
                    cursor.index = index + 1;
                }
                out[0] = new String(output);
            } catch (Throwable t) {
                throw rethrow(t);
            }
        }

        // Builds a reflected method name from the name table
        private static void decodeMethodName(byte valueOffset, byte lengthOffset, byte tableStart, Object[] out) {
            byte[] table = nameTable;
            int doubled = lengthOffset * 2;
            int current = valueOffset + 102;
            int tableIndex = 3 - tableStart * 2;
            byte[] bytes = new byte[1 - doubled];
            int end = 0 - doubled;
            if (table == null) {
                current = -current + tableIndex;
            }
            int position = 0;
            while (true) {
                bytes[position] = (byte) current;
                if (position == end) {
                    out[0] = new String(bytes, 0);
                    return;
                }
                position++;
                tableIndex++;
                current = -table[tableIndex] + current;
            }
        }

        public static void initNameTable() {
            nameTable = new byte[]{};
            nameSeed = 255;
        }

        // Rethrows any throwable without declaring it
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
