/*
 * Holds eleven final string fields for a person's name, identity document, birth date and postal
 * address, each annotated with an HstJsonField key equal to its field name, and seven of them also
 * marked HstJsonSensitive. Each public accessor wraps the instance in a one-element array and
 * calls dispatch, which adds its two integer keys to pick one private static reader that casts
 * args[0] back and returns a single field. Every reader, as well as equals and hashCode, also
 * advances the two static counters flowCounter and stepCounter, mostly modulo 128. Several of
 * these steps throw when a running sum has a given parity, so outcomes depend on the order of
 * earlier calls across all instances.
 */
package br.com.bravodex.vcs;

import br.com.bravodex.json.annotations.HstJsonField;
import br.com.bravodex.json.annotations.HstJsonObject;
import br.com.bravodex.json.annotations.HstJsonSensitive;
import com.google.android.gms.internal.mlkit_vision_barcode.b_2;
import java.io.Serializable;

@HstJsonObject
public class PersonRecord implements Serializable {
  // Shared bookkeeping state advanced by every accessor; its parity guards the checks below.
  private static int flowCounter;
  /**
   * Starts at 1, while flowCounter defaults to 0. Both counters are static and unsynchronized, so
   * calls from several threads interleave their updates.
   */
  private static int stepCounter = 1;

  @HstJsonField("firstName")
  @HstJsonSensitive
  private final String firstName;

  @HstJsonField("lastName")
  @HstJsonSensitive
  private final String lastName;

  @HstJsonField("documentType")
  private final String documentType;

  @HstJsonField("documentNumber")
  @HstJsonSensitive
  private final String documentNumber;

  @HstJsonField("dateOfBirth")
  @HstJsonSensitive
  private final String dateOfBirth;

  @HstJsonField("addressLine1")
  @HstJsonSensitive
  private final String addressLine1;

  @HstJsonField("addressLine2")
  @HstJsonSensitive
  private final String addressLine2;

  @HstJsonField("addressLine3")
  @HstJsonSensitive
  private final String addressLine3;

  @HstJsonField("postalCode")
  private final String postalCode;

  @HstJsonField("city")
  private final String city;

  @HstJsonField("country")
  private final String country;

  /**
   * Leaves every field null, so each accessor returns null and equals takes the null branch for
   * every field.
   */
  public PersonRecord() {
    this.firstName = null;
    this.lastName = null;
    this.documentType = null;
    this.documentNumber = null;
    this.dateOfBirth = null;
    this.addressLine1 = null;
    this.addressLine2 = null;
    this.addressLine3 = null;
    this.postalCode = null;
    this.city = null;
    this.country = null;
  }

  /**
   * Stores each argument exactly as given, nulls included, with no validation or trimming.
   */
  public PersonRecord(String firstName, String lastName, String documentType, String documentNumber, String dateOfBirth, String addressLine1, String addressLine2, String addressLine3, String postalCode, String city, String country) {
    this.firstName = firstName;
    this.lastName = lastName;
    this.documentType = documentType;
    this.documentNumber = documentNumber;
    this.dateOfBirth = dateOfBirth;
    this.addressLine1 = addressLine1;
    this.addressLine2 = addressLine2;
    this.addressLine3 = addressLine3;
    this.postalCode = postalCode;
    this.city = city;
    this.country = country;
  }

  /**
   * The keys sum to 4, so dispatch routes this call to the private dateOfBirth reader. The
   * identity hash is passed as the salt but never changes which case is chosen.
   */
  public final String dateOfBirth() {
    return ((String) dispatch(new Object[]{this}, 176187536, -176187532, System.identityHashCode(this)));
  }

  /**
   * The keys sum to 6, which selects the firstName reader.
   */
  public final String firstName() {
    return ((String) dispatch(new Object[]{this}, 1576766073, -1576766067, System.identityHashCode(this)));
  }

