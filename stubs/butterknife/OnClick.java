// Stand-in for ButterKnife's @OnClick, written for this project: only the members the app calls.
package butterknife;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Marks a method called from the target's _ViewBinding class; the id is for reading only. */
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.METHOD)
public @interface OnClick {
    int value() default 0;
}
