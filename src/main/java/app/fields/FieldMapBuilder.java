/*
 * A builder whose putField stores a FieldValue under a String key in the FieldMap it holds.
 */
package app.fields;

public final class FieldMapBuilder extends com.google.protobuf.y_2 {
  public final void putField(FieldValue value, String key) {
    // getClass throws NullPointerException on a null key or value, so nothing is stored. Note that
    // value is the first parameter.
    key.getClass();
    value.getClass();
    d();
    FieldMap.mutableFieldMap((FieldMap) b).put(key, value);
  }

  public FieldMapBuilder(com.google.protobuf.A_2 message) {
    super(message);
  }
}
