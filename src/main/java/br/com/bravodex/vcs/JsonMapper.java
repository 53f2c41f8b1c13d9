/*
 * Builds an instance of a class annotated with HstJsonObject from JSON text by reflection.
 * fromJson checks the annotation, reads the text as a JSON object and hands it to parseObject,
 * which creates the instance and fills each named field. Each field value goes through
 * convertValue, which picks a conversion from the field's declared class and generic type,
 * recursing into itself for list and array elements and into parseObject for nested objects. The
 * check methods confirm the JSON value type before each cast and throw HstJsonException on a
 * mismatch.
 */
package br.com.bravodex.vcs;

import java.io.StringReader;
import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedList;
import java.util.List;

import javax.json.Json;
import javax.json.JsonArray;
import javax.json.JsonNumber;
import javax.json.JsonObject;
import javax.json.JsonString;
import javax.json.JsonValue;
import javax.json.JsonValue.ValueType;

import br.com.bravodex.json.annotations.HstJsonObject;
import lombok.SneakyThrows;

@SuppressWarnings({"unchecked", "WeakerAccess"})
public final class JsonMapper {

	// SneakyThrows lets the checked HstJsonException thrown here escape without a throws clause,
	// so callers such as fromJson can receive it undeclared.
	@SneakyThrows
	@SuppressWarnings("CatchMayIgnoreException")
	private static Object parseObject(JsonObject object, Class<?> type) {
		Object response;

		if (object == null) {
			return null;
		}

		try {
			// Needs an accessible no-argument constructor; any failure here is rethrown as
			// HstJsonException naming the type.
			response = type.newInstance();
		} catch (Exception e) {
			throw new HstJsonException(androidx.datastore.preferences.core.a_2.y(
					"The type [", "] has no default constructor - it must have in " +
							"orde to be filled with the Json values",
					type
			));
		}

		/**
		 * Gathering classes to handle hierarchy
		 */
		LinkedList<Class<?>> classes = new LinkedList<>();
		// Walks upward from the given type, adding each class at the front so ancestors come
		// first, and stops at the first superclass without HstJsonObject; for C extends B extends
		// A with only B annotated, the list becomes [B, C].
		Class<?> currentClass = type;
		for (boolean hasClass = true; hasClass;) {
			classes.add(0, currentClass);

			Class<?> superClass = currentClass.getSuperclass();

			if (superClass == null || superClass.getAnnotation(HstJsonObject.class) == null) {
				hasClass = false;
			} else {
				currentClass = superClass;
			}
		}

		/**
		 * Lookup for fields marked, and mapping into a correspondent array
		 */
		ArrayList<MappedField> mappingFields = new ArrayList<>();
		for (Class<?> classToProcess : classes) {
			for (Field field : classToProcess.getDeclaredFields()) {
				// Fields for which nameOf gives null or an empty name are not mapped at all and
				// keep whatever the constructor set.
				String name = JsonFieldNames.nameOf(field);

				if (name != null && !name.isEmpty()) {
					mappingFields.add(new MappedField(name, field));
				}
			}
		}

		/**
		 * Filling values
		 */
		for (MappedField currentField : mappingFields) {
			String fieldName = currentField.name();
			Field field = currentField.field();

			Class<?> fieldClass = field.getType();
			Type type1 = field.getGenericType();

			// A key missing from the JSON gives null here, and convertValue turns that into a null
			// value for the field.
			JsonValue value = object.get(fieldName);
			Object objectValue;
			try {
				objectValue = JsonMapper.convertValue(value, fieldClass, type1);
			} catch (HstJsonException e) {
				// Wraps the cause so the message names the field and declaring type being filled.
				throw new HstJsonException("Error parsing field [" + fieldName + "] from type [" + type + "]", e);
			}

			boolean forceChange = false;
			// Access is opened only for the set call and closed again afterwards, so the field's
			// accessible flag ends as it was.
			if (!field.isAccessible()) {
				forceChange = true;
				field.setAccessible(true);
			}

			try {
				field.set(response, objectValue);
			} catch (Exception ignored) {}

			if (forceChange) {
				field.setAccessible(false);
			}
		}

		return response;
	}

