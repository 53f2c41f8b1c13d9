package br.com.bravodex.json.annotations;

import br.com.bravodex.vcs.RangeValidator;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import javax.validation.Constraint;
import javax.validation.Payload;

/**
 * Annotation to mark a JSON object property.
 *
 * @see HstJsonSensitive
 *
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD})
@Constraint(validatedBy = RangeValidator.class)
public @interface HstJsonField {

    /**
     * Property name in JSON.
     *
     * @return the property name.
     */
    String value() default "";

    /**
     * Whether the property is included when its value is null.
     *
     * @return true if a null value is included.
     */
    boolean includeIfNull() default false;

    /**
     * Max value for this JSON property.
     *
     * @return an empty array if no value is to be checked, otherwise the maximum value.
     */
    int[] max() default {};

    /**
     * Min value for this JSON property.
     *
     * @return an empty array if no value is to be checked, otherwise the minimum value.
     */
    int[] min() default {};

    /**
     * If this property is mandatory.
     *
     * @return true if the value cannot be empty. Default is false
     */
    boolean mandatory() default false;

    String message() default "";

    Class<?>[] groups() default {};

    Class<? extends Payload>[] payload() default {};
}
