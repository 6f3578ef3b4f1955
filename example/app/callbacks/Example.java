package app.callbacks;

import java.util.ArrayList;
import java.util.Arrays;

// Plays the channel's part: the message's list comes from the command line, and each reply is
// printed. Sends one success and one failure through a String callback.
class Example {
  public static void main(String[] args) {
    messaging.Channel.Reply<Object> print = System.out::println;
    new StringPrependCallback(new ArrayList<>(Arrays.asList(args)), print).success("done");
    new StringPrependCallback(new ArrayList<>(Arrays.asList(args)), print)
        .onFailure(new IllegalStateException("not done"));
  }
}
