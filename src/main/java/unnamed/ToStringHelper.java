/*
 * Builds a text form SimpleClassName{field=value, ...} for an object. add appends one "name=value"
 * entry per call, in call order, and returns this for chaining. toString joins the entries inside
 * braces after the instance's simple class name.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ToStringHelper {

  public final List<String> entries;

  public final Object instance;

  public ToStringHelper(Object object, ToStringOptions toStringOptions) {
    ParcelUtils2.checkNotNull(object);
    instance = object;

    entries = new ArrayList<>();
  }

  public final ToStringHelper add(String fieldName, Object value) {
    List<String> entryList = this.entries;
    ParcelUtils2.checkNotNull(fieldName);
    // String.valueOf renders a null value as "null". The builder is presized to the entry's exact
    // length: name, "=", then value.
    String valueText = String.valueOf(value);
    String entry = (new StringBuilder(valueText.length() + fieldName.length() + 1)).append(fieldName).append("=").append(valueText).toString();
    entryList.add(entry);
    return this;
  }

  public final String toString() {
    StringBuilder builder = new StringBuilder(100);
    builder.append(instance.getClass().getSimpleName());
    builder.append('{');
    int entriesSize = entries.size();
    for (int i = 0; i < entriesSize; i++) {
      builder.append(entries.get(i));
      // The separator goes only between entries: entries a=1 and b=2 give Foo{a=1, b=2}, and no
      // entries give Foo{}.
      if (i < entriesSize - 1) {
         builder.append(", ");
      }
    }
    builder.append('}');
    return builder.toString();
  }
}