  /**
   * The keys sum to 7, which selects the country reader.
   */
  public final String country() {
    return ((String) dispatch(new Object[]{this}, 868096752, -868096745, System.identityHashCode(this)));
  }

  public final String lastName() {
    return ((String) dispatch(new Object[]{this}, 1353665366, -1353665365, System.identityHashCode(this)));
  }

  public final String documentType() {
    return ((String) dispatch(new Object[]{this}, 1807260006, -1807260001, System.identityHashCode(this)));
  }

  public final String postalCode() {
    return ((String) dispatch(new Object[]{this}, 1004663774, -1004663772, System.identityHashCode(this)));
  }

  /**
   * The keys sum to 0, which matches no case, so the default branch of dispatch serves this field.
   */
  public final String documentNumber() {
    return ((String) dispatch(new Object[]{this}, 383517956, -383517956, System.identityHashCode(this)));
  }

  public final String addressLine3() {
    // The keys sum to 3, which selects the addressLine3 reader.
    return ((String) dispatch(new Object[]{this}, -1231405985, 1231405988, System.identityHashCode(this)));
  }

  public final String addressLine1() {
    return ((String) dispatch(new Object[]{this}, 1296028973, -1296028965, System.identityHashCode(this)));
  }

  public final String addressLine2() {
    return ((String) dispatch(new Object[]{this}, 654642563, -654642554, System.identityHashCode(this)));
  }

  public final String city() {
    // The keys sum to 10, the highest explicit case in dispatch.
    return ((String) dispatch(new Object[]{this}, -1820837571, 1820837581, System.identityHashCode(this)));
  }

