/*
 * Calls Throwable.addSuppressed through reflection, using a Method found once when
 * ThrowableMethods loads, and makes no call when that method was not found. createStrategy hands
 * out a new PlatformRandomSource on each call.
 */
package exceptions;

import app.random.PlatformRandomSource;
import app.random.RandomSource;

import db.Intrinsics;

import java.lang.reflect.Method;

public class SuppressionHelper {
    public void addSuppressed(Throwable cause, Throwable exception) {
        try {
            Intrinsics.f("cause", cause);
            Intrinsics.f("exception", exception);
            Method method = ThrowableMethods.addSuppressedMethod;
            // Null means no public addSuppressed taking one Throwable was found, and the call is
            // then skipped silently.
            if (method != null) {
                method.invoke(cause, exception);
            }
        } catch (Throwable thrown) {
            // Any throwable raised by the checks or by invoke, including checked reflection
            // exceptions, is rethrown unchanged.
            throw sneakyThrow(thrown);
        }
    }

    public RandomSource createStrategy() {
        return new PlatformRandomSource();
    }

    // Rethrows checked exceptions from reflection without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static final class ThrowableMethods {
        public static final Method addSuppressedMethod;

        static {
            Method method;
            Method[] methods = Throwable.class.getMethods();
            Intrinsics.e("throwableMethods", methods);
            int length = methods.length;
            int i = 0;
            int i2 = 0;
            // Scans the public methods: break keeps the match in method, while running off the end
            // leaves it null.
            while (true) {
                if (i2 >= length) {
                    method = null;
                    break;
                }
                method = methods[i2];
                if (Intrinsics.a(method.getName(), "addSuppressed")) {
                    Class<?>[] parameterTypes = method.getParameterTypes();
                    Intrinsics.e("it.parameterTypes", parameterTypes);
                    // Only an overload with exactly one parameter of type Throwable is accepted;
                    // any other shape is skipped.
                    if (Intrinsics.a(parameterTypes.length == 1 ? parameterTypes[0] : null, Throwable.class)) {
                        break;
                    }
                }
                i2++;
            }
            addSuppressedMethod = method;
            int length2 = methods.length;
            while (true) {
                if (i < length2) {
                    Method method2 = methods[i];
                    if (Intrinsics.a(method2.getName(), "getSuppressed")) {
                        break;
                    } else {
                        i++;
                    }
                } else {
                    break;
                }
            }
        }
    }
}