	/**
	 * Transforming a value into a desired object
	 * @param jsonValue Json Value
	 * @param destType Desired directType type
	 * @return Converted object
	 * @throws HstJsonException Exception while parsing
	 */
	private static Object convertValue(JsonValue jsonValue, Class<?> destType, Type genericType) throws HstJsonException {
		// Null input gives null even for a primitive destination, so the caller gets null rather
		// than a default such as 0.
		if (jsonValue == null || destType == null) {
			return null;
		}

		/**
		 * Lets `ensure` its values
		 */
		if (destType.isPrimitive()) {
			// Number conversions narrow with plain casts, so an out-of-range value wraps instead
			// of failing: 300 read into a byte gives 44, and char takes the number as a character
			// code.
			if (int.class.isAssignableFrom(destType)) {
				checkNumber(jsonValue);
				return ((JsonNumber) jsonValue).intValue();
			} else if (long.class.isAssignableFrom(destType)) {
				checkNumber(jsonValue);
				return ((JsonNumber) jsonValue).longValue();
			} else if (byte.class.isAssignableFrom(destType)) {
				checkNumber(jsonValue);
				return (byte) ((JsonNumber) jsonValue).intValue();
			} else if (boolean.class.isAssignableFrom(destType)) {
				return checkBoolean(jsonValue);
			} else if (char.class.isAssignableFrom(destType)) {
				checkNumber(jsonValue);
				return (char) ((JsonNumber) jsonValue).intValue();
			} else if (double.class.isAssignableFrom(destType)) {
				checkNumber(jsonValue);
				return ((JsonNumber) jsonValue).doubleValue();
			} else if (float.class.isAssignableFrom(destType)) {
				checkNumber(jsonValue);
				return (float) ((JsonNumber) jsonValue).doubleValue();
			} else if (short.class.isAssignableFrom(destType)) {
				checkNumber(jsonValue);
				return (short) ((JsonNumber) jsonValue).intValue();
			} else {
				throw new HstJsonException(androidx.datastore.preferences.core.a_2.y("Impossible primitive type inside class: [", "]", destType));
			}
		} else {
			// JSON null gives null only for reference types; for a primitive field it reaches
			// checkNumber or checkBoolean and fails there.
			ValueType valueType = jsonValue.getValueType();
			if (valueType.equals(ValueType.NULL)) {
				return null;
			}
		}

		if (String.class.isAssignableFrom(destType)) {
			checkString(jsonValue);
			return ((JsonString) jsonValue).getString();
		} else if (Integer.class.isAssignableFrom(destType)) {
			checkNumber(jsonValue);
			return ((JsonNumber) jsonValue).intValue();
		} else if (Calendar.class.isAssignableFrom(destType)) {
			checkNumber(jsonValue);
			long value = ((JsonNumber) jsonValue).longValue();

			Calendar cal = Calendar.getInstance();
			cal.setTimeInMillis(value);

			return cal;
		} else if (Long.class.isAssignableFrom(destType)) {
			checkNumber(jsonValue);
			return ((JsonNumber) jsonValue).longValue();
		} else if (Short.class.isAssignableFrom(destType)) {
			checkNumber(jsonValue);
			return (short) ((JsonNumber) jsonValue).intValue();
		} else if (Byte.class.isAssignableFrom(destType)) {
			return (byte) ((JsonNumber) jsonValue).intValue();
		} else if (Character.class.isAssignableFrom(destType)) {
			return (char) ((JsonNumber) jsonValue).intValue();
		} else if (Boolean.class.isAssignableFrom(destType)) {
			return checkBoolean(jsonValue);
		} else if (Double.class.isAssignableFrom(destType)) {
			checkNumber(jsonValue);
			return ((JsonNumber) jsonValue).doubleValue();
		} else if (Float.class.isAssignableFrom(destType)) {
			checkNumber(jsonValue);
			return (float) ((JsonNumber) jsonValue).doubleValue();
		} else if (List.class.isAssignableFrom(destType)) {
			checkArray(jsonValue);

			Class<?> arrayClass = null;
			Type arrayGenericType = null;
			if (genericType != null) {
				if (genericType instanceof Class) {
					arrayClass = (Class<?>) genericType;
				} else if (genericType instanceof ParameterizedType) {
					ParameterizedType parameterizedType = (ParameterizedType) genericType;

					Type[] typeArguments = parameterizedType.getActualTypeArguments();
					Type type = typeArguments != null && typeArguments.length > 0 ? typeArguments[0] : null;

					if (type instanceof Class) {
						arrayClass = (Class<?>) type;
					} else if (ParameterizedType.class.isAssignableFrom(type.getClass())) {
						arrayGenericType = type;
						arrayClass = (Class<?>) parameterizedType.getRawType();
					} else if (GenericArrayType.class.isAssignableFrom(type.getClass())) {
						arrayGenericType = ((GenericArrayType) type).getGenericComponentType();
						if (arrayGenericType instanceof Class) {
							arrayClass = Array.newInstance((Class<?>) arrayGenericType, 0).getClass();
						} else {
							arrayClass = Object[].class;
						}
					} else {
						arrayClass = (Class<?>) type;
					}
				} else {
					arrayClass = Object.class;
				}
			}

			// With no generic information the element class stays null and each element is
			// converted as Object, which falls through to the nested-object branch.
			List responseArray = new ArrayList();

			for (JsonValue val : (JsonArray) jsonValue) {
				if (arrayClass == null) {
					arrayClass = Object.class;
				}

				responseArray.add(convertValue(val, arrayClass, arrayGenericType));
			}

			return responseArray;
		} else if (destType.isArray()) {
			Class<?> component = destType.getComponentType();

			/**
			 * Lets treat possible hard to match array
			 */
			if (component.isPrimitive() && byte.class.isAssignableFrom(component)) {
				checkString(jsonValue);
				String str = ((JsonString) jsonValue).getString();

				return HexUtils.fromHex(str);
			} else {
				checkArray(jsonValue);

				if (component.equals(List.class)) {
					System.out.println();
				}

				Type componentGenericType = null;
				// Only a GenericArrayType carries the component's generic type, so an array such
				// as List<String>[] can pass List<String> on to each element's conversion.
				if (genericType instanceof GenericArrayType) {
					componentGenericType = ((GenericArrayType) genericType).getGenericComponentType();
				}

				JsonArray array = (JsonArray) jsonValue;

				// The array is sized to the JSON array and filled in the same order, each element
				// converted to the component class.
				Object decodedArray = Array.newInstance(component, array.size());
				int index = 0;

				for (JsonValue value : array) {
					Array.set(decodedArray, index++, convertValue(value, component, componentGenericType));
				}

				return decodedArray;
			}
		} else {
			// Any other type is treated as a nested object; parseObject does not require
			// HstJsonObject on the nested class itself, only on its superclasses to include their
			// fields.
			checkObject(jsonValue);
			return parseObject((JsonObject) jsonValue, destType);
		}
	}