  @Override
  public boolean equals(Object o) {
    // Updates stepCounter before comparing anything. A NullPointerException is thrown when
    // flowCounter+113 is even: from the start state flowCounter is 0, 113 is odd and the
    // comparison goes ahead, but with flowCounter at 1 the sum is 114 and the call throws.
    int flow = flowCounter;
    int next = flow + 113;
    stepCounter = next % 128;
    if (next % 2 == 0) {
      throw null;
    }
    if (this == o) {
      return true;
    }
    if (o == null) {
      stepCounter = (flow + 63) % 128;
      return false;
    }
    // Requires the exact same class rather than using instanceof, so an instance of a subclass
    // never equals a plain PersonRecord.
    if (getClass() != o.getClass()) {
      stepCounter = (flowCounter + 5) % 128;
      return false;
    }
    // Compares fields in this order: the three address lines, city, country, birth date, document
    // number, document type, first name, last name, postal code. A null field passes only when the
    // other record's field is also null, and the method returns at the first field that differs.
    PersonRecord other = (PersonRecord) o;
    if (addressLine1 == null) {
      int step = stepCounter;
      flowCounter = (step + 23) % 128;
      if (other.addressLine1 != null) {
        flowCounter = (step + 13) % 128;
        return false;
      }
    } else if (!addressLine1.equals(other.addressLine1)) {
      int step = stepCounter;
      flowCounter = b_2.B(step ^ 0x3f, ~((step & 0x3f) << 1), 1, 128);
      return false;
    }
    if (addressLine2 == null) {
      int step = stepCounter;
      flowCounter = (step + 41) % 128;
      if (other.addressLine2 != null) {
        int check = step + 115;
        flowCounter = check % 128;
        // When the other record's addressLine2 is set, this path throws a NullPointerException
        // instead of returning false whenever step+115 is odd.
        if (check % 2 != 0) {
          throw null;
        }
        return false;
      }
    } else if (!addressLine2.equals(other.addressLine2)) {
      int step = stepCounter;
      flowCounter = (step + 3) % 128;
      stepCounter = (flowCounter + 95) % 128;
      return false;
    }
    if (addressLine3 == null) {
      int flowValue = flowCounter;
      int check = flowValue + 125;
      stepCounter = check % 128;
      // The check runs before the other record's value is looked at, so a null addressLine3 can
      // throw even when both records match.
      if (check % 2 == 0) {
        throw null;
      }
      if (other.addressLine3 != null) {
        stepCounter = (flowValue + 109) % 128;
        flowCounter = (stepCounter + 27) % 128;
        return false;
      }
    } else if (!addressLine3.equals(other.addressLine3)) {
      int base = (stepCounter + 23) % 128;
      flowCounter = base;
      stepCounter = b_2.B((base | 0x53) << 1, ~-(base ^ 0x53), 1, 128);
      return false;
    }
    if (city == null) {
      int flowValue = flowCounter;
      stepCounter = (flowValue + 89) % 128;
      if (other.city != null) {
        stepCounter = (flowValue + 103) % 128;
        return false;
      }
    } else if (!city.equals(other.city)) {
      stepCounter = (flowCounter + 1) % 128;
      return false;
    }
    if (country == null) {
      int base = (flowCounter + 25) % 128;
      stepCounter = base;
      if (other.country != null) {
        int mixed = (base + 55) % 128;
        flowCounter = mixed;
        stepCounter = (mixed + 75) % 128;
        return false;
      }
    } else if (!country.equals(other.country)) {
      stepCounter = (flowCounter + 19) % 128;
      return false;
    }
    if (dateOfBirth == null) {
      if (other.dateOfBirth != null) {
        return false;
      }
    } else if (!dateOfBirth.equals(other.dateOfBirth)) {
      flowCounter = (stepCounter + 101) % 128;
      return false;
    }
    if (documentNumber == null) {
      int check = flowCounter + 13;
      stepCounter = check % 128;
      // A null documentNumber throws whenever flowCounter+13 is even, whatever the other record
      // holds.
      if (check % 2 == 0) {
        throw null;
      }
      if (other.documentNumber != null) {
        return false;
      }
    } else if (!documentNumber.equals(other.documentNumber)) {
      int check = flowCounter + 95;
      stepCounter = check % 128;
      return check % 2 == 0;
    }
    if (documentType == null) {
      int step = stepCounter;
      int base = b_2.A(step ^ 0x6e, (step & 0x6e) << 1, 1, 128);
      flowCounter = base;
      if (other.documentType != null) {
        stepCounter = b_2.B(base ^ 5, ~((base & 5) << 1), 1, 128);
        return false;
      }
    } else if (!documentType.equals(other.documentType)) {
      return false;
    }
    if (firstName == null) {
      int base = (flowCounter + 117) % 128;
      stepCounter = base;
      if (other.firstName != null) {
        int mixed = (base + 97) % 128;
        flowCounter = mixed;
        stepCounter = (mixed + 5) % 128;
        return false;
      }
    } else if (!firstName.equals(other.firstName)) {
      int base = (stepCounter + 113) % 128;
      flowCounter = base;
      int check = base + 111;
      stepCounter = check % 128;
      if (check % 2 == 0) {
        // Deliberately raises ArithmeticException.
        int crash = 21 / 0;
      }
      return false;
    }
    if (lastName == null) {
      int check = stepCounter + 49;
      int base = check % 128;
      flowCounter = base;
      // Here an odd sum throws, the opposite parity from the checks on the neighbouring fields.
      if (check % 2 != 0) {
        throw null;
      }
      if (other.lastName != null) {
        int guard = base + 95;
        stepCounter = guard % 128;
        if (guard % 2 == 0) {
          throw null;
        }
        return false;
      }
    } else if (!lastName.equals(other.lastName)) {
      int base = (flowCounter + 43) % 128;
      stepCounter = base;
      int check = base + 67;
      flowCounter = check % 128;
      if (check % 2 != 0) {
        throw null;
      }
      return false;
    }
    if (postalCode == null) {
      int step = stepCounter;
      flowCounter = (step + 25) % 128;
      if (other.postalCode != null) {
        int check = step + 51;
        flowCounter = check % 128;
        boolean result = check % 2 != 0;
        flowCounter = (step + 87) % 128;
        return result;
      }
    } else if (!postalCode.equals(other.postalCode)) {
      stepCounter = (flowCounter + 55) % 128;
      return false;
    }
    // Even when every field matches, an even flowCounter+57 raises ArithmeticException instead of
    // returning true.
    int check = flowCounter + 57;
    stepCounter = check % 128;
    if (check % 2 == 0) {
      // Deliberately raises ArithmeticException.
      int crash = 96 / 0;
    }
    return true;
  }

