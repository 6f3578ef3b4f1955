/*
 * Checks that each callback class, built from a message's list and a reply, answers success by
 * putting the result in front of that same list and sending it. On failure it should send the
 * wrapped error instead. Constructors are grouped by result type, so each group is given a value
 * it accepts. Replies land in the shared sent list, which each check clears first.
 */
package app.callbacks;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BiFunction;
import messaging.Channel;
import org.junit.jupiter.api.Test;

class CallbacksTest {
  /**
   * Any callback constructor taking the message's list and the reply fits this shape, so method
   * references can be stored and called alike.
   */
  interface Make<T>
      extends BiFunction<ArrayList<Object>, Channel.Reply<Object>, Messages.Result<T>> {}

  static final List<Make<Void>> VOIDS = List.of(VoidPrependCallback::new,
      VoidPrependCallback2::new, VoidPrependCallback3::new, VoidPrependCallback4::new,
      VoidPrependCallback5::new, VoidPrependCallback6::new, VoidPrependCallback7::new,
      VoidPrependCallback8::new, VoidPrependCallback9::new, VoidPrependCallback10::new,
      VoidPrependCallback11::new, VoidPrependCallback12::new);

  static final List<Make<String>> STRINGS = List.of(StringPrependCallback::new,
      StringPrependCallback2::new, StringPrependCallback3::new, StringPrependCallback4::new,
      StringPrependCallback5::new);

  static final List<Make<Messages.RecordMessage>> RECORDS =
      List.of(RecordPrependCallback::new, RecordPrependCallback2::new);

  static final List<Make<Messages.ReplyMessage>> REPLIES =
      List.of(ReplyPrependCallback::new, ReplyPrependCallback2::new);

  static final List<Make<List<Messages.ItemMessage>>> LISTS = List.of(ListPrependCallback::new);

  /**
   * Cleared before each send, so its size counts the replies of that one call.
   */
  final List<Object> sent = new ArrayList<>();

  // Sends value through the callback for a message of the given list; returns the one reply sent.
  <T> Object succeed(Make<T> make, T value, Object... message) {
    ArrayList<Object> values = new ArrayList<>(Arrays.asList(message));
    sent.clear();
    make.apply(values, sent::add).success(value);
    assertEquals(1, sent.size());
    // assertSame shows the reply is the caller's own list changed in place, not a copy.
    assertSame(values, sent.get(0));
    return sent.get(0);
  }

  @Test
  void voidResultLeadsTheCallersListWithNull() {
    for (Make<Void> make : VOIDS) {
      // ["a"] becomes [null, "a"]; Arrays.asList is used because List.of rejects null.
      assertEquals(Arrays.asList(null, "a"), succeed(make, null, "a"));
    }
  }

  @Test
  void stringResultLeadsTheList() {
    for (Make<String> make : STRINGS) {
      assertEquals(List.of("done", "a", "b"), succeed(make, "done", "a", "b"));
    }
  }

  @Test
  void recordResultLeadsTheList() {
    Messages.RecordMessage record = new Messages.RecordMessage();
    for (Make<Messages.RecordMessage> make : RECORDS) {
      assertEquals(List.of(record, "a"), succeed(make, record, "a"));
    }
  }

  @Test
  void replyResultLeadsTheList() {
    Messages.ReplyMessage reply = new Messages.ReplyMessage();
    for (Make<Messages.ReplyMessage> make : REPLIES) {
      assertEquals(List.of(reply, "a"), succeed(make, reply, "a"));
    }
  }

  @Test
  void listResultIsOneElementNotSpread() {
    List<Messages.ItemMessage> items =
        List.of(new Messages.ItemMessage(), new Messages.ItemMessage());
    // Two items stay one element, giving [items, "a"] of size two, not three.
    assertEquals(List.of(items, "a"), succeed(LISTS.get(0), items, "a"));
  }

  @Test
  void failureSendsTheWrappedErrorAndLeavesTheValues() {
    Throwable cause = new IllegalArgumentException("bad input");
    Throwable t = new IllegalStateException("failed", cause);
    List<List<? extends Make<?>>> kinds = List.of(VOIDS, STRINGS, RECORDS, REPLIES, LISTS);
    for (List<? extends Make<?>> kind : kinds) {
      for (Make<?> make : kind) {
        ArrayList<Object> values = new ArrayList<>(List.of("a"));
        sent.clear();
        make.apply(values, sent::add).onFailure(t);
        // Exactly one reply: the class name, the message and the cause's toString, as wrapError
        // builds them.
        assertEquals(List.of(List.of(IllegalStateException.class.getName(), "failed",
            cause.toString())), sent);
        // Failure leaves the caller's list untouched.
        assertEquals(List.of("a"), values);
      }
    }
    // Without a cause, the third entry is null.
    assertNull(Messages.wrapError(new RuntimeException("no cause")).get(2));
  }
}
