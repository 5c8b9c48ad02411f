package app.melreza;

import java.util.Collections;
import java.util.List;
import kotlin.jvm.internal.ReflectionFactory;

public abstract class Reflection {
    public static final ReflectionFactory factory;

    // Uses the full reflection implementation when it is on the classpath, else the basic factory.
    static {
        ReflectionFactory reflectionFactory;
        ReflectionFactory chosenFactory = null;
        try {
            // The class is loaded by name, so a missing library, an instantiation failure or a
            // failed cast falls back to the basic factory.
            reflectionFactory = (ReflectionFactory) Class.forName("kotlin.reflect.jvm.internal.ReflectionFactoryImpl").newInstance();
        } catch (ClassCastException | ClassNotFoundException | InstantiationException | IllegalAccessException ignored) {
            reflectionFactory = null;
        }
        if (reflectionFactory != null) {
            chosenFactory = reflectionFactory;
        } else {
            chosenFactory = new ReflectionFactory();
        }
        factory = chosenFactory;
    }

    public static ClassReference kotlinClass(Class cls) {
        // getClass only forces a null check on factory. The ClassReference is built directly whichever
        // factory was chosen.
        factory.getClass();
        return new ClassReference(cls);
    }

    public static TypeReference createType(Class cls) {
        ClassReference kotlinClass = kotlinClass(cls);
        // Types created here carry an empty argument list, so they never have type arguments.
        List list = Collections.emptyList();
        factory.getClass();
        return new TypeReference(kotlinClass, list);
    }
}