  /**
   * Reached through dispatch case 4. From the start state (stepCounter 1) it sets flowCounter to
   * 124 and then to 76. Since 76 is even, it skips the division by zero and returns the field.
   */
  private static Object dateOfBirth(Object[] args) {
    PersonRecord record = (PersonRecord) args[0];
    int step = stepCounter;
    flowCounter = (step + 123) % 128;
    String result = record.dateOfBirth;
    int next = step + 75;
    flowCounter = next % 128;
    if (next % 2 != 0) {
      // Deliberately raises ArithmeticException.
      int crash = 4 / 0;
    }
    return result;
  }

  /**
   * Throws a NullPointerException when stepCounter+109 is odd. With stepCounter at 1 the sum is
   * 110, which is even, so the field is returned.
   */
  private static Object addressLine3(Object[] args) {
    PersonRecord record = (PersonRecord) args[0];
    int next = stepCounter + 109;
    flowCounter = next % 128;
    String result = record.addressLine3;
    if (next % 2 != 0) {
      throw null;
    }
    return result;
  }

  @Override
  public int hashCode() {
    // Folds the field hashes in the same order that equals compares them, starting from 31 and
    // using multiplier 31, with null counting as 0 in most steps. For example, if only
    // addressLine1 is "a" (hash 97), then result is 31+97=128 here, and after the null
    // addressLine2 it becomes 31*128+0=3968.
    int step = stepCounter;
    flowCounter = b_2.B(step ^ 0x43, ~((step & 0x43) << 1), 1, 128);
    int addressLine1Hash;
    if (addressLine1 == null) {
      flowCounter = (step + 117) % 128;
      addressLine1Hash = 0;
    } else {
      addressLine1Hash = addressLine1.hashCode();
    }
    int result = 31 + addressLine1Hash;
    int addressLine2Hash;
    if (addressLine2 == null) {
      stepCounter = (flowCounter + 121) % 128;
      addressLine2Hash = 0;
    } else {
      addressLine2Hash = addressLine2.hashCode();
      stepCounter = (flowCounter + 43) % 128;
    }
    result = 31 * result + addressLine2Hash;
    int addressLine3Hash;
    if (addressLine3 == null) {
      int base = (flowCounter + 79) % 128;
      stepCounter = base;
      flowCounter = (base + 1) % 128;
      addressLine3Hash = 0;
    } else {
      addressLine3Hash = addressLine3.hashCode();
      stepCounter = (flowCounter + 89) % 128;
    }
    result = 31 * result + addressLine3Hash;
    int cityHash;
    if (city == null) {
      stepCounter = (flowCounter + 45) % 128;
      cityHash = 0;
    } else {
      cityHash = city.hashCode();
    }
    result = 31 * result + cityHash;
    // Multiplies by 31 before the country term, and that term carries an extra 1 and is merged
    // through b_2.C rather than by plain addition.
    result = 31 * result;
    int countryHash;
    if (country == null) {
      stepCounter = (flowCounter + 45) % 128;
      countryHash = 0;
    } else {
      countryHash = country.hashCode();
    }
    int countryTerm = countryHash + 1;
    result = b_2.C((result | countryTerm) << 1, result ^ countryTerm, 1, 31);
    int dateOfBirthHash;
    if (dateOfBirth == null) {
      stepCounter = (flowCounter + 91) % 128;
      dateOfBirthHash = 0;
    } else {
      dateOfBirthHash = dateOfBirth.hashCode();
      stepCounter = (flowCounter + 125) % 128;
    }
    // Multiplies by 31 after adding the birth-date hash, so the document-number hash that follows
    // is added without a factor of its own.
    result = (result + dateOfBirthHash) * 31;
    int documentNumberHash;
    if (documentNumber == null) {
      flowCounter = (stepCounter + 95) % 128;
      documentNumberHash = 0;
    } else {
      documentNumberHash = documentNumber.hashCode();
      flowCounter = (stepCounter + 55) % 128;
    }
    result = result + documentNumberHash;
    int documentTypeHash;
    if (documentType == null) {
      int base = (stepCounter + 109) % 128;
      flowCounter = base;
      stepCounter = (base + 111) % 128;
      documentTypeHash = 0;
    } else {
      documentTypeHash = documentType.hashCode();
      flowCounter = (stepCounter + 107) % 128;
    }
    result = 31 * result + documentTypeHash;
    int firstNameHash;
    if (firstName == null) {
      int base = (stepCounter + 81) % 128;
      flowCounter = base;
      stepCounter = (base + 89) % 128;
      firstNameHash = 0;
    } else {
      firstNameHash = firstName.hashCode();
      flowCounter = (stepCounter + 17) % 128;
    }
    result = 31 * result + firstNameHash;
    int lastNameHash;
    if (lastName == null) {
      int flowValue = flowCounter;
      int check = flowValue + 117;
      stepCounter = check % 128;
      if (check % 2 == 0) {
        lastNameHash = 1;
      } else {
        lastNameHash = 0;
      }
      stepCounter = b_2.D(flowValue & 0x1a, flowValue | 0x1a, -1, 128);
    } else {
      lastNameHash = lastName.hashCode();
    }
    result = 31 * result + lastNameHash;
    // Starts at 0 so that the null branch only has to advance the counter.
    int postalCodeHash = 0;
    if (postalCode == null) {
      stepCounter = (flowCounter + 31) % 128;
    } else {
      postalCodeHash = postalCode.hashCode();
      int stepValue = stepCounter;
      flowCounter = b_2.B(stepValue ^ 0x55, ~((stepValue & 0x55) << 1), 1, 128);
    }
    result = 31 * result + postalCodeHash;
    // Every path ends by resetting stepCounter from flowCounter, and later calls start from that
    // value.
    stepCounter = (flowCounter + 19) % 128;
    return result;
  }

