/*
 * Turns an object whose class carries @HstJsonObject into a JSON string, reading its fields by
 * reflection and hiding the values of fields marked @HstJsonSensitive. toJson builds the tree
 * through toJsonObject, which walks the annotated class chain, collects named fields and hands
 * each value to addValue. addValue dispatches on type and recurses into listToJsonArray,
 * arrayToJsonArray or back into toJsonObject for nested values. A field's mask text travels down
 * with its value through lists and arrays, and applyMask turns each leaf into a masked string. The
 * class has no fields, so no state is kept between calls and each call creates its own javax.json
 * builders.
 */
package br.com.bravodex.vcs;

import java.io.StringWriter;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import javax.json.Json;
import javax.json.JsonArray;
import javax.json.JsonArrayBuilder;
import javax.json.JsonObject;
import javax.json.JsonObjectBuilder;
import javax.json.JsonWriter;
import javax.json.JsonWriterFactory;

import br.com.bravodex.json.annotations.HstJsonObject;
import br.com.bravodex.json.annotations.HstJsonSensitive;

public final class MaskedJsonSerializer {

    /**
     * Writes one value either under key into objectBuilder or, when objectBuilder is null, as the
     * next element of arrayBuilder; objectBuilder wins if both are given. The branch is picked by
     * type, not by obj's runtime class, so a field declared as Object or Number reaches the final
     * toJsonObject call whatever it holds. mask is never null on any path into this method: empty
     * means write the typed value, and anything else means write applyMask's string.
     */
    private static void addValue(
            String key,
            JsonObjectBuilder objectBuilder,
            JsonArrayBuilder arrayBuilder,
            Class<?> type,
            Object obj,
            String mask) {

        // Null values are dropped rather than written as JSON null, so a null member is simply
        // absent from the output.
        if (obj == null) {
            return;
        }

        // Callers pass exactly one builder; with neither there is nowhere to write the value.
        if (objectBuilder == null && arrayBuilder == null) {
            return;
        }

        // An object member needs a name, so an empty or null key skips the value without any
        // error.
        if (objectBuilder != null && (key == null || key.isEmpty())) {
            return;
        }

        // Primitive types arrive only from a field's declared type, because list elements pass
        // getClass(), which is never primitive. obj is then the boxed value Field.get returned,
        // and each cast below unboxes it.
        if (type.isPrimitive()) {

            // With a mask, the value's decimal text is masked and written as a JSON string. For
            // example, int 1234 under mask "**" comes out as the string "**", not as a number.
            if (!mask.isEmpty()) {
                String maskedValue = applyMask(obj.toString(), mask);
                if (objectBuilder != null) {
                    objectBuilder.add(key, maskedValue);
                } else {
                    arrayBuilder.add(maskedValue);
                }

                return;
            }

            if (int.class.isAssignableFrom(type)) {
                int value = (int) obj;
                if (objectBuilder != null) {
                    objectBuilder.add(key, value);
                } else {
                    arrayBuilder.add(value);
                }
                return;
            }

            if (long.class.isAssignableFrom(type)) {
                long value = (long) obj;
                if (objectBuilder != null) {
                    objectBuilder.add(key, value);
                } else {
                    arrayBuilder.add(value);
                }
                return;
            }

            // No builder overload takes byte, char, short or float: byte, char and short widen to
            // int and float widens to double. An unmasked char 'A' is therefore written as the
            // number 65.
            if (byte.class.isAssignableFrom(type)) {
                byte value = (byte) obj;
                if (objectBuilder != null) {
                    objectBuilder.add(key, value);
                } else {
                    arrayBuilder.add(value);
                }
                return;
            }

            if (boolean.class.isAssignableFrom(type)) {
                boolean value = (boolean) obj;
                if (objectBuilder != null) {
                    objectBuilder.add(key, value);
                } else {
                    arrayBuilder.add(value);
                }
                return;
            }

            if (char.class.isAssignableFrom(type)) {
                char value = (char) obj;
                if (objectBuilder != null) {
                    objectBuilder.add(key, value);
                } else {
                    arrayBuilder.add(value);
                }
                return;
            }

            // An unmasked NaN or infinite double makes the builder throw NumberFormatException; a
            // masked one is turned into text first and does not.
            if (double.class.isAssignableFrom(type)) {
                double value = (double) obj;
                if (objectBuilder != null) {
                    objectBuilder.add(key, value);
                } else {
                    arrayBuilder.add(value);
                }
                return;
            }

            if (float.class.isAssignableFrom(type)) {
                float value = (float) obj;
                if (objectBuilder != null) {
                    objectBuilder.add(key, value);
                } else {
                    arrayBuilder.add(value);
                }
                return;
            }

            if (short.class.isAssignableFrom(type)) {
                short value = (short) obj;
                if (objectBuilder != null) {
                    objectBuilder.add(key, value);
                } else {
                    arrayBuilder.add(value);
                }
                return;
            }

        } else {

            // Each wrapper type goes through applyMask; a null result means there is no mask, and
            // the value is then written in its typed form.
            if (String.class.isAssignableFrom(type)) {
                String value = (String) obj;
                String maskedValue = applyMask(value, mask);
                if (maskedValue != null) {
                    if (objectBuilder != null) {
                        objectBuilder.add(key, maskedValue);
                    } else {
                        arrayBuilder.add(maskedValue);
                    }
                } else {
                    if (objectBuilder != null) {
                        objectBuilder.add(key, value);
                    } else {
                        arrayBuilder.add(value);
                    }
                }

                return;
            }

            // A Calendar is written as its epoch milliseconds: a number when unmasked, or the
            // masked digit string when a mask applies.
            if (Calendar.class.isAssignableFrom(type)) {
                long value = ((Calendar) obj).getTimeInMillis();
                String maskedValue = applyMask(Long.valueOf(value).toString(), mask);
                if (maskedValue != null) {
                    if (objectBuilder != null) {
                        objectBuilder.add(key, maskedValue);
                    } else {
                        arrayBuilder.add(maskedValue);
                    }
                } else {
                    if (objectBuilder != null) {
                        objectBuilder.add(key, value);
                    } else {
                        arrayBuilder.add(value);
                    }
                }

                return;
            }

            if (Integer.class.isAssignableFrom(type)) {
                Integer value = (Integer) obj;
                String maskedValue = applyMask(value.toString(), mask);
                if (maskedValue != null) {
                    if (objectBuilder != null) {
                        objectBuilder.add(key, maskedValue);
                    } else {
                        arrayBuilder.add(maskedValue);
                    }
                } else {
                    if (objectBuilder != null) {
                        objectBuilder.add(key, value);
                    } else {
                        arrayBuilder.add(value);
                    }
                }

                return;
            }

            if (Long.class.isAssignableFrom(type)) {
                Long value = (Long) obj;
                String maskedValue = applyMask(value.toString(), mask);
                if (maskedValue != null) {
                    if (objectBuilder != null) {
                        objectBuilder.add(key, maskedValue);
                    } else {
                        arrayBuilder.add(maskedValue);
                    }
                } else {
                    if (objectBuilder != null) {
                        objectBuilder.add(key, value);
                    } else {
                        arrayBuilder.add(value);
                    }
                }

                return;
            }

            if (Short.class.isAssignableFrom(type)) {
                Short value = (Short) obj;
                String maskedValue = applyMask(value.toString(), mask);
                if (maskedValue != null) {
                    if (objectBuilder != null) {
                        objectBuilder.add(key, maskedValue);
                    } else {
                        arrayBuilder.add(maskedValue);
                    }
                } else {
                    if (objectBuilder != null) {
                        objectBuilder.add(key, value);
                    } else {
                        arrayBuilder.add(value);
                    }
                }

                return;
            }

            if (Byte.class.isAssignableFrom(type)) {
                Byte value = (Byte) obj;
                String maskedValue = applyMask(value.toString(), mask);
                if (maskedValue != null) {
                    if (objectBuilder != null) {
                        objectBuilder.add(key, maskedValue);
                    } else {
                        arrayBuilder.add(maskedValue);
                    }
                } else {
                    if (objectBuilder != null) {
                        objectBuilder.add(key, value);
                    } else {
                        arrayBuilder.add(value);
                    }
                }

                return;
            }

            // Unmasked, a Character unboxes and widens to int just like char, so it becomes a
            // number; masked, it becomes whatever string applyMask returns.
            if (Character.class.isAssignableFrom(type)) {
                Character value = (Character) obj;
                String maskedValue = applyMask(value.toString(), mask);
                if (maskedValue != null) {
                    if (objectBuilder != null) {
                        objectBuilder.add(key, maskedValue);
                    } else {
                        arrayBuilder.add(maskedValue);
                    }
                } else {
                    if (objectBuilder != null) {
                        objectBuilder.add(key, value);
                    } else {
                        arrayBuilder.add(value);
                    }
                }

                return;
            }

            if (Boolean.class.isAssignableFrom(type)) {
                Boolean value = (Boolean) obj;
                String maskedValue = applyMask(value.toString(), mask);
                if (maskedValue != null) {
                    if (objectBuilder != null) {
                        objectBuilder.add(key, maskedValue);
                    } else {
                        arrayBuilder.add(maskedValue);
                    }
                } else {
                    if (objectBuilder != null) {
                        objectBuilder.add(key, value);
                    } else {
                        arrayBuilder.add(value);
                    }
                }

                return;
            }

            if (Double.class.isAssignableFrom(type)) {
                Double value = (Double) obj;
                String maskedValue = applyMask(value.toString(), mask);
                if (maskedValue != null) {
                    if (objectBuilder != null) {
                        objectBuilder.add(key, maskedValue);
                    } else {
                        arrayBuilder.add(maskedValue);
                    }
                } else {
                    if (objectBuilder != null) {
                        objectBuilder.add(key, value);
                    } else {
                        arrayBuilder.add(value);
                    }
                }

                return;
            }

            if (Float.class.isAssignableFrom(type)) {
                Float value = (Float) obj;
                String maskedValue = applyMask(value.toString(), mask);
                if (maskedValue != null) {
                    if (objectBuilder != null) {
                        objectBuilder.add(key, maskedValue);
                    } else {
                        arrayBuilder.add(maskedValue);
                    }
                } else {
                    if (objectBuilder != null) {
                        objectBuilder.add(key, value);
                    } else {
                        arrayBuilder.add(value);
                    }
                }

                return;
            }

            // Lists are tested before arrays and plain objects. Each element is dispatched by its
            // own runtime class and receives the same mask.
            if (List.class.isAssignableFrom(type)) {
                JsonArray listJson = listToJsonArray((List<?>) obj, mask);
                if (objectBuilder != null) {
                    objectBuilder.add(key, listJson);
                } else {
                    arrayBuilder.add(listJson);
                }

                return;
            }

            if (type.isArray()) {
                Class<?> componentType = type.getComponentType();
                // A byte[] becomes a single hex string, not a JSON array. A byte[]
                // nested in a byte[][] goes through arrayToJsonArray instead and comes out as an
                // array of numbers.
                if (componentType.isPrimitive() && byte.class.isAssignableFrom(componentType)) {
                    byte[] bytes = (byte[]) obj;
                    String value = HexEncoder.encode(bytes);
                    // The mask is applied to the encoded string, so a mask on a byte[] field hides
                    // characters of that string, not individual bytes.
                    String maskedValue = applyMask(value, mask);
                    if (maskedValue != null) {
                        if (objectBuilder != null) {
                            objectBuilder.add(key, maskedValue);
                        } else {
                            arrayBuilder.add(maskedValue);
                        }
                    } else {
                        if (objectBuilder != null) {
                            objectBuilder.add(key, value);
                        } else {
                            arrayBuilder.add(value);
                        }
                    }

                } else {
                    // Every other array keeps the full mask text for each of its elements.
                    JsonArray arrayJson = arrayToJsonArray(obj, componentType, mask);
                    if (objectBuilder != null) {
                        objectBuilder.add(key, arrayJson);
                    } else {
                        arrayBuilder.add(arrayJson);
                    }
                }

                return;
            }

            // Any other type is serialized field by field as a bean. The mask text is not passed
            // on but reduced to a flag, so nested fields are hidden only through their own
            // @HstJsonSensitive annotations.
            JsonObject objectJson = toJsonObject(obj, !mask.isEmpty());
            if (objectBuilder != null) {
                objectBuilder.add(key, objectJson);
            } else {
                arrayBuilder.add(objectJson);
            }
        }
    }

