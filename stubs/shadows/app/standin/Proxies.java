// Part of the STAND-INs for the camera device, location and maps (StandInCamera, StandInLocation,
// StandInMap): the objects of a served library's interfaces they answer with.
package app.standin;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;

final class Proxies {
    private Proxies() {
    }

    /** An object of the interface: equals, hashCode and toString (the name) as any object's; other calls go to answers. */
    static <T> T of(Class<T> type, String name, InvocationHandler answers) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            if (method.getDeclaringClass() != Object.class) {
                return answers.invoke(proxy, method, args);
            }
            switch (method.getName()) {
                case "equals":
                    return proxy == args[0];
                case "hashCode":
                    return System.identityHashCode(proxy);
                default:
                    return name;
            }
        }));
    }
}
