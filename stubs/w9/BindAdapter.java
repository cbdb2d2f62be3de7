// Stand-in for com.google.gson.annotations.JsonAdapter.
package w9;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE, ElementType.FIELD})
public @interface BindAdapter {
    Class<?> value();
    boolean nullSafe() default true;
}