    public static String toJson(Object obj) {
        HstJsonObject hstJsonObjectAnnotation = obj.getClass().getAnnotation(HstJsonObject.class);
        if (hstJsonObjectAnnotation != null) {
            // Masking starts on here. Values nested below are masked only under a field that
            // resolved to a non-empty mask.
            JsonObject objectJson = toJsonObject(obj, true);

            // No writer features are requested in the config, so the factory uses its defaults and
            // the JSON is written without pretty printing.
            Map<String, Object> config = new HashMap<>();
            JsonWriterFactory writerFactory = Json.createWriterFactory(config);

            StringWriter stringWriter = new StringWriter();
            JsonWriter jsonWriter = writerFactory.createWriter(stringWriter);
            jsonWriter.writeObject(objectJson);
            // The writer is closed before the text is read, so everything it produced has reached
            // stringWriter.
            jsonWriter.close();

            return stringWriter.toString();
        }

        return null;
    }

    /**
     * Returns null for an empty mask, which every caller reads as "write the value unmasked".
     * Otherwise, each position where the mask has '*' becomes '*', any other mask character lets
     * the value's own character through, and the output stops at the shorter of value and mask.
     * For example, "4111222233334444" with mask "****-" gives "****2".
     */
    private static String applyMask(String obj, String mask) {
        if (mask.isEmpty()) {
            return null;
        }

        String maskedValue = "";
        // The MASK_WHOLE_FIELD literal stars every character, so "abc" becomes "***". The regex
        // '.' does not match line terminators, so those are left in place.
        if (!mask.equals("MASK_WHOLE_FIELD")) {
            int minLen = Math.min(obj.length(), mask.length());
            for (int i = 0; i < minLen; ++i) {
                char maskChar = mask.charAt(i);
                if (Character.valueOf(maskChar).toString().equals("*")) {
                    maskedValue = maskedValue.concat("*");
                } else {
                    maskedValue = maskedValue.concat(Character.valueOf(obj.charAt(i)).toString());
                }
            }
            maskedValue = maskedValue.concat("");
        } else {
            maskedValue = obj.replaceAll(".", "*");
        }

        // valores com mais de 50 caracteres sao encurtados para os 10 primeiros
        if (maskedValue.length() > 50) {
            // Whole-field and pattern results are both cut here: a 60-character result becomes its
            // first ten characters plus "...", 13 characters in all.
            maskedValue = maskedValue.substring(0, 10) + "...";
        }

        return maskedValue;
    }

