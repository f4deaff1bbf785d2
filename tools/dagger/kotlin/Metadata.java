// Build tool, not app code: tools/dagger-sources.sh compiles this copy of the kotlin.Metadata annotation
// (same members) in the Dagger pass only, so dagger-compiler 2.49 (which reads Kotlin metadata up to
// version 2.0) never reads the metadata of the Kotlin 2.2 stdlib class; its .class is not kept.
package kotlin;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface Metadata {
  int k() default 1;
  int[] mv() default {};
  int[] bv() default {};
  String[] d1() default {};
  String[] d2() default {};
  String xs() default "";
  String pn() default "";
  int xi() default 0;
}
