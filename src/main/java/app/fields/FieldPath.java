/*
 * FieldPath is a message with one string field, field number 2. getFieldPath reads that field and
 * the static setFieldPath writes it. A single default instance is created when the class loads and
 * is registered in the static initializer. k answers each library request by switching on the
 * MethodToInvoke ordinal.
 */
package app.fields;

import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;

public final class FieldPath extends com.google.protobuf.A_2 {
  public static final int FIELD_PATH_FIELD_NUMBER = 2;
  private static volatile com.google.protobuf.b0_2 PARSER;
  private static final FieldPath DEFAULT_INSTANCE = new FieldPath();
  public final String getFieldPath() {
    return fieldPath_;
  }

  private String fieldPath_ = "";

  public static FieldPathBuilder newBuilder() {
    return (FieldPathBuilder) DEFAULT_INSTANCE.j();
  }


  /**
   * Changes proto in place. getClass throws NullPointerException on either argument if it is null,
   * so a null never reaches the field.
   */
  public static void setFieldPath(
      FieldPath proto, String value) {
    proto.getClass();
    value.getClass();
    proto.fieldPath_ = value;
  }
  public static FieldPath getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  static {
    v(FieldPath.class, DEFAULT_INSTANCE);
  }

  @Override
  public final Object k(GeneratedMessageLite$MethodToInvoke method) {
    switch (method.ordinal()) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2: {
        Object[] objects = new Object[]{"fieldPath_"};
        String info = "";
        return new com.google.protobuf.f0_2(DEFAULT_INSTANCE, info, objects);
      }
      case 3:
        return new FieldPath();
      case 4:
        return new FieldPathBuilder((DEFAULT_INSTANCE));
      case 5:
        return DEFAULT_INSTANCE;
      case 6: {
        com.google.protobuf.b0_2 parser;
        // Double-checked locking reads the volatile PARSER without the lock, then checks it again
        // under the class lock, so only one parser is ever created.
        if ((parser = PARSER)==null) {
          synchronized (FieldPath.class) {
            if ((parser = PARSER)==null) {
              PARSER = parser = new com.google.protobuf.z_2(DEFAULT_INSTANCE);
            }
          }
        }
        return parser;
      }
      default:
        throw new UnsupportedOperationException();
    }
  }
}