    private static JsonObject toJsonObject(Object obj, boolean masking) {
        if (obj == null) {
            return null;
        }

        JsonObjectBuilder objectBuilder = Json.createObjectBuilder();

        Class clazz = obj.getClass();

        // inclui as superclasses anotadas com @HstJsonObject, da mais alta para a mais baixa
        List<Class> classes = new LinkedList<>();
        // obj's own class is always included, annotated or not. The walk then climbs one
        // superclass at a time and stops at the first class without @HstJsonObject, so an
        // unannotated class in the middle of the chain also cuts off every class above it.
        boolean searchSuperClasses = true;
        while (searchSuperClasses) {
            classes.add(0, clazz);

            searchSuperClasses = false;
            if (clazz.getSuperclass() != null) {
                Class cls = clazz.getSuperclass();

                HstJsonObject hstJsonObjectAnnotation = (HstJsonObject) cls.getAnnotation(HstJsonObject.class);
                if (hstJsonObjectAnnotation != null) {
                    clazz = cls;

                    searchSuperClasses = true;
                }
            }
        }

        List<MappedField> hierarchyHstJsonFields = new ArrayList<>();
        for (Class cls : classes) {
            // getDeclaredFields includes private fields. A field is kept only if
            // JsonFieldNames.nameOf gives it a non-empty name, and that name becomes its JSON key.
            for (Field field : cls.getDeclaredFields()) {
                String id = JsonFieldNames.nameOf(field);
                if (id != null && !id.isEmpty()) {
                    hierarchyHstJsonFields.add(new MappedField(id, field));
                }
            }
        }

        // Fields are written in the collected order, topmost class first. JsonObjectBuilder
        // replaces the value of a key that is added twice, so a later field with the same name
        // overwrites an earlier one.
        for (MappedField hierarchyHstJsonField : hierarchyHstJsonFields) {
            String id = hierarchyHstJsonField.name();
            Field field = hierarchyHstJsonField.field();

            boolean setAccessible = false;
            // Accessibility is lifted only for this read and restored right after for fields that
            // were inaccessible before.
            if (!field.isAccessible()) {
                field.setAccessible(true);
                setAccessible = true;
            }

            Object objField = null;
            // Any failure to read leaves objField null, and the field is then left out of the
            // output just like a null value.
            try {
                objField = field.get(obj);
            } catch (Exception ex) {
            }

            if (setAccessible) {
                field.setAccessible(false);
            }

            if (objField != null) {
                // The declared type, not the value's class, chooses addValue's branch; this is how
                // primitive fields reach the primitive cases.
                Class<?> fieldType = field.getType();
                String mask = "";
                // The annotation is only consulted at a masking level, so an annotated field
                // inside an unmasked nested object is written in plain form.
                if (masking) {
                    HstJsonSensitive hstJsonSensitiveAnnotation = field.getAnnotation(HstJsonSensitive.class);
                    if (hstJsonSensitiveAnnotation != null) {
                        mask = hstJsonSensitiveAnnotation.mask();
                        // An annotation without mask text means hide the whole value, which is
                        // signalled to applyMask by the MASK_WHOLE_FIELD literal.
                        if (mask.isEmpty()) {
                            mask = "MASK_WHOLE_FIELD";
                        }
                    }
                }

                addValue(id, objectBuilder, null, fieldType, objField, mask);
            }
        }

        return objectBuilder.build();
    }

