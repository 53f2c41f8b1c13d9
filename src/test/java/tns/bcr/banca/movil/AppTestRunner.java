package tns.bcr.banca.movil;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;

/**
 * Robolectric, with the app's own classes that the shrinker put in Bouncy Castle's packages (such as
 * org.bouncycastle.asn1.cryptopro.a_2) loaded in the sandbox beside the rest of the app: Robolectric
 * leaves that library to the JVM's loader, where those classes can't reach the app's.
 */
public class AppTestRunner extends RobolectricTestRunner {
    public AppTestRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    @Override
    @SuppressWarnings("unchecked")
    protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
        InstrumentationConfiguration config = super.createClassLoaderConfig(method);
        try {
            Field field = InstrumentationConfiguration.class.getDeclaredField("packagesToNotAcquire");
            field.setAccessible(true);
            Set<String> packages = new HashSet<>((Set<String>) field.get(config));
            packages.remove("org.bouncycastle.");
            field.set(config, packages);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return config;
    }
}
