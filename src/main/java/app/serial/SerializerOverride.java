/*
 * Runtime-visible annotation naming a serializer class; with defaults to ObjectSerializer itself.
 */
package app.serial;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface SerializerOverride {

    Class with() default ObjectSerializer.class;
}
