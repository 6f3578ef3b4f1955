/*
 * Delivers a reply-message result as the first element of the held values list, then sends that
 * list; a failure instead sends Messages.wrapError(t).
 */
package app.callbacks;

import java.util.ArrayList;

class ReplyPrependCallback implements Messages.Result<Messages.ReplyMessage> {
  final ArrayList values;

  final messaging.Channel.Reply callback;

  ReplyPrependCallback(ArrayList values, messaging.Channel.Reply callback) {
    this.values = values;
    this.callback = callback;
  }

  @Override
  public void onFailure(Throwable t) {
    ArrayList<Object> errors = Messages.wrapError(t);
    callback.reply(errors);
  }

  @Override
  public void success(Messages.ReplyMessage value) {
    // Earlier entries move up one index.
    values.add(0, value);
    callback.reply(values);
  }
}
