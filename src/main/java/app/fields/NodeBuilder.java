/*
 * Has no members besides a constructor that passes the message to its superclass.
 */
package app.fields;

public final class NodeBuilder extends com.google.protobuf.y_2 {
  public NodeBuilder(com.google.protobuf.A_2 message) {
    super(message);
  }
}
