// Stand-in for ButterKnife, written for this project: only the members the app calls.
package butterknife;

import android.app.Activity;
import android.view.View;

import java.lang.reflect.InvocationTargetException;

/** Runs the hand-written <TargetClass>_ViewBinding class that goes with a target. */
public final class ButterKnife {
    private ButterKnife() {
    }

    /** Binds an activity to the views of its window. */
    public static Unbinder bind(Activity target) {
        return bind(target, target.getWindow().getDecorView());
    }

    /** Binds target by calling the (TargetClass, View) constructor of its _ViewBinding class. */
    public static Unbinder bind(Object target, View source) {
        Class<?> targetClass = target.getClass();
        String bindingName = targetClass.getName() + "_ViewBinding";
        try {
            Class<?> bindingClass = Class.forName(bindingName, true, targetClass.getClassLoader());
            return (Unbinder) bindingClass.getConstructor(targetClass, View.class).newInstance(target, source);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            throw new RuntimeException("Unable to create binding instance.", cause);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Unable to find binding " + bindingName, e);
        }
    }
}
