/*
 * Has no members besides a constructor that passes the message to its superclass.
 */
package app.fields;

public final class IndexBuilder extends com.google.protobuf.y_2 {
  public IndexBuilder(com.google.protobuf.A_2 message) {
    super(message);
  }
}
