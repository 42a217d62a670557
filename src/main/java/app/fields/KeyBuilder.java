/*
 * Its only member is a constructor that hands the message to its superclass.
 */
package app.fields;

public final class KeyBuilder extends com.google.protobuf.y_2 {
  public KeyBuilder(com.google.protobuf.A_2 message) {
    super(message);
  }
}