  /**
   * Reads flowCounter rather than stepCounter. From the start state, base is 57 and next is 108,
   * which is even, so it returns without throwing and leaves flowCounter at 108.
   */
  private static Object postalCode(Object[] args) {
    PersonRecord record = (PersonRecord) args[0];
    int base = (flowCounter + 57) % 128;
    stepCounter = base;
    String result = record.postalCode;
    int next = base + 51;
    flowCounter = next % 128;
    if (next % 2 != 0) {
      throw null;
    }
    return result;
  }

  /**
   * From the start state (flowCounter 0), next is 23, which is odd, so no ArithmeticException
   * occurs and stepCounter ends at 23. The first assignment to stepCounter is always overwritten.
   */
  private static Object documentType(Object[] args) {
    PersonRecord record = (PersonRecord) args[0];
    int flow = flowCounter;
    stepCounter = (flow + 83) % 128;
    String result = record.documentType;
    int next = flow + 23;
    stepCounter = next % 128;
    if (next % 2 == 0) {
      // Deliberately raises ArithmeticException.
      int crash = 84 / 0;
    }
    return result;
  }

  /**
   * From flowCounter 0, next is 107, which is odd, so the field is returned and stepCounter
   * becomes 107.
   */
  private static Object city(Object[] args) {
    PersonRecord record = (PersonRecord) args[0];
    int flow = flowCounter;
    stepCounter = (flow + 35) % 128;
    String result = record.city;
    int next = flow + 107;
    stepCounter = next % 128;
    if (next % 2 == 0) {
      throw null;
    }
    return result;
  }

