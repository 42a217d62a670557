/*
 * Builder that FieldPath's k creates; its constructor only passes the message to its superclass.
 */
package app.fields;

public final class FieldPathBuilder extends com.google.protobuf.y_2 {
  public FieldPathBuilder(com.google.protobuf.A_2 message) {
    super(message);
  }
}
