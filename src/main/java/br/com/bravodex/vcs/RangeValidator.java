/*
 * Checks a field annotated with HstJsonField: the annotation's first min and max entries become
 * inclusive bounds on a number's value or a string's length. Null values, empty strings and empty
 * lists or arrays fail only when the field is mandatory. initialize must run before isValid,
 * because isValid reads the bounds, field name and flag that initialize stores.
 */
package br.com.bravodex.vcs;

import java.lang.reflect.Array;
import java.util.List;

import javax.validation.ConstraintValidator;
import javax.validation.ConstraintValidatorContext;

import br.com.bravodex.json.annotations.HstJsonField;

public final class RangeValidator implements ConstraintValidator<HstJsonField, Object> {
    private String fieldName;
    private Integer minValue;
    private Integer maxValue;
    private boolean mandatory;

    {
        this.minValue = null;
        this.maxValue = null;
    }

    /**
     * When the annotation has a non-empty message template, the default violation is left in
     * place, so isValid still returns false but with the annotation's message instead of this one.
     */
    private void reportViolation(ConstraintValidatorContext ctx, String message) {
        if (ctx.getDefaultConstraintMessageTemplate().isEmpty()) {
            ctx.disableDefaultConstraintViolation();
            ctx.buildConstraintViolationWithTemplate(message)
                    .addPropertyNode(this.fieldName)
                    .addConstraintViolation();
        }
    }

    @Override
    public final void initialize(HstJsonField constraint) {
        ConstraintValidator.super.initialize(constraint);
        // Only the first array element is read, and an empty array leaves that bound null so that
        // side goes unchecked.
        if (constraint.min().length > 0) {
            this.minValue = constraint.min()[0];
        }
        if (constraint.max().length > 0) {
            this.maxValue = constraint.max()[0];
        }
        this.fieldName = constraint.value();
        this.mandatory = constraint.mandatory();
    }

    @Override
    public final boolean isValid(Object object, ConstraintValidatorContext ctx) {
        boolean valid = true;
        String message = "";

        if (object == null) {
            if (mandatory) {
                reportViolation(ctx, "This field is mandatory");
                return false;
            } else {
                return true;
            }
        } else if (object instanceof List || object.getClass().isArray()) {
            if ((object instanceof List && ((List<?>) object).isEmpty()) ||
                    (object.getClass().isArray() && Array.getLength(object) == 0)) {
                if (mandatory) {
                    reportViolation(ctx, "This field is mandatory");
                    return false;
                } else {
                    return true;
                }
            }
        } else if (object instanceof Number) {
            // The value is truncated toward zero, so 5.9 is checked as 5. Bounds are inclusive: a value equal to
            // min passes.
            double numericValue = ((Number) object).doubleValue();
            // Negative values round up, so -5.9 is checked as -5.
            numericValue = numericValue < 0 ? Math.ceil(numericValue) : Math.floor(numericValue);
            if (this.minValue != null && numericValue < this.minValue) {
                message = "Field value must be higher than " + this.minValue;
                valid = false;
            }
            if (this.maxValue != null && numericValue > this.maxValue) {
                message = "Field value should not exceed the limit of " + this.maxValue;
                valid = false;
            }
            // Once either bound fails, message no longer holds the initial empty literal, so with
            // both bounds set the specific text is replaced: with min 2 and max 5, the value 7
            // yields "Field value must be between 2 and 5".
            if (this.minValue != null && this.maxValue != null && message != "") {
                message = "Field value must be between " + this.minValue + " and " + this.maxValue;
            }
            if (!valid) {
                reportViolation(ctx, message);
            }
            return valid;
        } else if (object instanceof String) {
            String stringValue = (String) object;
            int stringLength = stringValue.length();

            if (this.minValue != null && stringLength < this.minValue) {
                message = "Field size must be greater than " + this.minValue;
                valid = false;
            }
            if (this.maxValue != null && stringLength > this.maxValue) {
                message = "Field size should not exceed the limit of " + this.maxValue;
                valid = false;
            }
            if (this.minValue != null && this.maxValue != null && message != "") {
                message = "Field size must be between " + this.minValue + " and " + this.maxValue;
            }
            // This check comes after the length checks, so an empty optional string passes even
            // with min 3. An empty mandatory string reports the mandatory message rather than the
            // size message.
            if (stringValue.isEmpty()) {
                if (mandatory) {
                    reportViolation(ctx, "This field is mandatory");
                    return false;
                } else {
                    return true;
                }
            }
            if (!valid) {
                reportViolation(ctx, message);
            }
            return valid;
        }

        // Values of any other type, such as Boolean, are never rejected.
        return true;
    }
}