    /**
     * Null elements are skipped, so a three-element list with one null yields a two-element JSON
     * array. Elements may be of mixed types because each is dispatched by its own class, and
     * nested lists recurse through addValue.
     */
    private static JsonArray listToJsonArray(List<?> list, String mask) {
        JsonArrayBuilder arrayBuilder = Json.createArrayBuilder();

        for (Object obj : list) {
            if (obj == null) {
                continue;
            }
            Class<?> typeOfListData = obj.getClass();
            addValue(null, null, arrayBuilder, typeOfListData, obj, mask);
        }

        return arrayBuilder.build();
    }

    /**
     * arr is an array whose component type is arrType. It is typed as Object because primitive
     * arrays cannot be cast to Object[]. Each branch casts to the exact array type and applies the
     * mask element by element, writing either a masked string or the typed value.
     */
    private static JsonArray arrayToJsonArray(Object arr, Class<?> arrType, String mask) {
        if (arr == null) {
            return null;
        }

        JsonArrayBuilder arrayBuilder = Json.createArrayBuilder();

        // Primitive arrays hold no nulls, so every element is written and the JSON array has the
        // same length as the source array.
        if (arrType.isPrimitive()) {
            if (int.class.isAssignableFrom(arrType)) {
                int[] arr2 = (int[]) arr;
                for (int val : arr2) {
                    String maskedValue = applyMask(Integer.valueOf(val).toString(), mask);
                    if (maskedValue != null) {
                        arrayBuilder.add(maskedValue);
                    } else {
                        arrayBuilder.add(val);
                    }
                }

                return arrayBuilder.build();
            }

            if (long.class.isAssignableFrom(arrType)) {
                long[] arr2 = (long[]) arr;
                for (long val : arr2) {
                    String maskedValue = applyMask(Long.valueOf(val).toString(), mask);
                    if (maskedValue != null) {
                        arrayBuilder.add(maskedValue);
                    } else {
                        arrayBuilder.add(val);
                    }
                }

                return arrayBuilder.build();
            }

            if (byte.class.isAssignableFrom(arrType)) {
                byte[] arr2 = (byte[]) arr;
                for (byte val : arr2) {
                    String maskedValue = applyMask(Byte.valueOf(val).toString(), mask);
                    if (maskedValue != null) {
                        arrayBuilder.add(maskedValue);
                    } else {
                        arrayBuilder.add(val);
                    }
                }

                return arrayBuilder.build();
            }

            if (boolean.class.isAssignableFrom(arrType)) {
                boolean[] arr2 = (boolean[]) arr;
                for (boolean val : arr2) {
                    String maskedValue = applyMask(Boolean.valueOf(val).toString(), mask);
                    if (maskedValue != null) {
                        arrayBuilder.add(maskedValue);
                    } else {
                        arrayBuilder.add(val);
                    }
                }

                return arrayBuilder.build();
            }

            if (char.class.isAssignableFrom(arrType)) {
                char[] arr2 = (char[]) arr;
                for (char val : arr2) {
                    String maskedValue = applyMask(Character.valueOf(val).toString(), mask);
                    if (maskedValue != null) {
                        arrayBuilder.add(maskedValue);
                    } else {
                        // As in addValue, an unmasked char widens to int and is written as its
                        // numeric code.
                        arrayBuilder.add(val);
                    }
                }

                return arrayBuilder.build();
            }

            if (double.class.isAssignableFrom(arrType)) {
                double[] arr2 = (double[]) arr;
                for (double val : arr2) {
                    String maskedValue = applyMask(Double.valueOf(val).toString(), mask);
                    if (maskedValue != null) {
                        arrayBuilder.add(maskedValue);
                    } else {
                        arrayBuilder.add(val);
                    }
                }

                return arrayBuilder.build();
            }

            if (float.class.isAssignableFrom(arrType)) {
                float[] arr2 = (float[]) arr;
                for (float val : arr2) {
                    String maskedValue = applyMask(Float.valueOf(val).toString(), mask);
                    if (maskedValue != null) {
                        arrayBuilder.add(maskedValue);
                    } else {
                        arrayBuilder.add(val);
                    }
                }

                return arrayBuilder.build();
            }

            if (short.class.isAssignableFrom(arrType)) {
                short[] arr2 = (short[]) arr;
                for (short val : arr2) {
                    String maskedValue = applyMask(Short.valueOf(val).toString(), mask);
                    if (maskedValue != null) {
                        arrayBuilder.add(maskedValue);
                    } else {
                        arrayBuilder.add(val);
                    }
                }

                return arrayBuilder.build();
            }

            return arrayBuilder.build();
        }

        // Reference arrays are matched by component type and skip null elements, so the JSON array
        // can be shorter than the source array.
        if (String.class.isAssignableFrom(arrType)) {
            String[] arr2 = (String[]) arr;
            for (String val : arr2) {
                if (val == null) {
                    continue;
                }
                String maskedValue = applyMask(val, mask);
                if (maskedValue != null) {
                    arrayBuilder.add(maskedValue);
                } else {
                    arrayBuilder.add(val);
                }
            }

            return arrayBuilder.build();
        }

        if (Integer.class.isAssignableFrom(arrType)) {
            Integer[] arr2 = (Integer[]) arr;
            for (Integer val : arr2) {
                if (val == null) {
                    continue;
                }
                String maskedValue = applyMask(val.toString(), mask);
                if (maskedValue != null) {
                    arrayBuilder.add(maskedValue);
                } else {
                    arrayBuilder.add(val);
                }
            }

            return arrayBuilder.build();
        }

        if (Long.class.isAssignableFrom(arrType)) {
            Long[] arr2 = (Long[]) arr;
            for (Long val : arr2) {
                if (val == null) {
                    continue;
                }
                String maskedValue = applyMask(val.toString(), mask);
                if (maskedValue != null) {
                    arrayBuilder.add(maskedValue);
                } else {
                    arrayBuilder.add(val);
                }
            }

            return arrayBuilder.build();
        }

        if (Short.class.isAssignableFrom(arrType)) {
            Short[] arr2 = (Short[]) arr;
            for (Short val : arr2) {
                if (val == null) {
                    continue;
                }
                String maskedValue = applyMask(val.toString(), mask);
                if (maskedValue != null) {
                    arrayBuilder.add(maskedValue);
                } else {
                    arrayBuilder.add(val);
                }
            }

            return arrayBuilder.build();
        }

        if (Byte.class.isAssignableFrom(arrType)) {
            Byte[] arr2 = (Byte[]) arr;
            for (Byte val : arr2) {
                if (val == null) {
                    continue;
                }
                String maskedValue = applyMask(val.toString(), mask);
                if (maskedValue != null) {
                    arrayBuilder.add(maskedValue);
                } else {
                    arrayBuilder.add(val);
                }
            }

            return arrayBuilder.build();
        }

        if (Character.class.isAssignableFrom(arrType)) {
            Character[] arr2 = (Character[]) arr;
            for (Character val : arr2) {
                if (val == null) {
                    continue;
                }
                String maskedValue = applyMask(val.toString(), mask);
                if (maskedValue != null) {
                    arrayBuilder.add(maskedValue);
                } else {
                    arrayBuilder.add(val);
                }
            }

            return arrayBuilder.build();
        }

        if (Boolean.class.isAssignableFrom(arrType)) {
            Boolean[] arr2 = (Boolean[]) arr;
            for (Boolean val : arr2) {
                if (val == null) {
                    continue;
                }
                String maskedValue = applyMask(val.toString(), mask);
                if (maskedValue != null) {
                    arrayBuilder.add(maskedValue);
                } else {
                    arrayBuilder.add(val);
                }
            }

            return arrayBuilder.build();
        }

        if (Double.class.isAssignableFrom(arrType)) {
            Double[] arr2 = (Double[]) arr;
            for (Double val : arr2) {
                if (val == null) {
                    continue;
                }
                String maskedValue = applyMask(val.toString(), mask);
                if (maskedValue != null) {
                    arrayBuilder.add(maskedValue);
                } else {
                    arrayBuilder.add(val);
                }
            }

            return arrayBuilder.build();
        }

        if (Float.class.isAssignableFrom(arrType)) {
            Float[] arr2 = (Float[]) arr;
            for (Float val : arr2) {
                if (val == null) {
                    continue;
                }
                String maskedValue = applyMask(val.toString(), mask);
                if (maskedValue != null) {
                    arrayBuilder.add(maskedValue);
                } else {
                    arrayBuilder.add(val);
                }
            }

            return arrayBuilder.build();
        }

        // An array of lists becomes an array of JSON arrays, with each list handled by
        // listToJsonArray using the same mask.
        if (List.class.isAssignableFrom(arrType)) {
            List<?>[] arr2 = (List<?>[]) arr;
            for (List<?> val : arr2) {
                if (val == null) {
                    continue;
                }
                JsonArray listJson = listToJsonArray(val, mask);
                arrayBuilder.add(listJson);
            }

            return arrayBuilder.build();
        }

        // For an array of arrays, each inner array recurses with the next component type; for
        // example, a long[][] gives an array of arrays of numbers.
        if (arrType.isArray()) {
            Object[] arr2 = (Object[]) arr;
            for (Object val : arr2) {
                if (val == null) {
                    continue;
                }
                JsonArray arrayJson = arrayToJsonArray(val, arrType.getComponentType(), mask);
                arrayBuilder.add(arrayJson);
            }

            return arrayBuilder.build();
        }

        // Any other component type, including Calendar and Object, is cast to Object[]. Each
        // element is then serialized as a bean, with the mask reduced to a masking flag as in
        // addValue.
        Object[] arr2 = (Object[]) arr;
        for (Object val : arr2) {
            if (val == null) {
                continue;
            }
            JsonObject objectJson = toJsonObject(val, !mask.isEmpty());
            arrayBuilder.add(objectJson);
        }

        return arrayBuilder.build();
    }
}
