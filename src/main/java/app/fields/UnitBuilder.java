/*
 * Declares just a constructor, which passes the given message to its superclass.
 */
package app.fields;

public final class UnitBuilder extends com.google.protobuf.y_2 {
  public UnitBuilder(com.google.protobuf.A_2 message) {
    super(message);
  }
}
