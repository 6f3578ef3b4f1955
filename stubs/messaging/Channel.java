// Stand-in for the host's message channel, which is not part of this project: only the Reply that
// the callbacks call, through which a reply goes back to the message's sender.
package messaging;

public class Channel {
  public interface Reply<T> {
    void reply(T reply);
  }
}