  /**
   * With stepCounter at 1, next is 66, which is even, so the last name is returned and flowCounter
   * becomes 66.
   */
  private static Object lastName(Object[] args) {
    PersonRecord record = (PersonRecord) args[0];
    int next = stepCounter + 65;
    flowCounter = next % 128;
    String result = record.lastName;
    if (next % 2 != 0) {
      throw null;
    }
    return result;
  }

  /**
   * With stepCounter at 1, flowCounter becomes 110 and next is 165. Because 165 is odd, the field
   * is returned and stepCounter becomes 37.
   */
  private static Object country(Object[] args) {
    PersonRecord record = (PersonRecord) args[0];
    int base = (stepCounter + 109) % 128;
    flowCounter = base;
    String result = record.country;
    int next = base + 55;
    stepCounter = next % 128;
    if (next % 2 == 0) {
      throw null;
    }
    return result;
  }

  /**
   * From flowCounter 0, stepCounter becomes 23 and next is 100, which is even, so the document
   * number is returned.
   */
  private static Object documentNumber(Object[] args) {
    PersonRecord record = (PersonRecord) args[0];
    int base = (flowCounter + 23) % 128;
    stepCounter = base;
    String result = record.documentNumber;
    int next = base + 77;
    flowCounter = next % 128;
    if (next % 2 != 0) {
      throw null;
    }
    return result;
  }

  /**
   * The only reader with no parity check, so it never throws on a valid record. The second
   * assignment replaces the first, leaving stepCounter at flowCounter+35 modulo 128.
   */
  private static Object firstName(Object[] args) {
    PersonRecord record = (PersonRecord) args[0];
    int flow = flowCounter;
    stepCounter = (flow + 47) % 128;
    String result = record.firstName;
    stepCounter = (flow + 35) % 128;
    return result;
  }

  /**
   * With stepCounter at 1, flowCounter first becomes 110 and then 10. Since 10 is even, the field
   * is returned.
   */
  private static Object addressLine1(Object[] args) {
    PersonRecord record = (PersonRecord) args[0];
    int step = stepCounter;
    flowCounter = (step + 109) % 128;
    String result = record.addressLine1;
    int next = step + 9;
    flowCounter = next % 128;
    if (next % 2 != 0) {
      throw null;
    }
    return result;
  }

  /**
   * From flowCounter 0, next is 117, which is odd, so the field is returned and stepCounter
   * becomes 117.
   */
  private static Object addressLine2(Object[] args) {
    PersonRecord record = (PersonRecord) args[0];
    int next = flowCounter + 117;
    stepCounter = next % 128;
    String result = record.addressLine2;
    if (next % 2 == 0) {
      throw null;
    }
    return result;
  }

  /**
   * Cases 1 to 10 each map to one reader, and every other key, including the 0 used by
   * documentNumber(), falls to the default. Each reader casts args[0], so an element that is not a
   * PersonRecord throws ClassCastException and an empty array throws
   * ArrayIndexOutOfBoundsException.
   */
  public static Object dispatch(Object[] args, int first, int second, int salt) {
    int notFirst = ~first;
    int notSecond = ~second;
    // The salt enters only through mixed. Within the selector, the 241*(first & ~second & salt)
    // bits in the first product are cancelled by the same bits inside the -241 product, which is
    // why the salt drops out.
    int mixed = ~salt | notFirst;
    // The selector evaluates to first + second for any salt.
    switch ((~(first | notSecond) | ~(second | mixed)) * 241 + ((first | second) * -482 + ((~mixed | ~(notFirst | notSecond)) * -241 + (second * 242 + first * 483)))) {
    case 1:
      return lastName(args);
    case 2:
      return postalCode(args);
    case 3:
      return addressLine3(args);
    case 4:
      return dateOfBirth(args);
    case 5:
      return documentType(args);
    case 6:
      return firstName(args);
    case 7:
      return country(args);
    case 8:
      return addressLine1(args);
    case 9:
      return addressLine2(args);
    case 10:
      return city(args);
    default:
      return documentNumber(args);
    }
  }
}
