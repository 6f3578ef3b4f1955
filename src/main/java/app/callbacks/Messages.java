package app.callbacks;

import java.util.ArrayList;

class Messages {
  interface Result<T> {
    void success(T value);

    void onFailure(Throwable t);
  }

  static class ItemMessage {}

  static class RecordMessage {}

  static class ReplyMessage {}

  // The reply sent in place of a result: the throwable's class name, its message and its cause.
  static ArrayList<Object> wrapError(Throwable t) {
    ArrayList<Object> errors = new ArrayList<>();
    errors.add(t.getClass().getName());
    errors.add(t.getMessage());
    errors.add(t.getCause() == null ? null : t.getCause().toString());
    return errors;
  }
}
