package tns.bcr.banca.movil;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;

/**
 * Robolectric, with the app's own classes that the shrinker put in Bouncy Castle's packages (such as
 * org.bouncycastle.asn1.cryptopro.a_2) loaded in the sandbox beside the rest of the app: Robolectric
 * leaves that library to the JVM's loader, where those classes can't reach the app's. The runner
 * itself stays out of the sandbox, which also keeps these tests' sandbox apart from plain ones.
 */
public class AppTestRunner extends RobolectricTestRunner {
    public AppTestRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    /** Every test of the app gets a device's sleep: threads left from one test must not spin in the next. */
    @Override
    protected Class<?>[] getExtraShadows(FrameworkMethod method) {
        Class<?>[] shadows = super.getExtraShadows(method);
        Class<?>[] all = java.util.Arrays.copyOf(shadows, shadows.length + 1);
        all[shadows.length] = DeviceSleep.class;
        return all;
    }

    /** After each test, in its sandbox, the app's process ends (AppHost.end). */
    @Override
    protected void afterTest(FrameworkMethod method, java.lang.reflect.Method bootstrappedMethod) {
        try {
            bootstrappedMethod.getDeclaringClass().getClassLoader().loadClass(AppTestRunner.class.getPackage().getName() + ".AppHost").getMethod("end").invoke(null);
        } catch (ReflectiveOperationException failed) {
            throw new IllegalStateException(failed);
        }
        super.afterTest(method, bootstrappedMethod);
    }

    @Override
    protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
        InstrumentationConfiguration.Builder builder = new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method));
        builder.packagesToNotAcquire.remove("org.bouncycastle.");
        return builder.doNotAcquireClass(AppTestRunner.class).build();
    }
}