	private static void checkString(JsonValue jsonValue) throws HstJsonException {
		ValueType valueType = jsonValue.getValueType();
		if (!valueType.equals(ValueType.STRING)) {
			throw new HstJsonException("Field is expected to be STRING, but received Json type [" + valueType + "]");
		}
	}

	// Returns null when the type lacks HstJsonObject; text that is not a JSON object makes the
	// reader throw before any mapping starts.
	public static Object fromJson(String json, Class<?> type) {
		HstJsonObject annotation = type.getAnnotation(HstJsonObject.class);

		if (annotation == null) {
			return null;
		}

		JsonObject jsonObject = Json.createReader(new StringReader(json)).readObject();

		return parseObject(jsonObject, type);
	}

	private static void checkArray(JsonValue jsonValue) throws HstJsonException {
		ValueType valueType = jsonValue.getValueType();
		if (!valueType.equals(ValueType.ARRAY)) {
			throw new HstJsonException("Field is expected to be ARRAY, but received Json type [" + valueType + "]");
		}
	}

	// Returns the boolean value as well as checking, so callers use the result directly; any JSON
	// type other than TRUE or FALSE, including NULL, throws.
	private static boolean checkBoolean(JsonValue jsonValue) throws HstJsonException {
		ValueType valueType = jsonValue.getValueType();

		if (valueType.equals(ValueType.FALSE)) {
			return false;
		}

		if (!valueType.equals(ValueType.TRUE)) {
			throw new HstJsonException("Field is expected to be TRUE or FALSE, but received Json type [" + valueType + "]");
		}

		return true;
	}

	private static void checkNumber(JsonValue jsonValue) throws HstJsonException {
		ValueType valueType = jsonValue.getValueType();
		if (!valueType.equals(ValueType.NUMBER)) {
			throw new HstJsonException("Field is expected to be NUMBER, but received Json type [" + valueType + "]");
		}
	}

	private static void checkObject(JsonValue jsonValue) throws HstJsonException {
		ValueType valueType = jsonValue.getValueType();
		if (!valueType.equals(ValueType.OBJECT)) {
			throw new HstJsonException("Field is expected to be OBJECT, but received Json type [" + valueType + "]");
		}
	}
}
