/*
 * Holds one shared entry descriptor that pairs a STRING key type with FieldValue message values.
 */
package app.fields;

import com.google.protobuf.WireFormat$FieldType;

public abstract class FieldMapDefaults {
  public static final com.google.protobuf.S_2 ENTRY_DEFAULT = new com.google.protobuf.S_2(
      WireFormat$FieldType.STRING, WireFormat$FieldType.MESSAGE, FieldValue.getDefaultInstance());
}
